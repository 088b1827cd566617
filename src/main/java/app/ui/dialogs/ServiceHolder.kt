/*
 * Holds a SubCategoryFragment as a public field named target.
 */
package app.ui.dialogs

import app.ui.SubCategoryFragment

class ServiceHolder(@JvmField val target: SubCategoryFragment)
