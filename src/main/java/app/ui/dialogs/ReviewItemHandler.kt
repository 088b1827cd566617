package app.ui.dialogs

import android.content.Context

/**
 * The context a review row starts its review details or its product from.
 */
class ReviewItemHandler(val context: Context?)

/** The review rows' adapter and binding name the handler so. */
typealias ContextHolder3 = ReviewItemHandler
