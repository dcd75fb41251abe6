package com.dorredor.android.capp_network.bff_domain.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the kotlinx.serialization KSerializer of CategoryFilters by delegating to its
 * companion's serializer().
 */
public final class CategoryFiltersSerializers {
   public final KSerializer serializer() {
      return CategoryFilters.Companion.serializer();
   }
}
