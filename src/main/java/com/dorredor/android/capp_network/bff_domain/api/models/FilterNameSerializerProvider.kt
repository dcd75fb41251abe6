/*
 * Exposes FilterName's generated kotlinx serializer through a singleton zero-argument function.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.KSerializer

object FilterNameSerializerProvider : () -> KSerializer<FilterName> {
    override fun invoke() = FilterName.serializer()
}
