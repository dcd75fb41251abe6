/*
 * Returns the kotlinx KSerializer for SydarexToken by delegating to its companion object.
 */
package com.dorredor.android.core_models.loyalty;

import kotlinx.serialization.KSerializer;

public final class SydarexTokenSerializer {
    public final KSerializer<SydarexToken> serializer() {
        return SydarexToken.Companion.serializer();
    }
}
