package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns PelveLorPromotionResponse's static serializer INSTANCE; every call yields the same
 * object.
 */
public final class PelveLorPromotionResponseSerializers {
   public final KSerializer serializer() {
      return PelveLorPromotionResponse.Companion.serializer();
   }
}
