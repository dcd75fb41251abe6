/*
 * Exposes the kotlinx.serialization KSerializer of MessageApi by delegating to its companion's
 * serializer() method.
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class MessageApiSerializers {
   public final KSerializer serializer() {
      return MessageApi.Companion.serializer();
   }
}
