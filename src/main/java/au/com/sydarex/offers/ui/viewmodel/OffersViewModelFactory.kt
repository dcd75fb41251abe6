/*
 * Creates view models by reflection, giving every requested class the same repository, clock and
 * analytics instances through its three-argument constructor.
 */
package au.com.sydarex.offers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import au.com.sydarex.offers.repository.OfferRepository
import au.com.sydarex.offers.ui.AnalyticsEvents
import java.time.Clock

class OffersViewModelFactory(
    private val offerRepository: OfferRepository,
    private val clock: Clock,
    private val analytics: AnalyticsEvents
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class must declare a public constructor taking exactly these three types
        // in this order, or getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(
            OfferRepository::class.java,
            Clock::class.java,
            AnalyticsEvents::class.java
        ).newInstance(
            offerRepository,
            clock,
            analytics
        )
    }
}
