/*
 * Keeps a MyDownloadableProductsActivity reference as a public field for Java callers.
 */
package app.ui.dialogs

import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

class DownloadableProductsHolder(@JvmField val activity: MyDownloadableProductsActivity)
