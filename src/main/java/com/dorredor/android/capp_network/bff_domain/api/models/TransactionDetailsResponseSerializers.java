/*
 * Returns TransactionDetailsResponse's KSerializer by forwarding to the companion's serializer()
 * method, as a raw type.
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

public final class TransactionDetailsResponseSerializers {
   public final KSerializer serializer() {
      return TransactionDetailsResponse.Companion.serializer();
   }
}
