/*
 * Wraps a Context in a field exposed directly to Java callers.
 */
package app.ui.dialogs

import android.content.Context

class ContextHolder2(@JvmField val context: Context)
