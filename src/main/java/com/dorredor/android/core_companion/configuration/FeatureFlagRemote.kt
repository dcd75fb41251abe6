/*
 * FeatureFlag variant holding only a fallback value, encoded under the type name "remote" by the
 * sealed serializer in FeatureFlagSerializerProvider.
 */
package com.dorredor.android.core_companion.configuration

import featureflags.FeatureFlag
import featureflags.FeatureFlagId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "remote")
internal data class FeatureFlagRemote(
    override val id: FeatureFlagId,
    val defaultValue: Boolean
) : FeatureFlag() {
    /**
     * Lets callers give just an id, so defaultValue becomes false.
     */
    constructor(id: FeatureFlagId) : this(id, false)

    companion object {}

    override fun toString(): String = "Remote(id=$id, defaultValue=$defaultValue)"
}
