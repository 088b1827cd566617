/*
 * Carries payment-module settings read from JSON by Jackson, which ignores unknown keys; every
 * field starts null, so an absent key stays null, and null fields are left out when the object is
 * written back.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Config {

    @get:JsonProperty("stripeJsKey")
    @set:JsonProperty("stripeJsKey")
    var stripeJsKey: String? = null

    /**
     * Typed Any so the JSON value may be a string, number, object or other shape, which callers
     * must check before use.
     */
    @get:JsonProperty("setupIntentClientSecret")
    @set:JsonProperty("setupIntentClientSecret")
    var setupIntentClientSecret: Any? = null

    @get:JsonProperty("module")
    @set:JsonProperty("module")
    var module: String? = null

    @get:JsonProperty("prapi_description")
    @set:JsonProperty("prapi_description")
    var prapiDescription: String? = null

    @get:JsonProperty("iconsLocation")
    @set:JsonProperty("iconsLocation")
    var iconsLocation: String? = null

    @get:JsonProperty("cvvImageUrl")
    @set:JsonProperty("cvvImageUrl")
    var cvvImageUrl: String? = null

    @get:JsonProperty("stripeJsLocale")
    @set:JsonProperty("stripeJsLocale")
    var stripeJsLocale: String? = null


    @get:JsonProperty("isApplePayEnabled")
    @set:JsonProperty("isApplePayEnabled")
    var isApplePayEnabled: Boolean? = null

    @get:JsonProperty("applePayLocation")
    @set:JsonProperty("applePayLocation")
    var applePayLocation: Int? = null

    @get:JsonProperty("alwaysSaveCard")
    @set:JsonProperty("alwaysSaveCard")
    var alwaysSaveCard: Boolean? = null

    @get:JsonProperty("useStoreCurrency")
    @set:JsonProperty("useStoreCurrency")
    var useStoreCurrency: Boolean? = null

    @get:JsonProperty("useSetupIntents")
    @set:JsonProperty("useSetupIntents")
    var useSetupIntents: Boolean? = null

    /**
     * Bound to the JSON key months1, not months; the getter always returns null, so whatever the
     * setter stores is never read back and, under NON_NULL, the key is never written.
     */
    @get:JsonProperty("months1")
    @set:JsonProperty("months1")
    var months: JsonNode? = null
        get() = null

    /**
     * Same as months: the stored value is dropped on read and never serialized.
     */
    @get:JsonProperty("years")
    @set:JsonProperty("years")
    var years: JsonNode? = null
        get() = null

    @get:JsonProperty("enabled")
    @set:JsonProperty("enabled")
    var enabled: Boolean? = null

    @get:JsonProperty("showSaveCardOption")
    @set:JsonProperty("showSaveCardOption")
    var showSaveCardOption: Boolean? = null

    @get:JsonProperty("securityMethod")
    @set:JsonProperty("securityMethod")
    var securityMethod: Int? = null

    /**
     * Each entry is parsed as a SavedCard; the list is null when the key is missing.
     */
    @get:JsonProperty("savedCards")
    @set:JsonProperty("savedCards")
    var savedCards: List<SavedCard>? = null

}
