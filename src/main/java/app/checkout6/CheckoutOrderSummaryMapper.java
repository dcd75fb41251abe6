/*
 * Converts an ApiCheckoutOrderSummary from the network layer into the core CheckoutOrderSummary
 * model, packaged as a two-argument Kotlin suspend lambda bound to a CheckoutRepositoryImpl. map
 * calls invoke with a null continuation, and invoke uses create to make a fresh instance that
 * carries the API object. It then runs invokeSuspend, which has no suspension point and returns
 * the finished summary. invokeSuspend maps each section in turn: lists element by element,
 * optional sections to null when absent, required sections through enum lookups, the slot into one
 * formatted string, and the disclaimer text from one of two content fragments.
 */
package app.checkout6;

import collections.CollectionUtils;
import app.consent.OptStatus;
import app.consent.OptStatusLookup;
import app.consent.PaymentType;
import app.consent.PaymentTypeLookup;
import app.consent.SlotTagTypeLookup;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ordering.model.BaggingOption;
import app.ordering.model.BaggingOptionCompanion;
import app.ordering.model.SubstitutionPolicy;
import app.ordering.model.SubstitutionPolicyCompanion;
import kotlin.Unit;
import app.shopping6.BrateNixType;
import app.shopping6.BrateNixTypeCompanion;
import checkout.mapping.OrderSummaryMappers;
import checkout.summary.EmptyCheckoutEventSink;
import com.dorredor.android.capp_network.bff_domain.api.models.CollectableItemResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.ContentFragmentResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutOrderSummary;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderBagging;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderDiscount;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderSydarex;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderMyColes;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderPaymentMethod;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderBrateNix;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderSlot;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderSummaryTrolley;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderTag;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderUserCredit;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderBagging;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderCollectableItem;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSydarex;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderMyColes;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderPaymentMethod;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderBrateNix;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSlot;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummaryTrolley;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderTag;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderUserCredit;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSummaryOrderTotal;
import ixbetor.SharedHelpers;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * State is kept per instance: the object map is called on only supplies host, and each call works
 * on its own copy made by create.
 */
public final class CheckoutOrderSummaryMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on instances built by create; invokeSuspend casts it to ApiCheckoutOrderSummary.
     */
    public Object value;
    public final CheckoutRepositoryImpl host;

    public CheckoutOrderSummaryMapper(CheckoutRepositoryImpl host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    public CheckoutOrderSummaryMapper(CheckoutRepositoryImpl host) {
        this(host, null);
    }

    /**
     * Runs the whole mapping synchronously and returns the CheckoutOrderSummary typed as Object; a
     * null argument makes invokeSuspend throw NullPointerException as soon as it reads a field.
     */
    public final Object map(Object value) {
        return invoke(value, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckoutOrderSummaryMapper mapper = new CheckoutOrderSummaryMapper(host, continuation);
        mapper.value = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an ApiCheckoutOrderSummary or the cast throws ClassCastException before any
        // mapping starts; the continuation may be null, as it is when map calls this.
        return ((CheckoutOrderSummaryMapper) create((ApiCheckoutOrderSummary) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ApiCheckoutOrderSummary apiCheckoutOrderSummary = (ApiCheckoutOrderSummary) value;
        ((EmptyCheckoutEventSink) host.checkoutOrderMapper).getClass();
        String orderId = apiCheckoutOrderSummary.orderId;

        Iterable apiDiscounts = (Iterable) apiCheckoutOrderSummary.discounts;
        // Initial capacity comes from collectionSizeOrDefault and affects allocation only.
        // Discounts keep their source order with one mapped entry each, and an empty source gives
        // an empty list.
        ArrayList discounts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(apiDiscounts, 10));
        for (ApiCheckoutOrderDiscount discount : (Iterable<ApiCheckoutOrderDiscount>) apiDiscounts) {
            discounts.add(OrderSummaryMappers.toDiscount(discount));
        }

        ApiCheckoutOrderSydarex apiSydarex = apiCheckoutOrderSummary.sydarex;
        CheckoutOrderSydarex sydarex;
        // Sydarex, myColes, payment method, user credit and collectable item are optional: a null
        // source gives a null field.
        if (apiSydarex != null) {
            // Only the display number is carried over from the API object.
            sydarex = new CheckoutOrderSydarex(apiSydarex.getDisplayNumber());
        } else {
            sydarex = null;
        }

        ApiCheckoutOrderMyColes apiMyColes = apiCheckoutOrderSummary.myColes;
        CheckoutOrderMyColes myColes;
        if (apiMyColes != null) {
            myColes = new CheckoutOrderMyColes(apiMyColes.getDisplayNumber());
        } else {
            myColes = null;
        }

        CheckoutSummaryOrderTotal total = OrderSummaryMappers.toOrderTotal(apiCheckoutOrderSummary.orderTotal);

        ApiCheckoutOrderPaymentMethod apiPaymentMethod = apiCheckoutOrderSummary.paymentMethod;
        CheckoutOrderPaymentMethod paymentMethod;
        if (apiPaymentMethod != null) {
            // The raw payment type is converted through PaymentTypeLookup, while subtitle and
            // title are copied, with subtitle placed before title in the constructor.
            PaymentType paymentType = PaymentTypeLookup.fromType(apiPaymentMethod.getPaymentType());
            paymentMethod = new CheckoutOrderPaymentMethod(paymentType, apiPaymentMethod.getSubTitle(), apiPaymentMethod.title);
        } else {
            paymentMethod = null;
        }

        ApiCheckoutOrderBrateNix apiBrateNix = apiCheckoutOrderSummary.brateNix;
        // Unlike the optional sections, brateNix, slot, bagging and trolley are read without null
        // checks, so a null one throws NullPointerException and no summary is built.
        BrateNixType brateNixType = BrateNixTypeCompanion.fromValue(apiBrateNix.getMethodType());
        Iterable apiTags = (Iterable) apiBrateNix.tags;
        ArrayList tags = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(apiTags, 10));
        for (ApiCheckoutOrderTag tag : (Iterable<ApiCheckoutOrderTag>) apiTags) {
            // Each tag's type string is looked up by name, tag text is copied unchanged, and list
            // order follows the source.
            CheckoutSlotTagType tagType = SlotTagTypeLookup.findByName(tag.type);
            // Unrecognised tag types fall back to the default style
            if (tagType == null) {
                tagType = CheckoutSlotTagType.DEFAULT;
            }
            tags.add(new CheckoutOrderTag(tag.getText(), tagType));
        }
        CheckoutOrderBrateNix brateNix = new CheckoutOrderBrateNix(apiBrateNix.getDeliveryInstruction(),
                apiBrateNix.getDisplayAddressLine(), apiBrateNix.getLocationName(), brateNixType, apiBrateNix.getStoreId(), tags);

        // Slot text reads "<day> <d MMM>, <time>"
        ApiCheckoutOrderSlot apiSlot = apiCheckoutOrderSummary.slot;
        // Month names follow the device's default locale at call time, so the same date can render
        // differently on different devices.
        Locale locale = Locale.getDefault();
        LocalDate slotDate = apiSlot.date;
        // Pattern d MMM prints the day without a leading zero followed by an abbreviated month
        // name, so day 5 of the third month in an English locale gives 5 Mar.
        String formattedDate = slotDate.format(DateTimeFormatter.ofPattern("d MMM", locale));
        // Worked example: label Tue, formatted date 5 Mar and time 9am-10am concatenate to Tue 5
        // Mar, 9am-10am; a null label or time appears as the text null.
        CheckoutOrderSlot slot = new CheckoutOrderSlot(apiSlot.getLabel() + " " + formattedDate + ", " + apiSlot.getTime());

        ApiCheckoutOrderBagging apiBagging = apiCheckoutOrderSummary.bagging;
        // The option id is converted through BaggingOptionCompanion, and the display name is
        // copied unchanged.
        BaggingOption baggingOption = BaggingOptionCompanion.fromOptionId(apiBagging.getBaggingOption());
        CheckoutOrderBagging bagging = new CheckoutOrderBagging(baggingOption, apiBagging.getDisplayName());

        ApiCheckoutOrderSummaryTrolley apiTrolley = apiCheckoutOrderSummary.trolley;
        // Counts are copied unchanged; only the substitution type is converted, through
        // SubstitutionPolicyCompanion.
        SubstitutionPolicy substitutionPolicy = SubstitutionPolicyCompanion.fromType(apiTrolley.getSubstitution());
        CheckoutOrderSummaryTrolley trolley = new CheckoutOrderSummaryTrolley(apiTrolley.itemCount,
                apiTrolley.getTotalItemQtyCount(), apiTrolley.getSubstitutionCount(), substitutionPolicy);

        ApiCheckoutOrderUserCredit apiUserCredit = apiCheckoutOrderSummary.userCredit;
        CheckoutOrderUserCredit credit;
        if (apiUserCredit != null) {
            // creditIds is held in a local named messages and passed last, after amount and the
            // applied flag, to match the constructor's order.
            List messages = apiUserCredit.creditIds;
            BigDecimal amount = apiUserCredit.amount;
            boolean applied = apiUserCredit.isApplied;
            credit = new CheckoutOrderUserCredit(amount, applied, messages);
        } else {
            credit = null;
        }

        // The description comes from the first content fragment, or from the fallback one when it has none
        ContentFragmentResponse contentFragment = apiCheckoutOrderSummary.getOrderSummaryDelCnCDisclaimer();
        ContentFragmentResponse.DescriptionResponse fragmentDescription;
        String descriptionText;
        // The assignments inside the condition short-circuit. The first fragment is used only if
        // the fragment, its description and its plain text are all non-null; a null at any step
        // falls through to the fallback.
        if (contentFragment == null || (fragmentDescription = contentFragment.description) == null
                || (descriptionText = fragmentDescription.getPlainText()) == null) {
            // The fallback's plain text is used as returned, so descriptionText can still end up
            // null; for example, a missing first fragment plus a fallback without a description
            // gives null.
            ContentFragmentResponse fallbackFragment = apiCheckoutOrderSummary.getOrderSummaryCnCRapidDisclaimer();
            if (fallbackFragment != null) {
                ContentFragmentResponse.DescriptionResponse fallbackDescription = fallbackFragment.description;
                if (fallbackDescription != null) {
                    descriptionText = fallbackDescription.getPlainText();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
        }

        CollectableItemResponse apiCollectableItem = apiCheckoutOrderSummary.collectableItem;
        CheckoutOrderCollectableItem collectableItem;
        if (apiCollectableItem != null) {
            // Only the opt status is converted; name, segment id, quantity, collectables order MOV
            // and message are copied in that constructor order.
            OptStatus itemType = OptStatusLookup.fromApiStatus(apiCollectableItem.getCustomerOptStatus());
            collectableItem = new CheckoutOrderCollectableItem(itemType, apiCollectableItem.getCollectableName(),
                    apiCollectableItem.getCustomerSegmentId(), apiCollectableItem.getQty(), apiCollectableItem.getCollectablesOrderMOV(),
                    apiCollectableItem.getMessage());
        } else {
            collectableItem = null;
        }

        // Optional sections that are absent from the response arrive here as null, while both
        // lists are always non-null because they are built above.
        return new CheckoutOrderSummary(orderId, discounts, sydarex, myColes, total, paymentMethod, brateNix, slot,
                bagging, trolley, credit, descriptionText, collectableItem);
    }
}
