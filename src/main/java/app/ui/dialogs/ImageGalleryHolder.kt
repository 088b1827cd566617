/*
 * Holds gallery image data in a public field Java reads directly.
 */
package app.ui.dialogs

import com.lorvilia.mobikul.models.product.ImageGalleryData
import java.util.ArrayList

class ImageGalleryHolder(@JvmField val images: ArrayList<ImageGalleryData>)
