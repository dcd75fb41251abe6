/*
 * Exposes the kotlinx.serialization KSerializer of AdditionalImageResponse by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class AdditionalImageResponseSerializers {
   public final KSerializer serializer() {
      return AdditionalImageResponse.Companion.serializer();
   }
}
