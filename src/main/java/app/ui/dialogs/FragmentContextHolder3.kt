package app.ui.dialogs

import app.ui.BaseFragment

// Holds a reference to the fragment.
class FragmentContextHolder3(
    val fragment: BaseFragment
)
