package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of CountryOfOriginResponse by delegating to its
 * companion's serializer().
 */
public final class CountryOfOriginResponseSerializers {
   public final KSerializer serializer() {
      return CountryOfOriginResponse.Companion.serializer();
   }
}
