package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of CarouselResponse by delegating to its
 * companion's serializer().
 */
public final class CarouselResponseSerializers {
   public final KSerializer serializer() {
      return CarouselResponse.Companion.serializer();
   }
}
