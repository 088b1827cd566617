package app.ui.dialogs

import app.ui.BaseFragment

/**
 * FragmentContextHolder - Class to hold the fragment context
 */
class FragmentContextHolder(val fragmentContext: BaseFragment)
