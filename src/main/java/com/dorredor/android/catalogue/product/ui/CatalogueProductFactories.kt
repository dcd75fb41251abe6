package com.dorredor.android.catalogue.product.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.catalogue.ui2.CatalogueAddToListHandler
import app.catalogue.ui2.FavouriteClickHandler
import app.catalogue.ui2.ProductDetailClickHandler
import app.favourites.AddToListDialogController
import app.navigation.delegates.NavigationDelegate
import catalogue.product.CatalogueProductDelegate

/** The additional SKU rows' delegate, with its listeners named. */
fun CatalogueProductDelegate(
    productActionListener: ProductDetailClickHandler,
    additionalSkuActionListener: CatalogueAddToListHandler,
    trolleyActionListener: FavouriteClickHandler,
    favouritesActionListener: NavigationDelegate,
) = CatalogueProductDelegate(productActionListener, additionalSkuActionListener, trolleyActionListener, favouritesActionListener)

/** The add-to-list dialog controller, with its arguments named. */
fun AddToListDialogController(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    navController: NavController,
) = AddToListDialogController(context, lifecycleOwner, navController)
