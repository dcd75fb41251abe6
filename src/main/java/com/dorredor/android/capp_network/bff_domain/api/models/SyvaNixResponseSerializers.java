package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns SyvaNixResponse's static serializer INSTANCE; every call yields the same object.
 */
public final class SyvaNixResponseSerializers {
   public final KSerializer serializer() {
      return SyvaNixResponse.Companion.serializer();
   }
}
