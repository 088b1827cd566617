/*
 * A class with no fields, constructed without arguments.
 */
package app.ui.dialogs

class EmptyHolder()
