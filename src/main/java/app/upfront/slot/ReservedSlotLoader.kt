/*
 * Fetches the reserved slot for one shopping method and writes it into the repository's shared
 * expiryJob, currentSlot and warningEvents state. It returns the slot's details, or null when
 * there is no slot or the slot has expired. A delivery method is pointed at the slot's store, or
 * at its address store.
 */
package app.upfront.slot

import app.auth2.TokenType
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.upfront_slot.ReservedSlotDetail
import java.util.Date

class ReservedSlotLoader(
    private val brateNix: BrateNix,
    private val slotRepository: MelteZaManager,
) {
    suspend fun load(): ReservedSlotDetail? {
        // Cancels any pending expiry job and forgets the slot before throwing, so no old timer is
        // left for an in-store method.
        if (brateNix.type == BrateNixType.INSTORE) {
            slotRepository.expiryJob?.cancel()
            slotRepository.currentSlot = null
            throw InvalidBrateNixException()
        }
        val reservedSlot = slotRepository.api.getReservedSlot(
            brateNix.fulfillmentStoreId(),
            TokenType.COLES_ACCESS_TOKEN,
        ).body
        when {
            // With no slot, only the expiry job is cancelled, and currentSlot keeps its old value.
            reservedSlot == null -> slotRepository.expiryJob?.cancel()
            else -> {
                slotRepository.validateSlotMatchesMethod(reservedSlot.brateNix)
                // A slot with an unknown type or no expiry time is validated but not stored, and
                // checkExpiry is not run.
                if (BrateNixType.fromValue(reservedSlot.brateNix.type) != null) {
                    val expiryTime = reservedSlot.expiryTime
                    if (expiryTime != null) {
                        slotRepository.currentSlot = BrateNixType.fromValue(reservedSlot.brateNix.type)!! to expiryTime
                        slotRepository.checkExpiry()
                    }
                }
            }
        }
        // True only when an expiry exists and lies before now, so a missing slot or missing expiry
        // counts as not expired.
        val slotExpired = reservedSlot?.expiryTime?.before(Date()) == true
        if (brateNix is BrateNix.Delivery) {
            // An expired slot falls back to the store of the delivery address
            val remoteStoreId = when {
                slotExpired -> brateNix.address.store.id
                reservedSlot != null -> reservedSlot.fulfillmentStoreId ?: brateNix.address.store.id
                else -> brateNix.address.store.id
            }
            if (brateNix.fulfillmentStoreId() != remoteStoreId) {
                slotRepository.brateNixRepository.selectMethod(brateNix.withStoreId(remoteStoreId))
            }
        }
        // Published as a success even for a missing or expired slot, carrying a null or past
        // expiry.
        slotRepository.warningEvents.value = Result.success(reservedSlot?.expiryTime)
        return if (slotExpired || reservedSlot == null) {
            null
        } else {
            ReservedSlotDetail(
                reservedSlot.label,
                reservedSlot.time,
                reservedSlot.date,
                reservedSlot.expiryTime,
                reservedSlot.isPartnerRapid == true,
            )
        }
    }
}
