/*
 * Wraps a MaterialSearchView reference that can be reassigned, exposed as a Java field.
 */
package app.ui.dialogs

import app.search.MaterialSearchView

class ModelHolder(@JvmField var model: MaterialSearchView) {
}
