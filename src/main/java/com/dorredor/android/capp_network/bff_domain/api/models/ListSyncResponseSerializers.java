package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of ListSyncResponse by delegating to its
 * companion's serializer().
 */
public final class ListSyncResponseSerializers {
   public final KSerializer serializer() {
      return ListSyncResponse.Companion.serializer();
   }
}
