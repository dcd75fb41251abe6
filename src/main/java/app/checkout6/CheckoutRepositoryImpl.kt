/*
 * Implements the checkout repository by turning each method's arguments into a CheckoutApi call
 * and converting the outcome into a Result of a core checkout model. Most methods follow one path:
 * build an optional request body, call a single api endpoint, then fold the outcome so success
 * goes through a response mapper and failure through a method-specific error mapper. Three methods
 * instead delegate to helper coroutines and pass the repository itself as repo:
 * orderConfirmCoroutine and checkoutStartCoroutine run inside runCatching, and
 * collectablesOptStatusFlowCoroutine runs on the IO dispatcher. Mappers are created fresh on every
 * call, and many receive the repository instance. The class holds only constructor-supplied
 * references and no mutable state.
 */
package app.checkout6

import api.CheckoutApi
import app.auth2.TokenType
import app.device.MonitoringService
import app.ixtevel.FeatureFlagProvider
import app.engine2.DispatcherProvider
import app.error.ErrorMapper
import result.mapError
import checkout.summary.CheckoutEventSink
import checkout.summary.CheckoutUpdateMapper
import checkout.summary.CheckoutStateSink
import summary.CheckoutTrackingSink
import app.recommendation.Recommendation
import com.dorredor.android.capp_network.bff_domain.api.models.SlotsSelectionResponse
import com.dorredor.android.capp_network.bff_domain.api.models.MelteZaReserveResponse
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutOrderSummary
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutReserveResponse
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutResponse
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutUpdateSummary
import com.dorredor.android.core_models.checkout.Checkout
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirm
import com.dorredor.android.core_models.checkout.order_confirm.UpdateCollectablesOptStatus
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderTag
import com.dorredor.android.core_models.slot_selection.MelteZaReserve
import com.dorredor.android.core_models.slot_selection.SlotsSelection
import com.dorredor.android.capp_network.bff_domain.api.models.MelteZaReserveRequest
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiPaymentVerificationResponse
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutReserveRequest
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ItemLevelSubPreferenceRequest
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.TrolleyReviewSubstitutionRequest
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderUserCreditRequest
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApplyPromoRequest
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import com.dorredor.android.core_models.checkout.ItemLevelSubPreference
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo
import kotlinx.coroutines.withContext
import prefs.GeneralPreferences

/**
 * Repository for retrieving/updating checkout summary-related data.
 */
class CheckoutRepositoryImpl(
    val api: CheckoutApi,
    @JvmField val checkoutReserveMapper: CheckoutStateSink,
    @JvmField val checkoutOrderMapper: CheckoutEventSink,
    @JvmField val checkoutApplyPromoCodeMapper: CheckoutUpdateMapper,
    private val orderConfirmResponseMapper: CheckoutTrackingSink,
    @JvmField val domainExceptionMapper: ErrorMapper,
    val generalPreferences: GeneralPreferences,
    featureToggleRepository: FeatureFlagProvider,
    private val dispatcherProvider: DispatcherProvider,
    @JvmField val monitoring: MonitoringService,
) : CheckoutRepository {

    /**
     * Posts a slot reservation for the given store and trolley. sessionId is sent as apiVersion
     * and urlFor500Page as mcn. A successful response goes to a CheckoutReserveMapper built with
     * storeId, the repository and htmlUrl, so the mapped reserve can draw on those values as well
     * as the response. Failures go through CheckoutErrorMapper.
     */
    override suspend fun reserveCheckout(
        storeId: String,
        trolleyId: String,
        checkoutReserveInfo: CheckoutReserveInfo,
        htmlUrl: String,
        sessionId: String?,
        urlFor500Page: String?,
    ): Result<CheckoutReserve> {
        // Three fields are renamed on the way into the request: enabled becomes savePreference,
        // deliveryType becomes signatureType, and reservationId becomes instruction. The slot,
        // shift and bagging ids keep their names.
        val request = CheckoutReserveRequest(
            slotId = checkoutReserveInfo.slotId,
            shiftId = checkoutReserveInfo.shiftId,
            baggingOptionId = checkoutReserveInfo.baggingOptionId,
            savePreference = checkoutReserveInfo.enabled,
            signatureType = checkoutReserveInfo.deliveryType,
            instruction = checkoutReserveInfo.reservationId,
        )
        // Each branch of the fold yields the returned Result. New mapper objects are created here
        // instead of using the injected mapper fields.
        return api.postCheckoutReserve(
            storeId = storeId,
            trolleyId = trolleyId,
            apiVersion = sessionId,
            mcn = urlFor500Page,
            checkoutReserveRequest = request,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { checkoutReserve: CheckoutReserveResponse ->
                CheckoutReserveMapper(storeId, this, htmlUrl).map(checkoutReserve)
            },
            mapError = { errorResponse: Throwable ->
                CheckoutErrorMapper(this).map(errorResponse)
            },
        )
    }

    /**
     * Places the order through orderConfirmCoroutine and never calls api directly. runCatching
     * turns any thrown exception into a failure, and mapError then hands it to
     * CheckoutUpdateErrorMapper.
     */
    override suspend fun placeOrder(
        trolleyId: String,
        baseStoreCartIdentifier: String?,
        paymentMethod: String?,
        checkoutBlockIds: List<CheckoutOrderTag>?,
        baseImageUrl: String?,
        baseApiVersion: String?,
        checkoutCountryCode: String?,
        checkoutDeviceType: String?,
    ): Result<OrderConfirm> = runCatching {
        // Arguments are renamed as they pass through: trolleyId to checkoutId,
        // baseStoreCartIdentifier to correlationId, paymentMethod to orderId, baseImageUrl to
        // gatewayRecommendation, and baseApiVersion to baseImageUrl. Null strings become empty,
        // except checkoutCountryCode and checkoutDeviceType, which go through as possibly null
        // gatewayOrderId and transactionId. A null checkoutBlockIds becomes an empty list.
        orderConfirmCoroutine(
            repo = this@CheckoutRepositoryImpl,
            checkoutId = trolleyId,
            correlationId = baseStoreCartIdentifier.orEmpty(),
            items = checkoutBlockIds.orEmpty(),
            orderId = paymentMethod.orEmpty(),
            gatewayRecommendation = baseImageUrl.orEmpty(),
            gatewayOrderId = checkoutCountryCode,
            transactionId = checkoutDeviceType,
            baseImageUrl = baseApiVersion.orEmpty(),
        )
    }.mapError { errorResponse ->
        CheckoutUpdateErrorMapper(this@CheckoutRepositoryImpl).map(
            errorResponse
        )
    }

    /**
     * Reads the checkout order with no request body. The three nullable ids are sent unchanged as
     * storeId, trolleyId and apiVersion. Success is mapped by UpdateSummaryForwarder and failure
     * by CheckoutFailureMapper.
     */
    override suspend fun fetchCheckoutOrder(
        baseStoreCartDetailIdentifier: String?,
        baseImageUrl: String?,
        baseApiVersion: String?,
    ): Result<CheckoutUpdateSummary> {
        return api.getCheckoutOrder(
            storeId = baseStoreCartDetailIdentifier,
            trolleyId = baseImageUrl,
            apiVersion = baseApiVersion,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { response: ApiCheckoutUpdateSummary ->
                UpdateSummaryForwarder(this)
                    .map(response)
            },
            mapError = { errorResponse: Throwable ->
                CheckoutFailureMapper(this).map(
                    errorResponse
                )
            },
        )
    }

    /**
     * htmlUrl is sent as storeId, sessionId as apiVersion and customerId as mcn. The
     * SlotsSelectionMapper takes no constructor arguments, so the SlotsSelection it builds comes
     * from the response alone. Failures go through DeliveryAddressErrorMapper.
     */
    override suspend fun updateCheckoutDetails(
        htmlUrl: String?,
        trolleyId: String,
        sessionId: String?,
        customerId: String?,
    ): Result<SlotsSelection> {
        return api.putCheckoutDetails(
            storeId = htmlUrl,
            trolleyId = trolleyId,
            apiVersion = sessionId,
            mcn = customerId,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { response: SlotsSelectionResponse ->
                SlotsSelectionMapper()
                    .map(response)
            },
            mapError = { errorResponse: Throwable ->
                DeliveryAddressErrorMapper(this).map(
                    errorResponse
                )
            },
        )
    }

    /**
     * Loads the checkout. baseDateFormatThreadLocal is sent as requestId and buildId as traceId,
     * and all ids may be null. CheckoutResponseMapper builds the Checkout from the response only,
     * while CheckoutErrorMapper2 gets the repository to map failures.
     */
    override suspend fun fetchCheckoutReserve(
        baseStoreIdentifier: String?,
        baseImageUrl: String?,
        baseDateFormatThreadLocal: String?,
        buildId: String?,
    ): Result<Checkout> {
        return api.getCheckoutReserve(
            storeId = baseStoreIdentifier,
            trolleyId = baseImageUrl,
            requestId = baseDateFormatThreadLocal,
            traceId = buildId,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { apiCheckoutReserveResponse: CheckoutResponse ->
                CheckoutResponseMapper().map(
                    apiCheckoutReserveResponse
                )
            },
            mapError = { wcError: Throwable ->
                CheckoutErrorMapper2(this).map(
                    wcError
                )
            },
        )
    }

    override suspend fun applyPromoCode(
        baseStoreIdentifier: String?,
        baseImageUrl: String?,
        promoCode: String,
    ): Result<CheckoutUpdateSummary> {
        // The promo code is the only non-nullable input and the only value in the request body.
        // The store and trolley ids are passed as separate call arguments.
        val request = ApplyPromoRequest(promoCode)
        // A success is mapped by CheckoutUpdateSummaryMapper. A rejected or failed request goes
        // through CheckoutStartErrorMapper.
        return api.postApplyPromo(
            storeId = baseStoreIdentifier,
            trolleyId = baseImageUrl,
            applyPromoRequest = request,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { apiCheckoutApplyPromoCodeResponse: ApiCheckoutUpdateSummary ->
                CheckoutUpdateSummaryMapper(this)
                    .map(apiCheckoutApplyPromoCodeResponse)
            },
            mapError = { errorResponse: Throwable ->
                CheckoutStartErrorMapper(this)
                    .map(errorResponse)
            },
        )
    }

    /**
     * Only the store id is sent as a separate call argument. Success is mapped by
     * UpdateSummaryForwarderAlt and failure by ErrorMapperAlt, both given the repository.
     */
    override suspend fun applyUserCredit(
        baseStoreIdentifier: String?,
        baseImageUrl: String?,
        userCreditsId: List<String>,
    ): Result<CheckoutUpdateSummary> {
        // The checkout id travels in the request body with the credit ids, sent unchanged even
        // when empty.
        val request = ApiCheckoutOrderUserCreditRequest(
            feeTitle = baseImageUrl.orEmpty(),
            creditIds = userCreditsId,
        )
        return api.postUserCredit(
            storeId = baseStoreIdentifier,
            checkoutOrderUserCreditRequest = request,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { apiCheckoutApplyPromoCodeResponse: ApiCheckoutUpdateSummary ->
                UpdateSummaryForwarderAlt(this)
                    .map(apiCheckoutApplyPromoCodeResponse)
            },
            mapError = { errorResponse: Throwable ->
                ErrorMapperAlt(this).map(
                    errorResponse
                )
            },
        )
    }

    /**
     * Sends the trolley-review substitution choices and maps the reply into a
     * CheckoutOrderSummary. Failures go through CheckoutErrorMapper3.
     */
    override suspend fun submitSubstitutions(
        htmlUrl: String?,
        substitutionInfo: TrolleyReviewSubstitutionInfo,
    ): Result<CheckoutOrderSummary> {
        // The request is built inside the runCatching block together with the call, so the fold below
        // receives the outcome of both steps.
        return runCatching {
            // itemLevelSubs is copied with a safe call, so a null list stays null in the request.
            // Otherwise each preference becomes one ItemLevelSubPreferenceRequest in the same
            // order; for example, two preferences give a two-entry list with matching itemId,
            // itemSubstitutionSelected and productId.
            val request = TrolleyReviewSubstitutionRequest(
                substitution = substitutionInfo.substitution,
                itemLevelSubs = substitutionInfo.itemLevelSubs?.map { itemLevelSubPreference: ItemLevelSubPreference ->
                    ItemLevelSubPreferenceRequest(
                        itemId = itemLevelSubPreference.itemId,
                        itemSubstitutionSelected = itemLevelSubPreference.itemSubstitutionSelected,
                        productId = itemLevelSubPreference.productId,
                    )
                },
            )
            // The onSuccess branch takes this call's value directly as an ApiCheckoutOrderSummary.
            // postSubstitutions therefore reports failure by throwing, which runCatching captures.
            api.postSubstitutions(
                storeId = htmlUrl,
                trolleyReviewSubstitutionRequest = request,
                tokenType = TokenType.COLES_ACCESS_TOKEN,
            )
        }.fold(
            onSuccess = { response: ApiCheckoutOrderSummary ->
                CheckoutOrderSummaryMapper(this)
                    .map(response)
            },
            mapError = { errorResponse: Throwable ->
                CheckoutErrorMapper3(this).map(
                    errorResponse
                )
            },
        )
    }

    /**
     * Parameter roles follow their position rather than their names. baseApiVersion becomes the
     * slotId and clsCartApiVersion the shiftId, each emptied when null. baseDateFormatThreadLocal
     * is sent as requestId and baseColIdpClientId as traceId.
     */
    override suspend fun reserveMelteZa(
        baseStoreIdentifier: String?,
        baseImageUrl: String?,
        baseDateFormatThreadLocal: String?,
        baseColIdpClientId: String?,
        baseApiVersion: String?,
        clsCartApiVersion: String?,
    ): Result<MelteZaReserve> {
        // Only the slot and shift go into the request body; the other four parameters are passed
        // as separate call arguments.
        val request = MelteZaReserveRequest(
            shiftId = clsCartApiVersion.orEmpty(),
            slotId = baseApiVersion.orEmpty(),
        )
        // Success uses MelteZaReserveMapper.mapMelteZaReserveResponse, with no repository
        // reference. Failure uses ReserveMelteZaErrorMapper.
        return api.postMelteZaReserve(
            storeId = baseStoreIdentifier,
            trolleyId = baseImageUrl,
            requestId = baseDateFormatThreadLocal,
            traceId = baseColIdpClientId,
            melteZaReserveRequest = request,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { melteZaReserveResponse: MelteZaReserveResponse ->
                MelteZaReserveMapper().mapMelteZaReserveResponse(
                    melteZaReserveResponse
                )
            },
            mapError = { wcError: Throwable ->
                ReserveMelteZaErrorMapper(this).map(
                    wcError
                )
            },
        )
    }

    /**
     * Produces a Recommendation from a payment verification response. deliveryAddressId goes in as
     * cartId, checkoutOrderRequest as provider, fulfilmentType as addressId and torqIpt as
     * couponCode. The Int values placementId and bundleId pass unchanged as providerType and
     * waitTime. PaymentVerificationMapper receives the original, possibly null deliveryAddressId
     * rather than the emptied value.
     */
    override suspend fun fetchOrderSummary(
        orderType: String?,
        deliveryAddressId: String?,
        checkoutOrderRequest: String?,
        fulfilmentType: String?,
        placementId: Int,
        bundleId: Int,
        torqIpt: String?,
    ): Result<Recommendation> = runCatching {
        // The order type is sent as the payment method; the other values go into the request,
        // and the response is mapped together with deliveryAddressId.
        checkoutStartCoroutine(
            repo = this@CheckoutRepositoryImpl,
            cartId = deliveryAddressId.orEmpty(),
            provider = checkoutOrderRequest.orEmpty(),
            addressId = fulfilmentType.orEmpty(),
            providerType = placementId,
            waitTime = bundleId,
            couponCode = torqIpt.orEmpty(),
            paymentMethod = orderType.orEmpty(),
        )
    }.fold(
        onSuccess = { paymentVerificationData: ApiPaymentVerificationResponse ->
            PaymentVerificationMapper(
                this, deliveryAddressId
            ).map(
                paymentVerificationData,
            )
        },
        mapError = { errorResponse: Throwable ->
            PaymentVerificationErrorMapper(this).map(
                errorResponse
            )
        },
    )

    /**
     * Loads the collectables opt-in status. Every nullable input is turned into an empty string
     * before being passed to the helper.
     */
    override suspend fun loadOrderDetails(
        baseStoreIdentifier: String?,
        baseImageUrl: String?,
        baseDateFormatThreadLocal: String?,
        buildId: String?,
    ): Result<UpdateCollectablesOptStatus> {
        // The helper runs on dispatcherProvider.io, so the caller's dispatcher does not do this
        // work. withContext resumes the caller with the helper's Result once it finishes.
        val pendingCartSearchResult = withContext(
            dispatcherProvider.io,
        ) {
            // baseStoreIdentifier becomes defaultShippingInfo, baseImageUrl becomes
            // currentOptInStatus, baseDateFormatThreadLocal becomes lastKnownOptInStatus, and
            // buildId becomes methodType.
            collectablesOptStatusFlowCoroutine(
                repo = this@CheckoutRepositoryImpl,
                defaultShippingInfo = baseStoreIdentifier.orEmpty(),
                currentOptInStatus = baseImageUrl.orEmpty(),
                lastKnownOptInStatus = baseDateFormatThreadLocal.orEmpty(),
                methodType = buildId.orEmpty(),
            )
        }

        // No runCatching or error mapper wraps this path. The helper's Result is returned as is,
        // and anything it throws reaches the caller.
        return pendingCartSearchResult
    }
}
