/*
 * Builds the display model for an order-confirmation screen from a confirmed order. A
 * MutableStateFlow is seeded with the order and a calendar-event flag of false. It is mapped
 * through mapToUiModel on the default dispatcher into viewState, which starts collecting at once.
 * At construction a second flow is built from CalendarPermissionCoroutine, passed through
 * CalendarEventLookup with transformLatest and collected with OrderConfirmFlagContinuation.
 * Navigation and message events are exposed as flows over two channels. mapToUiModel reads the
 * given view state, the checkout-survey feature flag, the stored locale and the current date.
 */
package app.navigation2;

import androidx.lifecycle.ViewModel;

import com.dorredor.android.core_models.checkout.order_confirm.CheckoutConfirmOrder;
import com.dorredor.android.core_models.checkout.order_confirm.CheckoutConfirmOrderTotal;
import com.dorredor.android.core_models.checkout.order_confirm.ContentFragment;
import com.dorredor.android.core_models.checkout.order_confirm.ContentFragmentDescription;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmBrateNix;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSlot;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolley;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderConfirmCollectableEligibility;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSydarex;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderMyColes;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderOtherInfo;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderPaymentMethod;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderTag;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType;
import com.dorredor.android.dortatia.R;
import com.medallia.digital.mobilesdk.r4_2;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import strings.StringUtils;

import kotlin.Pair;

import app.ui.effects.PlainText;
import app.ui.effects.QuantityText;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

import app.orderconfirm.OrderConfirmSwitchMaps;
import app.orderconfirm.OrderConfirmViewState;
import app.orderconfirm.OrderSummaryContent;
import app.orderconfirm.UIOrderConfirm;
import app.orderconfirm.UIOrderConfirmCollectable;
import app.orderconfirm.UIOrderConfirmTrolley;
import app.orderconfirm.UIOrderDetails;
import app.orderconfirm.UIBrateNixTextPill;

import app.shopping6.BrateNixType;

import app.ordering.model.OrderSummaryCalendarEvent;
import app.ordering.model.SubstitutionPolicy;

import checkout.model.CheckoutOrderMappers;
import checkout.model.MemberNumber;
import checkout.model.UICheckoutOrderOtherInfo;
import checkout.model.UICheckoutOrderPaymentMethod;
import checkout.model.UICheckoutOrderTotal;

import app.featureflags.FeatureFlag;

import app.ui.lambda.MessageFormatter;
import app.accessibility2.CurrencyFormats;
import app.logging.DortatiaHelpers;
import app.engine2.DispatcherProvider;
import app.task.MissingFieldThrower;
import app.ixtevel.FeatureFlagProvider;
import app.onboarding.PermissionStatusChecker;
import app.session2.ToggleState;
import analytics.AppAnalytics;
import search.SearchDelegatesFactory;
import app.checkout6.CheckoutRepository;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Dispatchers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class OrderConfirmViewModel extends ViewModel {

    /**
     * Kept only so the calendar-permission and lookup helpers built in the constructor can reach
     * it through this view model.
     */
    public final PermissionStatusChecker permissionsFacade;
    public final AppAnalytics orderConfirmAnalytics;
    public final OrderConfirmSuccess orderConfirm;
    public final SearchDelegatesFactory calendarUseCase;
    public final ToggleState checkoutNotifier;
    public final CheckoutRepository checkoutRepository;
    public final Channel navigationChannel;
    public final Channel messageChannel;

    public final FeatureFlagProvider featureToggleRepository;
    /**
     * Captured once in the constructor and used only for the slot date strings, so a later change
     * of the default locale does not reach them; the other date formats in mapToUiModel read
     * Locale.getDefault() each time they run.
     */
    public final Locale _locale;

    /**
     * Read-only view of navigationChannel, so the screen can collect navigation events without
     * being able to send them.
     */
    public final kotlinx.coroutines.flow.Flow navigationEvents;

    public final kotlinx.coroutines.flow.Flow messageEvents;

    public boolean isLoading;
    /**
     * Holds the current OrderConfirmViewState; viewState is derived from it, so any new value
     * placed here is re-mapped by mapToUiModel.
     */
    public final MutableStateFlow uiState;

    /**
     * Emits UIOrderConfirm values, the mapped form of uiState.
     */
    public final StateFlow viewState;

    /**
     * The order of steps matters: uiState must be assigned before viewState is built from it, and
     * the initial UI model is computed synchronously, so a failure in mapToUiModel (such as an
     * unsupported method type) fails construction.
     */
    public OrderConfirmViewModel(
            DispatcherProvider _dispatcherProvider,
            OrderConfirmSuccess _orderConfirm,
            SearchDelegatesFactory _calendarUseCase,
            PermissionStatusChecker _permissionsFacade,
            AppAnalytics _orderConfirmAnalytics,
            ToggleState _checkoutNotifier,
            CheckoutRepository _checkoutRepository,
            FeatureFlagProvider _featureToggleRepository) {
        super();
        this._locale = Locale.getDefault();
        this.featureToggleRepository = _featureToggleRepository;
        this.checkoutNotifier = _checkoutNotifier;
        this.orderConfirm = _orderConfirm;
        this.calendarUseCase = _calendarUseCase;
        this.permissionsFacade = _permissionsFacade;
        this.orderConfirmAnalytics = _orderConfirmAnalytics;
        this.checkoutRepository = _checkoutRepository;

        // Starts with calendarEventExist false, so the first model built by mapToUiModel carries a
        // calendar event to offer.
        OrderConfirmViewState defaultState = new OrderConfirmViewState(_orderConfirm, false);
        this.uiState = r4_2.b(defaultState);
        // Collection starts eagerly and the synchronously mapped default state is the initial
        // value, so viewState has a value before any emission. Mapping later values runs on
        // Dispatchers.getDefault() through flowOn.
        this.viewState = MissingFieldThrower.stateIn(
                MissingFieldThrower.flowOn(new SwitchingFlow(this.uiState, this, 1), Dispatchers.getDefault()),
                e0_2.k0(this),
                SharingStarted.Companion.getEagerly(),
                mapToUiModel(defaultState));

        CalendarPermissionCoroutine flowBlock = new CalendarPermissionCoroutine(this);
        kotlinx.coroutines.flow.Flow blockFlow = kotlinx.coroutines.flow.FlowKt.flow(flowBlock);
        // transformLatest cancels the lookup still running for an older emission when a newer one
        // arrives, so only the latest emission's lookup runs to completion.
        kotlinx.coroutines.flow.Flow latestFlow = MissingFieldThrower.transformLatest(
                blockFlow,
                new CalendarEventLookup(this));
        MissingFieldThrower.launchIn(
                MissingFieldThrower.onEach(new SwitchingFlow(latestFlow, this, 0), new OrderConfirmFlagContinuation(this, null)),
                e0_2.k0(this));
        this.navigationChannel = ChannelFactory.create(0, null, 7);
        this.navigationEvents = MissingFieldThrower.receiveAsFlow(this.navigationChannel);

        this.messageChannel = ChannelFactory.create(0, null, 7);
        this.messageEvents = MissingFieldThrower.receiveAsFlow(this.messageChannel);
    }

    public final UIOrderConfirm mapToUiModel(OrderConfirmViewState viewState) {
        Pair dmsText;
        Pair deliveryText;
        UICheckoutOrderTotal totalRaw;
        // The survey flag works inversely: feedback content is built only when DEV_CHECKOUT_SURVEY
        // is disabled (see the check before feedbackContent).
        boolean isSurveyOff = !this.featureToggleRepository.isFlagEnabled(FeatureFlag.DEV_CHECKOUT_SURVEY);
        boolean orderSummarySurveyFlagOff = isSurveyOff;
        Locale userLocale = this._locale;
        OrderConfirmSuccess _this = viewState.orderConfirm;
        BrateNixType methodType = _this.getBrateNix().getMethodType();


        // A null method type yields -1, so the header falls back to the delivery title and icon;
        // only switch value 1 selects the click-and-collect pair.
        if ((methodType == null ? -1 : OrderConfirmSwitchMaps.$SwitchMap$app$shopping6$BrateNixType[methodType.ordinal()]) == 1) {
            dmsText = new Pair(
                    R.string.click_and_collect,
                    R.drawable.ic_click_collect);
        } else {
            dmsText = new Pair(
                    R.string.order_summary_delivery,
                    R.drawable.ic_outline_delivery);
        }


        int titleRes = ((Number) dmsText.getFirst()).intValue();
        int iconRes = ((Number) dmsText.getSecond()).intValue();

        OrderConfirmBrateNix brateNix = _this.getBrateNix();
        // One pill per tag, in tag order; only ALERT tags are marked as alerts. The list is sized
        // to the tag count, or 10 when that count is not known.
        ArrayList mappedTags = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable) brateNix.getTags(), 10));
        for (CheckoutOrderTag tag : (Iterable<CheckoutOrderTag>) brateNix.getTags()) {
            boolean isAlert = tag.type == CheckoutSlotTagType.ALERT;
            mappedTags.add(new UIBrateNixTextPill(tag.text, isAlert));
        }

        // Unlike the header, this lookup allows only values 1 and 2; a null type (-1) or any other
        // value throws, so mapToUiModel cannot build a model for other methods.
        int methodID = brateNix.getMethodType() == null ? -1 : OrderConfirmSwitchMaps.$SwitchMap$app$shopping6$BrateNixType[methodType.ordinal()];
        if (methodID == 1) {
            deliveryText = new Pair(
                    R.string.order_confirmation_calendar_click_and_collect_title,
                    R.string.order_confirmation_calendar_click_and_collect_subtitle
            );
        } else if (methodID == 2) {
            deliveryText = new Pair(
                    R.string.order_confirmation_calendar_delivery_title,
                    R.string.order_confirmation_calendar_delivery_subtitle
            );
        } else {
            throw new IllegalArgumentException("This mapper is only for velralix or delivery");
        }


        int calTitle = ((Number) deliveryText.getFirst()).intValue();
        int calDesc = ((Number) deliveryText.getSecond()).intValue();
        CheckoutOrderConfirmCollectableEligibility collectableEligibility = _this.getCollectableEligibility();
        UIOrderConfirmCollectable collectableUi;
        collectableUi = null;


        // Collectable eligibility is optional; when absent, collectableUi stays null and the order
        // details carry no collectable entry.
        if (collectableEligibility != null) {
            // The title resource is formatted with two arguments, the quantity first and then the
            // collectable's name.
            ResourceText resourceText = new ResourceText(R.string.order_confirm_collectable_title, new Object[]{collectableEligibility.getQty(), collectableEligibility.getCollectableName()});

            collectableUi = new UIOrderConfirmCollectable(resourceText);

        }


        OrderConfirmSlot slot = _this.getSlot();

        // Expand the short day name of the slot to the full day name in the default locale
        String dayFull;
        // If parsing fails or returns null, the error is swallowed and the raw slot label is kept
        // as the day text.
        dayFull = slot.getLabel();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.US);
            Date d = sdf.parse(dayFull);
            if (d != null) {
                dayFull = new SimpleDateFormat("EEEE", Locale.getDefault()).format(d);
            }
        } catch (Exception e) {
        }
        LocalDate slotDate = slot.getDate();
        // Pattern "d MMM" gives the day of month without padding, then the short month name in the
        // stored locale.
        String slotDateString = slotDate.format(DateTimeFormatter.ofPattern("d MMM", userLocale));
        String timeString = slot.getTime();


        // Full day name, a space, the day and short month, a comma and a space, then the slot
        // time; unlike st1 below it uses the expanded day name.
        String st = dayFull + " " + slotDateString + ", " + timeString;
        Object[] objArr = {_this.getUserEmail()};
        // The confirmation message is formatted with the user's email as its only argument.
        ResourceText resourceText1 = new ResourceText(R.string.order_confirm_message, objArr);

        String locationName = brateNix.getLocationName();
        String displayAddressLine = brateNix.getDisplayAddressLine();

        String date1 = slotDate.format(DateTimeFormatter.ofPattern("d MMM", userLocale));
        StringBuilder sb = new StringBuilder();
        // Same layout as st, but built from the raw slot label instead of the expanded day name;
        // both strings are passed into UIOrderDetails.
        MessageFormatter.appendAll(sb, slot.getLabel(), " ", date1, ", ");
        String st1 = sb.append(timeString)
                .toString();

        boolean calendarEventExistence = viewState.calendarEventExist;


        OrderSummaryCalendarEvent calendarInfo;

        CheckoutConfirmOrder order = _this.getOrder();
        // When a calendar event already exists for the order, no new event is offered, so
        // calendarInfo stays null.
        if (calendarEventExistence) {


            calendarInfo = null;
        } else {

            Date date = slot.getStartTimestamp();
            // Timestamps become epoch milliseconds; a missing start or end stays null rather than
            // defaulting to a time.
            Long starttime = date != null ? Long.valueOf(date.getTime()) : null;

            Date date2 = slot.getEndTimestamp();
            Long endTime = date2 != null ? Long.valueOf(date2.getTime()) : null;

            String id = order.getOrderNumber();
            String displayLine = brateNix.getDisplayAddressLine();


            // Carries the slot window, the order number as identifier, the address line and the
            // method-specific calendar title and subtitle resources chosen above.
            OrderSummaryCalendarEvent calendarEvent = new OrderSummaryCalendarEvent(
                    starttime,
                    endTime,
                    id,
                    displayLine,
                    calTitle,
                    calDesc);


            calendarInfo = calendarEvent;

        }
        String instructions = brateNix.getDeliveryInstruction();
        String orderNumber = order.getOrderNumber();
        String joinToString;


        // Only the length is checked, so an order number with one character gets a single-item
        // list and an empty one keeps the empty list.
        int length = orderNumber.length();
        EmptyList emptyListHolder = EmptyList.INSTANCE;

        // Order number split into its characters, read out one by one
        List list = emptyListHolder;
        if (length != 0) {
            if (length != 1) {
                ArrayList itemsList = new ArrayList(orderNumber.length());
                int charIndex = 0;
                while (charIndex < orderNumber.length()) {
                    itemsList.add(orderNumber.charAt(charIndex));
                    ++charIndex;
                    list = itemsList;
                }
            } else {
                list = DortatiaHelpers.listOfOne(Character.valueOf(orderNumber.charAt(0)));
            }
        }
        // Characters are joined with ", ", so an order number such as A12 becomes "A, 1, 2".
        joinToString = CollectionUtils.joinToString(list, ", ", null, null, null, 62);
        Object[] arr = new Object[1];

        // The order date shown is the current device date at mapping time, formatted as "d MMMM
        // yyyy" in the default locale, not a date read from the order.
        Date date = new Date();
        String today;
        try {
            today = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date);
        } catch (Exception unused) {
            // Returned in place of a date if formatting throws.
            today = "InValid Date";
        }
        arr[0] = today;
        ResourceText date2 = new ResourceText(R.string.order_confirm_order_date, arr);
        UIOrderDetails orderObj = new UIOrderDetails(resourceText1, titleRes, iconRes, mappedTags,
                locationName, displayAddressLine, st1, instructions, orderNumber, joinToString, date2, collectableUi,
                calendarEventExistence ? null : calendarInfo, st);


        // Both membership numbers are optional; each stays null in the result when the order has
        // no such entry.
        CheckoutOrderSydarex sydarex = _this.getSydarex();
        MemberNumber flyObj = null;
        if (sydarex != null) {
            flyObj = CheckoutOrderMappers.toMemberNumber(sydarex);
        }

        CheckoutOrderMyColes myColes = _this.getMyColes();
        MemberNumber colesObj = null;
        if (myColes != null) {
            colesObj = CheckoutOrderMappers.toMemberNumber(myColes);
        }

        // The payment method is read without a null check, so the order must always have one; its
        // resource id comes from CheckoutOrderMappers.toPaymentTypeResource.
        CheckoutOrderPaymentMethod pm = _this.getPaymentMethod();
        int type = CheckoutOrderMappers.toPaymentTypeResource(pm);
        UICheckoutOrderPaymentMethod paymentObj = new UICheckoutOrderPaymentMethod(type, pm.subTitle, pm.title);


        CheckoutConfirmOrderTotal orderTotal = _this.getOrderTotal();

        List mappedOtherInfo;


        // Each extra charge becomes a UI line; when the list is null the total is built with an
        // empty list, and the price, shipping and savings are taken the same way in both branches.
        List otherInfoRaw = orderTotal.getOtherInfo();
        if (otherInfoRaw != null) {
            Iterable list2 = otherInfoRaw;
            ArrayList mappedItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
            Iterator iterator = list2.iterator();
            while (true) {


                // The loop exits only here, after every element has been mapped, and builds the
                // total from the finished list.
                if (!iterator.hasNext()) {
                    mappedOtherInfo = mappedItems;

                    BigDecimal amount = orderTotal.getPrice();

                    BigDecimal cost = orderTotal.getOrderShipping();

                    BigDecimal savings = orderTotal.getSavings();
                    totalRaw = new UICheckoutOrderTotal(mappedOtherInfo, amount, savings, cost);

                    break;
                }
                Object element = iterator.next();
                CheckoutOrderOtherInfo orderOtherInfo = (CheckoutOrderOtherInfo) element;

                UiText price;


                // Boolean.TRUE.equals treats a null isFlatFee as false, so such a charge falls
                // through to the amount checks below.
                if (Boolean.TRUE.equals(orderOtherInfo.isFlatFee)) {


                    Object[] arr2 = {CurrencyFormats.formatCurrency(orderOtherInfo.amount)};
                    ResourceText resourceText2 = new ResourceText(R.string.flat_fee_cost, arr2);

                    price = resourceText2;
                } else {
                    BigDecimal currentAmount = orderOtherInfo.amount;
                    BigDecimal profit = BigDecimal.ZERO;

                    // compareTo ignores scale, so an amount of 0.00 counts as zero and shows the
                    // "free" text, where equals would have treated it as different from zero.
                    if (currentAmount.compareTo(profit) == 0) {
                        Object[] arr3 = new Object[0];
                        ResourceText resourceText2 = new ResourceText(R.string.free, arr3);

                        price = resourceText2;
                    } else {
                        // Non-zero amounts that are not flat fees are shown as plain formatted
                        // currency, with no resource template.
                        String currency = CurrencyFormats.formatCurrency(orderOtherInfo.amount);
                        PlainText resourceText3 = new PlainText(currency);
                        price = resourceText3;
                    }
                }
                String accessibilityText = orderOtherInfo.accessibilityText;
                String title = orderOtherInfo.title;


                UICheckoutOrderOtherInfo otherInfo = new UICheckoutOrderOtherInfo(accessibilityText, price, title);
                mappedItems.add(otherInfo);
            }
        } else {
            mappedOtherInfo = emptyListHolder;
            BigDecimal amount = orderTotal.getPrice();

            BigDecimal cost = orderTotal.getOrderShipping();

            BigDecimal savings = orderTotal.getSavings();

            totalRaw = new UICheckoutOrderTotal(mappedOtherInfo, amount, savings, cost);
        }

        OrderConfirmTrolley trolley = _this.getTrolley();
        // A null item count is treated as 0; the plural form is chosen by the count, which is also
        // the format argument.
        int size = trolley.getTotalItemQtyCount() != null ? trolley.getTotalItemQtyCount().intValue() : 0;
        int finalSize = size;
        QuantityText titleText = new QuantityText(R.plurals.order_confirm_trolley_title, finalSize, new Object[]{size});
        int subCount = trolley.getSubstitutionCount() != null ? trolley.getSubstitutionCount().intValue() : 0;
        ResourceText subText;
        SubstitutionPolicy substitution = trolley.getSubstitution();
        SubstitutionPolicy substitutionPolicy2 = SubstitutionPolicy.SUBSTITUTE_NONE;

        // The substitute subtitle needs both a policy other than SUBSTITUTE_NONE and a non-zero
        // count; for example, substitutions allowed with a count of 0 still shows the
        // not-substitute title.
        if (substitution != substitutionPolicy2 && subCount != 0) {
            Object[] objArr2 = new Object[0];
            subText = new ResourceText(R.string.order_confirm_trolley_subtitle_substitute, objArr2);
        } else {

            Object[] arr4 = new Object[0];


            subText = new ResourceText(R.string.trolley_not_substitute_title, arr4);
        }
        UIOrderConfirmTrolley trolleyObj = new UIOrderConfirmTrolley(titleText, subText);

        ContentFragment orderModifyContent = _this.getOrderModifyContent();
        String modifyText;

        // modifyText stays null unless the content, its description and its HTML are all present.
        if (orderModifyContent != null) {
            ContentFragmentDescription description = orderModifyContent.getDescription();
            if (description != null) {
                String html = description.getHtml();
                if (html != null) {

                    // Fill the [TIME] and [DAY] placeholders with the order's modify deadline
                    Date date3 = order.getModifyTillTimestamp();

                    String str = "";
                    String timeStr = "";

                    if (date3 != null) {
                        String timeString2 = "InValid Date";
                        try {
                            // "h:mma" gives an hour with no padding, minutes and an AM/PM marker
                            // in the default locale.
                            timeString2 = new SimpleDateFormat("h:mma", Locale.getDefault()).format(date3);
                        } catch (Exception e4) {
                        }
                        if (timeString2 != null) {


                            // Lowercased with Locale.ROOT so the result does not depend on
                            // locale-specific case rules, for example 9:30PM becomes 9:30pm.
                            String lowerCase = timeString2.toLowerCase(Locale.ROOT);
                            timeStr = lowerCase;
                        }
                    }
                    String timReplaced = StringUtils.replace(html, "[TIME]", timeStr, false);
                    String dayStr = null;


                    if (date3 != null) {
                        dayStr = "InValid Date";
                        try {
                            // The [DAY] text gives the full weekday, the day, the full month name
                            // and the year of the modify deadline.
                            dayStr = new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault())
                                    .format(date3);
                        } catch (Exception e5) {
                        }
                    }
                    // With no deadline timestamp, dayStr stays null and the [DAY] placeholder is
                    // filled with the initial value of str.
                    if (dayStr != null) {
                        str = dayStr;
                    }

                    String finalResult = StringUtils.replace(timReplaced, "[DAY]", str, false);
                    modifyText = finalResult;
                } else {
                    modifyText = null;
                }
            } else {
                modifyText = null;
            }
        } else {
            modifyText = null;
        }
        ContentFragment togetherToZeroMessage = _this.getTogetherToZeroMessage();
        OrderSummaryContent togetherToZeroContent;
        ContentFragmentDescription mi;

        String mm;
        // The assignments inside the condition run in order and stop at the first null, so content
        // is built only when the fragment, its description and its HTML all exist.
        if (togetherToZeroMessage != null &&



                (mi = togetherToZeroMessage.getDescription()) != null &&



                (mm = mi.getHtml()) != null) {
            togetherToZeroContent = new OrderSummaryContent(
                    togetherToZeroMessage.getTitle(),
                    togetherToZeroMessage.getImageUrl(),
                    mm);
        } else {
            togetherToZeroContent = null;
        }

        ContentFragment feedback = _this.getFeedbackContent();

        OrderSummaryContent feedbackContent;
        String fb;
        // Feedback content needs the survey flag to be off, plus a fragment with a description and
        // HTML; if any is missing it is null.
        if (orderSummarySurveyFlagOff && feedback != null &&

                feedback.getDescription() != null &&
                (fb = feedback.getDescription().getHtml()) != null) {
            feedbackContent = new OrderSummaryContent(
                    feedback.getTitle(),
                    feedback.getImageUrl(),
                    fb);
        } else {
            feedbackContent = null;
        }

        // Assembles the final model; the membership numbers, modify text and both content blocks
        // may be null, while the order details, payment, total and trolley are always set.
        return new UIOrderConfirm(orderObj, flyObj, colesObj, paymentObj, totalRaw,
                trolleyObj, modifyText, togetherToZeroContent, feedbackContent);
    }
}
