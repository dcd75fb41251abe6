/*
 * Exposes the kotlinx.serialization KSerializer of ViewAlternativesRequest by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class ViewAlternativesRequestSerializers {
   public final KSerializer serializer() {
      return ViewAlternativesRequest.Companion.serializer();
   }
}
