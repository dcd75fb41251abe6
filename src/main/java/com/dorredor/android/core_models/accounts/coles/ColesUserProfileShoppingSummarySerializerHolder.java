/*
 * Returns the kotlinx serializer that the ColesUserProfileShoppingSummary companion object
 * provides.
 */
package com.dorredor.android.core_models.accounts.coles;

import kotlinx.serialization.KSerializer;

public final class ColesUserProfileShoppingSummarySerializerHolder {
    public final KSerializer serializer() {
        return ColesUserProfileShoppingSummary.Companion.serializer();
    }
}
