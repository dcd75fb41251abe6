package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UrlConfigs(

    @SerialName("categoryImageUrl")
    val categoryImageUrl: String? = null,

    @SerialName("productImagesUrl")
    val productImagesUrl: String? = null,

    @SerialName("colesOnlineUrl")
    val sendListToColesOnlineUrl: String? = null,

    @SerialName("paymentMethod")
    val paymentMethod: String? = null,

    @SerialName("promotionalTerms")
    val promotionalTerms: String? = null,

    @SerialName("termsOfUse")
    val termsOfUse: String? = null,

    @SerialName("privacy")
    val privacy: String? = null,

    @SerialName("faq")
    val faq: String? = null,

    @SerialName("colesMagazine")
    val magazineUrl: String? = null,

    @SerialName("recipes")
    val recipesUrl: String? = null,

    @SerialName("colesOnlineCustomerAgreement")
    val colesOnlineCustomerAgreement: String? = null,

    @SerialName("liquorAndTobaccoTermsUrl")
    val liquorAndTobaccoTermsUrl: String? = null,

    @SerialName("colesPlusUrl")
    val colesPlusUrl: String? = null,

    @SerialName("trolley")
    val trolley: String? = null,

    @SerialName("whitelist")
    val whitelist: List<String>? = null,

    @SerialName("addDeliveryAddress")
    val addDeliveryAddressUrl: String? = null,

    @SerialName("editDeliveryAddress")
    val editDeliveryAddressUrl: String? = null,

    @SerialName("suggestedListImageUrl")
    val suggestedListImageUrl: String? = null,

    @SerialName("myOrdersUrl")
    val myOrdersUrl: String? = null,

    @SerialName("contactUs")
    val contactUs: String? = null,

    @SerialName("offersAndPromos")
    val offersAndPromos : String? = null,

    @SerialName("multipleImagesUrl")
    val multipleImagesUrl: String? = null
)
