/*
 * Returns the kotlinx KSerializer for SydarexTokenResponse by delegating to its companion object.
 */
package com.dorredor.android.core_models.loyalty;

import kotlinx.serialization.KSerializer;

public final class SydarexTokenResponseSerializer {
    public final KSerializer<SydarexTokenResponse> serializer() {
        return SydarexTokenResponse.Companion.serializer();
    }
}
