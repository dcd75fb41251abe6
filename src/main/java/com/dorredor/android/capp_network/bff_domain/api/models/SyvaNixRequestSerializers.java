package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns SyvaNixRequest's static serializer INSTANCE; every call yields the same object.
 */
public final class SyvaNixRequestSerializers {
   public final KSerializer serializer() {
      return SyvaNixRequest.Companion.serializer();
   }
}
