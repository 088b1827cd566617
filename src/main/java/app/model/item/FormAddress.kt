package app.model.item

/**
 * The product review form: the product it is about and the text typed in.
 */
class FormAddress {
    var productName: String? = ""
    var productImage: String? = ""
    var title: String? = ""
    var detail: String? = ""
    var nickname: String? = ""
}
