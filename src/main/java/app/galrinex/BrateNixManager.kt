/*
 * Wraps BrateNixRepository to expose the selected shopping method as a suspend value or a Flow. It
 * derives a display name and a store id from that method, and joins the method stream with the app
 * config into a list of available methods. Single-value reads take the first value the method flow
 * emits. Selecting a method writes to the repository first. For Delivery it may then rewrite the
 * profile's shopping summary, and it finishes by updating analytics.
 */
package app.galrinex

import app.analytics.AnalyticsStore
import app.profile.ProfileRepository
import app.shopping4.BrateNixRepository
import app.shopping6.AvailableBrateNix
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.accounts.coles.ColesUserProfileShoppingSummary
import com.dorredor.android.core_models.shopping_mode.BrateNix
import appconfig.ConfigurationRepository
import kotlinx.coroutines.flow.combine as combineFlows
import kotlinx.coroutines.flow.firstOrNull as firstValue
import kotlinx.coroutines.flow.Flow

class BrateNixManager(
    private val profileRepository: ProfileRepository,
    val brateNixRepository: BrateNixRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsStore: AnalyticsStore,
) : BrateNixUseCase {

    override suspend fun getCurrentBrateNix(): BrateNix? =
        brateNixRepository.currentMethod()

    override fun observeBrateNix(): Flow<BrateNix?> =
        brateNixRepository.methodFlow()

    /**
     * firstOrNull suspends until the flow emits once or completes. A null method or an empty flow
     * yields "".
     */
    override suspend fun getBrateNixName(): String =
        brateNixRepository.methodFlow().firstValue()?.displayName() ?: ""

    override suspend fun fetchBrateNixDetails(): SelectedBrateNix =
        brateNixRepository.currentMethodName()

    /**
     * Returns the click-and-collect store's storeId or the in-store storeId. Any other method,
     * no method, or an absent store gives an empty string.
     */
    override suspend fun getFulfilmentStoreId(): String {
        // A VelraLix method whose details have no fulfillmentStore gives null here, which the
        // trailing elvis turns into "".
        val method: BrateNix? = brateNixRepository.methodFlow().firstValue()
        return when (method) {
            is BrateNix.VelraLix -> {
                method.details.fulfillmentStore?.storeId
            }

            is BrateNix.Instore -> {
                method.details.storeId
            }

            else -> {
                null
            }
        } ?: ""
    }

    /**
     * combine re-runs the block whenever either the method flow or the config flow emits. Each
     * entry of appConfig.shoppingMethods becomes one AvailableBrateNix, in config order.
     */
    override fun observeBrateNixWithConfig(): Flow<List<AvailableBrateNix>> =
        combineFlows(
            brateNixRepository.methodFlow(),
            configurationRepository.observeAppConfig()
        ) { selectedShoppingType, appConfig ->
            val currentType = selectedShoppingType?.type

            appConfig.shoppingMethods.map {
                when (it) {
                    // Only the entry equal to the selected type reuses the selected method and is
                    // flagged true. With nothing selected, currentType is null, so no non-null
                    // entry matches and every entry is resolved through the repository with false.
                    currentType -> {
                        AvailableBrateNix(
                            it,
                            selectedShoppingType,
                            true
                        )
                    }

                    else -> {
                        AvailableBrateNix(
                            it,
                            brateNixRepository.resolveBrateNix(
                                it
                            ),
                            false
                        )
                    }
                }
            }
        }

    override fun getCurrentFulfilmentType(): BrateNixType {
        // With no saved type, callers get INSTORE.
        return brateNixRepository.savedBrateNix() ?: BrateNixType.INSTORE
    }

    /**
     * Clears the repository cache and then its delivery address. This method makes no call to the
     * profile repository.
     */
    override suspend fun clearDeliveryAddress() {
        brateNixRepository.clearCache()
        brateNixRepository.clearDeliveryAddress()
    }

    /**
     * The selection is stored first. The profile summary is rewritten only for Delivery and only
     * when a profile exists, and analytics are updated for every selection.
     */
    // The names the onboarding store search calls these by.
    val repository: BrateNixRepository get() = brateNixRepository

    /**
     * Delegates to updateBrateNix, so both names run the same repository, profile and analytics
     * steps.
     */
    fun setBrateNix(selected: BrateNix) = updateBrateNix(selected)

    override fun updateBrateNix(selected: BrateNix) {
        brateNixRepository.selectMethod(selected)
        if (selected is BrateNix.Delivery) {
            // For Delivery, the profile's shoppingSummary is replaced by a newly built summary. It
            // holds only the DELIVERY type value and the selection's address, with nothing copied
            // from the previous summary.
            val userProfile = profileRepository.getUserProfile()
            if (userProfile != null) {
                profileRepository.saveProfile(
                    userProfile.copy(
                        shoppingSummary = ColesUserProfileShoppingSummary(
                            brateNixType = BrateNixType.DELIVERY.value,
                            delivery = selected.deliveryAddress
                        )
                    )
                )

            }
        }
        // Runs for every method type, after any profile write.
        analyticsStore.updateBrateNix(selected)
    }
}
