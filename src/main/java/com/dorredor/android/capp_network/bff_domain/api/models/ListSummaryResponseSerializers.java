package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of ListSummaryResponse by delegating to its
 * companion's serializer().
 */
public final class ListSummaryResponseSerializers {
   public final KSerializer serializer() {
      return ListSummaryResponse.Companion.serializer();
   }
}
