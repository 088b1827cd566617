package app.ui.dialogs

/**
 * Marks a search-term row as clickable; the row itself opens the term's search results.
 */
class TermViewModel
