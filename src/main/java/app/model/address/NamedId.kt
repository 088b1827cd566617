/*
 * Mutable pair of an integer id and an optional name.
 */
package app.model.address

class NamedId(
    var id: Int,
    var name: String?
)
