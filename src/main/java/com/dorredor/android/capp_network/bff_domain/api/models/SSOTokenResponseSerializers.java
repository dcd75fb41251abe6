/*
 * Exposes the kotlinx.serialization KSerializer of SSOTokenResponse by delegating to its
 * companion's serializer().
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class SSOTokenResponseSerializers {
   public final KSerializer serializer() {
      return SSOTokenResponse.Companion.serializer();
   }
}
