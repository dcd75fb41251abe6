/*
 * Converts one OrderSummaryViewState snapshot into the UIOrderSummary that the order-summary
 * screen renders, through a single static method that keeps no state between calls. It first
 * derives one busy flag from the user-credit, promo-code and collectables loading states. The
 * negation of that flag goes to the details, trolley, payment and user-credit sections and to the
 * primary button. It then builds each section in turn from the view state's orderSummary: delivery
 * details with tag pills, two optional member numbers, trolley, payment, promotions, user credit
 * and totals. Zero discount, fee and total amounts are shown with resource strings, and other
 * amounts go through CurrencyFormats.
 */
package checkout.model;

import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderDiscount;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSydarex;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderMyColes;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderOtherInfo;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderPaymentMethod;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderBrateNix;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummaryTrolley;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderTag;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderUserCredit;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSummaryOrderTotal;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.checkout4.LoadingState;
import app.checkout4.OrderSummaryViewState;
import app.checkout4.PaymentViewState;
import app.checkout4.PromoCodeViewState;
import app.checkout4.UserCreditViewState;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import app.accessibility2.CurrencyFormats;
import app.consent.ApplyType;
import kotlin.collections.CollectionsKt;
import app.orderconfirm.UIBrateNixTextPill;
import app.shopping6.BrateNixType;
import app.ordering.model.SubstitutionPolicy;
import app.ui.effects.PlainText;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no state; its one method is static and is called on the class rather than on an instance.
 */
public abstract class OrderSummaryMapper {
    /**
     * Reads the view state's userCredit, promoCode and payment, and inside orderSummary the
     * brateNix, timeSlot, bagging, trolley, discounts and orderTotal objects, all without null
     * checks, so they must be present. The tags list, both member sources, paymentMethod and the
     * summary's own userCredit may be null; they map to an empty pill list or to a null section.
     */
    public static final UIOrderSummary toUiOrderSummary(OrderSummaryViewState orderSummaryViewState) {
        z0_2.r("<this>", orderSummaryViewState);
        UserCreditViewState userCreditViewState = orderSummaryViewState.userCredit;
        boolean userCreditLoading = userCreditViewState.isLoading;
        PromoCodeViewState promoCodeViewState = orderSummaryViewState.promoCode;
        // Any pending operation locks the screen. For example, a promo removal in flight
        // (removingIndex set to 1) makes busy true and enabled false, even when nothing else is
        // loading.
        boolean busy = userCreditLoading || promoCodeViewState.isApplying || promoCodeViewState.removingIndex != null
                || orderSummaryViewState.collectables instanceof LoadingState;
        CheckoutOrderSummary checkoutOrderSummary = orderSummaryViewState.orderSummary;
        CheckoutOrderBrateNix checkoutOrderBrateNix = checkoutOrderSummary.brateNix;
        BrateNixType brateNixType = checkoutOrderBrateNix.type;
        String locationName = checkoutOrderBrateNix.locationName;
        String address = checkoutOrderBrateNix.address;
        String time = checkoutOrderSummary.timeSlot.time;
        String deliveryInstruction = checkoutOrderBrateNix.deliveryInstruction;
        String bagging = checkoutOrderSummary.bagging.text;
        boolean enabled = !busy;
        List tags = checkoutOrderBrateNix.tags;
        List pills;
        if (tags != null) {
            ArrayList pillList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tags, 10));
            // Each tag becomes one pill, in tag order, marked as an alert only when its type is
            // exactly ALERT; every other type gives a plain pill.
            for (CheckoutOrderTag checkoutOrderTag : (Iterable<CheckoutOrderTag>) tags) {
                boolean isAlert = checkoutOrderTag.type == CheckoutSlotTagType.ALERT;
                pillList.add(new UIBrateNixTextPill(checkoutOrderTag.text, isAlert));
            }
            pills = pillList;
        } else {
            pills = EmptyList.INSTANCE;
        }
        UIOrderDetails uIOrderDetails = new UIOrderDetails(brateNixType, locationName, address, time, deliveryInstruction, bagging, enabled, pills);
        CheckoutOrderSydarex checkoutOrderSydarex = checkoutOrderSummary.sydarex;
        MemberNumber memberNumber;
        // The two member numbers are mapped independently, so either, both or neither may be null
        // in the result.
        if (checkoutOrderSydarex != null) {
            memberNumber = CheckoutOrderMappers.toMemberNumber(checkoutOrderSydarex);
        } else {
            memberNumber = null;
        }
        CheckoutOrderMyColes checkoutOrderMyColes = checkoutOrderSummary.myColes;
        MemberNumber memberNumber2;
        if (checkoutOrderMyColes != null) {
            memberNumber2 = CheckoutOrderMappers.toMemberNumber(checkoutOrderMyColes);
        } else {
            memberNumber2 = null;
        }
        CheckoutOrderSummaryTrolley checkoutOrderSummaryTrolley = checkoutOrderSummary.trolley;
        Integer adjustedItemCount = checkoutOrderSummaryTrolley.adjustedItemCount;
        // A non-null adjusted count overrides the raw count: adjustedItemCount 5 with itemCount 7
        // shows 5, while a null adjusted count falls back to 7.
        int itemCount = adjustedItemCount != null ? adjustedItemCount.intValue() : checkoutOrderSummaryTrolley.itemCount;
        SubstitutionPolicy substitutionPolicy = checkoutOrderSummaryTrolley.substitutionPolicy;
        SubstitutionPolicy substituteAll = SubstitutionPolicy.SUBSTITUTE_ALL;
        ResourceText title;
        // Only SUBSTITUTE_ALL selects the substitute title; any other policy, including null, gets
        // the not-substitute title, and the subtitle below follows the same split.
        if (substitutionPolicy == substituteAll) {
            title = new ResourceText(R.string.trolley_substitute_title, new Object[0]);
        } else {
            title = new ResourceText(R.string.trolley_not_substitute_title, new Object[0]);
        }
        ResourceText subtitle;
        if (substitutionPolicy == substituteAll) {
            Integer substitutableItemCount = checkoutOrderSummaryTrolley.substitutableItemCount;
            // With substitution on, a null or zero substitutable count picks the no-item subtitle,
            // while a count of 3 picks the regular one.
            if (substitutableItemCount != null && substitutableItemCount.intValue() > 0) {
                subtitle = new ResourceText(R.string.trolley_substitute_subtitle, new Object[0]);
            } else {
                subtitle = new ResourceText(R.string.trolley_substitute_subtitle_no_item, new Object[0]);
            }
        } else {
            subtitle = new ResourceText(R.string.trolley_not_substitute_subtitle, new Object[0]);
        }
        // The resolved itemCount is passed here, but substitutableItemCount goes through raw and
        // may still be null.
        UICheckoutOrderTrolley uICheckoutOrderTrolley = new UICheckoutOrderTrolley(itemCount, checkoutOrderSummaryTrolley.substitutableItemCount, title, subtitle, enabled);
        CheckoutOrderPaymentMethod checkoutOrderPaymentMethod = checkoutOrderSummary.paymentMethod;
        UICheckoutOrderPaymentMethod uICheckoutOrderPaymentMethod;
        // Without a stored payment method the payment section is still built, holding a null
        // method alongside its own loading and validity flags and the shared enabled flag.
        if (checkoutOrderPaymentMethod != null) {
            uICheckoutOrderPaymentMethod = new UICheckoutOrderPaymentMethod(CheckoutOrderMappers.toPaymentTypeResource(checkoutOrderPaymentMethod), checkoutOrderPaymentMethod.subTitle, checkoutOrderPaymentMethod.title);
        } else {
            uICheckoutOrderPaymentMethod = null;
        }
        PaymentViewState paymentViewState = orderSummaryViewState.payment;
        UICheckoutOrderPayment uICheckoutOrderPayment = new UICheckoutOrderPayment(uICheckoutOrderPaymentMethod, orderSummaryViewState.paymentEditable, paymentViewState.isLoading, paymentViewState.isValid, enabled);
        boolean isApplying = promoCodeViewState.isApplying;
        UiText errorMessage = promoCodeViewState.errorMessage;
        boolean forceFocus = promoCodeViewState.forceFocus;
        List discounts = checkoutOrderSummary.discounts;
        z0_2.r("<this>", discounts);
        String code = promoCodeViewState.code;
        z0_2.r("code", code);
        Map removeCodeErrors = promoCodeViewState.removeCodeErrors;
        z0_2.r("removeCodeError", removeCodeErrors);
        // Locale.ROOT keeps the upper-casing independent of the device locale, so locale-specific
        // case rules, such as those for the letter i, never alter an entered code.
        String upperCase = code.toUpperCase(Locale.ROOT);
        z0_2.q("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase);
        Integer removingIndex = promoCodeViewState.removingIndex;
        // Apply is enabled only while no removal is running; isApplying drives the input's
        // progress bar instead of disabling the button here.
        UIOrderPromotionInput uIOrderPromotionInput = new UIOrderPromotionInput(upperCase, isApplying, removingIndex == null, errorMessage, forceFocus);
        ArrayList promotionItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(discounts, 10));
        int index = 0;
        // The index is kept by hand because each item must be matched against removingIndex and
        // used to read the same element back from discounts.
        for (Object item : discounts) {
            int nextIndex = index + 1;
            // Stops with an error if the counter has wrapped negative after Integer.MAX_VALUE
            // items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CheckoutOrderDiscount checkoutOrderDiscount = (CheckoutOrderDiscount) item;
            boolean autoApplied = checkoutOrderDiscount.applyType == ApplyType.AUTO_APPLIED;
            UiText codeText;
            // Auto-applied discounts show a fixed resource label instead of their code, and a
            // missing code on a manual discount becomes an empty label rather than null.
            if (autoApplied) {
                codeText = new ResourceText(R.string.auto_applied, new Object[0]);
            } else {
                String discountCode = checkoutOrderDiscount.code;
                if (discountCode == null) {
                    discountCode = "";
                }
                codeText = new PlainText(discountCode);
            }
            String details = checkoutOrderDiscount.details;
            BigDecimal amount = checkoutOrderDiscount.amount;
            UiText amountText;
            // compareTo ignores scale, so an amount of 0.00 counts as zero here, whereas
            // BigDecimal.equals would treat 0.00 and 0 as different. Zero discounts show the free
            // string, and others show the formatted amount with a leading minus.
            if (amount.compareTo(BigDecimal.ZERO) == 0) {
                amountText = new ResourceText(R.string.order_summary_promotion_free, new Object[0]);
            } else {
                amountText = new PlainText("-".concat(CurrencyFormats.format(amount)));
            }
            // With removingIndex 2, only the third item shows its spinner; when removingIndex is
            // null, no item does.
            boolean showInlineProgressBar = removingIndex != null && index == removingIndex.intValue();
            boolean isRemovable = !autoApplied;
            // Removal is offered only for manual codes and enabled only when nothing is being
            // applied or removed. A manual item seen while item 0 is being removed is removable
            // but disabled.
            boolean isRemoveEnabled = !autoApplied && !isApplying && removingIndex == null;
            // Errors are looked up by the discount's hashCode, so the map's keys must be those
            // hash values. discounts.get(index) is the same element as item, and a missing key
            // yields a null error.
            UiText removeCodeError = (UiText) removeCodeErrors.get(((CheckoutOrderDiscount) discounts.get(index)).hashCode());
            promotionItems.add(new UIOrderPromotionItem(codeText, details, amountText, isRemovable, showInlineProgressBar, isRemoveEnabled, removeCodeError));
            index = nextIndex;
        }
        UIOrderPromotion uIOrderPromotion = new UIOrderPromotion(uIOrderPromotionInput, promotionItems);
        CheckoutOrderUserCredit checkoutOrderUserCredit = checkoutOrderSummary.userCredit;
        UICheckoutOrderUserCredit uICheckoutOrderUserCredit;
        if (checkoutOrderUserCredit != null) {
            // The same amount feeds both the standalone formatted text and the description
            // argument; the applied flag picks between the applied and not-applied wording.
            BigDecimal creditAmount = checkoutOrderUserCredit.amount;
            String formattedAmount = CurrencyFormats.format(creditAmount);
            boolean applied = checkoutOrderUserCredit.applied;
            ResourceText description;
            if (applied) {
                description = new ResourceText(R.string.user_credit_applied_description, new Object[]{CurrencyFormats.format(creditAmount)});
            } else {
                description = new ResourceText(R.string.user_credit_not_applied_description, new Object[]{CurrencyFormats.format(creditAmount)});
            }
            uICheckoutOrderUserCredit = new UICheckoutOrderUserCredit(formattedAmount, description, applied, enabled, userCreditViewState.isLoading, userCreditViewState.error);
        } else {
            uICheckoutOrderUserCredit = null;
        }
        CheckoutSummaryOrderTotal checkoutSummaryOrderTotal = checkoutOrderSummary.orderTotal;
        z0_2.r("<this>", checkoutSummaryOrderTotal);
        List otherInfo = checkoutSummaryOrderTotal.otherInfo;
        ArrayList infoRows = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(otherInfo, 10));
        for (CheckoutOrderOtherInfo checkoutOrderOtherInfo : (Iterable<CheckoutOrderOtherInfo>) otherInfo) {
            BigDecimal amount = checkoutOrderOtherInfo.amount;
            UiText amountText;
            // The flat-fee test runs before the zero test, so a row flagged as a flat fee keeps
            // the flat-fee string even at zero. Unflagged rows show the free string at zero and
            // the formatted amount otherwise.
            if (z0_2.g(checkoutOrderOtherInfo.isFlatFee, Boolean.TRUE)) {
                amountText = new ResourceText(R.string.flat_fee_cost, new Object[]{CurrencyFormats.format(amount)});
            } else if (amount.compareTo(BigDecimal.ZERO) == 0) {
                amountText = new ResourceText(R.string.free, new Object[0]);
            } else {
                amountText = new PlainText(CurrencyFormats.format(amount));
            }
            infoRows.add(new UICheckoutOrderOtherInfo(checkoutOrderOtherInfo.accessibilityText, amountText, checkoutOrderOtherInfo.title));
        }
        CheckoutOrderOtherInfo total = checkoutSummaryOrderTotal.total;
        BigDecimal totalAmount = total.amount;
        UiText totalText;
        // The total follows the same zero rule as the fee rows but has no flat-fee case.
        if (totalAmount.compareTo(BigDecimal.ZERO) == 0) {
            totalText = new ResourceText(R.string.free, new Object[0]);
        } else {
            totalText = new PlainText(CurrencyFormats.format(totalAmount));
        }
        // The total row and the fee rows are merged into the single rows list for the total
        // section, while subtotal and totalSavings are passed on as read.
        ArrayList rows = ListUtils.plus(new UICheckoutOrderOtherInfo(total.accessibilityText, totalText, total.title), infoRows);
        UICheckoutOrderTotal uICheckoutOrderTotal = new UICheckoutOrderTotal(rows, checkoutSummaryOrderTotal.subtotal, checkoutSummaryOrderTotal.totalSavings, null);
        String disclaimer = checkoutOrderSummary.disclaimer;
        // showLoading is true while the summary is loading or being submitted, and false only when
        // neither holds; the three returns differ in nothing else.
        if (!orderSummaryViewState.isLoading) {
            if (orderSummaryViewState.isSubmitting) {
                return new UIOrderSummary(uIOrderDetails, memberNumber, memberNumber2, orderSummaryViewState.collectables, uICheckoutOrderTrolley, uICheckoutOrderPayment, uIOrderPromotion, uICheckoutOrderTotal, enabled, uICheckoutOrderUserCredit, disclaimer, true, orderSummaryViewState.dialog);
            }
            return new UIOrderSummary(uIOrderDetails, memberNumber, memberNumber2, orderSummaryViewState.collectables, uICheckoutOrderTrolley, uICheckoutOrderPayment, uIOrderPromotion, uICheckoutOrderTotal, enabled, uICheckoutOrderUserCredit, disclaimer, false, orderSummaryViewState.dialog);
        }
        return new UIOrderSummary(uIOrderDetails, memberNumber, memberNumber2, orderSummaryViewState.collectables, uICheckoutOrderTrolley, uICheckoutOrderPayment, uIOrderPromotion, uICheckoutOrderTotal, enabled, uICheckoutOrderUserCredit, disclaimer, true, orderSummaryViewState.dialog);
    }
}
