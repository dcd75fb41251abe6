/*
 * Rebuilds checkout and order-confirmation model objects from an Android Parcel, with one creator
 * class serving many model types. Each instance is fixed to one type code when it is constructed.
 * createFromParcel and newArray both switch on that code, so the two switches must map every code
 * to the same model class. Every branch reads fields strictly in parcel order, using a few shared
 * encodings: an int flag before optional values (0 means null), an int for booleans (non-zero is
 * true), a count before list elements, and enum constants stored as their name strings.
 */
package app.ordering.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.consent.ApplyType;
import app.consent.OptStatus;
import app.screens.ViewHelpers;
import app.shopping6.BrateNixType;
import com.dorredor.android.core_models.checkout.Bagging;
import com.dorredor.android.core_models.checkout.CheckoutCTA;
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct;
import com.dorredor.android.core_models.checkout.CheckoutSlotBanner;
import com.dorredor.android.core_models.checkout.CheckoutSlotLabel;
import com.dorredor.android.core_models.checkout.CheckoutSlotTag;
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummarySuccess;
import com.dorredor.android.core_models.checkout.FailedValidation;
import com.dorredor.android.core_models.checkout.FeeDescription;
import com.dorredor.android.core_models.checkout.FreeDeliveryBanner;
import com.dorredor.android.core_models.checkout.ItemLevelSubPreference;
import com.dorredor.android.core_models.checkout.MultiSkuSave;
import com.dorredor.android.core_models.checkout.Slot;
import com.dorredor.android.core_models.checkout.SlotTagCTA;
import com.dorredor.android.core_models.checkout.TimePeriod;
import com.dorredor.android.core_models.checkout.TrolleyItemPricing;
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo;
import com.dorredor.android.core_models.checkout.TrolleyTotal;
import com.dorredor.android.core_models.checkout.Validation;
import com.dorredor.android.core_models.checkout.order_confirm.CheckoutConfirmOrder;
import com.dorredor.android.core_models.checkout.order_confirm.CheckoutConfirmOrderTotal;
import com.dorredor.android.core_models.checkout.order_confirm.ContentFragment;
import com.dorredor.android.core_models.checkout.order_confirm.ContentFragmentDescription;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirm;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmError;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmBrateNix;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSlot;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolley;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolleyItem;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderBagging;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderCollectableItem;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderConfirmCollectableEligibility;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderDiscount;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSydarex;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderMyColes;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderOtherInfo;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderPaymentMethod;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderTag;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderUserCredit;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSummaryOrderTotal;
import com.google.android.play.core.assetpacks.z0_2;
import order.error.OrderError;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Shared parcel creator for several checkout models; parcelType selects which model is read.
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Type code chosen once per instance. Values 0 to 28 each pick one model, and any other value,
     * including a negative one, falls to the CheckoutOrderMyColes branch in both switches.
     */
    public final int parcelType;

    public ModelParcelCreator(int i) {
        this.parcelType = i;
    }

    /**
     * Each read consumes the next value, so the order of reads is the format itself: swapping two
     * reads shifts every later field. Each branch takes only the values its model needs and leaves
     * the parcel positioned after them, which lets nested CREATOR calls and the list loops share
     * one parcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        List otherInfos;
        List substitutionPreferences;
        switch (this.parcelType) {
            case 0:
                z0_2.r("parcel", parcel);
                // The count comes before the elements. Zero gives an empty list and skips the
                // loop, while a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int discountCount = parcel.readInt();
                ArrayList discounts = new ArrayList(discountCount);
                // Each step reads one element into the list and returns the next index.
                for (int i = 0; i != discountCount; i = ViewHelpers.addFromParcel(CheckoutOrderDiscount.CREATOR, parcel, discounts, i, 1)) {
                }
                // Java evaluates arguments left to right, so the inline reads follow parcel order:
                // first the discount list, then a presence flag and the optional user credit, then
                // the order total, which is required and read with no flag.
                return new CheckoutUpdateSummarySuccess(discounts, parcel.readInt() == 0 ? null : CheckoutOrderUserCredit.CREATOR.createFromParcel(parcel), CheckoutSummaryOrderTotal.CREATOR.createFromParcel(parcel));
            case 1:
                z0_2.r("parcel", parcel);
                Validation validation = Validation.CREATOR.createFromParcel(parcel);
                String failureTitle = parcel.readString();
                // Nullable Integer encoding: a flag int, then the value only when the flag is
                // non-zero. The ints 1, 7 give a limit of 7, while a single 0 gives null and
                // consumes only one int.
                Integer failureLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String failureMessage = parcel.readString();
                int errorProductCount = parcel.readInt();
                ArrayList errorProducts = new ArrayList(errorProductCount);
                for (int i = 0; i != errorProductCount; i = ViewHelpers.addFromParcel(CheckoutErrorProduct.CREATOR, parcel, errorProducts, i, 1)) {
                }
                return new FailedValidation(validation, failureTitle, failureLimit, failureMessage, errorProducts);
            case 2:
                z0_2.r("parcel", parcel);
                // readSerializable is cast directly, so a stored value of another type raises
                // ClassCastException.
                BigDecimal feeAmount = (BigDecimal) parcel.readSerializable();
                // Booleans travel as ints, and any non-zero value reads as true.
                boolean feeFlag = parcel.readInt() != 0;
                String feeText = parcel.readString();
                return new FeeDescription(feeAmount, feeFlag, feeText);
            case 3:
                z0_2.r("parcel", parcel);
                String bannerTitle = parcel.readString();
                String bannerBody = parcel.readString();
                // The third string is read inline after the first two, followed by an optional CTA
                // behind a presence flag.
                return new FreeDeliveryBanner(bannerTitle, bannerBody, parcel.readString(), parcel.readInt() == 0 ? null : CheckoutCTA.CREATOR.createFromParcel(parcel));
            case 4:
                z0_2.r("parcel", parcel);
                String preferenceId = parcel.readString();
                // The id string comes first, then a boolean int, then a plain int, which matches
                // the argument order.
                return new ItemLevelSubPreference(preferenceId, parcel.readInt() != 0, parcel.readInt());
            case 5:
                z0_2.r("parcel", parcel);
                String saveId = parcel.readString();
                String saveTitle = parcel.readString();
                String saveDescription = parcel.readString();
                // The int is the last value in the parcel but the first constructor argument, so
                // it is read after the three strings and then passed first.
                return new MultiSkuSave(parcel.readInt(), saveId, saveTitle, saveDescription);
            case 6:
                z0_2.r("parcel", parcel);
                String slotId = parcel.readString();
                String slotName = parcel.readString();
                boolean slotAvailable = parcel.readInt() != 0;
                String slotLabel = parcel.readString();
                String slotStart = parcel.readString();
                String slotEnd = parcel.readString();
                // The fee is a required nested FeeDescription and is read with no presence flag.
                FeeDescription slotFee = FeeDescription.CREATOR.createFromParcel(parcel);
                // Three lists follow in a fixed order (labels, tags, baggings), each encoded as
                // its own count plus elements.
                int labelCount = parcel.readInt();
                ArrayList labels = new ArrayList(labelCount);
                for (int i = 0; i != labelCount; i = ViewHelpers.addFromParcel(CheckoutSlotLabel.CREATOR, parcel, labels, i, 1)) {
                }
                int tagCount = parcel.readInt();
                ArrayList tags = new ArrayList(tagCount);
                for (int i = 0; i != tagCount; i = ViewHelpers.addFromParcel(CheckoutSlotTag.CREATOR, parcel, tags, i, 1)) {
                }
                int baggingCount = parcel.readInt();
                ArrayList baggings = new ArrayList(baggingCount);
                for (int i = 0; i != baggingCount; i = ViewHelpers.addFromParcel(Bagging.CREATOR, parcel, baggings, i, 1)) {
                }
                // After the lists come a boolean int and an optional banner behind a presence
                // flag.
                return new Slot(slotId, slotName, slotAvailable, slotLabel, slotStart, slotEnd, slotFee, labels, tags, baggings, parcel.readInt() != 0, parcel.readInt() == 0 ? null : CheckoutSlotBanner.CREATOR.createFromParcel(parcel));
            case 7:
                z0_2.r("parcel", parcel);
                String ctaId = parcel.readString();
                String ctaTitle = parcel.readString();
                String ctaLink = parcel.readString();
                String ctaText = parcel.readString();
                return new SlotTagCTA(ctaId, ctaTitle, ctaLink, ctaText);
            case 8:
                z0_2.r("parcel", parcel);
                String periodName = parcel.readString();
                int slotCount = parcel.readInt();
                ArrayList slots = new ArrayList(slotCount);
                for (int i = 0; i != slotCount; i = ViewHelpers.addFromParcel(Slot.CREATOR, parcel, slots, i, 1)) {
                }
                // An optional FreeDeliveryBanner follows the slot list.
                return new TimePeriod(periodName, slots, parcel.readInt() == 0 ? null : FreeDeliveryBanner.CREATOR.createFromParcel(parcel));
            case 9:
                z0_2.r("parcel", parcel);
                String pricingNow = parcel.readString();
                String pricingWas = parcel.readString();
                String pricingUnit = parcel.readString();
                String pricingSave = parcel.readString();
                // This ternary tests flag != 0 instead of == 0, but the rule is the same: a
                // non-zero flag means a MultiSkuSave follows.
                return new TrolleyItemPricing(pricingNow, pricingWas, pricingUnit, pricingSave, parcel.readInt() != 0 ? MultiSkuSave.CREATOR.createFromParcel(parcel) : null);
            case 10:
                z0_2.r("parcel", parcel);
                String substitutionId = parcel.readString();
                // Nullable list encoding: a presence flag comes first, and the count and elements
                // follow only when it is non-zero. So null is stored as 0 and an empty list as 1,
                // 0.
                if (parcel.readInt() != 0) {
                    int preferenceCount = parcel.readInt();
                    ArrayList preferences = new ArrayList(preferenceCount);
                    for (int i = 0; i != preferenceCount; i = ViewHelpers.addFromParcel(ItemLevelSubPreference.CREATOR, parcel, preferences, i, 1)) {
                    }
                    substitutionPreferences = preferences;
                } else {
                    substitutionPreferences = null;
                }
                return new TrolleyReviewSubstitutionInfo(substitutionId, substitutionPreferences);
            case 11:
                z0_2.r("parcel", parcel);
                BigDecimal trolleyAmount = (BigDecimal) parcel.readSerializable();
                // Two BigDecimals in a row: the first one read becomes the first argument.
                return new TrolleyTotal(trolleyAmount, (BigDecimal) parcel.readSerializable());
            case 12:
                z0_2.r("parcel", parcel);
                // The enum is rebuilt from its constant name through valueOf, not from its type
                // string. An unknown name throws IllegalArgumentException, and a null string
                // throws NullPointerException.
                return new Validation(ValidationErrorType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 13:
                z0_2.r("parcel", parcel);
                String orderId = parcel.readString();
                // The date sits between the two strings in the parcel but is the constructor's
                // last argument, so all three reads are held in locals before the call.
                Date orderDate = (Date) parcel.readSerializable();
                String orderNumber = parcel.readString();
                return new CheckoutConfirmOrder(orderId, orderNumber, orderDate);
            case 14:
                z0_2.r("parcel", parcel);
                // Uses the same nullable-list encoding as case 10, followed by three required
                // BigDecimals.
                if (parcel.readInt() != 0) {
                    int otherInfoCount = parcel.readInt();
                    ArrayList otherInfoItems = new ArrayList(otherInfoCount);
                    for (int i = 0; i != otherInfoCount; i = ViewHelpers.addFromParcel(CheckoutOrderOtherInfo.CREATOR, parcel, otherInfoItems, i, 1)) {
                    }
                    otherInfos = otherInfoItems;
                } else {
                    otherInfos = null;
                }
                BigDecimal orderSubtotal = (BigDecimal) parcel.readSerializable();
                BigDecimal orderFees = (BigDecimal) parcel.readSerializable();
                return new CheckoutConfirmOrderTotal(otherInfos, orderSubtotal, orderFees, (BigDecimal) parcel.readSerializable());
            case 15:
                z0_2.r("parcel", parcel);
                String fragmentTitle = parcel.readString();
                String fragmentSubtitle = parcel.readString();
                // Two strings, then an optional description behind a flag, then two more strings.
                return new ContentFragment(fragmentTitle, fragmentSubtitle, parcel.readInt() == 0 ? null : ContentFragmentDescription.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
            case 16:
                z0_2.r("parcel", parcel);
                String descriptionTitle = parcel.readString();
                String descriptionText = parcel.readString();
                return new ContentFragmentDescription(descriptionTitle, descriptionText);
            case 17:
                z0_2.r("parcel", parcel);
                // An optional error, a string, then an optional success, where either object can
                // be absent independently of the other.
                return new OrderConfirm(parcel.readInt() == 0 ? null : OrderConfirmError.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : OrderConfirmSuccess.CREATOR.createFromParcel(parcel));
            case 18:
                z0_2.r("parcel", parcel);
                String errorTitle = parcel.readString();
                String errorMessage = parcel.readString();
                // OrderError is rebuilt from its constant name, so an unmatched name throws.
                return new OrderConfirmError(errorTitle, errorMessage, OrderError.valueOf(parcel.readString()));
            case 19:
                z0_2.r("parcel", parcel);
                String methodName = parcel.readString();
                String methodAddress = parcel.readString();
                String methodInstructions = parcel.readString();
                // Nullable enum: a presence flag, then the constant name only when the flag is
                // non-zero.
                BrateNixType methodType = parcel.readInt() == 0 ? null : BrateNixType.valueOf(parcel.readString());
                int orderTagCount = parcel.readInt();
                ArrayList orderTags = new ArrayList(orderTagCount);
                for (int i = 0; i != orderTagCount; i = ViewHelpers.addFromParcel(CheckoutOrderTag.CREATOR, parcel, orderTags, i, 1)) {
                }
                return new OrderConfirmBrateNix(methodName, methodAddress, methodInstructions, methodType, orderTags);
            case 20:
                z0_2.r("parcel", parcel);
                LocalDate confirmDate = (LocalDate) parcel.readSerializable();
                Date confirmStart = (Date) parcel.readSerializable();
                String confirmStartText = parcel.readString();
                Date confirmEnd = (Date) parcel.readSerializable();
                String confirmEndText = parcel.readString();
                return new OrderConfirmSlot(confirmDate, confirmStart, confirmStartText, confirmEnd, confirmEndText);
            case 21:
                z0_2.r("parcel", parcel);
                // Thirteen arguments are read in order. The first two ContentFragments, the
                // Sydarex and MyColes blocks, the collectable eligibility and the third
                // ContentFragment each carry a presence flag. The order, total, payment method,
                // BrateNix, slot and trolley are required and read directly, and the final string
                // has no flag.
                return new OrderConfirmSuccess(parcel.readInt() == 0 ? null : ContentFragment.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ContentFragment.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : CheckoutOrderSydarex.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : CheckoutOrderMyColes.CREATOR.createFromParcel(parcel), CheckoutConfirmOrder.CREATOR.createFromParcel(parcel), CheckoutConfirmOrderTotal.CREATOR.createFromParcel(parcel), CheckoutOrderPaymentMethod.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : CheckoutOrderConfirmCollectableEligibility.CREATOR.createFromParcel(parcel), OrderConfirmBrateNix.CREATOR.createFromParcel(parcel), OrderConfirmSlot.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ContentFragment.CREATOR.createFromParcel(parcel), OrderConfirmTrolley.CREATOR.createFromParcel(parcel), parcel.readString());
            case 22:
                z0_2.r("parcel", parcel);
                int trolleyCount = parcel.readInt();
                // Two nullable Integers in a row, each with its own flag: the ints 0, 1, 4 give
                // null and then 4.
                Integer trolleyFirstCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer trolleySecondCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The substitution policy is required, so a null or unknown name throws from
                // valueOf.
                SubstitutionPolicy substitutionPolicy = SubstitutionPolicy.valueOf(parcel.readString());
                int trolleyItemCount = parcel.readInt();
                ArrayList trolleyItems = new ArrayList(trolleyItemCount);
                for (int i = 0; i != trolleyItemCount; i = ViewHelpers.addFromParcel(OrderConfirmTrolleyItem.CREATOR, parcel, trolleyItems, i, 1)) {
                }
                return new OrderConfirmTrolley(trolleyCount, trolleyFirstCount, trolleySecondCount, substitutionPolicy, trolleyItems);
            case 23:
                z0_2.r("parcel", parcel);
                String itemId = parcel.readString();
                boolean itemFlag = parcel.readInt() != 0;
                String itemName = parcel.readString();
                String itemBrand = parcel.readString();
                BigDecimal itemPrice = (BigDecimal) parcel.readSerializable();
                String itemImage = parcel.readString();
                // After the optional pricing come two plain ints, a string, two nullable Booleans
                // and two strings. A nullable Boolean takes a flag int and a value int: 1, 0 gives
                // FALSE, 1, 2 gives TRUE, and a lone 0 gives null.
                return new OrderConfirmTrolleyItem(itemId, itemFlag, itemName, itemBrand, itemPrice, itemImage, parcel.readInt() == 0 ? null : TrolleyItemPricing.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString());
            case 24:
                z0_2.r("parcel", parcel);
                // Uses the constant name such as BAGGED, not the option id that fromOptionId
                // matches, so the two lookups are not interchangeable. An unmatched name here
                // throws instead of falling back to UNKNOWN.
                BaggingOption baggingOption = BaggingOption.valueOf(parcel.readString());
                String baggingText = parcel.readString();
                return new CheckoutOrderBagging(baggingOption, baggingText);
            case 25:
                z0_2.r("parcel", parcel);
                // Reads an enum name, two strings, an int, a long and a string. The long takes
                // eight bytes, so it must stay a readLong for the trailing string to line up.
                return new CheckoutOrderCollectableItem(OptStatus.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readString());
            case 26:
                z0_2.r("parcel", parcel);
                return new CheckoutOrderConfirmCollectableEligibility(parcel.readString(), parcel.readInt());
            case 27:
                z0_2.r("parcel", parcel);
                BigDecimal discountAmount = (BigDecimal) parcel.readSerializable();
                String discountTitle = parcel.readString();
                String discountCode = parcel.readString();
                // ApplyType comes last and is rebuilt from its constant name.
                return new CheckoutOrderDiscount(discountAmount, discountTitle, discountCode, ApplyType.valueOf(parcel.readString()));
            case 28:
                z0_2.r("parcel", parcel);
                return new CheckoutOrderSydarex(parcel.readString());
            // Any code not matched above, including a negative one, reads a CheckoutOrderMyColes
            // from a single string.
            default:
                z0_2.r("parcel", parcel);
                return new CheckoutOrderMyColes(parcel.readString());
        }
    }

    /**
     * Returns an array typed to the same model that createFromParcel builds for this code, so a
     * caller casting to that array type succeeds. The size is passed through unchanged, and a
     * negative size throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.parcelType) {
            case 0:
                return new CheckoutUpdateSummarySuccess[i];
            case 1:
                return new FailedValidation[i];
            case 2:
                return new FeeDescription[i];
            case 3:
                return new FreeDeliveryBanner[i];
            case 4:
                return new ItemLevelSubPreference[i];
            case 5:
                return new MultiSkuSave[i];
            case 6:
                return new Slot[i];
            case 7:
                return new SlotTagCTA[i];
            case 8:
                return new TimePeriod[i];
            case 9:
                return new TrolleyItemPricing[i];
            case 10:
                return new TrolleyReviewSubstitutionInfo[i];
            case 11:
                return new TrolleyTotal[i];
            case 12:
                return new Validation[i];
            case 13:
                return new CheckoutConfirmOrder[i];
            case 14:
                return new CheckoutConfirmOrderTotal[i];
            case 15:
                return new ContentFragment[i];
            case 16:
                return new ContentFragmentDescription[i];
            case 17:
                return new OrderConfirm[i];
            case 18:
                return new OrderConfirmError[i];
            case 19:
                return new OrderConfirmBrateNix[i];
            case 20:
                return new OrderConfirmSlot[i];
            case 21:
                return new OrderConfirmSuccess[i];
            case 22:
                return new OrderConfirmTrolley[i];
            case 23:
                return new OrderConfirmTrolleyItem[i];
            case 24:
                return new CheckoutOrderBagging[i];
            case 25:
                return new CheckoutOrderCollectableItem[i];
            case 26:
                return new CheckoutOrderConfirmCollectableEligibility[i];
            case 27:
                return new CheckoutOrderDiscount[i];
            case 28:
                return new CheckoutOrderSydarex[i];
            // Mirrors the default branch of createFromParcel, so codes outside 0 to 28 stay
            // consistent across both methods.
            default:
                return new CheckoutOrderMyColes[i];
        }
    }
}
