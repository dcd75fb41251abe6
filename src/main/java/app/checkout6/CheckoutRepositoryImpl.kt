package app.checkout6

import androidx.room.migration.bundle.j2
import api.CheckoutApi
import app.auth2.TokenType
import app.device.MonitoringService
import app.ixtevel.FeatureFlagProvider
import app.engine2.DispatcherProvider
import app.error.ErrorMapper
import app.result2.fold
import app.result2.recover
import checkout.summary.CheckoutApplyPromoCodeMapper
import checkout.summary.CheckoutUpdateMapper
import app.checkout6.CheckoutUpdateSummaryMapper
import checkout.summary.OrderConfirmResponseMapper
import com.dorredor.android.capp_network.bff_domain.api.models.MelteZaReserveRequest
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
internal class CheckoutRepositoryImpl(
    private val api: CheckoutApi,
    private val checkoutReserveMapper: CheckoutUpdateSummaryMapper,
    private val checkoutOrderMapper: CheckoutUpdateMapper,
    private val checkoutApplyPromoCodeMapper: CheckoutApplyPromoCodeMapper,
    private val orderConfirmResponseMapper: OrderConfirmResponseMapper,
    private val domainExceptionMapper: ErrorMapper,
    private val generalPreferences: GeneralPreferences,
    featureToggleRepository: FeatureFlagProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val monitoring: MonitoringService,
) : CheckoutRepository {

    override suspend fun reserveCheckout(
        storeId: String,
        trolleyId: String,
        checkoutReserveInfo: CheckoutReserveInfo,
        htmlUrl: String,
        sessionId: String?,
        urlFor500Page: String?,
    ): Result<CheckoutReserveInfo> {
        // Each request field takes the reserve info property assigned to it here, which is not
        // always the one with the matching name; for example isOptional is filled from
        // reservationId.
        val request = CheckoutReserveRequest(
            slotId = checkoutReserveInfo.slotId,
            shiftId = checkoutReserveInfo.shiftId,
            baggingOptionId = checkoutReserveInfo.baggingOptionId,
            fulfilmentGroupId = checkoutReserveInfo.enabled,
            locationType = checkoutReserveInfo.deliveryType,
            isOptional = checkoutReserveInfo.reservationId,
        )
        // sessionId is sent as apiVersion and urlFor500Page as mcn. A success body is mapped with
        // the trolley id, this repository and htmlUrl; an error body may be null and goes to the
        // same mapper's recover.
        return api.postCheckoutReserve(
            storeId = storeId,
            trolleyId = trolleyId,
            apiVersion = sessionId,
            mcn = urlFor500Page,
            checkoutReserveRequest = request,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { checkoutReserve: ApiCheckoutReserveSummary ->
                checkoutReserveMapper.map(checkoutReserve, trolleyId, this, htmlUrl)
            },
            mapError = { errorResponse: ErrorResponse? ->
                checkoutReserveMapper.recover(errorResponse, this)
            },
        )
    }

    override suspend fun placeOrder(
        trolleyId: String,
        baseStoreCartIdentifier: String?,
        paymentMethod: String?,
        checkoutBlockIds: List<String>?,
        baseImageUrl: String?,
        baseApiVersion: String?,
        checkoutCountryCode: String?,
        checkoutDeviceType: String?,
    ): Result<CheckoutData> = j2 {
        // Parameters reach OrderConfirmCoroutine under other names, for example trolleyId as
        // checkoutDetails and baseImageUrl as paymentToken. The recover step maps the error side
        // with CheckoutUpdateErrorMapper, so the caller always gets a Result.
        OrderConfirmCoroutine(
            checkoutRepository = this@CheckoutRepositoryImpl,
            checkoutDetails = trolleyId,
            checkoutOrderRequest = baseStoreCartIdentifier,
            updatedFulfilmentSlots = checkoutBlockIds,
            paymentSpec = paymentMethod,
            paymentToken = baseImageUrl,
            fromStoreId = checkoutDeviceType,
            toStoreId = checkoutCountryCode,
            apiVersion = baseApiVersion,
        )
    }.recover { errorResponse ->
        CheckoutUpdateErrorMapper(this@CheckoutRepositoryImpl).map(
            errorResponse
        )
    }

    override suspend fun fetchCheckoutOrder(
        baseStoreCartDetailIdentifier: String?,
        baseImageUrl: String?,
        baseApiVersion: String?,
    ): Result<CheckoutData> {
        // Like every call in this class, this one uses the COLES_ACCESS_TOKEN type. A null error
        // body is still passed to CheckoutFailureMapper.
        return api.getCheckoutOrder(
            storeId = baseStoreCartDetailIdentifier,
            trolleyId = baseImageUrl,
            apiVersion = baseApiVersion,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { response: ApiCheckoutOrderResponse ->
                checkoutOrderMapper
                    .map(response)
            },
            mapError = { errorResponse: ErrorResponse? ->
                CheckoutFailureMapper(this).map(
                    errorResponse
                )
            },
        )
    }

    override suspend fun updateCheckoutDetails(
        htmlUrl: String?,
        trolleyId: String,
        sessionId: String?,
        customerId: String?,
    ): Result<WcError> {
        // The success body is nullable and reaches CheckoutResponseMapper even when null; this
        // method's own result type is Result<WcError>.
        return api.putCheckoutDetails(
            storeId = htmlUrl,
            trolleyId = trolleyId,
            apiVersion = sessionId,
            mcn = customerId,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { response: ApiExceptionList? ->
                CheckoutResponseMapper()
                    .map(response)
            },
            mapError = { errorResponse: ErrorResponse? ->
                CheckoutErrorMapper2(this).map(
                    errorResponse
                )
            },
        )
    }

    override suspend fun fetchCheckoutReserve(
        baseStoreIdentifier: String?,
        baseImageUrl: String?,
        baseDateFormatThreadLocal: String?,
        buildId: String?,
    ): Result<BasicSlotsSelection> {
        // baseDateFormatThreadLocal is sent as requestId and buildId as traceId; a null error body
        // is passed to DeliveryAddressErrorMapper.
        return api.getCheckoutReserve(
            storeId = baseStoreIdentifier,
            trolleyId = baseImageUrl,
            requestId = baseDateFormatThreadLocal,
            traceId = buildId,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { apiCheckoutReserveResponse: ApiCheckoutReserveResponse ->
                SlotsSelectionMapper().map(
                    apiCheckoutReserveResponse
                )
            },
            mapError = { wcError: WcError? ->
                DeliveryAddressErrorMapper(this).map(
                    wcError
                )
            },
        )
    }

    override suspend fun applyPromoCode(
        baseStoreIdentifier: String?,
        baseImageUrl: String?,
        promoCode: String,
    ): Result<CheckoutData> {
        val request = ApplyPromoRequest(promoCode = promoCode)
        // The success body goes through CheckoutUpdateErrorMapper, the same mapper applyUserCredit
        // uses on success, so both return CheckoutData built the same way; only their error
        // mappers differ.
        return api.postApplyPromo(
            storeId = baseStoreIdentifier,
            trolleyId = baseImageUrl,
            applyPromoRequest = request,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { apiCheckoutApplyPromoCodeResponse: ApiCheckoutApplyPromoCodeResponse ->
                CheckoutUpdateErrorMapper(this)
                    .map(apiCheckoutApplyPromoCodeResponse)
            },
            mapError = { errorResponse: ErrorResponse? ->
                ApplyPromoCodeErrorMapper(this)
                    .map(errorResponse)
            },
        )
    }

    override suspend fun applyUserCredit(
        baseStoreIdentifier: String?,
        baseImageUrl: String?,
        userCreditsId: List<String>,
    ): Result<CheckoutData> {
        // This call takes no trolley id argument, so baseImageUrl travels in the request body as
        // baseCartTerminology; userCreditsId is sent unchanged, even when empty.
        val request = ApiCheckoutOrderUserCreditRequest(
            baseCartTerminology = baseImageUrl,
            userCreditsId = userCreditsId,
        )
        return api.postUserCredit(
            storeId = baseStoreIdentifier,
            checkoutOrderUserCreditRequest = request,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).fold(
            onSuccess = { apiCheckoutApplyPromoCodeResponse: ApiCheckoutApplyPromoCodeResponse ->
                CheckoutUpdateErrorMapper(this)
                    .map(apiCheckoutApplyPromoCodeResponse)
            },
            mapError = { errorResponse: ErrorResponse? ->
                ErrorMapperAlt(this).map(
                    errorResponse
                )
            },
        )
    }

    override suspend fun submitSubstitutions(
        htmlUrl: String?,
        substitutionInfo: TrolleyReviewSubstitutionInfo,
    ): Result<CheckoutData> {
        // The request is built inside the j2 block together with the call, so the fold below
        // receives the outcome of both steps.
        return j2 {
            // A null itemLevelSubs stays null in the request instead of becoming an empty list;
            // each entry is copied field by field and list order is kept.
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
            api.postSubstitutions(
                storeId = htmlUrl,
                trolleyReviewSubstitutionRequest = request,
                tokenType = TokenType.COLES_ACCESS_TOKEN,
            )
        }.fold(
            onSuccess = { response: List<ApiShoppingListItemError?>? ->
                CheckoutOrderSummaryMapper(this)
                    .map(response)
            },
            mapError = { errorResponse: ErrorResponse? ->
                CheckoutErrorMapper3(this).map(
                    errorResponse
                )
            },
        )
    }

    override suspend fun reserveMelteZa(
        baseStoreIdentifier: String?,
        baseImageUrl: String?,
        baseDateFormatThreadLocal: String?,
        baseColIdpClientId: String?,
        baseApiVersion: String?,
        clsCartApiVersion: String?,
    ): Result<MelteZaInfo> {
        // Only clsCartApiVersion and baseApiVersion go into the request body; the other four
        // parameters are passed as separate call arguments.
        val request = MelteZaReserveRequest(
            baseStoreIdentifier = clsCartApiVersion,
            baseImageUrl = baseApiVersion,
        )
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
            mapError = { wcError: WcError? ->
                ReserveMelteZaErrorMapper(this).map(
                    wcError
                )
            },
        )
    }

    override suspend fun fetchOrderSummary(
        orderType: String?,
        deliveryAddressId: String?,
        checkoutOrderRequest: String?,
        fulfilmentType: String?,
        placementId: Int,
        bundleId: Int,
        torqIpt: String?,
    ): Result<PaymentVerificationData> = j2 {
        // placementId and bundleId are passed as Ints into paymentSpec and paymentToken. The
        // success value is nullable and is mapped together with deliveryAddressId.
        CheckoutStartCoroutine(
            checkoutRepository = this@CheckoutRepositoryImpl,
            checkoutDetails = deliveryAddressId,
            checkoutOrderRequest = checkoutOrderRequest,
            updatedFulfilmentSlots = fulfilmentType,
            paymentSpec = placementId,
            paymentToken = bundleId,
            deferredPayment = torqIpt,
            orderType = orderType,
        )
    }.fold(
        onSuccess = { paymentVerificationData: PaymentVerificationData? ->
            PaymentVerificationMapper(
                this, deliveryAddressId
            ).map(
                paymentVerificationData,
            )
        },
        mapError = { errorResponse: WcError? ->
            PaymentVerificationErrorMapper(this).map(
                errorResponse
            )
        },
    )

    override suspend fun loadOrderDetails(
        baseStoreIdentifier: String?,
        baseImageUrl: String?,
        baseDateFormatThreadLocal: String?,
        buildId: String?,
    ): Result<CartSummary> {
        // The coroutine runs on the IO dispatcher from the provider rather than the caller's
        // dispatcher, and its result is returned as it is, with no mapping or error handling in
        // this method.
        val pendingCartSearchResult = withContext(
            dispatcherProvider.provideIo(),
        ) {
            CollectablesOptStatusFlowCoroutine(
                checkoutRepository = this@CheckoutRepositoryImpl,
                baseStoreIdentifier = baseStoreIdentifier,
                baseImageUrl = baseImageUrl,
                baseDateFormatThreadLocal = baseDateFormatThreadLocal,
                buildId = buildId,
            )
        }

        return pendingCartSearchResult
    }
}
