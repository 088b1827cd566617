package app.ui.dialogs

import app.ui.CurrencySheetFragment

// Holds a reference to the fragment.
class FragmentHolderB(@JvmField var fragment: CurrencySheetFragment)
