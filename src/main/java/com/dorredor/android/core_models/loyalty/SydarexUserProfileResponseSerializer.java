/*
 * Returns the kotlinx KSerializer for SydarexUserProfileResponse by delegating to its companion
 * object.
 */
package com.dorredor.android.core_models.loyalty;

import kotlinx.serialization.KSerializer;

public final class SydarexUserProfileResponseSerializer {
    public final KSerializer<SydarexUserProfileResponse> serializer() {
        return SydarexUserProfileResponse.Companion.serializer();
    }
}
