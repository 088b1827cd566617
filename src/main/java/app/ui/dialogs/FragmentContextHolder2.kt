package app.ui.dialogs

import app.ui.BaseFragment

/**
 * Holds the drawer fragment for the preference rows.
 */
class FragmentContextHolder2(val mFragmentContext: BaseFragment)
