/*
 * Each call builds a new sealed-class serializer that reads and writes any FeatureFlag as one of
 * its two subclasses, Local or Remote.
 */
package com.dorredor.android.core_companion.configuration

import featureflags.FeatureFlag
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the polymorphic serializer for the [FeatureFlag] hierarchy. */
@OptIn(InternalSerializationApi::class)
internal object FeatureFlagSerializerProvider : () -> KSerializer<FeatureFlag> {
    /**
     * Entries in the two arrays pair up by position, so their order must match; a FeatureFlag
     * subclass missing from them cannot be encoded or decoded.
     */
    override fun invoke(): KSerializer<FeatureFlag> =
        SealedClassSerializer(
            "com.dorredor.android.core_companion.configuration.FeatureFlag",
            FeatureFlag::class,
            arrayOf(FeatureFlagLocal::class, FeatureFlagRemote::class),
            arrayOf(FeatureFlagLocal.serializer(), FeatureFlagRemote.serializer())
        )
}
