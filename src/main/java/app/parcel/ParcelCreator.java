/*
 * Rebuilds checkout, order-summary, reserved-slot, click-and-collect and app-message model objects
 * from an Android Parcel, with one creator class serving thirty types. The kind passed to the
 * constructor picks the type, and createFromParcel and newArray both switch on that same value.
 * Each branch reads values in a fixed sequence, so it only works when the parcel holds the same
 * fields in the same order. Nested objects are rebuilt by handing the same parcel to another
 * type's CREATOR, which goes on reading from the current position. Optional values sit behind an
 * int marker, where zero means null and any other value means the value follows.
 */
package app.parcel;

import app.screens.ViewHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import app.ordering.model.BaggingOption;
import app.ordering.model.ReserveReasonType;

import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderDiscount;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderTotal;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderUserCredit;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutUpdateSummary;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiOrderConfirmTrolleyItem;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiOrderPromoErrorResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiUpdateSummarySuccess;
import com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot.ApiReservedSlotDetail;
import com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot.ApiSlotBrateNix;
import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch;
import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch;
import com.dorredor.android.click_and_collect.details.domain.CnCLocationCollectionDetails;
import com.dorredor.android.click_and_collect.details.domain.CnCLocationDetails;
import com.dorredor.android.click_and_collect.details.domain.CnCLocationPoint;
import com.dorredor.android.click_and_collect.details.domain.CollectionDetailsItem;
import com.dorredor.android.core_models.app_versioning.CallToAction;
import com.dorredor.android.core_models.app_versioning.Message;
import com.dorredor.android.core_models.checkout.Bagging;
import com.dorredor.android.core_models.checkout.Checkout;
import com.dorredor.android.core_models.checkout.CheckoutCTA;
import com.dorredor.android.core_models.checkout.CheckoutDay;
import com.dorredor.android.core_models.checkout.CheckoutDayDescription;
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct;
import com.dorredor.android.core_models.checkout.CheckoutPreference;
import com.dorredor.android.core_models.checkout.CheckoutReserve;
import com.dorredor.android.core_models.checkout.CheckoutReserveError;
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo;
import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley;
import com.dorredor.android.core_models.checkout.CheckoutSlotBanner;
import com.dorredor.android.core_models.checkout.CheckoutSlotLabel;
import com.dorredor.android.core_models.checkout.CheckoutSlotTag;
import com.dorredor.android.core_models.checkout.CheckoutTrolleyItem;
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary;
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummarySuccess;
import com.dorredor.android.core_models.checkout.FailedValidation;
import com.dorredor.android.core_models.checkout.SlotTagCTA;
import com.dorredor.android.core_models.checkout.TimePeriod;
import com.dorredor.android.core_models.checkout.TrolleyItemPricing;
import com.dorredor.android.core_models.checkout.TrolleyTotal;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;

import app.product2.ShoppingCategory;
import app.list.validation.ProductScope;
import app.search.suggestions.SearchSuggestionType;

/**
 * A single Parcelable.Creator whose behaviour is set entirely by kind. Both methods must map each
 * kind to the same type; otherwise newArray would return arrays that the created objects cannot be
 * stored in, and storing one would throw ArrayStoreException.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Selects the target type. The values 0 through 28 each map to one type, and any other value,
     * including a negative one, falls to the default branch and yields CheckoutUpdateSummary.
     */
    public final int kind;

    /**
     * No range check is done here, so an out-of-range kind shows up only as the default type when
     * the methods are called.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object of the kind's type from the current parcel position and leaves the position
     * just past it, which lets outer branches call nested CREATORs and then keep reading. Reading
     * one value too few or too many shifts every later field, so any change here must mirror the
     * order in which the values were written.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            // Two optional nested objects, each behind its own marker. For example, markers 1 then
            // 0 give a success summary followed by a null promo error.
            case 0:
                z0_2.r("parcel", parcel);
                return new ApiCheckoutUpdateSummary(
                    (parcel.readInt() == 0) ? null : ApiUpdateSummarySuccess.CREATOR.createFromParcel(parcel),
                    (parcel.readInt() == 0) ? null : ApiOrderPromoErrorResponse.CREATOR.createFromParcel(parcel)
                );
            // Wire order: a string, a boolean stored as an int, then a counted list of nested
            // parcelables.
            case 1: {
                z0_2.r("parcel", parcel);
                String text = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                int size = parcel.readInt();
                ArrayList items = new ArrayList<>(size);
                // Elements come from readParcelable, so each one carries its own class name in the
                // parcel. The CREATOR-based lists in other branches store bare fields instead.
                for (int index = 0; index != size; index++) {
                    items.add(parcel.readParcelable(ApiOrderConfirmTrolleyItem.class.getClassLoader()));
                }
                // Java evaluates constructor arguments left to right, so the argument order is
                // also the read order. After the list come a string, a BigDecimal, a string, the
                // pricing, two ints, a string, two nullable booleans and two strings. Each
                // nullable boolean takes two ints: markers 1 then 0 give false, while a marker of
                // 0 reads only one int and gives null.
                return new ApiOrderConfirmTrolleyItem(
                    text,
                    flag,
                    items,
                    parcel.readString(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    (TrolleyItemPricing) parcel.readParcelable(ApiOrderConfirmTrolleyItem.class.getClassLoader()),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : (parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : (parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readString()
                );
            }
            // Holds a single string field.
            case 2:
                z0_2.r("parcel", parcel);
                return new ApiOrderPromoErrorResponse(parcel.readString());
            // The discount count comes first. A count of 0 skips the loop and passes an empty
            // list, not null.
            case 3: {
                z0_2.r("parcel", parcel);
                int size = parcel.readInt();
                ArrayList discounts = new ArrayList<>(size);
                // each helper call adds one created element to the list and returns the next index
                for (int index = 0; index != size;
                        index = ViewHelpers.addFromParcel(ApiCheckoutOrderDiscount.CREATOR, parcel, discounts, index, 1)) {
                }
                // The user credit is optional, but the total has no marker. It is always read, so
                // it must always have been written.
                return new ApiUpdateSummarySuccess(
                    discounts,
                    (parcel.readInt() == 0) ? null : ApiCheckoutOrderUserCredit.CREATOR.createFromParcel(parcel),
                    ApiCheckoutOrderTotal.CREATOR.createFromParcel(parcel)
                );
            }
            // The LocalDate and Date come through Java serialization. The cast throws
            // ClassCastException if the stream holds another type. The nested slot object is read
            // inline with no presence marker.
            case 4:
                z0_2.r("parcel", parcel);
                return new ApiReservedSlotDetail(
                    parcel.readString(),
                    parcel.readString(),
                    (LocalDate) parcel.readSerializable(),
                    (parcel.readInt() == 0) ? null : parcel.readInt() != 0,
                    (Date) parcel.readSerializable(),
                    ApiSlotBrateNix.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                );
            // Three strings, read in constructor order.
            case 5:
                z0_2.r("parcel", parcel);
                return new ApiSlotBrateNix(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                );
            // The enums travel as their names. valueOf throws IllegalArgumentException for an
            // unknown name and NullPointerException for a null string, so renaming a constant
            // breaks reading older parcels.
            case 6:
                z0_2.r("parcel", parcel);
                return new CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch(
                    ProductScope.valueOf(parcel.readString()),
                    parcel.readInt() != 0,
                    (Locality) parcel.readParcelable(CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch.class.getClassLoader()),
                    parcel.readString(),
                    SearchSuggestionType.valueOf(parcel.readString())
                );
            // Shares its first two fields, the scope name and the flag, with the locality variant
            // above, but carries nothing more.
            case 7:
                z0_2.r("parcel", parcel);
                return new CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch(
                    ProductScope.valueOf(parcel.readString()),
                    parcel.readInt() != 0
                );
            // Both collection-detail items are optional. Each has its own marker, so either one
            // can be null independently.
            case 8:
                z0_2.r("parcel", parcel);
                return new CnCLocationCollectionDetails(
                    (parcel.readInt() == 0) ? null : CollectionDetailsItem.CREATOR.createFromParcel(parcel),
                    (parcel.readInt() == 0) ? null : CollectionDetailsItem.CREATOR.createFromParcel(parcel)
                );
            // Five strings, then the location point inline with no marker, then two more strings.
            case 9:
                z0_2.r("parcel", parcel);
                return new CnCLocationDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    CnCLocationPoint.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                );
            // Each double is boxed and optional. Markers 1 then 0 give a value for the first and
            // null for the second, and the second double is then never read.
            case 10:
                z0_2.r("parcel", parcel);
                return new CnCLocationPoint(
                    (parcel.readInt() == 0) ? null : Double.valueOf(parcel.readDouble()),
                    (parcel.readInt() == 0) ? null : Double.valueOf(parcel.readDouble())
                );
            // An int followed by two strings.
            case 11:
                z0_2.r("parcel", parcel);
                return new CollectionDetailsItem(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                );
            // Four strings, read in constructor order.
            case 12:
                z0_2.r("parcel", parcel);
                return new CallToAction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                );
            // The read order here differs from the constructor order: long, int, string, int, then
            // four strings. For example, reading 7, 2, "a", 5 produces Message(2, 5, 7, "a", ...).
            case 13: {
                z0_2.r("parcel", parcel);
                long longValue = parcel.readLong();
                int firstInt = parcel.readInt();
                String first = parcel.readString();
                int secondInt = parcel.readInt();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                String fifth = parcel.readString();
                // The actions stay null when the marker is zero. That is different from a non-zero
                // marker with a size of 0, which gives an empty list.
                ArrayList actions = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    actions = new ArrayList<>(size);
                    for (int index = 0; index != size;
                            index = ViewHelpers.addFromParcel(CallToAction.CREATOR, parcel, actions, index, 1)) {
                    }
                }
                return new Message(firstInt, secondInt, longValue, first, second, third, fourth, fifth, actions);
            }
            // Wire order: string, boolean, int, string, enum name, boolean, two BigDecimals and a
            // final string.
            case 14:
                z0_2.r("parcel", parcel);
                return new Bagging(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    BaggingOption.valueOf(parcel.readString()),
                    parcel.readInt() != 0,
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString()
                );
            // A string, then the counted day list, then a mandatory total and an optional
            // preference.
            case 15: {
                z0_2.r("parcel", parcel);
                String text = parcel.readString();
                int size = parcel.readInt();
                ArrayList days = new ArrayList<>(size);
                for (int index = 0; index != size;
                        index = ViewHelpers.addFromParcel(CheckoutDay.CREATOR, parcel, days, index, 1)) {
                }
                return new Checkout(
                    text,
                    days,
                    TrolleyTotal.CREATOR.createFromParcel(parcel),
                    (parcel.readInt() == 0) ? null : CheckoutPreference.CREATOR.createFromParcel(parcel)
                );
            }
            case 16:
                z0_2.r("parcel", parcel);
                return new CheckoutCTA(
                    parcel.readString(),
                    parcel.readString()
                );
            // A date, then a description object read inline with no marker, then a string and the
            // counted time-period list.
            case 17: {
                z0_2.r("parcel", parcel);
                LocalDate date = (LocalDate) parcel.readSerializable();
                CheckoutDayDescription description = CheckoutDayDescription.CREATOR.createFromParcel(parcel);
                String text = parcel.readString();
                int size = parcel.readInt();
                ArrayList periods = new ArrayList<>(size);
                for (int index = 0; index != size;
                        index = ViewHelpers.addFromParcel(TimePeriod.CREATOR, parcel, periods, index, 1)) {
                }
                return new CheckoutDay(date, description, text, periods);
            }
            case 18:
                z0_2.r("parcel", parcel);
                return new CheckoutDayDescription(
                    parcel.readString(),
                    parcel.readString()
                );
            // The read order is long, string, int, three strings, the image list, int and string.
            // The constructor takes both ints first, then the long, then the strings, and the
            // images last.
            case 19: {
                z0_2.r("parcel", parcel);
                long longValue = parcel.readLong();
                String first = parcel.readString();
                int firstInt = parcel.readInt();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                int size = parcel.readInt();
                ArrayList images = new ArrayList<>(size);
                for (int index = 0; index != size;
                        index = ViewHelpers.addFromParcel(ImageUri.CREATOR, parcel, images, index, 1)) {
                }
                int secondInt = parcel.readInt();
                String fifth = parcel.readString();
                return new CheckoutErrorProduct(firstInt, secondInt, longValue, first, second, third, fourth, fifth, images);
            }
            case 20:
                z0_2.r("parcel", parcel);
                return new CheckoutPreference(
                    parcel.readString(),
                    parcel.readString()
                );
            // The error and trolley are optional. The total is mandatory, and the closing string
            // is read last.
            case 21:
                z0_2.r("parcel", parcel);
                return new CheckoutReserve(
                    (parcel.readInt() == 0) ? null : CheckoutReserveError.CREATOR.createFromParcel(parcel),
                    (parcel.readInt() == 0) ? null : CheckoutReserveTrolley.CREATOR.createFromParcel(parcel),
                    TrolleyTotal.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                );
            // Each reason is a bare enum name with no per-element marker. The amount comes next,
            // followed by the optional validation list.
            case 22: {
                z0_2.r("parcel", parcel);
                int size = parcel.readInt();
                ArrayList reasons = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    reasons.add(ReserveReasonType.valueOf(parcel.readString()));
                }
                BigDecimal amount = (BigDecimal) parcel.readSerializable();
                ArrayList validations = null;
                if (parcel.readInt() != 0) {
                    int validationCount = parcel.readInt();
                    validations = new ArrayList<>(validationCount);
                    for (int index = 0; index != validationCount;
                            index = ViewHelpers.addFromParcel(FailedValidation.CREATOR, parcel, validations, index, 1)) {
                    }
                }
                return new CheckoutReserveError(reasons, amount, validations);
            }
            // Only the fourth value is a nullable boolean, made of a marker plus a value. The
            // other five are plain strings.
            case 23:
                z0_2.r("parcel", parcel);
                return new CheckoutReserveInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                );
            // The whole item list is read before the string, because the loop runs before the
            // constructor call, even though the constructor takes the string first.
            case 24: {
                z0_2.r("parcel", parcel);
                int size = parcel.readInt();
                ArrayList items = new ArrayList<>(size);
                for (int index = 0; index != size;
                        index = ViewHelpers.addFromParcel(CheckoutTrolleyItem.CREATOR, parcel, items, index, 1)) {
                }
                return new CheckoutReserveTrolley(
                        parcel.readString(),
                    items
                );
            }
            // Two strings, read in constructor order.
            case 25:
                z0_2.r("parcel", parcel);
                return new CheckoutSlotBanner(
                        parcel.readString(),
                    parcel.readString()
                );
            // Three strings, read in constructor order.
            case 26:
                z0_2.r("parcel", parcel);
                return new CheckoutSlotLabel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                );
            // The call-to-action is optional and comes first, ahead of the two strings.
            case 27:
                z0_2.r("parcel", parcel);
                return new CheckoutSlotTag(
                    (parcel.readInt() == 0) ? null : SlotTagCTA.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                );
            // Twelve values: string, boolean, image list, string, double, string, optional
            // pricing, two ints, a category list, then a string and a boolean read inside the
            // constructor call.
            case 28: {
                z0_2.r("parcel", parcel);
                String first = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                int size = parcel.readInt();
                ArrayList images = new ArrayList<>(size);
                for (int index = 0; index != size;
                        index = ViewHelpers.addFromParcel(ImageUri.CREATOR, parcel, images, index, 1)) {
                }
                String second = parcel.readString();
                double doubleValue = parcel.readDouble();
                String third = parcel.readString();
                // Here the pricing is read through its CREATOR behind a marker, so no class name
                // is stored. This differs from the readParcelable form used in kind 1.
                TrolleyItemPricing pricing =
                    (parcel.readInt() == 0) ? null : TrolleyItemPricing.CREATOR.createFromParcel(parcel);
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                // Categories are stored as a count followed by bare enum names, read the same way
                // as the reserve reasons.
                int categoryCount = parcel.readInt();
                ArrayList categories = new ArrayList<>(categoryCount);
                for (int index = 0; index != categoryCount; index++) {
                    categories.add(ShoppingCategory.valueOf(parcel.readString()));
                }
                return new CheckoutTrolleyItem(
                    first,
                    flag,
                    images,
                    second,
                        doubleValue,
                    third,
                    pricing,
                    firstInt,
                    secondInt,
                    categories,
                    parcel.readString(),
                    parcel.readInt() != 0
                );
            }
            // Handles every kind outside 0 to 28, the same catch-all that newArray uses.
            default:
                z0_2.r("parcel", parcel);
                return new CheckoutUpdateSummary(
                    (parcel.readInt() == 0) ? null : CheckoutUpdateSummarySuccess.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                );
        }
    }

    /**
     * Returns an array of the kind's type with every slot null, so callers can hold typed arrays
     * of these models. A negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: return new ApiCheckoutUpdateSummary[size];
            case 1: return new ApiOrderConfirmTrolleyItem[size];
            case 2: return new ApiOrderPromoErrorResponse[size];
            case 3: return new ApiUpdateSummarySuccess[size];
            case 4: return new ApiReservedSlotDetail[size];
            case 5: return new ApiSlotBrateNix[size];
            case 6: return new CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch[size];
            case 7: return new CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch[size];
            case 8: return new CnCLocationCollectionDetails[size];
            case 9: return new CnCLocationDetails[size];
            case 10: return new CnCLocationPoint[size];
            case 11: return new CollectionDetailsItem[size];
            case 12: return new CallToAction[size];
            case 13: return new Message[size];
            case 14: return new Bagging[size];
            case 15: return new Checkout[size];
            case 16: return new CheckoutCTA[size];
            case 17: return new CheckoutDay[size];
            case 18: return new CheckoutDayDescription[size];
            case 19: return new CheckoutErrorProduct[size];
            case 20: return new CheckoutPreference[size];
            case 21: return new CheckoutReserve[size];
            case 22: return new CheckoutReserveError[size];
            case 23: return new CheckoutReserveInfo[size];
            case 24: return new CheckoutReserveTrolley[size];
            case 25: return new CheckoutSlotBanner[size];
            case 26: return new CheckoutSlotLabel[size];
            case 27: return new CheckoutSlotTag[size];
            case 28: return new CheckoutTrolleyItem[size];
            default: return new CheckoutUpdateSummary[size];
        }
    }
}
