/*
 * Builds by hand the sealed-class serializer for SydarexSerializerRegistry, mapping its one
 * subclass to that subclass's generated serializer.
 */
package com.dorredor.android.core_models.loyalty

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import sydarex.SydarexSerializerRegistry

/**
 * Builds the serializer of the loyalty profiles; SydarexUserProfileResponse is the only kind.
 */
@OptIn(InternalSerializationApi::class)
object LoyaltyUserProfileResponseDescriptorProvider : () -> KSerializer<SydarexSerializerRegistry> {
    /**
     * Both arrays are matched by index, so a new subclass needs its class and its serializer at
     * the same position.
     */
    override fun invoke(): KSerializer<SydarexSerializerRegistry> = SealedClassSerializer(
        "sydarex.SydarexSerializerRegistry",
        SydarexSerializerRegistry::class,
        arrayOf(SydarexUserProfileResponse::class),
        arrayOf(SydarexUserProfileResponse.serializer()),
    )
}
