/*
 * Rebuilds app model objects from an Android Parcel, with one creator instance per model type
 * picked by an integer id fixed at construction. createFromParcel and newArray switch on that id
 * with the same mapping, so id 13 reads and allocates Store while any id outside 0 to 28 falls to
 * AppMessageBundle. Each case reads fields in one fixed order. An int flag comes before each
 * optional value, where zero means null, and an int count comes before each list. Nested objects
 * are read in place through other models' CREATOR instances, so their bytes sit inline in the same
 * stream.
 */
package app.parcel4;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.checkout.CheckoutDay;
import com.dorredor.android.core_models.checkout.TrolleyItemPricing;
import com.dorredor.android.core_models.configuration.Message;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.product.PurchaseLimits;
import com.dorredor.android.core_models.product.api.response.GenericContentFragment;
import com.dorredor.android.core_models.search.ProductSearchFilterValue;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCDistance;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStore;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStoreDistance;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCSearchSuggestions;
import com.dorredor.android.core_models.slot_selection.SlotSelectionInfo;
import com.dorredor.android.core_models.slot_selection.SlotsSelection;
import com.dorredor.android.core_models.slot_selection.MelteZaReserve;
import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.dorredor.android.core_models.store.search.suggestions.StoreSearchSuggestions;
import com.dorredor.android.core_models.store.storedetails.Distance;
import com.dorredor.android.core_models.store.storedetails.HolidayTradingHour;
import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_models.store.storedetails.TradingHour;
import com.dorredor.android.core_models.store.storedetails.TradingHoursToday;
import com.dorredor.android.core_models.trolley.DefectiveOrderItem;
import com.dorredor.android.core_models.trolley.BrateNix;
import com.dorredor.android.core_models.trolley.Trolley;
import com.dorredor.android.core_models.trolley.TrolleyItemProduct;
import com.dorredor.android.core_models.trolley.TrolleyOrderItem;
import com.dorredor.android.core_models.trolley.UpdateTrolleyAddedItem;
import com.dorredor.android.core_models.trolley.UpdateTrolleyFailedItem;
import com.dorredor.android.core_models.trolley.UpdateTrolleyResponse;
import com.dorredor.android.core_models.trolley.ValidationResult;
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;
import com.dorredor.android.core_models.trolley.validate.ValidateTrolleyResponse;
import com.dorredor.android.core_models.trolley.validatev2.ValidateTrolleyResponseV2;
import com.dorredor.android.core_models.upfront_slot.ReservedSlotDetail;
import com.dorredor.android.core_navigation.AppMessages.AppMessageBundle;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;
import app.trolley.ItemRestrictionType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[]; callers cast to the model type selected by classId.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    /** Selects which model type this creator reads and builds. */
    public final int classId;

    /**
     * Every read consumes bytes from the parcel's current position, so each case must read fields
     * in exactly the order the writer wrote them. A single extra or missing read shifts every
     * later field and corrupts or breaks the rest of the object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object obj;
        int i = this.classId;
        switch (i) {
            case 0:
                z0_2.r("parcel", parcel);
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                // The wire order is string, string, int, but the int is passed as the first
                // constructor argument.
                int readInt = parcel.readInt();
                obj = new ProductSearchFilterValue(readInt, readString, readString2);
                break;
            case 1:
                z0_2.r("parcel", parcel);
                String readString3 = parcel.readString();
                // Optional value pattern: an int flag of 1 followed by the double 2.5 gives Double
                // 2.5. A flag of 0 gives null, and no double is read, so the next read starts
                // right after the flag.
                Double valueOf = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                obj = new CnCDistance(valueOf, readString3, parcel.readString());
                break;
            case 2:
                z0_2.r("parcel", parcel);
                String readString4 = parcel.readString();
                int readInt2 = parcel.readInt();
                String readString5 = parcel.readString();
                // The nested distance has its own presence flag and is read in place by its
                // CREATOR. Its fields must be fully consumed before the two optional doubles that
                // follow.
                CnCFulfillmentStoreDistance cnCFulfillmentStoreDistance = parcel.readInt() == 0 ? null : (CnCFulfillmentStoreDistance) CnCFulfillmentStoreDistance.CREATOR.createFromParcel(parcel);
                Double valueOf2 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf3 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                // The six trailing readString calls are constructor arguments, and Java evaluates
                // arguments left to right, so their wire order is the argument order.
                obj = new CnCFulfillmentStore(readString4, readInt2, readString5, cnCFulfillmentStoreDistance, valueOf2, valueOf3, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                break;
            case 3:
                z0_2.r("parcel", parcel);
                String readString6 = parcel.readString();
                Double valueOf4 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                obj = new CnCFulfillmentStoreDistance(valueOf4, readString6, parcel.readString());
                break;
            case 4:
                z0_2.r("parcel", parcel);
                // All twenty-one fields are read inside one argument list, relying on Java's
                // left-to-right evaluation. The seventh argument is a plain int with no flag. The
                // boolean is any non-zero int, and the final Long has its own presence flag.
                obj = new CnCLocation(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : CnCDistance.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : CnCFulfillmentStore.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
                break;
            case 5:
                z0_2.r("parcel", parcel);
                ArrayList arrayList;
                // A flag of 0 gives a null list, which differs from a flag of 1 with a count of 0,
                // which gives an empty list.
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int readInt3 = parcel.readInt();
                    arrayList = new ArrayList(readInt3);
                    int i2 = 0;
                    // The loop ends only when the value returned by addFromParcel equals the count
                    // exactly. With a count of 0 the body never runs and no Locality is read.
                    while (i2 != readInt3) {
                        i2 = ViewHelpers.addFromParcel(Locality.CREATOR, parcel, arrayList, i2, 1);
                    }
                }
                obj = new CnCSearchSuggestions(arrayList);
                break;
            case 6:
                z0_2.r("parcel", parcel);
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf6 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                obj = new SlotSelectionInfo(valueOf5, valueOf6, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
                break;
            case 7:
                z0_2.r("parcel", parcel);
                // Neither CheckoutDay list has a presence flag here, so both lists are never null;
                // each starts directly with its count. The SlotSelectionInfo after them is also
                // read with no flag.
                int readInt4 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt4);
                int i3 = 0;
                while (i3 != readInt4) {
                    i3 = ViewHelpers.addFromParcel(CheckoutDay.CREATOR, parcel, arrayList2, i3, 1);
                }
                int readInt5 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt5);
                int i4 = 0;
                while (i4 != readInt5) {
                    i4 = ViewHelpers.addFromParcel(CheckoutDay.CREATOR, parcel, arrayList3, i4, 1);
                }
                obj = new SlotsSelection(arrayList2, arrayList3, SlotSelectionInfo.CREATOR.createFromParcel(parcel));
                break;
            case 8:
                z0_2.r("parcel", parcel);
                String readString24 = parcel.readString();
                // The Date is read second but passed as the third constructor argument. A
                // serialized object that is not a Date makes this cast throw ClassCastException.
                Date readSerializable = (Date) parcel.readSerializable();
                obj = new MelteZaReserve(readString24, parcel.readString(), readSerializable);
                break;
            case 9:
                z0_2.r("parcel", parcel);
                // Wire order is two optional doubles, each behind its own flag, followed by three
                // strings.
                obj = new Locality(parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString(), parcel.readString());
                break;
            case 10:
                z0_2.r("parcel", parcel);
                ArrayList arrayList4;
                // Same layout as case 5: an optional Locality list, but wrapped in
                // StoreSearchSuggestions instead of CnCSearchSuggestions.
                if (parcel.readInt() == 0) {
                    arrayList4 = null;
                } else {
                    int readInt6 = parcel.readInt();
                    arrayList4 = new ArrayList(readInt6);
                    int i5 = 0;
                    while (i5 != readInt6) {
                        i5 = ViewHelpers.addFromParcel(Locality.CREATOR, parcel, arrayList4, i5, 1);
                    }
                }
                obj = new StoreSearchSuggestions(arrayList4);
                break;
            case 11:
                z0_2.r("parcel", parcel);
                // One optional double followed by two strings.
                obj = new Distance(parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString());
                break;
            case 12:
                z0_2.r("parcel", parcel);
                // A nullable Boolean takes one or two ints. The pair 1, 0 gives Boolean.FALSE and
                // 1, 5 gives Boolean.TRUE, while a lone 0 gives null with no value int read.
                obj = new HolidayTradingHour(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
                break;
            case 13:
                z0_2.r("parcel", parcel);
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                // A plain int with no presence flag, so this field is never null in the rebuilt
                // Store.
                int readInt7 = parcel.readInt();
                Double valueOf7 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf8 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                // Distance and TradingHoursToday each sit behind their own flag and are read in
                // place by their creators before the lists begin.
                Distance distance = parcel.readInt() == 0 ? null : (Distance) Distance.CREATOR.createFromParcel(parcel);
                TradingHoursToday tradingHoursToday = parcel.readInt() == 0 ? null : (TradingHoursToday) TradingHoursToday.CREATOR.createFromParcel(parcel);
                ArrayList arrayList5;
                // Four optional lists follow in a fixed order: TradingHour, HolidayTradingHour,
                // Store, Store. Each list has a presence flag and then a count.
                if (parcel.readInt() == 0) {
                    arrayList5 = null;
                } else {
                    int readInt8 = parcel.readInt();
                    arrayList5 = new ArrayList(readInt8);
                    int i6 = 0;
                    while (i6 != readInt8) {
                        i6 = ViewHelpers.addFromParcel(TradingHour.CREATOR, parcel, arrayList5, i6, 1);
                    }
                }
                ArrayList arrayList6;
                if (parcel.readInt() == 0) {
                    arrayList6 = null;
                } else {
                    int readInt9 = parcel.readInt();
                    arrayList6 = new ArrayList(readInt9);
                    int i7 = 0;
                    while (i7 != readInt9) {
                        i7 = ViewHelpers.addFromParcel(HolidayTradingHour.CREATOR, parcel, arrayList6, i7, 1);
                    }
                }
                ArrayList arrayList7;
                if (parcel.readInt() == 0) {
                    arrayList7 = null;
                } else {
                    int readInt10 = parcel.readInt();
                    arrayList7 = new ArrayList(readInt10);
                    int i8 = 0;
                    while (i8 != readInt10) {
                        // Entries here are whole Store records read through Store.CREATOR, so each
                        // entry consumes its full record, including its own nested lists, before
                        // the next entry starts.
                        i8 = ViewHelpers.addFromParcel(Store.CREATOR, parcel, arrayList7, i8, 1);
                    }
                }
                ArrayList arrayList8;
                if (parcel.readInt() == 0) {
                    arrayList8 = null;
                } else {
                    int readInt11 = parcel.readInt();
                    arrayList8 = new ArrayList(readInt11);
                    int i9 = 0;
                    while (i9 != readInt11) {
                        i9 = ViewHelpers.addFromParcel(Store.CREATOR, parcel, arrayList8, i9, 1);
                    }
                }
                // Two trailing fields: a boolean stored as an int, then a Long behind a presence
                // flag.
                boolean z = parcel.readInt() != 0;
                Long valueOf15 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // Arguments are passed in the same order the locals were read, so the Store's
                // field order matches the wire order.
                obj = new Store(readString7, readString8, readInt7, valueOf7, valueOf8, readString9, readString10, readString11, readString12, readString13, readString14, distance, tradingHoursToday, arrayList5, arrayList6, arrayList7, arrayList8, z, valueOf15);
                break;
            case 14:
                z0_2.r("parcel", parcel);
                // Two strings, with no flags or nested objects.
                obj = new TradingHour(parcel.readString(), parcel.readString());
                break;
            case 15:
                z0_2.r("parcel", parcel);
                // A nullable Boolean is read first, using the same flag-then-value pair as case
                // 12, and two strings follow it.
                Boolean valueOf9 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                obj = new TradingHoursToday(valueOf9, parcel.readString(), parcel.readString());
                break;
            case 16:
                z0_2.r("parcel", parcel);
                // Starts with a plain long and a plain int. Neither has a flag, so both are always
                // present.
                long readLong = parcel.readLong();
                int readInt12 = parcel.readInt();
                String readString15 = parcel.readString();
                Integer valueOf10 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                boolean z2 = parcel.readInt() != 0;
                // Enum valueOf throws IllegalArgumentException for a name with no matching
                // constant and NullPointerException for a null string. Either one aborts the whole
                // read.
                ItemRestrictionType valueOf11 = ItemRestrictionType.valueOf(parcel.readString());
                String readString16 = parcel.readString();
                Integer valueOf12 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The last two strings are read inside the argument list, after the optional
                // Integer local, which keeps them in wire order.
                obj = new DefectiveOrderItem(readLong, readInt12, readString15, valueOf10, z2, valueOf11, readString16, valueOf12, parcel.readString(), parcel.readString());
                break;
            case 17:
                z0_2.r("parcel", parcel);
                // Four strings. Trolley reads this record inline with no presence flag.
                obj = new BrateNix(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                break;
            case 18:
                z0_2.r("parcel", parcel);
                String readString17 = parcel.readString();
                // Two plain doubles and a plain int, with no flags, followed directly by the
                // TrolleyOrderItem count, which also has no list flag.
                double readDouble = parcel.readDouble();
                double readDouble2 = parcel.readDouble();
                int readInt13 = parcel.readInt();
                int readInt14 = parcel.readInt();
                ArrayList arrayList9 = new ArrayList(readInt14);
                int i10 = 0;
                while (i10 != readInt14) {
                    // Each TrolleyOrderItem entry reads its full product record inline, so one
                    // long item list is read entirely before the BrateNix fields.
                    i10 = ViewHelpers.addFromParcel(TrolleyOrderItem.CREATOR, parcel, arrayList9, i10, 1);
                }
                // BrateNix is read with no flag, so it is always present. The optional
                // Double and GenericContentFragment each have a flag, but the string list does
                // not.
                obj = new Trolley(readString17, readDouble, readDouble2, readInt13, arrayList9, BrateNix.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : GenericContentFragment.CREATOR.createFromParcel(parcel));
                break;
            case 19:
                z0_2.r("parcel", parcel);
                // Wire order begins with a long and three strings, then the optional ImageUri
                // list.
                long readLong2 = parcel.readLong();
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                ArrayList arrayList10;
                if (parcel.readInt() == 0) {
                    arrayList10 = null;
                } else {
                    int readInt15 = parcel.readInt();
                    arrayList10 = new ArrayList(readInt15);
                    int i11 = 0;
                    while (i11 != readInt15) {
                        i11 = ViewHelpers.addFromParcel(ImageUri.CREATOR, parcel, arrayList10, i11, 1);
                    }
                }
                String readString21 = parcel.readString();
                PurchaseLimits purchaseLimits = parcel.readInt() == 0 ? null : PurchaseLimits.CREATOR.createFromParcel(parcel);
                // These two nullable Booleans take one or two ints each, depending on their flags.
                // The following reads therefore start at a position that depends on the flag
                // values.
                Boolean valueOf13 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean valueOf14 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // This list has no presence flag here; createStringArrayList reads its own length
                // prefix.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                TrolleyItemPricing trolleyItemPricing = parcel.readInt() == 0 ? null : TrolleyItemPricing.CREATOR.createFromParcel(parcel);
                obj = new TrolleyItemProduct(readLong2, readString18, readString19, readString20, arrayList10, readString21, purchaseLimits, valueOf13, valueOf14, createStringArrayList, trolleyItemPricing);
                break;
            case 20:
                z0_2.r("parcel", parcel);
                int readInt16 = parcel.readInt();
                String readString22 = parcel.readString();
                // The product is read in place with no presence flag, so a TrolleyOrderItem never
                // has a null product after reading. The plain double and the optional double come
                // after the product's full record.
                TrolleyItemProduct createFromParcel = TrolleyItemProduct.CREATOR.createFromParcel(parcel);
                double readDouble3 = parcel.readDouble();
                Double valueOf16 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                obj = new TrolleyOrderItem(readInt16, readString22, createFromParcel, readDouble3, valueOf16);
                break;
            case 21:
                z0_2.r("parcel", parcel);
                long readLong3 = parcel.readLong();
                String readString23 = parcel.readString();
                int readInt17 = parcel.readInt();
                // The three doubles alternate: optional, then plain, then optional. Only the first
                // and last consume a flag int.
                Double valueOf17 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                double readDouble4 = parcel.readDouble();
                Double valueOf18 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                obj = new UpdateTrolleyAddedItem(readLong3, readString23, readInt17, valueOf17, readDouble4, valueOf18);
                break;
            case 22:
                z0_2.r("parcel", parcel);
                long readLong4 = parcel.readLong();
                int readInt21 = parcel.readInt();
                // The long is read before the int but passed after it. Wire order is long, int,
                // string, string.
                obj = new UpdateTrolleyFailedItem(readInt21, readLong4, parcel.readString(), parcel.readString());
                break;
            case 23:
                z0_2.r("parcel", parcel);
                // Both lists have no presence flag, so both are never null. The two plain doubles
                // after them are read as the third and fourth constructor arguments, in that
                // order.
                int readInt18 = parcel.readInt();
                ArrayList arrayList11 = new ArrayList(readInt18);
                int i13 = 0;
                while (i13 != readInt18) {
                    i13 = ViewHelpers.addFromParcel(UpdateTrolleyAddedItem.CREATOR, parcel, arrayList11, i13, 1);
                }
                int readInt19 = parcel.readInt();
                ArrayList arrayList12 = new ArrayList(readInt19);
                int i14 = 0;
                while (i14 != readInt19) {
                    i14 = ViewHelpers.addFromParcel(UpdateTrolleyFailedItem.CREATOR, parcel, arrayList12, i14, 1);
                }
                obj = new UpdateTrolleyResponse(arrayList11, arrayList12, parcel.readDouble(), parcel.readDouble());
                break;
            case 24:
                z0_2.r("parcel", parcel);
                // A required boolean comes first, then an optional double and an optional
                // DefectiveOrderItem list, each behind its own flag.
                boolean z3 = parcel.readInt() != 0;
                Double valueOf19;
                if (parcel.readInt() == 0) {
                    valueOf19 = null;
                } else {
                    valueOf19 = Double.valueOf(parcel.readDouble());
                }
                ArrayList arrayList13;
                if (parcel.readInt() == 0) {
                    arrayList13 = null;
                } else {
                    int readInt20 = parcel.readInt();
                    arrayList13 = new ArrayList(readInt20);
                    int i12 = 0;
                    while (i12 != readInt20) {
                        i12 = ViewHelpers.addFromParcel(DefectiveOrderItem.CREATOR, parcel, arrayList13, i12, 1);
                    }
                }
                obj = new ValidationResult(z3, valueOf19, arrayList13);
                break;
            case 25:
                z0_2.r("parcel", parcel);
                // All seven fields are read in the argument list from left to right: int, long,
                // string, int, an optional Integer, and two optional Doubles.
                obj = new TrolleyItem(parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
                break;
            case 26:
                z0_2.r("parcel", parcel);
                boolean z4 = parcel.readInt() != 0;
                boolean z5 = parcel.readInt() != 0;
                // Flag 0 leaves the ValidationResult null. Otherwise its whole record is read
                // here, including its optional DefectiveOrderItem list.
                ValidationResult validationResult = parcel.readInt() == 0 ? null : ValidationResult.CREATOR.createFromParcel(parcel);
                obj = new ValidateTrolleyResponse(z4, z5, validationResult);
                break;
            case 27:
                z0_2.r("parcel", parcel);
                boolean z6 = parcel.readInt() != 0;
                // Version 2 replaces the second boolean of case 26 with a string list that has no
                // flag of its own. The optional ValidationResult still follows.
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                ValidationResult validationResult2 = parcel.readInt() == 0 ? null : ValidationResult.CREATOR.createFromParcel(parcel);
                obj = new ValidateTrolleyResponseV2(z6, createStringArrayList2, validationResult2);
                break;
            case 28:
                z0_2.r("parcel", parcel);
                // The LocalDate and Date are read with readSerializable and cast. A serialized
                // object of another type makes the cast throw ClassCastException, and the trailing
                // boolean is a non-zero int.
                obj = new ReservedSlotDetail(parcel.readString(), parcel.readString(), (LocalDate) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readInt() != 0);
                break;
            default:
                // Catches every classId not listed above, including negatives.
                z0_2.r("parcel", parcel);
                // readParcelable gets AppMessageBundle's class loader so that the Message class
                // stored in the parcel can be found and built.
                obj = new AppMessageBundle((Message) parcel.readParcelable(AppMessageBundle.class.getClassLoader()));
                break;
        }
        // The result is returned as Object, and the caller casts it to the type chosen by classId.
        return obj;
    }

    /**
     * Uses the same id mapping as createFromParcel, so arrays get the matching component type. For
     * example, classId 20 with size 3 returns a TrolleyOrderItem array of three nulls. A negative
     * size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        int i2 = this.classId;
        switch (i2) {
            case 0:
                return new ProductSearchFilterValue[i];
            case 1:
                return new CnCDistance[i];
            case 2:
                return new CnCFulfillmentStore[i];
            case 3:
                return new CnCFulfillmentStoreDistance[i];
            case 4:
                return new CnCLocation[i];
            case 5:
                return new CnCSearchSuggestions[i];
            case 6:
                return new SlotSelectionInfo[i];
            case 7:
                return new SlotsSelection[i];
            case 8:
                return new MelteZaReserve[i];
            case 9:
                return new Locality[i];
            case 10:
                return new StoreSearchSuggestions[i];
            case 11:
                return new Distance[i];
            case 12:
                return new HolidayTradingHour[i];
            case 13:
                return new Store[i];
            case 14:
                return new TradingHour[i];
            case 15:
                return new TradingHoursToday[i];
            case 16:
                return new DefectiveOrderItem[i];
            case 17:
                return new BrateNix[i];
            case 18:
                return new Trolley[i];
            case 19:
                return new TrolleyItemProduct[i];
            case 20:
                return new TrolleyOrderItem[i];
            case 21:
                return new UpdateTrolleyAddedItem[i];
            case 22:
                return new UpdateTrolleyFailedItem[i];
            case 23:
                return new UpdateTrolleyResponse[i];
            case 24:
                return new ValidationResult[i];
            case 25:
                return new TrolleyItem[i];
            case 26:
                return new ValidateTrolleyResponse[i];
            case 27:
                return new ValidateTrolleyResponseV2[i];
            case 28:
                return new ReservedSlotDetail[i];
            default:
                return new AppMessageBundle[i];
        }
    }

    /**
     * No range check is made. An id outside 0 to 28 still builds a working creator, which reads
     * and allocates AppMessageBundle.
     */
    public ModelParcelCreator(int i) {
        this.classId = i;
    }
}
