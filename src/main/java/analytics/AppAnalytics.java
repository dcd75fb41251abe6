/*
 * Turns app events into AnalyticsData records and passes each one to the shared tracker. Every
 * track method picks an AnalyticsKind, a colon-separated event name and a map of event and
 * dimension keys, then casts tracker to AnalyticsTracker and calls trackEvent. Most methods send
 * fixed values. trackAddTransactionsToTrolley packs a product list into one comma-joined string,
 * and trackSlotSelected counts checkout slots by status and merges those counts with fulfilment
 * and date parameters. linkOutParams only builds a map and leaves sending to the caller, and the
 * tracker is the only state, so the methods can be called in any order.
 */
package analytics;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.TrackingAnalytics;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.dorredor.android.core_models.checkout.CheckoutDay;
import com.dorredor.android.core_models.checkout.Slot;
import com.dorredor.android.core_models.checkout.TimePeriod;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.collections.CollectionsKt;

import app.ui.helpers.AppHelpersKt;

import app.ordering.model.AvailabilityStatus;

import app.analytics.products.BrateNixParams;

import kotlin.Pair;

import app.shopping6.BrateNixType;

import app.analytics.AnalyticsTracker;

import app.trolley.analytics.AnalyticsProduct;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AppAnalytics {
    /**
     * Set once by the constructor. Every track method casts it to AnalyticsTracker, so a tracker
     * of any other type fails with ClassCastException on the first event.
     */
    public final TrackingAnalytics tracker;

    public AppAnalytics(TrackingAnalytics tracker) {
        this.tracker = tracker;
    }

    /**
     * Returns the link-out parameters without sending them. The select flag is the string "1", not
     * the integer 1 used by the error events, and the URL and text are stored as given.
     */
    public static Map<String, Object> linkOutParams(String linkText, String linkUrl) {
        return MapsKt.mapOf(
                new Pair("colesapp.event.selectLinkOut", "1"),
                new Pair("colesapp.dim.LinkOutURL", linkUrl),
                new Pair("colesapp.dim.LinkOutText", linkText)
        );
    }

    /**
     * Sends a STATE event whose only dimension is the label that fulfilmentTypeLabel gives for the
     * fulfilment type.
     */
    public void trackSavedAddressesView(BrateNixType deliveryOrVelraLix) {
        AnalyticsData event = new AnalyticsData(AnalyticsKind.STATE, "colesapp:home-delivery:saved-addresses", a0_2.q("colesapp.dim.brateNix", AppHelpersKt.fulfilmentTypeLabel(deliveryOrVelraLix)));
        ((AnalyticsTracker) tracker).trackEvent(event);
    }

    /**
     * The error text goes out unchanged as the title dimension, next to the displayed flag set to
     * the integer 1.
     */
    public void trackCollectiblesError(String error) {
        z0_2.r("error", error);
        AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:order-summary:collectibles:error", MapsKt.mapOf(new Pair("colesapp.event.errorDisplayed", 1), new Pair("colesapp.dim.errorTitle", error)));
        ((AnalyticsTracker) tracker).trackEvent(event);
    }

    /**
     * Sends one add-to-trolley action for past-transaction products. The quantity is the list
     * size, the amount is passed through unchanged, and the products become one string in the
     * &&products field.
     */
    public void trackAddTransactionsToTrolley(ArrayList<AnalyticsProduct> transactions, BigDecimal totalAddAmount) {
        z0_2.r("totalAddAmount", totalAddAmount);

        // Presized from the input's size through collectionSizeOrDefault, with 10 as the fallback.
        ArrayList<String> productStrings = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(transactions, 10));
        int index = 0;
        for (AnalyticsProduct item : transactions) {
            // Positions are 1-based, so the first item gets eVar111=1.
            int position = index + 1;
            // index only turns negative if the counter wraps past Integer.MAX_VALUE. In that case
            // throwIndexOverflow ends the loop with an exception, so the throw after it is not
            // reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Example: productId 123 with no promotion type at position 1 gives
            // ;123;;;;eVar1=transaction-history|eVar19=transaction-history|eVar41=None|eVar111=1.
            StringBuilder sb = new StringBuilder();
            sb.append(";" + item.productId + ";;;;");
            sb.append("eVar1=transaction-history|eVar19=transaction-history|");
            String promotionType = item.promotionType;
            // A null promotion type is written as None, so the text null never appears in eVar41.
            if (promotionType == null) {
                promotionType = "None";
            }
            sb.append("eVar41=" + promotionType + "|");
            sb.append("eVar111=" + position);
            String productString = sb.toString();
            z0_2.q("StringBuilder().apply(builderAction).toString()", productString);
            productStrings.add(productString);
            index = position;
        }
        // Product strings are joined with commas in input order. An empty list gives an empty
        // string and a quantity of 0.
        String joinToString$default = CollectionUtils.joinToString(productStrings, ",", null, null, null, 62);
        AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:transaction-history:details:add-to-trolley", MapsKt.mapOf(new Pair("colesapp.event.sendListToTrolley", 1), new Pair("colesapp.event.trolleyItemAdd", 1), new Pair("colesapp.event.trolleyItemAddQty", Integer.valueOf(transactions.size())), new Pair("colesapp.event.trolleyItemAddAmount", totalAddAmount), new Pair("colesapp.dim.trolleyContext", "Transaction History"), new Pair("colesapp.dim.addProductLocation", "Transaction History:Details"), new Pair("&&products", joinToString$default)));
        ((AnalyticsTracker) tracker).trackEvent(event);
    }

    /**
     * Both add-all-to-list error methods share one event name and differ only in errorType, so
     * that dimension is the only way to tell API errors from network errors.
     */
    public void trackAddAllToListApiError() {
        AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:transaction-history:details:add-all-to-list:error", MapsKt.linkedMapOf(new Pair("colesapp.event.errorDisplayed", 1), new Pair("colesapp.dim.errorType", "API error")));
        ((AnalyticsTracker) tracker).trackEvent(event);
    }

    public void trackAddAllToListNetworkError() {
        AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:transaction-history:details:add-all-to-list:error", MapsKt.linkedMapOf(new Pair("colesapp.event.errorDisplayed", 1), new Pair("colesapp.dim.errorType", "Network error")));
        ((AnalyticsTracker) tracker).trackEvent(event);
    }

    public void trackRestrictedItemBanner() {
        AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:bought-before:show-restricted-item", MapsKt.mapOf(new Pair("colesapp.event.restrictedItemBanner", 1), new Pair("colesapp.dim.restrictedItemBanners", "tobacco-hidden")));
        ((AnalyticsTracker) tracker).trackEvent(event);
    }

    /**
     * Sends the same addressSaved flag as trackAddressSavedFromSelect. Only the event name tells
     * the saved-addresses screen apart from the select-address screen.
     */
    public void trackAddressSaved() {
        AnalyticsData event = new AnalyticsData(AnalyticsKind.STATE, "colesapp:home-delivery:saved-addresses:saved", a0_2.q("colesapp.event.addressSaved", "1"));
        ((AnalyticsTracker) tracker).trackEvent(event);
    }

    public void trackAddressSavedFromSelect() {
        AnalyticsData event = new AnalyticsData(AnalyticsKind.STATE, "colesapp:home-delivery:select-delivery-address:saved", a0_2.q("colesapp.event.addressSaved", "1"));
        ((AnalyticsTracker) tracker).trackEvent(event);
    }

    public void trackContinueError(String title) {
        z0_2.r("title", title);
        AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:order-summary:continue:error", MapsKt.mapOf(new Pair("colesapp.event.errorDisplayed", 1), new Pair("colesapp.dim.errorTitle", title)));
        ((AnalyticsTracker) tracker).trackEvent(event);
    }

    /**
     * day must be non-null, because its date and label are read whatever timePeriodIndex is. A
     * null index sends date-selected. Otherwise the period at that index is looked up, and
     * time-period-selected is sent only if its period value is non-null.
     */
    public void trackSlotSelected(final BrateNix brateNix, String actionContext, List<CheckoutDay> allDays, CheckoutDay day, Integer timePeriodIndex) {
        z0_2.r("actionContext", actionContext);
        z0_2.r("allDays", allDays);

        // Flatten all days into their time periods, then into individual slots
        ArrayList<List<TimePeriod>> timePeriodLists = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(allDays, 10));
        for (CheckoutDay checkoutDay : allDays) {
            timePeriodLists.add(checkoutDay.timePeriods);
        }
        ArrayList<TimePeriod> timePeriods = CollectionUtils.flatten(timePeriodLists);
        ArrayList<List<Slot>> slotLists = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(timePeriods, 10));
        for (TimePeriod period : timePeriods) {
            slotLists.add(period.slots);
        }
        ArrayList<Slot> slots = CollectionUtils.flatten(slotLists);

        // Group slots by their lower-cased status
        LinkedHashMap<String, List<Slot>> slotsByStatus = new LinkedHashMap<>();
        for (Slot slot : slots) {
            // Both the slot statuses and the AvailabilityStatus keys are lower-cased with
            // Locale.ROOT, so grouping ignores case and the device language: Available and
            // AVAILABLE fall in one group.
            String status = slot.getStatus().toLowerCase(Locale.ROOT);
            z0_2.q("this as java.lang.String).toLowerCase(Locale.ROOT)", status);
            List<Slot> group = slotsByStatus.get(status);
            if (group == null) {
                group = new ArrayList<>();
                slotsByStatus.put(status, group);
            }
            group.add(slot);
        }

        Locale locale = Locale.ROOT;
        String availableKey = AvailabilityStatus.AVAILABLE.getType().toLowerCase(locale);
        z0_2.q("this as java.lang.String).toLowerCase(Locale.ROOT)", availableKey);
        List<Slot> availableSlots = slotsByStatus.get(availableKey);
        String soldOutKey = AvailabilityStatus.SOLD_OUT.getType().toLowerCase(locale);
        z0_2.q("this as java.lang.String).toLowerCase(Locale.ROOT)", soldOutKey);
        List<Slot> soldOutSlots = slotsByStatus.get(soldOutKey);
        String closedKey = AvailabilityStatus.CLOSED.getType().toLowerCase(locale);
        z0_2.q("this as java.lang.String).toLowerCase(Locale.ROOT)", closedKey);
        List<Slot> closedSlots = slotsByStatus.get(closedKey);

        // A status with no slots has no group, so its count falls back to the size of this empty
        // list, which is 0.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Only DELIVERY uses the HD keys; any other type uses the CC keys. The total counts every
        // slot, including statuses outside the three groups. With three available, one sold out
        // and one of another status, the event sends open 3, soldout 1, closed 0 and total 5.
        Map slotCounts = brateNix.type != BrateNixType.DELIVERY ? MapsKt.mapOf(new Pair("colesapp.event.slotCCOpen", Integer.valueOf(((Collection) (availableSlots == null ? emptyList : availableSlots)).size())), new Pair("colesapp.event.slotCCSoldout", Integer.valueOf(((Collection) (soldOutSlots == null ? emptyList : soldOutSlots)).size())), new Pair("colesapp.event.slotCCClosed", Integer.valueOf(((Collection) (closedSlots == null ? emptyList : closedSlots)).size())), new Pair("colesapp.event.slotCCTotal", Integer.valueOf(slots.size()))) : MapsKt.mapOf(new Pair("colesapp.event.slotHDOpen", Integer.valueOf(((Collection) (availableSlots == null ? emptyList : availableSlots)).size())), new Pair("colesapp.event.slotHDSoldout", Integer.valueOf(((Collection) (soldOutSlots == null ? emptyList : soldOutSlots)).size())), new Pair("colesapp.event.slotHDClosed", Integer.valueOf(((Collection) (closedSlots == null ? emptyList : closedSlots)).size())), new Pair("colesapp.event.slotHDTotal", Integer.valueOf(slots.size())));

        String timePeriod;
        if (timePeriodIndex != null) {
            // The index must lie within day.timePeriods.
            TimePeriod period = day.timePeriods.get(timePeriodIndex.intValue());
            timePeriod = period != null ? period.period : null;
        } else {
            timePeriod = null;
        }

        // The date is written as a four-digit year, then the month and the day, separated by
        // slashes.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        LocalDate date = day.date;
        String formattedDate = formatter.format(date);
        String dayOfWeek = day.label;
        z0_2.r("<this>", date);
        // Counts the days from today on the device clock to the slot date. Today gives 0, tomorrow
        // gives 1 and a past date gives a negative count.
        Long daysForward = ChronoUnit.DAYS.between(LocalDate.now(), date);
        // Built as a mutable linked map so the time period can be added after the date fields.
        Map<String, Object> slotParams = MapsKt.linkedMapOf(new Pair("colesapp.dim.slotDate", formattedDate), new Pair("colesapp.dim.slotDayOfWeek", dayOfWeek), new Pair("colesapp.dim.slotDaysForward", daysForward));
        if (timePeriod != null) {
            slotParams.put("colesapp.dim.slotTimePeriod", timePeriod);
        }

        // The maps are merged left to right, and the later map wins on a shared key. Slot date
        // fields therefore override counts, which override fulfilment parameters.
        AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION,
                timePeriod == null ? "colesapp:select-slot:date-selected" : "colesapp:select-slot:time-period-selected",
                MapsKt.plus(MapsKt.plus(BrateNixParams.build(brateNix, actionContext), slotCounts), slotParams));
        ((AnalyticsTracker) tracker).trackEvent(event);
    }
}
