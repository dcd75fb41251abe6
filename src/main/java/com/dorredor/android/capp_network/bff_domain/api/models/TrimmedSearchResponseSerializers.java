/*
 * Exposes the kotlinx.serialization KSerializer of TrimmedSearchResponse by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class TrimmedSearchResponseSerializers {
   public final KSerializer serializer() {
      return TrimmedSearchResponse.Companion.serializer();
   }
}
