/*
 * Reacts to a change of BrateNix mode in two steps. First it reloads browse categories for the
 * first category item shown in the home list. Then it recomputes the location banner state from
 * two tutorial flags, the profile's consent and age checks, and the BrateNix type. The category
 * reload is launched in viewModelScope and not awaited, so the banner update runs without waiting
 * for it.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.browse.category.BrowseByCategoryItem
import app.locationtracking.LocationBannerState
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.launch
import settings.GeneralSettingsImpl
import whatsnew.WhatsNewChecker

class BrateNixChangeCoroutine(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(brateNix: BrateNix) {
        val type = brateNix.type
        var c: BrowseByCategoryItem? = null
        // Only the first BrowseByCategoryItem counts; if the list has none, no category reload is
        // started.
        for (item in viewModel.listItems.value) {
            if (item is BrowseByCategoryItem) {
                c = item
                break
            }
        }
        if (c != null) {
            // The item's content is cast to Int; any other content type makes this cast throw.
            val categoryId = c.getContent() as Int
            viewModel.viewModelScope.launch { LoadBrowseCategoriesCoroutine(viewModel, categoryId)() }
        }
        var value: LocationBannerState?
        // Recompute the banner state until it is stored without a concurrent change.
        do {
            val current = viewModel.pendingDialog.value
            val checker = viewModel.onboardingUseCase as WhatsNewChecker
            val brateNixTutorialShown = (checker.onboardingRepository as GeneralSettingsImpl).preferences
                .getBoolean("brateNixTutorialShown", false)
            val profileRepository = checker.colesProfileRepository
            // HIDDEN only when the BrateNix tutorial is unseen and consent is missing; every other
            // case goes on to the store selector check.
            val v = if (!brateNixTutorialShown && !profileRepository.hasConsented()) {
                LocationBannerState.HIDDEN
            } else {
                val showStoreSelector = !(checker.onboardingRepository as GeneralSettingsImpl).preferences
                    .getBoolean("storeSelectorTutorialShown", false) &&
                        profileRepository.hasConsented() &&
                        !profileRepository.isAgeAboveLimit()
                // For example, with the store selector tutorial unseen, consent given, age not
                // above the limit and CLICK_AND_COLLECT, the result is SHOWN; change any one of
                // these and it is null.
                if (showStoreSelector && type == BrateNixType.CLICK_AND_COLLECT) LocationBannerState.SHOWN else null
            }
            value = v
        } while (!viewModel.pendingDialog.compareAndSet(current, value))
    }
}
