/*
 * Holds one Context as a single value to pass along.
 */
package app.ui.dialogs

import android.content.Context

class ContextHolder(
    val context: Context
)
