/*
 * Exposes the kotlinx.serialization KSerializer of UpfrontReserveError by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class UpfrontReserveErrorSerializers {
   public final KSerializer serializer() {
      return UpfrontReserveError.Companion.serializer();
   }
}
