/*
 * Checks that the home page and cart models keep the server's JSON fields on each path: read by a
 * Jackson ObjectMapper, written and read back with Gson, and written to and read from a Parcel.
 * The same check routine runs after each step, so a field lost on any path fails against identical
 * expectations. The cart test also covers how items flag a changed quantity and the id and
 * quantity lists built from them.
 */
package com.lorvilia.mobikul.models

import android.os.Parcel
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Server replies as Retrofit's Jackson converter reads them, then through the Gson cache and an
 * Intent, the ways the screens get them back.
 */
@RunWith(RobolectricTestRunner::class)
class ServerReplyMappingTest {

    /**
     * The product's price 10.0 over finalPrice 8.0 is the case check expects to give
     * hasSpecialPrice() true. hasMinMaxRange() is expected to be false for this product.
     */
    private val home = """{"success":true,"message":"","eTag":"e1","cartCount":2,"themeType":1,"newKey":0,
        "sort_order":[{"position":"2","positionArray":["2"],"layout_id":"c1","type":"product"}],
        "bannerImages":[{"url":"http://h/b.png","bannerType":"category","id":"3","name":"Fruit"}],
        "carousel":[{"id":"c1","type":"product","label":"New","productList":[{"id":"7","name":"Apple",
            "price":10.0,"finalPrice":8.0,"formattedFinalPrice":"Rs 8.00","inWishList":true,
            "isAvailable":true,"isNew":true,"wishListItemId":"w1"}]}],
        "categories":[{"id":"3","name":"Fruit","hasChildren":true}],
        "wishlistEnable":true,"customerName":"Ann","isSeller":false,"isPending":true}"""

    private fun check(model: HomePageDataModel) {
        assertTrue(model.success)
        assertEquals("e1", model.eTag)
        assertEquals(2, model.cartCount)
        assertEquals(1, model.themeType)
        assertEquals("c1", model.sort_order!![0]!!.layout_id)
        assertEquals("Fruit", model.bannerImages!![0].name)
        assertEquals("Fruit", model.categories!![0].name)
        assertTrue(model.categories!![0].hasChildren)
        assertTrue(model.wishlistEnable && model.isPending && !model.isSeller)
        val product = model.carousel!![0].productList!![0]
        assertEquals("Apple", product.name)
        assertEquals("Rs 8.00", product.formattedFinalPrice)
        assertTrue(product.isInWishList && product.isAvailable && product.isNew)
        assertTrue(product.hasSpecialPrice())
        assertFalse(product.hasMinMaxRange())
    }

    @Test
    fun homePageReadsThroughJacksonGsonAndIntent() {
        val model = ObjectMapper().readValue(home, HomePageDataModel::class.java)
        check(model)
        // A new model is built from Gson's own JSON of the first one, so passing check shows
        // nothing is dropped on that trip.
        check(Gson().fromJson(Gson().toJson(model), HomePageDataModel::class.java))
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads what writeToParcel wrote; without it,
        // reading would begin past the data.
        parcel.setDataPosition(0)
        check(HomePageDataModel.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun cartSendsTheQuantitiesChangedAfterLoading() {
        val cart = ObjectMapper().readValue(
            """{"success":true,"cartCount":3,"cartTotal":"Rs 30.00","isCheckoutAllowed":true,
            "items":[{"id":"11","productId":"7","qty":"1","optionItems":[{"label":"Size","value":["M"]}]},
                     {"id":"12","productId":"8","qty":"2","messages":[{"text":"Low stock","type":"error"}]}]}""",
            CartDetailsResponseModel::class.java
        )
        assertTrue(cart.isCheckoutAllowed)
        assertEquals("M", cart.items[0].optionItems!![0].value!![0])
        assertEquals("error", cart.items[1].messages[0].type)
        // Freshly read items count as unchanged. Setting item 12 back to its loaded "2" is
        // expected to keep that, and only item 11's change from 1 to 4 sets the flag.
        assertFalse(cart.items.any { it.isCartItemQtyChanged })
        cart.items[1].qty = "2"
        assertFalse(cart.items[1].isCartItemQtyChanged)
        cart.items[0].qty = "4"
        assertTrue(cart.items[0].isCartItemQtyChanged)
        // Both lists follow item order and print as JSON string arrays. qtys carries current
        // values, so the edited 4 appears beside the untouched 2.
        assertEquals("[\"11\",\"12\"]", cart.itemIds.toString())
        assertEquals("[\"4\",\"2\"]", cart.qtys.toString())
    }
}
