/*
 * Exposes the kotlinx.serialization KSerializer of ProductSearchResponse by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class ProductSearchResponseSerializers {
   public final KSerializer serializer() {
      return ProductSearchResponse.Companion.serializer();
   }
}
