package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The advanced search form: one field per searchable attribute.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AdvancedSearchFormModel : BaseModel() {

    @JsonProperty("fieldList")
    var fieldList: ArrayList<FieldData> = ArrayList()

    /** A field; inputType is "string", "date", "price", "select", "boolean" and the like. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class FieldData {

        @JsonProperty("inputType")
        var inputType: String = ""

        @JsonProperty("attributeCode")
        var attributeCode: String = ""

        @JsonProperty("label")
        var label: String = ""

        @JsonProperty("options")
        var options: ArrayList<Option> = ArrayList()
    }

    /** One choice of a select or multiselect field. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class Option {

        @JsonProperty("value")
        var value: String = ""

        @JsonProperty("label")
        var label: String = ""
    }
}
