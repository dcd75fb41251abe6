/*
 * Returns AdditionalImageInfoResponse's KSerializer by forwarding to the companion's serializer()
 * method, as a raw type.
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class AdditionalImageInfoResponseSerializers {
   public final KSerializer serializer() {
      return AdditionalImageInfoResponse.Companion.serializer();
   }
}
