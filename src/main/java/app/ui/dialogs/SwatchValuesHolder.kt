package app.ui.dialogs

import app.model.item.SelectableItem
import app.ui.ProductAttributeHost

/**
 * SwatchValuesHolder - Class to hold the context, the attributeId and the swatch values
 */
class SwatchValuesHolder(@JvmField val context: ProductAttributeHost, @JvmField val attributeId: Int, isSwatchOptionEnable: Boolean, @JvmField val swatchValues: ArrayList<SelectableItem>)
