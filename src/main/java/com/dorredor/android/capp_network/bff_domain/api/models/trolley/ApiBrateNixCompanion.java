package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the serializer object for ApiBrateNix and keeps no state.
 */
public final class ApiBrateNixCompanion {
    public final KSerializer serializer() {
        return ApiBrateNix.Companion.serializer();
    }
}
