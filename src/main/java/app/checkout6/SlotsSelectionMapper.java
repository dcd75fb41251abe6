/*
 * Turns a slot-selection response into a SlotsSelection that holds the full converted days, a copy
 * filtered to bookable slots, and the position of the first reserved slot. invokeSuspend converts
 * each day with CheckoutDayMapperKt.toCheckoutDay, then rebuilds every day and time period with
 * only the slots whose status resolves to AVAILABLE. It finally hands the filtered days to
 * findReservedSlotIndices. map runs invoke with a null continuation, and create stores the
 * response on a fresh copy.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import app.ordering.model.AvailabilityStatus;
import kotlin.Unit;
import com.dorredor.android.capp_network.bff_domain.api.models.SlotsSelectionResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutDayResponse;
import com.dorredor.android.core_models.checkout.CheckoutDay;
import com.dorredor.android.core_models.checkout.Slot;
import com.dorredor.android.core_models.checkout.TimePeriod;
import com.dorredor.android.core_models.slot_selection.SlotSelectionInfo;
import com.dorredor.android.core_models.slot_selection.SlotsSelection;
import collections.CollectionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

// Suspend lambda mapping a SlotsSelectionResponse to a SlotsSelection
public final class SlotsSelectionMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The SlotsSelectionResponse for one run, set by create.
     */
    public Object input;

    public SlotsSelectionMapper(Continuation continuation) {
        super(2, continuation);
    }

    public SlotsSelectionMapper() {
        this(null);
    }

    public final Object map(Object value) {
        return invoke(value, null);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        SlotsSelectionMapper instance = new SlotsSelectionMapper(continuation);
        instance.input = obj;
        return instance;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SlotsSelectionMapper) create((SlotsSelectionResponse) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        SharedHelpers.throwOnFailure(obj);
        SlotsSelectionResponse response = (SlotsSelectionResponse) this.input;

        // Map days, then filter slots by availability
        List<CheckoutDayResponse> dayResponses = response.days;
        // mappedDays stays unfiltered and becomes the first field of the result.
        List<CheckoutDay> mappedDays = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dayResponses, 10));
        for (Object day : dayResponses) {
            mappedDays.add(CheckoutDayMapperKt.toCheckoutDay((CheckoutDayResponse) day));
        }

        // For each mapped day, filter time period slots to only keep AVAILABLE ones
        List<CheckoutDay> availableDays = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(mappedDays, 10));
        for (Object day : mappedDays) {
            CheckoutDay checkoutDay = (CheckoutDay) day;
            List<TimePeriod> timePeriods = checkoutDay.timePeriods;
            // Days and periods are never dropped: a period whose slots are all unavailable stays
            // with an empty slot list, so day and period positions match mappedDays.
            List<TimePeriod> filteredPeriods = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(timePeriods, 10));
            for (Object period : timePeriods) {
                TimePeriod tp = (TimePeriod) period;
                // Filter slots to only AVAILABLE status
                List<Slot> allSlots = tp.slots;
                List<Slot> availableSlots = new ArrayList<>();
                for (Object slot : allSlots) {
                    Slot s = (Slot) slot;
                    String statusStr = s.getStatus();
                    // Any status that fromType does not resolve to the AVAILABLE constant, by
                    // reference comparison, drops the slot.
                    AvailabilityStatus status = AvailabilityStatus.Companion.fromType(statusStr);
                    AvailabilityStatus available = AvailabilityStatus.AVAILABLE;
                    if (status == available) {
                        availableSlots.add(s);
                    }
                }
                // period and banner carry over unchanged; only the slot list is replaced.
                filteredPeriods.add(new TimePeriod(tp.period, availableSlots, tp.getBanner()));
            }
            availableDays.add(new CheckoutDay(checkoutDay.date,
                checkoutDay.description, checkoutDay.label, filteredPeriods));
        }

        // Find the indices of the first reserved slot among the filtered days
        SlotSelectionInfo selectedSlot = findReservedSlotIndices(availableDays);
        return new SlotsSelection(mappedDays, availableDays, selectedSlot);
    }

    // Iterates days -> time periods -> slots, returning (dayIdx, periodIdx, slotIdx) for
    // the first slot that is reserved
    private SlotSelectionInfo findReservedSlotIndices(List<CheckoutDay> days) {
        int dayIdx = 0;
        for (CheckoutDay day : days) {
            // The counters turn negative only after passing Integer.MAX_VALUE items, and then this
            // check throws instead of reporting a wrong index.
            if (dayIdx < 0) CollectionsKt.throwIndexOverflow();
            // periodIdx restarts for each day and slotIdx for each period, so the three indices
            // address the nested lists.
            int periodIdx = 0;
            for (TimePeriod period : day.timePeriods) {
                if (periodIdx < 0) CollectionsKt.throwIndexOverflow();
                int slotIdx = 0;
                for (Slot slot : period.slots) {
                    if (slotIdx < 0) CollectionsKt.throwIndexOverflow();
                    if (slot.isReserved()) {
                        return new SlotSelectionInfo(dayIdx, periodIdx, slotIdx);
                    }
                    slotIdx++;
                }
                periodIdx++;
            }
            dayIdx++;
        }
        // When no slot is reserved, including for empty input, all three indices are null.
        return new SlotSelectionInfo(null, null, null);
    }
}
