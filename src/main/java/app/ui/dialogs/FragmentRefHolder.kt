/*
 * Stores the NetworkFragment as a public field; the context parameter isn't kept.
 */
package app.ui.dialogs

import android.content.Context
import app.ui.NetworkFragment

class FragmentRefHolder(@JvmField val fragment: NetworkFragment, context: Context)
