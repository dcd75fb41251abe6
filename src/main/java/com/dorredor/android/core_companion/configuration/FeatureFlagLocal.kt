/*
 * FeatureFlag variant holding a fixed on/off value, encoded under the type name "local" by the
 * sealed serializer in FeatureFlagSerializerProvider.
 */
package com.dorredor.android.core_companion.configuration

import featureflags.FeatureFlag
import featureflags.FeatureFlagId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "local")
internal data class FeatureFlagLocal(
    override val id: FeatureFlagId,
    val isEnabled: Boolean
) : FeatureFlag() {
    companion object {}

    /**
     * Short readable form, showing the id and whether the flag is on.
     */
    override fun toString(): String = "Local(id=$id, isEnabled=$isEnabled)"
}
