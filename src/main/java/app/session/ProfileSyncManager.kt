/*
 * Reads the signed-in profile and copies its shopping-method details into the analytics store and
 * crash-report custom keys. It also decides how the trolley reacts to a method change, and it
 * saves a method on a background dispatcher. logBrateNixAnalytics is the hub: fetchUserProfile
 * falls back to it when getUserProfile gives null. It writes keys for both the profile's method
 * and the device's current method, so the two can be compared side by side. The class keeps no
 * mutable state of its own; all data comes from the injected repositories.
 */
package app.session

import app.analytics.AnalyticsStore
import logging.CrashlyticsHelper
import app.engine2.DispatcherProvider
import app.profile.ProfileRepository
import app.shopping4.BrateNixRepository
import app.shopping6.BrateNixType
import app.shopping6.BrateNixType.CLICK_AND_COLLECT
import app.shopping6.BrateNixType.DELIVERY
import app.shopping6.BrateNixType.INSTORE
import app.trolley5.TrolleyRepository
import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import com.dorredor.android.core_usecase.colesprofile.exception.UserNotSignedInException
import kotlinx.coroutines.withContext

internal class ProfileSyncManager(
    val colesProfileRepository: ProfileRepository,
    private val trolleyRepository: TrolleyRepository,
    private val brateNixRepository: BrateNixRepository,
    private val crashlyticsHelper: CrashlyticsHelper,
    private val analyticsStore: AnalyticsStore,
    private val dispatcherProvider: DispatcherProvider,
): ColesProfileUseCase {

    companion object {
        val requiredScopes: Set<String> = setOf("update:col", "read:col", "sso:col")
    }

    /**
     * Fails with UserNotSignedInException before any fetch when signed out, so analytics and keys
     * are written only after a successful fetch.
     */
    override suspend fun logBrateNixAnalytics(): Result<ColesUserProfile> {
        if (!colesProfileRepository.isSignedIn())
            return Result.failure(UserNotSignedInException())

        val result = colesProfileRepository.fetchProfile()
        // A failed fetch is handed back unchanged, skipping the analytics store and every custom
        // key.
        val profile = result.getOrNull() ?: return result

        with(analyticsStore) {
            orderAttributes = profile.orderAttributes
        }

        val deviceBrateNix = brateNixRepository.currentMethod()

        // When fromValue gives null, the null branch below marks both method and store as
        // "invalid".
        val profileBrateNixType = BrateNixType.fromValue(profile.shoppingSummary?.brateNixType)
        val profileShoppingSummary = profile.shoppingSummary
        // Each branch writes "profile-method" and "profile-storeId", and only CLICK_AND_COLLECT
        // and DELIVERY add a location or address ID. A missing nested field becomes "invalid": a
        // DELIVERY summary with no delivery block gives addressId "invalid" and storeId "invalid".
        // Keys written on an earlier call are not cleared here, so an old profile-locationId stays
        // after a later INSTORE profile.
        when (profileBrateNixType) {
            null -> {
                crashlyticsHelper.setCustomKey(
                    key = "profile-method",
                    value = "invalid"
                )
                crashlyticsHelper.setCustomKey(
                    key = "profile-storeId",
                    value = "invalid"
                )
            }
            CLICK_AND_COLLECT -> {
                crashlyticsHelper.setCustomKey(
                    key = "profile-method",
                    value = CLICK_AND_COLLECT.value
                )

                crashlyticsHelper.setCustomKey(
                    key = "profile-locationId",
                    value = profileShoppingSummary?.velraLix?.id ?: "invalid"
                )

                crashlyticsHelper.setCustomKey(
                    key = "profile-storeId",
                    value = profileShoppingSummary?.velraLix?.fulfillmentStore?.storeId ?: "invalid"
                )
            }
            DELIVERY -> {
                crashlyticsHelper.setCustomKey(
                    key = "profile-method",
                    value = DELIVERY.value
                )

                crashlyticsHelper.setCustomKey(
                    key = "profile-addressId",
                    value = profileShoppingSummary?.delivery?.addressId ?: "invalid"
                )

                crashlyticsHelper.setCustomKey(
                    key = "profile-storeId",
                    value = profileShoppingSummary?.delivery?.fulfillmentStore?.storeId ?: "invalid"
                )
            }
            INSTORE -> {
                crashlyticsHelper.setCustomKey(
                    key = "profile-method",
                    value = INSTORE.value
                )
                crashlyticsHelper.setCustomKey(
                    key = "profile-storeId",
                    value = profileShoppingSummary?.instore?.storeId ?: "invalid"
                )
            }
        }

        // Same key scheme with a "device-" prefix, taken from the repository's current method.
        // Store IDs come from storeId() with no "invalid" fallback.
        when (deviceBrateNix?.type) {
            null -> {
                crashlyticsHelper.setCustomKey(
                    key = "device-method",
                    value = "invalid"
                )
                crashlyticsHelper.setCustomKey(
                    key = "device-storeId",
                    value = "invalid"
                )
            }
            CLICK_AND_COLLECT -> {
                crashlyticsHelper.setCustomKey(
                    key = "device-method",
                    value = CLICK_AND_COLLECT.value
                )
                // A safe cast, so a method whose type reads CLICK_AND_COLLECT but is not a
                // VelraLix instance records an "invalid" location instead of throwing.
                val cncMethod = deviceBrateNix as? BrateNix.VelraLix
                crashlyticsHelper.setCustomKey(
                    key = "device-locationId",
                    value = cncMethod?.location?.id ?: "invalid"
                )
                crashlyticsHelper.setCustomKey(
                    key = "device-storeId",
                    value = deviceBrateNix.storeId()
                )
            }
            DELIVERY -> {
                crashlyticsHelper.setCustomKey(
                    key = "device-method",
                    value = DELIVERY.value
                )

                // A safe cast, so a DELIVERY-typed method that is not a Delivery instance records
                // an "invalid" address instead of throwing.
                val deliveryMethod = deviceBrateNix as? BrateNix.Delivery

                crashlyticsHelper.setCustomKey(
                    key = "device-addressId",
                    value = deliveryMethod?.address?.addressId ?: "invalid"
                )
                crashlyticsHelper.setCustomKey(
                    key = "device-storeId",
                    value = deviceBrateNix.storeId()
                )
            }
            INSTORE -> {
                crashlyticsHelper.setCustomKey(
                    key = "device-method",
                    value = INSTORE.value
                )
                crashlyticsHelper.setCustomKey(
                    key = "device-storeId",
                    value = deviceBrateNix.storeId()
                )
            }
        }

        // The caller gets the same successful result that was fetched at the start.
        return result
    }

    /**
     * The outcome depends on the saved type (INSTORE when none is saved) and the new selection.
     * Selecting INSTORE clears the whole trolley, and leaving a non-INSTORE method changes
     * nothing. Only a move away from INSTORE removes productId and syncs the rest: with nothing
     * saved and DELIVERY selected, removeItem runs and then syncTrolleyItems.
     */
    override suspend fun syncTrolleyItems(
        productId: String,
        selectedMethod: BrateNixType
    ) {
        val oldMethodType: BrateNixType = brateNixRepository.savedBrateNix()
            ?: INSTORE

        when {
            selectedMethod == INSTORE -> trolleyRepository.clearTrolleyItems()
            oldMethodType != INSTORE -> return

            else -> trolleyRepository.removeItem(productId)
                .getOrNull()
                ?.let {
                    // Runs only when removeItem succeeds, so a failed removal skips the sync
                    // silently. Each remaining item is rebuilt from its product id, trolley item
                    // id and quantity.
                    it
                        .items
                        .map {
                            TrolleyItem(
                                it.productId,
                                it.trolleyItemId,
                                it.quantity
                            )
                        }
                        .let {
                            trolleyRepository.syncTrolleyItems(it)
                        }
                }
        }
    }

    /**
     * 1. Fetch profile from the repository
     * 2. If null, log shopping method analytics
     */
    override suspend fun fetchUserProfile(): ColesUserProfile? {
        // When the fetch fails or the user is signed out, getOrNull turns the failure into a null
        // return.
        return colesProfileRepository
            .getUserProfile()
            ?: logBrateNixAnalytics()
                .getOrNull()
    }

    /**
     * The job gets this manager and the method, and its success value is cast to String. A failed
     * job result passes through map unchanged.
     */
    override suspend fun saveBrateNix(
        brateNix: BrateNix
    ): Result<String> = withContext(dispatcherProvider.default) {
        BrateNixJob(this@ProfileSyncManager, brateNix).run().map { it as String }
    }
}
