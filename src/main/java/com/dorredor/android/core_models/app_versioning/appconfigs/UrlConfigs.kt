/*
 * Holds a set of nullable URL strings plus one list of strings, decoded by kotlinx.serialization
 * from the JSON keys named in each @SerialName. Every property defaults to null, so a key missing
 * from the input leaves that property null instead of failing the decode. All but one property
 * carry @JvmField, so Java callers read them as plain fields, while sendListToColesOnlineUrl is
 * reached through a getter.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Several property names differ from their keys, such as recipesUrl reading "recipes". Renaming a
 * property keeps decoding unchanged, but editing a SerialName changes which key is read. For
 * example, decoding {"faq":"x"} sets faq to "x" and leaves every other field null.
 */
@Serializable
data class UrlConfigs(

    @SerialName("categoryImageUrl")
    @JvmField
    val categoryImageUrl: String? = null,

    @SerialName("productImagesUrl")
    @JvmField
    val productImagesUrl: String? = null,

    @SerialName("colesOnlineUrl")
    val sendListToColesOnlineUrl: String? = null,

    @SerialName("paymentMethod")
    @JvmField
    val paymentMethod: String? = null,

    @SerialName("promotionalTerms")
    @JvmField
    val promotionalTerms: String? = null,

    @SerialName("termsOfUse")
    @JvmField
    val termsOfUse: String? = null,

    @SerialName("privacy")
    @JvmField
    val privacy: String? = null,

    @SerialName("faq")
    @JvmField
    val faq: String? = null,

    @SerialName("colesMagazine")
    @JvmField
    val magazineUrl: String? = null,

    @SerialName("recipes")
    @JvmField
    val recipesUrl: String? = null,

    @SerialName("colesOnlineCustomerAgreement")
    @JvmField
    val colesOnlineCustomerAgreement: String? = null,

    @SerialName("liquorAndTobaccoTermsUrl")
    @JvmField
    val liquorAndTobaccoTermsUrl: String? = null,

    @SerialName("colesPlusUrl")
    @JvmField
    val colesPlusUrl: String? = null,

    @SerialName("trolley")
    @JvmField
    val trolley: String? = null,

    @SerialName("whitelist")
    @JvmField
    val whitelist: List<String>? = null,

    @SerialName("addDeliveryAddress")
    @JvmField
    val addDeliveryAddressUrl: String? = null,

    @SerialName("editDeliveryAddress")
    @JvmField
    val editDeliveryAddressUrl: String? = null,

    @SerialName("suggestedListImageUrl")
    @JvmField
    val suggestedListImageUrl: String? = null,

    @SerialName("myOrdersUrl")
    @JvmField
    val myOrdersUrl: String? = null,

    @SerialName("contactUs")
    @JvmField
    val contactUs: String? = null,

    @SerialName("offersAndPromos")
    @JvmField
    val offersAndPromos : String? = null,

    @SerialName("multipleImagesUrl")
    @JvmField
    val multipleImagesUrl: String? = null
)
