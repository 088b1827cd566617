/*
 * Keeps a replaceable reference to a StoreSheetFragment and holds no other state.
 */
package app.ui.dialogs

import app.ui.StoreSheetFragment

class FragmentHolderA(var fragment: StoreSheetFragment)
