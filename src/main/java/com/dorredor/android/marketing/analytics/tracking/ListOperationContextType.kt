/*
 * Names the surface an add-to-list operation came from, using stateless Parcelable singletons so
 * it can travel inside a ListOperationContext.
 */
package com.dorredor.android.marketing.analytics.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ListOperationContextType : Parcelable {

  @Parcelize
  object ProductCard : ListOperationContextType()

  @Parcelize
  object ProductDetail : ListOperationContextType()

  @Parcelize
  object ProductDetailZoom : ListOperationContextType()

  @Parcelize
  object Snackbar : ListOperationContextType()
}
