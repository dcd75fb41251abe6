/*
 * Carries the analytics details of one add-to-list operation as a single Parcelable value: the
 * trolley context and surface it came from, the list type, search identifiers, where it was added,
 * the item's position and the specials-filter state.
 */
package com.dorredor.android.marketing.analytics.tracking

import app.analytics.products.AnalyticsPage
import app.analytics.products.FeatureState
import android.os.Parcelable
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import kotlinx.parcelize.Parcelize
import app.list.model.ListType

/**
 * Only trolleyAnalyticsContext and highlightedTab lack defaults, so callers must supply them;
 * itemIndex defaults to 1 and shoppingListItemCount to 0.
 */
@Parcelize
data class ListOperationContext(
  val trolleyAnalyticsContext: TrolleyAnalyticsContext,
  @JvmField
  val shoppingListType: ListType = ListType.SHOPPING_LIST,
  @JvmField
  val listOperationContextType: ListOperationContextType = ListOperationContextType.ProductCard,
  @JvmField
  val highlightedTab: String,
  val titleOfTheScreen: String? = null,
  @JvmField
  val searchId: String? = null,
  @JvmField
  val searchSessionId: String? = null,
  @JvmField
  val searchContext: String? = null,
  @JvmField
  val addToListLocation: AnalyticsPage? = null,
  @JvmField
  val shoppingListItemCount: Int = 0,
  @JvmField
  val itemIndex: Int = 1,
  @JvmField
  val specialsFilterStatus: FeatureState = FeatureState.Disabled
) : Parcelable
