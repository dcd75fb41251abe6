package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns SyvaNixResultResponse's static serializer INSTANCE; every call yields the same
 * object.
 */
public final class SyvaNixResultResponseSerializers {
   public final KSerializer serializer() {
      return SyvaNixResultResponse.Companion.serializer();
   }
}
