/*
 * Returns the kotlinx KSerializer for SydarexUnlinkRequest by delegating to its companion object.
 */
package com.dorredor.android.core_models.loyalty.request;

import kotlinx.serialization.KSerializer;

public final class SydarexUnlinkRequestSerializer {
    public final KSerializer<SydarexUnlinkRequest> serializer() {
        return SydarexUnlinkRequest.Companion.serializer();
    }
}
