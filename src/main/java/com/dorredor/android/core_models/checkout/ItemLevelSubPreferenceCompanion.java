/*
 * Returns the kotlinx serializer that ItemLevelSubPreference's companion object supplies, passing
 * it straight through.
 */
package com.dorredor.android.core_models.checkout;

import kotlinx.serialization.KSerializer;

public final class ItemLevelSubPreferenceCompanion {
    public final KSerializer serializer() {
        return ItemLevelSubPreference.Companion.serializer();
    }
}
