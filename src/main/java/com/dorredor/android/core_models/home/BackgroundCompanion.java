/*
 * Returns the kotlinx serializer that Background's companion object supplies, passing it straight
 * through.
 */
package com.dorredor.android.core_models.home;

import kotlinx.serialization.KSerializer;

public final class BackgroundCompanion {
    public final KSerializer serializer() {
        return Background.Companion.serializer();
    }
}
