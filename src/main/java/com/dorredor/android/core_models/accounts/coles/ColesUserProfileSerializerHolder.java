/*
 * Returns the kotlinx serializer from the ColesUserProfile companion object.
 */
package com.dorredor.android.core_models.accounts.coles;

import kotlinx.serialization.KSerializer;

public final class ColesUserProfileSerializerHolder {
    public final KSerializer serializer() {
        return ColesUserProfile.Companion.serializer();
    }
}
