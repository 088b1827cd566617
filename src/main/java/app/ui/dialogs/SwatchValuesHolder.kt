package app.ui.dialogs

import app.model.item.SelectableItem
import app.ui.ProductAttributeHost

/**
 * SwatchValuesHolder - Class to hold the context, the attributeId and the swatch values
 */
class SwatchValuesHolder(val mContext: ProductAttributeHost, val attributeId: Int, isSwatchOptionEnable: Boolean, val mCatalogAttributeSwatchValuesDatas: ArrayList<SelectableItem>)
