/*
 * Exposes the kotlinx.serialization KSerializer of UpfrontReserveSuccess by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class UpfrontReserveSuccessSerializers {
   public final KSerializer serializer() {
      return UpfrontReserveSuccess.Companion.serializer();
   }
}
