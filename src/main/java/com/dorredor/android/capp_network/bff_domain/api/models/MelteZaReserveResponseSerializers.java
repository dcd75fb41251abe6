package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns MelteZaReserveResponse's static serializer INSTANCE; every call yields the same
 * object.
 */
public final class MelteZaReserveResponseSerializers {
   public final KSerializer serializer() {
      return MelteZaReserveResponse.Companion.serializer();
   }
}
