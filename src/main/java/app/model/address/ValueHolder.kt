/*
 * Mutable wrapper around a single nullable string value.
 */
package app.model.address

class ValueHolder(var value: String?)
