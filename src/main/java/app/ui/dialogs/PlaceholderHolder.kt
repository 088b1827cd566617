/*
 * Declares an empty class that carries no fields, parameters or methods.
 */
package app.ui.dialogs

class PlaceholderHolder
