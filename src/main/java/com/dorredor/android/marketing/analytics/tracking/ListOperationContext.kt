package com.dorredor.android.marketing.analytics.tracking

import app.analytics.products.AnalyticsPage
import app.analytics.products.FeatureState
import android.os.Parcelable
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import kotlinx.parcelize.Parcelize
import app.list.model.ListType

/**
 * Parcelable so it can be passed in a Bundle, so every property must be Parcelable or primitive.
 * itemIndex defaults to 1, not 0. highlightedTab has no default.
 */
@Parcelize
data class ListOperationContext(
  val trolleyAnalyticsContext: TrolleyAnalyticsContext,
  val shoppingListType: ListType = ListType.SHOPPING_LIST,
  val listOperationContextType: ListOperationContextType = ListOperationContextType.ProductCard,
  val highlightedTab: String,
  val titleOfTheScreen: String? = null,
  val searchId: String? = null,
  val searchSessionId: String? = null,
  val searchContext: String? = null,
  val addToListLocation: AnalyticsPage? = null,
  val shoppingListItemCount: Int = 0,
  val itemIndex: Int = 1,
  val specialsFilterStatus: FeatureState = FeatureState.Disabled
) : Parcelable
