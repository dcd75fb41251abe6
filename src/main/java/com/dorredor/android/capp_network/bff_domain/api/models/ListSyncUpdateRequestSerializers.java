package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of ListSyncUpdateRequest by delegating to its
 * companion's serializer().
 */
public final class ListSyncUpdateRequestSerializers {
   public final KSerializer serializer() {
      return ListSyncUpdateRequest.Companion.serializer();
   }
}
