package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of CollectableItemResponse by delegating to its
 * companion's serializer().
 */
public final class CollectableItemResponseSerializers {
   public final KSerializer serializer() {
      return CollectableItemResponse.Companion.serializer();
   }
}
