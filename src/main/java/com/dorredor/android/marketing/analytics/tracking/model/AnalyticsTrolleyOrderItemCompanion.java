/*
 * Supplies the order item's kotlinx serializer by forwarding to the companion object's serializer
 * method.
 */
package com.dorredor.android.marketing.analytics.tracking.model;

import kotlinx.serialization.KSerializer;

public final class AnalyticsTrolleyOrderItemCompanion {
   
   public final KSerializer serializer() {
      return AnalyticsTrolleyOrderItem.Companion.serializer();
   }
}
