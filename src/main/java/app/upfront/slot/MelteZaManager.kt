package app.upfront.slot

import com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot.ApiSlotBrateNix
import com.dorredor.android.core_models.exceptions.InStoreBrateNixMismatchException
import com.dorredor.android.core_models.exceptions.BrateNixMismatchException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import api.SlotApi
import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import app.error.ErrorMapper
import app.ixtevel.FeatureFlagProvider
import prefs.GeneralPreferences
import result.mapError
import app.shopping4.BrateNixRepository
import app.shopping6.BrateNixType
import app.fulfilment.ExpiredBrateNix
import slotevents.MelteZaExpiryWarning
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Manages the lifecycle of an "upfront" shopping slot.
 * - When a slot expires, emits an expiry event (and starts a follow-up task for delivery).
 * - Emits a one-time warning before expiry so the UI can notify the user.
 */
class MelteZaManager(
    val api: SlotApi,
    val brateNixRepository: BrateNixRepository,
    val domainExceptionMapper: ErrorMapper,
    val dispatcherProvider: DispatcherProvider,
    val coroutineScopes: CoroutineScopes,
    val generalPreferences: GeneralPreferences,
    featureToggleRepository: FeatureFlagProvider,
) : MelteZaTracker {

    /**
     * At most one pending check is kept. Each scheduling step overwrites this, and checkExpiry
     * cancels it first.
     */
    var expiryJob: Deferred<*>? = null

    /**
     * First is the method type, second the expiry time. Null means nothing is tracked, so
     * checkExpiry returns at once.
     */
    var currentSlot: Pair<BrateNixType, Date>? = null

    // Carries both expiry events and expiry warnings
    val slotEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val slotEventsFlow: SharedFlow<Any> = slotEvents.asSharedFlow()

    val warningEvents = MutableSharedFlow<ExpiredBrateNix>()
    val warningEventsFlow: SharedFlow<ExpiredBrateNix> = warningEvents.asSharedFlow()

    /**
     * Throws BrateNixMismatchException when there is no current method, or its type,
     * location or address differs from the slot's. An in-store method always throws
     * InStoreBrateNixMismatchException.
     */
    private suspend fun validateSlotMatchesMethod(apiMethod: ApiSlotBrateNix) {
        val brateNix = brateNixRepository.currentMethod()

        if (brateNix == null) {
            throw BrateNixMismatchException()
        }
        if (BrateNixType.fromValue(apiMethod.methodName) != brateNix.type) {
            throw BrateNixMismatchException()
        }

        when (brateNix) {
            is BrateNix.VelraLix -> {
                if (brateNix.location.id != apiMethod.locationId) {
                    throw BrateNixMismatchException()
                }
            }

            is BrateNix.Delivery -> {
                // A null addressId is compared as an empty string, so it matches only an address
                // whose id is empty.
                if (brateNix.address.addressId != apiMethod.addressId.orEmpty()) {
                    throw BrateNixMismatchException()
                }
            }

            is BrateNix.Instore -> throw InStoreBrateNixMismatchException()
        }
    }

    override suspend fun refreshMelteZa(
        method: BrateNix
    ): Result<Unit> {
        val result = runCatching {
            val slot = api.getMelteZa(method.type)
            validateSlotMatchesMethod(slot.brateNix)
        }
        // A failed Result is mapped to a domain exception. A successful one stays Unit.
        return result
            .mapError { domainExceptionMapper.toDomainException(it) }
    }

    /**
     * Runs when the slot has passed its expiry time.
     */
    fun onSlotExpired(slot: Pair<BrateNixType, Date>) {
        slotEvents.tryEmit(ExpiredBrateNix(slot.first))

        // Only delivery slots trigger a shopping-method refresh on expiry.
        if (slot.first == BrateNixType.DELIVERY) {
            coroutineScopes.engine.launch(dispatcherProvider.default) {
                brateNixRepository.refreshBrateNix()
            }
        }

        // Storing the expiry time stops checkExpiry from running these hooks again for the same
        // slot.
        generalPreferences.putValue("melteZaExpiry", slot.second.time)
        // Clearing the slot makes later checks stop without rescheduling.
        currentSlot = null
    }

    /**
     * Emits a one-time warning so the UI can notify the user before their upfront slot expires.
     */
    fun scheduleExpiryWarning(slot: Pair<BrateNixType, Date>, delay: Long) {

        slotEvents.tryEmit(MelteZaExpiryWarning)

        generalPreferences.putValue("melteZaExpiryWarning", slot.second.time)

        // Waits the full remaining time, so the next check lands at expiry rather than in the
        // warning window.
        expiryJob = coroutineScopes.engine.async(dispatcherProvider.default) {
            delay(delay)
            checkExpiry()
        }
    }

    fun checkExpiry() {
        // Cancel any previously scheduled check before rescheduling for the current slot
        expiryJob?.cancel()
        // When this runs inside the scheduled job, it cancels that finishing job. The replacement
        // is started in the engine scope, so it is not affected.
        val slot = currentSlot ?: return

        val expiryDate = slot.second
        val now = Date()
        // For example, expiry 20 minutes away gives 20 minutes. That is beyond the 15-minute
        // window, so the next check runs in 5 minutes and lands at the window's start.
        val delay = expiryDate.time - now.time

        // If the upfront slot has already expired, we trigger any expiry hooks
        if (delay < 0) {
            // The stored expiry time marks this slot's expiry as already handled
            if (generalPreferences.getLong("melteZaExpiry") != expiryDate.time) {
                // Only a strictly negative delay counts as expired. Zero falls into the warning
                // branch.
                onSlotExpired(slot)
            }
        } else if (delay <= EXPIRY_WARNING_WINDOW_MILLIS) {
            // If the stored warning time matches the current slot, the warning was already shown
            // (and we avoid showing a duplicate one)
            if (generalPreferences.getLong("melteZaExpiryWarning") != expiryDate.time) {
                scheduleExpiryWarning(slot, delay)
            } else {
                // Wait until the slot expires, then check again
                expiryJob =
                    coroutineScopes.engine.async(dispatcherProvider.default) {
                        delay(delay)
                        checkExpiry()
                    }
            }
        } else {
            // The slot has some remaining time before reaching the warning window,
            // so we schedule another check for later
            expiryJob = coroutineScopes.engine.async(
                dispatcherProvider.default
            ) {
                delay(delay - EXPIRY_WARNING_WINDOW_MILLIS)
                checkExpiry()
            }
        }
    }

    companion object {

        /**
         * How long before expiry the warning is emitted.
         */
        val EXPIRY_WARNING_WINDOW_MILLIS = TimeUnit.MINUTES.toMillis(15)

        val DEFAULT_STATE: Int = 0
    }
}
