package app.ui

/**
 * Stands where the catalog's sort button finds no sorting options: the sheet is then not shown.
 */
object UiHelper
