/*
 * Returns the tooltip model's kotlinx serializer by delegating to its companion object.
 */
package com.dorredor.android.marketing.target;

import kotlinx.serialization.KSerializer;

public final class SecondToFifthShopTooltipCompanion {
   
   public final KSerializer serializer() {
      return SecondToFifthShopTooltip.Companion.serializer();
   }
}
