package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of ContentFragmentResponse by delegating to its
 * companion's serializer().
 */
public final class ContentFragmentResponseSerializers {
   public final KSerializer serializer() {
      return ContentFragmentResponse.Companion.serializer();
   }
}
