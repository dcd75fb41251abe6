/*
 * Hands out the model's kotlinx serializer by delegating to its companion object.
 */
package com.dorredor.android.marketing.analytics.tracking.model;

import kotlinx.serialization.KSerializer;

public final class AnalyticsColesOnlineCompanion {
   
   public final KSerializer serializer() {
      return AnalyticsColesOnline.Companion.serializer();
   }
}
