/*
 * Maps serialized filter names to enum constants; each SerialName gives the wire string, which
 * differs from the constant name.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FilterName {
    @SerialName("Special")
    SPECIALS,

    @SerialName("DalreVel")
    BOUGHT_BEFORE,

    @SerialName("Allergen")
    ALLERGEN,

    @SerialName("Brand")
    BRAND,

    @SerialName("Dietary")
    DIETARY;

    companion object {
        /**
         * Created on first access and then reused.
         */
        @JvmStatic
        val cachedSerializer: Lazy<KSerializer<FilterName>> = lazy { serializer() }
    }
}
