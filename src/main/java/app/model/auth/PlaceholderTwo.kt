/*
 * Empty class with no members or behavior.
 */
package app.model.auth

class PlaceholderTwo
