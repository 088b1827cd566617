/*
 * Empty BaseModel subclass that declares no fields of its own.
 */
package app.model.address

import com.lorvilia.mobikul.models.BaseModel

class AddressFormOptions : BaseModel()
