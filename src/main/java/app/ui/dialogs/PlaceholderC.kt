/*
 * Declares a class that has no constructor parameters, state or behavior.
 */
package app.ui.dialogs

class PlaceholderC
