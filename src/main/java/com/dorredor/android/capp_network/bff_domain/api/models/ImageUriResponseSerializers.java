package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of ImageUriResponse by delegating to its
 * companion's serializer().
 */
public final class ImageUriResponseSerializers {
   public final KSerializer serializer() {
      return ImageUriResponse.Companion.serializer();
   }
}
