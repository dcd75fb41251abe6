/*
 * Exposes the kotlinx.serialization KSerializer of PromotionResultResponse by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class PromotionResultResponseSerializers {
   public final KSerializer serializer() {
      return PromotionResultResponse.Companion.serializer();
   }
}
