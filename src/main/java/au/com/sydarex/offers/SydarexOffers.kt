package au.com.sydarex.offers

import android.content.SharedPreferences
import androidx.compose.runtime.staticCompositionLocalOf
import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.offers.analytics.EmptyAnalytics
import au.com.sydarex.offers.repository.OfferRepository
import au.com.sydarex.offers.ui.AnalyticsEvents
import au.com.sydarex.offers.ui.viewmodel.OffersViewModel
import au.com.sydarex.offers.ui.viewmodel.OffersViewModelFactory
import java.time.Clock

class SydarexOffers {
    companion object {

        private var sharedPreferences: SharedPreferences? = null
        internal var isPartner: Boolean = false
        internal lateinit var offersViewModel: OffersViewModel

        internal var analytics: SydarexAnalytics = EmptyAnalytics()

        private fun createOffersViewModel(): OffersViewModel {
            val offersRepository = OfferRepository.getInstance(sharedPreferences)
            // Every new view model starts from an emptied repository.
            offersRepository.clearAll()
            val clock = Clock.systemDefaultZone()
            val events = AnalyticsEvents()
            return OffersViewModelFactory(offersRepository, clock, events)
                .create(OffersViewModel::class.java)
        }

        /**
         * Initalises Sydarex offers
         *
         * This function should be called in any of your creation callbacks. Such as [Application.onCreate],
         * [Activity.onCreate], [Fragment.onCreate], to ensure that you can safely access it from anywhere
         * within the codebase.
         *
         * @param injectedSharedPreferences These are the shared preferences of the application
         * @param isPartner This flag alerts whether the user is a partner member. If so, then
         *      all offers will be displayed as member offers
         * @param analytics Implementation of [SydarexAnalytics] to allow custom analytics tracking
         */
        fun init(
            injectedSharedPreferences: SharedPreferences? = null,
            isPartner: Boolean = false,
            analytics: SydarexAnalytics? = null,
        ) {
            SydarexOffers.isPartner = isPartner
            // Null arguments keep the previously set preferences or analytics rather than clearing
            // them.
            injectedSharedPreferences?.let { sharedPreferences = it }
            analytics?.let { SydarexOffers.analytics = it }
            // Only the first init builds the view model. Later calls update isPartner, preferences
            // and analytics but keep the existing view model until reset.
            if (!SydarexOffers::offersViewModel.isInitialized) offersViewModel = createOffersViewModel()
        }

        /**
         * Each access makes a new CompositionLocal whose default reads offersViewModel; it throws
         * if init or reset has not run.
         */
        internal val LocalOffersViewModel get() = staticCompositionLocalOf { offersViewModel }

        internal val LocalIsPartner get() = staticCompositionLocalOf { isPartner }

        /**
         * Clears the current OffersViewModel and creates a new one, clearing the offers in the OfferRepository
         */
        fun reset() {
            // Guarded so reset also works before init.
            if (SydarexOffers::offersViewModel.isInitialized) {
                offersViewModel.clear()
            }
            offersViewModel = createOffersViewModel()
        }
    }
}
