/*
 * Mutable holder for one delivery address: street, city, postcode, region, country.
 */
package app.delivery.address

class DeliveryAddress(
    var street: String?,
    var city: String?,
    var postcode: String?,
    var region: String?,
    var country: String?,
    // accepted but not stored
    customer_id: String?
)
