package com.dorredor.android.rating.ui

import analytics.AppAnalytics
import app.rating.RatingViewModelFactory
import app.rating2.RatingUseCase

/**
 * Takes the host's named arguments for the Java factory; addressService is the rating use case.
 */
fun RatingViewModelFactory(appAnalytics: AppAnalytics, addressService: RatingUseCase): RatingViewModelFactory =
    RatingViewModelFactory(appAnalytics, addressService)
