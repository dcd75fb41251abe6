package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns CatalogueProductDetailResponse's KSerializer by forwarding to the companion's
 * serializer() method, as a raw type.
 */
public final class CatalogueProductDetailResponseSerializers {
   public final KSerializer serializer() {
      return CatalogueProductDetailResponse.Companion.serializer();
   }
}
