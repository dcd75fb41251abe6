/*
 * Exposes the kotlinx.serialization KSerializer of PricingResponse by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class PricingResponseSerializers {
   public final KSerializer serializer() {
      return PricingResponse.Companion.serializer();
   }
}
