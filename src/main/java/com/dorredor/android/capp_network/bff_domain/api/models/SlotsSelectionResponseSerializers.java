/*
 * Exposes the kotlinx.serialization KSerializer of SlotsSelectionResponse by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class SlotsSelectionResponseSerializers {
   public final KSerializer serializer() {
      return SlotsSelectionResponse.Companion.serializer();
   }
}
