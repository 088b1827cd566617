/*
 * Holds a mutable, nullable reference to a website bottom sheet fragment.
 */
package app.ui.dialogs

import app.ui.WebsiteBottomSheet

class ItemHolder(@JvmField var fragment: WebsiteBottomSheet?)
