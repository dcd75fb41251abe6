/*
 * Rebuilds checkout and order-summary model objects from an Android Parcel. The int given at
 * construction picks one of thirty model types: 0 to 28 are listed explicitly and every other
 * value gets the default. newArray and createFromParcel use the same numbering. Each branch reads
 * the parcel in a fixed order. An optional nested object or boxed value is preceded by an int
 * marker, where 0 means null. Each list is preceded by its element count and is filled through
 * ViewHelpers.addFromParcel, and nested models are read by their own CREATOR.
 */
package bff.parcel;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutReserveError;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutReserveTrolley;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.BaggingResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutCTAResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutDayResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutPreferenceResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutReserveRequest;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutReserveResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutSlotBannerResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutSlotLabelResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutSlotTagResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.FeeDescriptionResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.FreeDeliveryBannerResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ItemLevelSubPreferenceRequest;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.SlotResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.SlotTagCTAResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.TimePeriodResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.TrolleyReviewSubstitutionRequest;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.TrolleyTotalResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiOrderConfirmTrolley;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutCollectableEligibility;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderBagging;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderDiscount;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderSydarex;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderMyColes;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderOtherInfo;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderPaymentMethod;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderBrateNix;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderSlot;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderSummaryTrolley;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderTag;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderTotal;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderUserCredit;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderUserCreditRequest;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiOrderConfirmTrolleyItem;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;

/* One creator for several checkout models; parcelType selects the model. */
public final class CheckoutParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the life of the creator. Values 0 to 28 each pick one model in both methods below.
     * Every other value, negative ones included, falls through to the default user-credit-request
     * branch.
     */
    public final int parcelType;

    /**
     * No range check happens here, so an out-of-range number is accepted silently and only shows
     * up later as the default model type.
     */
    public CheckoutParcelCreator(int i) {
        this.parcelType = i;
    }


    /**
     * Returns an array of the chosen model type with all size slots null. This numbering must stay
     * aligned with createFromParcel so that arrays and unparcelled objects share an element type;
     * for example, type 7 gives FeeDescriptionResponse in both.
     */
    @Override
    public Object[] newArray(int size) {
        switch (this.parcelType) {
            case 0:
                return new CheckoutPreferenceResponse[size];
            case 1:
                return new CheckoutReserveRequest[size];
            case 2:
                return new CheckoutReserveResponse[size];
            case 3:
                return new CheckoutResponse[size];
            case 4:
                return new CheckoutSlotBannerResponse[size];
            case 5:
                return new CheckoutSlotLabelResponse[size];
            case 6:
                return new CheckoutSlotTagResponse[size];
            case 7:
                return new FeeDescriptionResponse[size];
            case 8:
                return new FreeDeliveryBannerResponse[size];
            case 9:
                return new ItemLevelSubPreferenceRequest[size];
            case 10:
                return new SlotResponse[size];
            case 11:
                return new SlotTagCTAResponse[size];
            case 12:
                return new TimePeriodResponse[size];
            case 13:
                return new TrolleyReviewSubstitutionRequest[size];
            case 14:
                return new TrolleyTotalResponse[size];
            case 15:
                return new ApiOrderConfirmTrolley[size];
            case 16:
                return new ApiCheckoutCollectableEligibility[size];
            case 17:
                return new ApiCheckoutOrderBagging[size];
            case 18:
                return new ApiCheckoutOrderDiscount[size];
            case 19:
                return new ApiCheckoutOrderSydarex[size];
            case 20:
                return new ApiCheckoutOrderMyColes[size];
            case 21:
                return new ApiCheckoutOrderOtherInfo[size];
            case 22:
                return new ApiCheckoutOrderPaymentMethod[size];
            case 23:
                return new ApiCheckoutOrderBrateNix[size];
            case 24:
                return new ApiCheckoutOrderSlot[size];
            case 25:
                return new ApiCheckoutOrderSummaryTrolley[size];
            case 26:
                return new ApiCheckoutOrderTag[size];
            case 27:
                return new ApiCheckoutOrderTotal[size];
            case 28:
                return new ApiCheckoutOrderUserCredit[size];
            default:
                return new ApiCheckoutOrderUserCreditRequest[size];
        }
    }


    /**
     * Each branch consumes values in a fixed order, so the reads must mirror exactly how the
     * object was written. Reading one value too many or too few shifts every later field,
     * including those of any enclosing object read afterwards from the same parcel.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The switch is on the field, not on anything read from the parcel, so the parcel carries
        // no type tag and must be handed to the creator built with the matching number.
        switch (this.parcelType) {
            case 0:
                z0_2.r("parcel", parcel);
                // Java evaluates constructor arguments left to right, so inline reads like these
                // happen in parcel order; here the two strings are read in constructor argument
                // order.
                return new CheckoutPreferenceResponse(parcel.readString(), parcel.readString());
            case 1:
                z0_2.r("parcel", parcel);
                // The fourth argument is a nullable Boolean stored as two ints. A leading 0 means
                // null, and the second int is then never read; [1, 0] gives false and [1, 5] gives
                // true, because any non-zero value counts as true.
                return new CheckoutReserveRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString());
            case 2: {
                z0_2.r("parcel", parcel);
                // A leading 0 marks an absent error, and only a non-zero marker makes the nested
                // creator read the error's own fields. The trolley on the next line follows the
                // same rule.
                ApiCheckoutReserveError reserveError = parcel.readInt() == 0 ? null : ApiCheckoutReserveError.CREATOR.createFromParcel(parcel);
                ApiCheckoutReserveTrolley reserveTrolley = parcel.readInt() == 0 ? null : ApiCheckoutReserveTrolley.CREATOR.createFromParcel(parcel);
                // The trolley total is read unconditionally with no marker before it, and the
                // closing string follows it.
                return new CheckoutReserveResponse(reserveError, reserveTrolley, TrolleyTotalResponse.CREATOR.createFromParcel(parcel), parcel.readString());
            }
            case 3: {
                z0_2.r("parcel", parcel);
                String text = parcel.readString();
                int dayCount = parcel.readInt();
                // The count read just before sizes the list. With a count of 0 the loop never runs
                // and the list stays empty, while a negative count makes the ArrayList constructor
                // throw IllegalArgumentException.
                ArrayList days = new ArrayList(dayCount);
                int i = 0;
                // The loop ends only when the index returned by ViewHelpers.addFromParcel equals
                // the count, so the helper must move the index it is given toward the count.
                while (i != dayCount) {
                    i = ViewHelpers.addFromParcel(CheckoutDayResponse.CREATOR, parcel, days, i, 1);
                }
                // Read after all days. The total has no marker, but the preference that follows
                // does.
                TrolleyTotalResponse total = TrolleyTotalResponse.CREATOR.createFromParcel(parcel);
                CheckoutPreferenceResponse preference = parcel.readInt() == 0 ? null : CheckoutPreferenceResponse.CREATOR.createFromParcel(parcel);
                return new CheckoutResponse(text, days, total, preference);
            }
            case 4:
                z0_2.r("parcel", parcel);
                // Cases 4 and 5 both read three strings but build different models, so only
                // parcelType tells their data apart.
                return new CheckoutSlotBannerResponse(parcel.readString(), parcel.readString(), parcel.readString());
            case 5:
                z0_2.r("parcel", parcel);
                return new CheckoutSlotLabelResponse(parcel.readString(), parcel.readString(), parcel.readString());
            case 6:
                z0_2.r("parcel", parcel);
                // The optional call-to-action comes before the two strings, so its marker is the
                // first int of this object's data.
                return new CheckoutSlotTagResponse(parcel.readInt() == 0 ? null : SlotTagCTAResponse.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
            case 7:
                z0_2.r("parcel", parcel);
                // The amount is a Java-serialized BigDecimal cast without a check. The int after
                // it is a boolean where any non-zero value is true.
                return new FeeDescriptionResponse((BigDecimal) parcel.readSerializable(), parcel.readInt() != 0, parcel.readString());
            case 8: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                // The optional call-to-action sits after the three strings, with its own presence
                // marker.
                CheckoutCTAResponse cta = parcel.readInt() == 0 ? null : CheckoutCTAResponse.CREATOR.createFromParcel(parcel);
                return new FreeDeliveryBannerResponse(firstText, secondText, thirdText, cta);
            }
            case 9:
                z0_2.r("parcel", parcel);
                // Reads a string, a boolean encoded as an int, and then a plain int that is passed
                // on as a number rather than a flag.
                return new ItemLevelSubPreferenceRequest(parcel.readString(), parcel.readInt() != 0, parcel.readInt());
            case 10: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                // This boolean sits between the second and third strings, so it must be read in
                // that position rather than grouped with the second flag further down.
                boolean firstFlag = parcel.readInt() != 0;
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                // The fee object is read unconditionally, with no presence marker, directly after
                // the five strings.
                FeeDescriptionResponse fee = FeeDescriptionResponse.CREATOR.createFromParcel(parcel);
                // Three lists follow, each with its own leading count, and they must be read as
                // labels, then tags, then bagging options. A slot with two labels and no tags
                // holds a count of 2, the two labels' data, and then a count of 0.
                int labelCount = parcel.readInt();
                ArrayList labels = new ArrayList(labelCount);
                int i = 0;
                while (i != labelCount) {
                    i = ViewHelpers.addFromParcel(CheckoutSlotLabelResponse.CREATOR, parcel, labels, i, 1);
                }
                int tagCount = parcel.readInt();
                ArrayList tags = new ArrayList(tagCount);
                int j = 0;
                while (j != tagCount) {
                    j = ViewHelpers.addFromParcel(CheckoutSlotTagResponse.CREATOR, parcel, tags, j, 1);
                }
                int baggingCount = parcel.readInt();
                ArrayList baggingOptions = new ArrayList(baggingCount);
                int k = 0;
                while (k != baggingCount) {
                    k = ViewHelpers.addFromParcel(BaggingResponse.CREATOR, parcel, baggingOptions, k, 1);
                }
                // After the lists come a plain int-encoded boolean and then an optional banner
                // with its own marker.
                boolean secondFlag = parcel.readInt() != 0;
                CheckoutSlotBannerResponse banner = parcel.readInt() == 0 ? null : CheckoutSlotBannerResponse.CREATOR.createFromParcel(parcel);
                return new SlotResponse(firstText, secondText, firstFlag, thirdText, fourthText, fifthText, fee, labels, tags, baggingOptions, secondFlag, banner);
            }
            case 11:
                z0_2.r("parcel", parcel);
                // Four strings, passed in the order they are read.
                return new SlotTagCTAResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 12: {
                z0_2.r("parcel", parcel);
                String text = parcel.readString();
                // The slot count comes right after the leading string, and each slot is read in
                // full by the slot creator before the next begins.
                int slotCount = parcel.readInt();
                ArrayList slots = new ArrayList(slotCount);
                int i = 0;
                while (i != slotCount) {
                    i = ViewHelpers.addFromParcel(SlotResponse.CREATOR, parcel, slots, i, 1);
                }
                // The optional free-delivery banner comes last, after every slot.
                FreeDeliveryBannerResponse banner = parcel.readInt() == 0 ? null : FreeDeliveryBannerResponse.CREATOR.createFromParcel(parcel);
                return new TimePeriodResponse(text, slots, banner);
            }
            case 13: {
                z0_2.r("parcel", parcel);
                String text = parcel.readString();
                // Unlike the other lists here, this one can be null. A marker of 0 leaves it null
                // and no count is read. A marker of 1 followed by a count of 0 yields an empty
                // list rather than null.
                ArrayList preferences = null;
                if (parcel.readInt() != 0) {
                    int preferenceCount = parcel.readInt();
                    preferences = new ArrayList(preferenceCount);
                    int i = 0;
                    while (i != preferenceCount) {
                        i = ViewHelpers.addFromParcel(ItemLevelSubPreferenceRequest.CREATOR, parcel, preferences, i, 1);
                    }
                }
                return new TrolleyReviewSubstitutionRequest(text, preferences);
            }
            case 14:
                z0_2.r("parcel", parcel);
                // Two serialized BigDecimal values in constructor order. A null written for either
                // comes back as null, and the cast accepts it.
                return new TrolleyTotalResponse((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
            case 15: {
                z0_2.r("parcel", parcel);
                // The first number is a plain int and cannot be null, while the next two are
                // nullable Integers, each preceded by a marker. The ints [5, 0, 1, 3] give 5, null
                // and 3.
                int firstNumber = parcel.readInt();
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer thirdNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text = parcel.readString();
                // The item list follows the leading string and uses the same count-then-items
                // layout as the other lists.
                int itemCount = parcel.readInt();
                ArrayList items = new ArrayList(itemCount);
                int i = 0;
                while (i != itemCount) {
                    i = ViewHelpers.addFromParcel(ApiOrderConfirmTrolleyItem.CREATOR, parcel, items, i, 1);
                }
                return new ApiOrderConfirmTrolley(firstNumber, secondNumber, thirdNumber, text, items);
            }
            case 16:
                z0_2.r("parcel", parcel);
                // A string followed by a plain int.
                return new ApiCheckoutCollectableEligibility(parcel.readString(), parcel.readInt());
            case 17:
                z0_2.r("parcel", parcel);
                return new ApiCheckoutOrderBagging(parcel.readString(), parcel.readString());
            case 18:
                z0_2.r("parcel", parcel);
                // The serialized amount comes first, then three strings.
                return new ApiCheckoutOrderDiscount((BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString());
            case 19:
                z0_2.r("parcel", parcel);
                // Cases 19 and 20 each hold a single string.
                return new ApiCheckoutOrderSydarex(parcel.readString());
            case 20:
                z0_2.r("parcel", parcel);
                return new ApiCheckoutOrderMyColes(parcel.readString());
            case 21:
                z0_2.r("parcel", parcel);
                // A string, a serialized BigDecimal and another string, then a nullable Boolean
                // using the same two-int encoding as case 1.
                return new ApiCheckoutOrderOtherInfo(parcel.readString(), (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 22:
                z0_2.r("parcel", parcel);
                // Three strings, passed in the order they are read.
                return new ApiCheckoutOrderPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString());
            case 23: {
                z0_2.r("parcel", parcel);
                // All five strings are read before the tag list, but the constructor takes the
                // list as its fourth argument. The last two strings read are therefore passed
                // after it, and reordering these reads would swap fields.
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                int tagCount = parcel.readInt();
                ArrayList tags = new ArrayList(tagCount);
                int i = 0;
                while (i != tagCount) {
                    i = ViewHelpers.addFromParcel(ApiCheckoutOrderTag.CREATOR, parcel, tags, i, 1);
                }
                return new ApiCheckoutOrderBrateNix(firstText, secondText, thirdText, tags, fourthText, fifthText);
            }
            case 24:
                z0_2.r("parcel", parcel);
                // The date travels as a serialized LocalDate, followed by two strings.
                return new ApiCheckoutOrderSlot((LocalDate) parcel.readSerializable(), parcel.readString(), parcel.readString());
            case 25:
                z0_2.r("parcel", parcel);
                // Shares the layout of the first three fields of case 15: a plain int and two
                // marker-prefixed nullable Integers. A trailing string then replaces the item
                // list.
                return new ApiCheckoutOrderSummaryTrolley(parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            case 26:
                z0_2.r("parcel", parcel);
                return new ApiCheckoutOrderTag(parcel.readString(), parcel.readString());
            case 27: {
                z0_2.r("parcel", parcel);
                // The list of other-info entries comes first. A single entry follows with no
                // marker, so it is always read, and then two serialized BigDecimals.
                int infoCount = parcel.readInt();
                ArrayList otherInfos = new ArrayList(infoCount);
                int i = 0;
                while (i != infoCount) {
                    i = ViewHelpers.addFromParcel(ApiCheckoutOrderOtherInfo.CREATOR, parcel, otherInfos, i, 1);
                }
                return new ApiCheckoutOrderTotal(otherInfos, ApiCheckoutOrderOtherInfo.CREATOR.createFromParcel(parcel), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
            }
            case 28:
                z0_2.r("parcel", parcel);
                // A serialized BigDecimal and an int-encoded boolean, then a string list from
                // createStringArrayList. That call reads its own length prefix and returns null
                // when a null list was written.
                return new ApiCheckoutOrderUserCredit((BigDecimal) parcel.readSerializable(), parcel.readInt() != 0, parcel.createStringArrayList());
            default:
                z0_2.r("parcel", parcel);
                // Reached for any parcelType not matched above. It reads a string and then a
                // string list, in the same way as case 28.
                return new ApiCheckoutOrderUserCreditRequest(parcel.readString(), parcel.createStringArrayList());
        }
    }
}
