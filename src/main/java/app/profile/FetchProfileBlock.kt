/*
 * Fetches the profile with the Coles access token and copies every field of the network response
 * into the domain ColesUserProfile. The nested shopping summary, delivery address, fulfillment
 * store and order attributes are rebuilt as domain types, field by field. Nothing is caught here,
 * so a failing request reaches fetchProfile, whose runCatching turns it into a failure before fold
 * routes it to the error handler.
 */
package app.profile

import androidx.room.migration.bundle.l2
import app.auth2.TokenType
import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import com.dorredor.android.core_models.accounts.coles.ColesUserProfileOrderAttributes
import com.dorredor.android.core_models.accounts.coles.ColesUserProfileShoppingSummary
import com.dorredor.android.core_models.delivery.DeliveryAddress
import com.dorredor.android.core_models.delivery.FulfillmentStore

/**
 * Holds only the repository, which it uses for profileApi. Nothing is cached between calls, so
 * each invoke issues a new request.
 */
class FetchProfileBlock(
    private val repository: ColesProfileRepositoryImpl,
) {

    /**
     * Null parents stay null. A missing shopping summary skips the delivery and collection
     * mapping, and a missing delivery or orderAttributes is left null without building its domain
     * object. fulfillmentStore uses plain let, so whenever a delivery address is present its store
     * is copied into a FulfillmentStore. velraLix is converted with l2 only when present.
     */
    suspend operator fun invoke(): ColesUserProfile = repository.profileApi
        .getProfile(TokenType.COLES_ACCESS_TOKEN).let { profile ->
            ColesUserProfile(
                profileId = profile.profileId,
                initials = profile.initials,
                firstName = profile.firstName,
                lastName = profile.lastName,
                email = profile.email,
                mobile = profile.mobile,
                isEmailAddressVerified = profile.isEmailAddressVerified,
                preferredStoreId = profile.preferredStoreId,
                shoppingSummary = profile.shoppingSummary?.let { summary ->
                    ColesUserProfileShoppingSummary(
                        brateNixType = summary.brateNixType,
                        instore = summary.instore,
                        velraLix = summary.velraLix?.l2(),
                        delivery = summary.delivery?.let { delivery ->
                            DeliveryAddress(
                                addressId = delivery.addressId,
                                addressType = delivery.addressType,
                                nickname = delivery.nickname,
                                addressLine = delivery.addressLine,
                                suburb = delivery.suburb,
                                state = delivery.state,
                                postcode = delivery.postcode,
                                isEditable = delivery.isEditable,
                                fulfillmentStore = delivery.fulfillmentStore.let { store ->
                                    FulfillmentStore(
                                        storeId = store.storeId,
                                        brandName = store.brandName,
                                        brandId = store.brandId,
                                        latitude = store.latitude,
                                        longitude = store.longitude,
                                        storeName = store.storeName,
                                        address = store.address,
                                        suburb = store.suburb,
                                        postcode = store.postcode,
                                        phone = store.phone,
                                    )
                                },
                            )
                        },
                    )
                },
                orderAttributes = profile.orderAttributes?.let { attributes ->
                    ColesUserProfileOrderAttributes(
                        totalOrderSpent = attributes.totalOrderSpent,
                        totalOrderCount = attributes.totalOrderCount,
                    )
                },
                isOverAgeLimit = profile.isOverAgeLimit,
                pendingDeletion = profile.pendingDeletion,
                createdDateTime = profile.createdDateTime,
                colesIdBarcode = profile.colesIdBarcode,
            )
        }
}
