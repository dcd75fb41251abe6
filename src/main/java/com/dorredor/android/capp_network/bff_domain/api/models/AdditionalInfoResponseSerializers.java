/*
 * Exposes the kotlinx.serialization KSerializer of AdditionalInfoResponse by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class AdditionalInfoResponseSerializers {
   public final KSerializer serializer() {
      return AdditionalInfoResponse.Companion.serializer();
   }
}
