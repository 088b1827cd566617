/*
 * Mutable holder that pairs an integer code and an optional label with a count.
 */
package app.model.address

class LabeledCount(
    var code: Int,
    var label: String?,
    var count: Int
)
