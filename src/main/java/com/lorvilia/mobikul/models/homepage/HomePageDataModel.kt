/*
 * Bundles the home page reply into one object that Jackson fills and that moves between screens as
 * a Parcelable. Parcelling writes no fields one by one. writeToParcel turns the object into a
 * single Gson JSON string, and CREATOR parses it back, so new properties need no change to either
 * method.
 */
package com.lorvilia.mobikul.models.homepage

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.Gson
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.SortOrder

/**
 * The home page reply: its sections, the store settings and the customer's flags. It travels in
 * an Intent as its JSON text, so every property crosses, nested lists included.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class HomePageDataModel : BaseModel(), Parcelable {

    @JsonProperty("themeType")
    var themeType: Int = 0

    @JsonProperty("sort_order")
    var sort_order: ArrayList<SortOrder?>? = ArrayList()

    @JsonProperty("bannerImages")
    var bannerImages: ArrayList<BannerImage>? = ArrayList()

    @JsonProperty("featuredCategories")
    var featuredCategories: ArrayList<FeaturedCategory>? = ArrayList()

    @JsonProperty("carousel")
    var carousel: ArrayList<Carousel>? = ArrayList()

    @JsonProperty("categories")
    var categories: ArrayList<Category>? = ArrayList()

    /**
     * Store groups nest their stores as further StoreData entries, and the Gson string carries
     * that nesting through the parcel as well.
     */
    @JsonProperty("storeData")
    var storeData: ArrayList<StoreData>? = ArrayList()

    @JsonProperty("websiteData")
    var websiteData: ArrayList<WebsiteData>? = ArrayList()

    @JsonProperty("allowedCurrencies")
    var allowedCurrencies: ArrayList<Currency>? = ArrayList()

    /** The currency the shop answers in until one is picked. */
    @JsonProperty("defaultCurrency")
    var defaultCurrency: String = ""

    @JsonProperty("wishlistEnable")
    var wishlistEnable: Boolean = false

    @JsonProperty("customerName")
    var customerName: String? = ""

    @JsonProperty("customerEmail")
    var customerEmail: String? = ""

    @JsonProperty("isSeller")
    var isSeller: Boolean = false

    @JsonProperty("isPending")
    var isPending: Boolean = false

    @JsonProperty("isAdmin")
    var isAdmin: Boolean = false

    @JsonProperty("cmsData")
    var cmsData: ArrayList<CmsData>? = ArrayList()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePageDataModel> {
        override fun createFromParcel(parcel: Parcel): HomePageDataModel {
            // Reads back the single string that writeToParcel wrote; a parcel written any other
            // way will not parse as this model.
            return Gson().fromJson(parcel.readString(), HomePageDataModel::class.java)
        }

        override fun newArray(size: Int): Array<HomePageDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
