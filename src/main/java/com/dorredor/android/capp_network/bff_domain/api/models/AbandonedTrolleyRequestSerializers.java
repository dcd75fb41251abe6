/*
 * Exposes the kotlinx.serialization KSerializer of AbandonedTrolleyRequest by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class AbandonedTrolleyRequestSerializers {
   public final KSerializer serializer() {
      return AbandonedTrolleyRequest.Companion.serializer();
   }
}
