/*
 * Exposes the kotlinx.serialization KSerializer of ProductResponse by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class ProductResponseSerializers {
   public final KSerializer serializer() {
      return ProductResponse.Companion.serializer();
   }
}
