package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of CatalogueResponse by delegating to its
 * companion's serializer().
 */
public final class CatalogueResponseSerializers {
   public final KSerializer serializer() {
      return CatalogueResponse.Companion.serializer();
   }
}
