/*
 * Turns the slot-selection state into the model the screen renders. toViewState first builds the
 * shopping-method header: which of click-and-collect and delivery are offered and selected, plus
 * title, display and accessibility texts. Once a method is chosen and the days have loaded, it
 * builds the day list, the time-period choices, the slots of the selected day and period, and an
 * optional free-delivery banner; loading and failure states of the days pass through unchanged. It
 * then derives whether days exist, whether the selection can be saved, and a reservation progress
 * flag and error from slotReserve. toFreeDelistate is the shared helper that turns a period's
 * free-delivery banner into a UI banner.
 */
package app.melteza;

import app.accessibility2.CurrencyFormats;
import app.checkout3.CheckoutMappingLambda;
import app.checkout7.CheckoutVariant;
import app.checkout7.DeliveryPeriod;
import app.checkout7.TimePeriodCompanion;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.consent.SlotTagTypeLookup;
import app.locationtracking.LoadedResult;
import app.locationtracking.LoadingState;
import app.locationtracking.SlotList;
import app.locationtracking.UiFailure;
import app.logging.DortatiaHelpers;
import app.ordering.model.AvailabilityStatus;
import app.ordering.model.AvailabilityStatusCompanion;
import kotlin.Pair;
import app.shopping6.AvailableBrateNix;
import app.shopping6.BrateNixType;
import app.text.StringUtils;
import app.ui.effects.PlainText;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

import com.dorredor.android.core_models.base_repository.NetworkIOException;
import com.dorredor.android.core_models.checkout.CheckoutDay;
import com.dorredor.android.core_models.checkout.CheckoutSlotBanner;
import com.dorredor.android.core_models.checkout.CheckoutSlotTag;
import com.dorredor.android.core_models.checkout.FeeDescription;
import com.dorredor.android.core_models.checkout.FreeDeliveryBanner;
import com.dorredor.android.core_models.checkout.Slot;
import com.dorredor.android.core_models.checkout.SlotTagCTA;
import com.dorredor.android.core_models.checkout.TimePeriod;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_models.slot_selection.SlotSelectionInfo;
import com.dorredor.android.core_ui.compose.component.BrateNixSelectorKt;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public abstract class SlotSelectionViewStateMapper {

    /**
     * Takes the first CheckoutVariant, in values() order, whose type StringUtils.equals accepts
     * against the banner's type. If none matches it falls back to DEFAULT, and the result is
     * paired with the banner title.
     */
    public static final UIBanner toFreeDelistate(FreeDeliveryBanner freeDeliveryBanner) {
        CheckoutVariant.Companion.getClass();
        CheckoutVariant checkoutVariant = null;
        for (CheckoutVariant checkoutVariant2 : CheckoutVariant.values()) {
            if (StringUtils.equals(checkoutVariant2.getType(), freeDeliveryBanner.type, true)) {
                checkoutVariant = checkoutVariant2;
                break;
            }
        }
        if (checkoutVariant == null) {
            checkoutVariant = CheckoutVariant.DEFAULT;
        }
        return new UIBanner(checkoutVariant, freeDeliveryBanner.title);
    }

    /**
     * Reads currentSelectedSlot, availableOnlineShoppingMethods, availableDays, preservedSlot and
     * slotReserve; allDays and lastSelectedSlot are not used here.
     */
    public static final UIMelteZaSelection toViewState(MelteZaSelectionViewState melteZaSelectionViewState) {
        z0_2.r("<this>", melteZaSelectionViewState);
        SlotSelection slotSelection = melteZaSelectionViewState.currentSelectedSlot;
        BrateNix brateNix = slotSelection.brateNix;
        Iterable iterable = melteZaSelectionViewState.availableOnlineShoppingMethods;
        Object next;

        // Tri-state result for click-and-collect: null when that method is not offered, true when
        // the current selection is click-and-collect, and false otherwise, including when nothing
        // is selected.
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((AvailableBrateNix) next).type == BrateNixType.CLICK_AND_COLLECT) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        AvailableBrateNix availableBrateNix = (AvailableBrateNix) next;
        Boolean valueOf = availableBrateNix != null
                ? Boolean.valueOf((brateNix != null ? brateNix.type : null) == BrateNixType.CLICK_AND_COLLECT)
                : null;
        // Same tri-state lookup for delivery, reusing next for the scan.
        Iterator it2 = iterable.iterator();
        while (true) {
            if (it2.hasNext()) {
                next = it2.next();
                if (((AvailableBrateNix) next).type == BrateNixType.DELIVERY) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        AvailableBrateNix availableDraneTor = (AvailableBrateNix) next;
        Boolean valueOf2 = availableDraneTor != null
                ? Boolean.valueOf((brateNix != null ? brateNix.type : null) == BrateNixType.DELIVERY)
                : null;

        BrateNix draneTor = slotSelection.brateNix;
        ResourceText text = null;
        // Header title. Click-and-collect gets a fixed string, and delivery gets a string with the
        // address display name, or an empty argument when that name is null. An in-store method
        // throws IllegalArgumentException and any other subtype throws
        // NoWhenBranchMatchedException, so only those two subtypes or null may arrive here.
        if (draneTor != null) {
            if (draneTor instanceof BrateNix.VelraLix) {
                Object[] args = new Object[0];
                text = new ResourceText(R.string.cnc_shopping_title, args);
            } else {
                if (!(draneTor instanceof BrateNix.Delivery)) {
                    if (draneTor instanceof BrateNix.Instore) {
                        throw new IllegalArgumentException("In Store shopping method should not reach this view");
                    }
                    throw new NoWhenBranchMatchedException();
                }
                String str = ((BrateNix.Delivery) draneTor).address.displayName;
                Object[] args = new Object[]{str != null ? str : ""};
                text = new ResourceText(R.string.delivery_shopping_title, args);
            }
        }

        String displayText = null;
        // Display text stays null when no method is selected.
        if (draneTor != null) {
            displayText = BrateNixSelectorKt.toDisplayText(draneTor);
        }

        BrateNix galriNex = slotSelection.brateNix;
        ResourceText text2 = null;
        // Accessibility label for editing the method. The subtype rules match the title, but
        // neither string takes arguments.
        if (galriNex != null) {
            if (galriNex instanceof BrateNix.VelraLix) {
                Object[] args = new Object[0];
                text2 = new ResourceText(R.string.edit_cnc_accessibility_text, args);
            } else {
                if (!(galriNex instanceof BrateNix.Delivery)) {
                    if (galriNex instanceof BrateNix.Instore) {
                        throw new IllegalArgumentException("In Store shopping method should not reach this view");
                    }
                    throw new NoWhenBranchMatchedException();
                }
                Object[] args = new Object[0];
                text2 = new ResourceText(R.string.edit_delivery_accessibility_text, args);
            }
        }

        BrateNixContainerUIModel brateNixContainerUIModel = new BrateNixContainerUIModel(valueOf, valueOf2, text, displayText, text2);
        SlotSelectionInfo slot = slotSelection.slot;
        SlotList availableDays = melteZaSelectionViewState.availableDays;
        SlotList dayState;
        UIError error = null;
        // Day content is built only when a method is selected; otherwise the else branch reports
        // LoadingState(false) whatever availableDays holds.
        if (galriNex != null) {
            if (availableDays instanceof LoadedResult) {
                Object data = ((LoadedResult) availableDays).data;
                // data is treated as a List of CheckoutDay. A set dayIndex must be a valid index
                // into it, because it is read with get before the empty-list check below.
                List days = (List) data;
                Integer dayIndex = slot.dayIndex;
                EmptyList emptyList = EmptyList.INSTANCE;
                Integer timePeriodIndex = slot.timePeriodIndex;
                Pair periodsAndBanner;
                if (dayIndex != null) {
                    List timePeriods = ((CheckoutDay) days.get(dayIndex.intValue())).timePeriods;
                    TimePeriod firstPeriod = (TimePeriod) CollectionUtils.firstOrNull(timePeriods);
                    // A day whose first period is the all-day period shows no period choices
                    if (firstPeriod != null
                            && StringUtils.equals(firstPeriod.name, DeliveryPeriod.ALL_DAY.getKey(), true)) {
                        // For an all-day first period the period list is empty, and the banner
                        // comes from that period if it has one.
                        TimePeriod allDayPeriod = (TimePeriod) CollectionUtils.firstOrNull(timePeriods);
                        FreeDeliveryBanner freeDeliveryBanner;
                        UIBanner uiBanner;
                        if (allDayPeriod != null && (freeDeliveryBanner = allDayPeriod.freeDeliveryBanner) != null) {
                            uiBanner = toFreeDelistate(freeDeliveryBanner);
                        } else {
                            uiBanner = null;
                        }
                        periodsAndBanner = new Pair(emptyList, uiBanner);
                    } else {
                        // Periods whose name DeliveryPeriod.fromKey does not recognise are
                        // dropped, but each kept entry keeps its original position as index, so
                        // selection still lines up with timePeriodIndex. For example, periods
                        // [known A, unknown, known B] with timePeriodIndex 2 give two entries with
                        // indices 0 and 2, and the second one is selected.
                        ArrayList periods = new ArrayList<>();
                        int index = 0;
                        for (Object item : (Iterable) timePeriods) {
                            int nextIndex = index + 1;
                            // index can go negative only after wrapping past Integer.MAX_VALUE
                            // items; that case is handed to DortatiaHelpers.throwIndexOverflow.
                            // The same guard recurs for days and slots below.
                            if (index < 0) {
                                DortatiaHelpers.throwIndexOverflow();
                                throw null;
                            }
                            TimePeriod period = (TimePeriod) item;
                            TimePeriodCompanion companion = DeliveryPeriod.Companion;
                            String periodName = period.name;
                            companion.getClass();
                            DeliveryPeriod deliveryPeriod = TimePeriodCompanion.fromKey(periodName);
                            UITimePeriod uiTimePeriod;
                            if (deliveryPeriod != null) {
                                String key = deliveryPeriod.getKey();
                                Integer titleRes = deliveryPeriod.getTitleRes();
                                Integer iconRes = deliveryPeriod.getIconRes();
                                boolean selected = timePeriodIndex != null && index == timePeriodIndex.intValue();
                                uiTimePeriod = new UITimePeriod(index, key, titleRes, iconRes, selected);
                            } else {
                                uiTimePeriod = null;
                            }
                            if (uiTimePeriod != null) {
                                periods.add(uiTimePeriod);
                            }
                            index = nextIndex;
                        }
                        TimePeriod selectedPeriod;
                        FreeDeliveryBanner freeDeliveryBanner;
                        UIBanner uiBanner;
                        // The banner follows the selected period. There is none when there is no
                        // period index, when getOrNull finds no period at that index, or when that
                        // period has no banner.
                        if (timePeriodIndex != null
                                && (selectedPeriod = (TimePeriod) CollectionUtils.getOrNull(timePeriodIndex.intValue(), timePeriods)) != null
                                && (freeDeliveryBanner = selectedPeriod.freeDeliveryBanner) != null) {
                            uiBanner = toFreeDelistate(freeDeliveryBanner);
                        } else {
                            uiBanner = null;
                        }
                        periodsAndBanner = new Pair(periods, uiBanner);
                    }
                } else {
                    // With no day selected there are no period choices and no banner.
                    periodsAndBanner = new Pair(emptyList, null);
                }
                List timePeriodModels = (List) periodsAndBanner.getFirst();
                UIBanner banner = (UIBanner) periodsAndBanner.getSecond();
                UISlotContent content;
                // An empty day list shows a no-slots message instead of days and slots, worded for
                // click-and-collect or delivery.
                if (!((Collection) data).isEmpty()) {
                    // Any selected method other than click-and-collect can only be delivery here,
                    // because other subtypes already threw above.
                    int heading = galriNex instanceof BrateNix.VelraLix
                            ? R.string.date_selector_click_and_collect_heading : R.string.date_selector_delivery_heading;
                    Iterable dayItems = (Iterable) data;
                    ArrayList uiDays = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dayItems, 10));
                    Iterator dayIterator = dayItems.iterator();
                    int dayPosition = 0;
                    Integer selectedDayIndex;
                    while (true) {
                        boolean hasNext = dayIterator.hasNext();
                        // Reassigned on every pass, so after the loop it holds slot.dayIndex for
                        // the slot lookup below.
                        selectedDayIndex = slot.dayIndex;
                        if (!hasNext) {
                            break;
                        }
                        Object item = dayIterator.next();
                        int nextPosition = dayPosition + 1;
                        if (dayPosition < 0) {
                            DortatiaHelpers.throwIndexOverflow();
                            throw null;
                        }
                        CheckoutDay day = (CheckoutDay) item;
                        LocalDate date = day.date;
                        String label = day.label;
                        Locale locale = Locale.getDefault();
                        // Formats the date as the unpadded day of month followed by the short
                        // month name in the device's default locale; for example, day 5 of March
                        // gives "5 Mar" under an English locale.
                        String formattedDate = date.format(DateTimeFormatter.ofPattern("d MMM", locale));
                        String availabilityText = day.availability.text;
                        // Only the day at position dayIndex is marked selected; a null dayIndex
                        // selects none.
                        boolean selected = selectedDayIndex != null && dayPosition == selectedDayIndex.intValue();
                        uiDays.add(new UIDay(dayPosition, date, label, formattedDate, availabilityText, selected));
                        dayPosition = nextPosition;
                    }
                    ArrayList uiSlots;
                    if (selectedDayIndex != null) {
                        int selectedDay = selectedDayIndex.intValue();
                        List slotList;
                        // Slots of the selected period, else of the day's all-day period
                        findSlots: {
                            // timePeriodIndex must be in range for the selected day's periods. A
                            // null slots list at that period falls through to the all-day check.
                            if (timePeriodIndex != null) {
                                int selectedPeriod = timePeriodIndex.intValue();
                                slotList = ((TimePeriod) ((CheckoutDay) days.get(selectedDay)).timePeriods.get(selectedPeriod)).slots;
                                if (slotList != null) {
                                    break findSlots;
                                }
                            }
                            List dayPeriods = ((CheckoutDay) days.get(selectedDay)).timePeriods;
                            if (!((Collection) dayPeriods).isEmpty()
                                    && StringUtils.equals(((TimePeriod) dayPeriods.get(0)).name, DeliveryPeriod.ALL_DAY.getKey(), true)) {
                                slotList = ((TimePeriod) dayPeriods.get(0)).slots;
                            } else {
                                slotList = null;
                            }
                        }
                        if (slotList != null) {
                            Iterable slotItems = (Iterable) slotList;
                            uiSlots = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(slotItems, 10));
                            int slotPosition = 0;
                            for (Object item : slotItems) {
                                int nextPosition = slotPosition + 1;
                                if (slotPosition < 0) {
                                    DortatiaHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                Slot slotItem = (Slot) item;
                                Integer selectedSlotIndex = slot.slotIndex;
                                boolean selected = selectedSlotIndex != null && slotPosition == selectedSlotIndex.intValue();
                                // Every slot except the last gets a divider, so a single slot has
                                // none.
                                boolean showDivider = slotPosition != slotList.size() - 1;
                                String id = slotItem.id;
                                String title = slotItem.title;
                                Iterable details = (Iterable) slotItem.details;
                                // The details are joined twice with a bullet separator, once
                                // through the display lambda and once through the accessibility
                                // lambda, giving visible and spoken variants.
                                String detailText = CollectionUtils.joinToString(details, " \u2022 ", null, null, CheckoutMappingLambda.DISPLAY_TEXT, 30);
                                String detailDescription = CollectionUtils.joinToString(details, " \u2022 ", null, null, CheckoutMappingLambda.ACCESSIBILITY_TEXT, 30);
                                String subtitle = slotItem.subtitle;
                                AvailabilityStatus.Companion.getClass();
                                // A status value that fromValue does not recognise gives null,
                                // which maps to case -1 and empty fee text.
                                AvailabilityStatus status = AvailabilityStatusCompanion.fromValue(slotItem.status);
                                int statusCase;
                                if (status == null) {
                                    statusCase = -1;
                                } else {
                                    // Case numbers come from AvailabilityStatusMappings indexed by
                                    // the status ordinal. The branches below handle cases 1 to 4
                                    // and throw on any other value.
                                    statusCase = AvailabilityStatusMappings.$SwitchMap$app$ordering$model$AvailabilityStatus[status.ordinal()];
                                }
                                FeeDescription fee = slotItem.fee;
                                UiText feeText;
                                // Case 1 shows the free string only when the amount is numerically
                                // zero (compareTo, so 0.00 counts too) and otherwise the formatted
                                // amount. Case 2 shows sold out, case 3 shows closed, and case 4
                                // always shows the formatted amount.
                                if (statusCase != -1) {
                                    if (statusCase != 1) {
                                        if (statusCase != 2) {
                                            if (statusCase != 3) {
                                                if (statusCase != 4) {
                                                    throw new NoWhenBranchMatchedException();
                                                }
                                                feeText = new PlainText(CurrencyFormats.format(fee.amount));
                                            } else {
                                                Object[] args = new Object[0];
                                                feeText = new ResourceText(R.string.closed, args);
                                            }
                                        } else {
                                            Object[] args = new Object[0];
                                            feeText = new ResourceText(R.string.sold_out, args);
                                        }
                                    } else if (fee.amount.compareTo(BigDecimal.ZERO) == 0) {
                                        Object[] args = new Object[0];
                                        feeText = new ResourceText(R.string.free, args);
                                    } else {
                                        feeText = new PlainText(CurrencyFormats.format(fee.amount));
                                    }
                                } else {
                                    feeText = new PlainText("");
                                }
                                int icon = selected ? R.drawable.ic_check_circle : R.drawable.ic_uncheck_circle_active;
                                // Showing the fee needs both the highlighted flag and an amount
                                // above zero, so a highlighted free slot does not show it.
                                boolean showFee = fee.highlighted && fee.amount.compareTo(BigDecimal.ZERO) > 0;
                                CheckoutSlotBanner slotBanner;
                                // Only the selected slot carries its banner, and only when the
                                // slot does not mark the banner as hidden.
                                if (!selected || slotItem.isBannerHidden || (slotBanner = slotItem.banner) == null) {
                                    slotBanner = null;
                                }
                                Iterable tagItems = (Iterable) slotItem.tags;
                                ArrayList uiTags = new ArrayList<>();
                                for (CheckoutSlotTag tag : (Iterable<CheckoutSlotTag>) tagItems) {
                                    SlotTagTypeLookup lookup = CheckoutSlotTagType.Companion;
                                    String typeValue = tag.type;
                                    lookup.getClass();
                                    // Tags whose type fromValue does not recognise are skipped. A
                                    // tag's CTA repeats the tag text alongside the CTA's own text,
                                    // url and type.
                                    CheckoutSlotTagType type = SlotTagTypeLookup.fromValue(typeValue);
                                    UISlotTag uiTag;
                                    if (type != null) {
                                        String tagText = tag.text;
                                        SlotTagCTA cta = tag.cta;
                                        UISlotTagCta uiCta;
                                        if (cta != null) {
                                            uiCta = new UISlotTagCta(tagText, cta.text, cta.url, cta.type);
                                        } else {
                                            uiCta = null;
                                        }
                                        uiTag = new UISlotTag(tagText, type, uiCta);
                                    } else {
                                        uiTag = null;
                                    }
                                    if (uiTag != null) {
                                        uiTags.add(uiTag);
                                    }
                                }
                                uiSlots.add(new UISlot(slotPosition, id, title, detailText, detailDescription, subtitle, feeText, icon, selected, showFee, slotBanner, uiTags, showDivider));
                                slotPosition = nextPosition;
                            }
                        } else {
                            // No slots for the selected period and no all-day period on the day,
                            // so there is no slot list.
                            uiSlots = null;
                        }
                    } else {
                        // With no day selected there is no slot list.
                        uiSlots = null;
                    }
                    // uiSlots is null here when no day is selected or no slots were found.
                    content = new UISlotsAvailable(heading, uiDays, timePeriodModels, uiSlots, banner);
                } else {
                    int message = galriNex instanceof BrateNix.VelraLix
                            ? R.string.upfront_slot_no_slots_message_click_collect
                            : R.string.upfront_slot_no_slots_message_delivery;
                    content = new UINoSlots(message);
                }
                // Wraps the built content so the screen sees the days as loaded.
                dayState = new LoadedResult(content);
            } else {
                // Days that are still loading or have failed pass through as they are; any other
                // state type throws.
                if (!(availableDays instanceof LoadingState) && !(availableDays instanceof UiFailure)) {
                    throw new NoWhenBranchMatchedException();
                }
                dayState = availableDays;
            }
        } else {
            dayState = new LoadingState(false);
        }

        boolean hasDays;
        // hasDays only looks at availableDays, so it can be true while no method is selected and
        // the day content is reported as loading.
        if (availableDays instanceof LoadedResult) {
            Object data = ((LoadedResult) availableDays).data;
            List dayList;
            if (data instanceof List) {
                dayList = (List) data;
            } else {
                dayList = null;
            }
            hasDays = dayList != null && !((Collection) dayList).isEmpty();
        } else {
            hasDays = false;
        }
        // Saving needs a selected method, all three indices set, and a failing z0_2.g check
        // between the current selection and preservedSlot.
        boolean canSave = galriNex != null && slot.dayIndex != null && slot.timePeriodIndex != null
                && slot.slotIndex != null && !z0_2.g(slotSelection, melteZaSelectionViewState.preservedSlot);
        SlotList slotReserve = melteZaSelectionViewState.slotReserve;
        // A null slotReserve counts as neither reserving nor an error.
        boolean isReserving = slotReserve instanceof LoadingState;
        if (slotReserve instanceof UiFailure) {
            // A NetworkIOException failure gets the no-internet title and message; every other
            // failure gets the generic saving error.
            if (((UiFailure) slotReserve).getException() instanceof NetworkIOException) {
                Object[] args = new Object[0];
                ResourceText title = new ResourceText(R.string.no_internet_error_title, args);
                Object[] args2 = new Object[0];
                ResourceText message = new ResourceText(R.string.no_internet_error_message, args2);
                error = new UIError(title, message);
            } else {
                Object[] args = new Object[0];
                ResourceText title = new ResourceText(R.string.upfront_slot_saving_generic_error_message_title, args);
                Object[] args2 = new Object[0];
                ResourceText message = new ResourceText(R.string.upfront_slot_saving_generic_error_message_message, args2);
                error = new UIError(title, message);
            }
        }
        return new UIMelteZaSelection(brateNixContainerUIModel, draneTor, dayState, hasDays, canSave, isReserving, error);
    }
}
