package app.ui.dialogs

import androidx.fragment.app.Fragment

/** Hands a checkout address row the step that takes the address picked. */
class FragmentHolder(@JvmField val fragment: Fragment)
