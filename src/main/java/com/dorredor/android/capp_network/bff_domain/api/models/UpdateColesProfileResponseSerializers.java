/*
 * Returns the profile-update response class's KSerializer by forwarding to its companion's
 * serializer() method, as a raw type.
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class UpdateColesProfileResponseSerializers {
   public final KSerializer serializer() {
      return UpdateColesProfileResponse.Companion.serializer();
   }
}
