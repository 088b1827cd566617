package app.ui.dialogs

import android.content.Context

/**
 * What the product-list dialogs need from the list that opened them: the screen's context.
 */
open class ProductListPresenter(val context: Context)
