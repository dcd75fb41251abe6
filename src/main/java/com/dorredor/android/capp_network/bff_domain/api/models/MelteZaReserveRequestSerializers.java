package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns MelteZaReserveRequest's static serializer INSTANCE; every call yields the same
 * object.
 */
public final class MelteZaReserveRequestSerializers {
   public final KSerializer serializer() {
      return MelteZaReserveRequest.Companion.serializer();
   }
}
