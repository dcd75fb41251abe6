package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of CategoryFilter by delegating to its companion's
 * serializer().
 */
public final class CategoryFilterSerializers {
   public final KSerializer serializer() {
      return CategoryFilter.Companion.serializer();
   }
}
