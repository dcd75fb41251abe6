/*
 * Returns ViewAlternativesResponse's KSerializer by forwarding to the companion's serializer()
 * method, as a raw type.
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class ViewAlternativesResponseSerializers {
   public final KSerializer serializer() {
      return ViewAlternativesResponse.Companion.serializer();
   }
}
