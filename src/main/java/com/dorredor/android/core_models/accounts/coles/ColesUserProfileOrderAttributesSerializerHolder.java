/*
 * Returns the kotlinx serializer that the ColesUserProfileOrderAttributes companion object
 * provides.
 */
package com.dorredor.android.core_models.accounts.coles;

import kotlinx.serialization.KSerializer;

public final class ColesUserProfileOrderAttributesSerializerHolder {
    public final KSerializer serializer() {
        return ColesUserProfileOrderAttributes.Companion.serializer();
    }
}
