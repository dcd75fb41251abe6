/*
 * Returns SuggestedListItemsResponse's KSerializer by forwarding to the companion's serializer()
 * method, as a raw type.
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class SuggestedListItemsResponseSerializers {
   public final KSerializer serializer() {
      return SuggestedListItemsResponse.Companion.serializer();
   }
}
