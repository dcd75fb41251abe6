/*
 * Rebuilds checkout, delivery, shopping-list and legacy list-sync model objects from an Android
 * Parcel, with one creator class serving many model types. The kind value fixed at construction
 * picks the branch that both createFromParcel and newArray take, so one instance always produces
 * one model type. Each branch reads fields strictly in sequence from the parcel's current position
 * and hands nested models to their own CREATOR objects, which keep reading from the same position.
 * Optional values are preceded by an int presence flag, and lists by an int element count, so the
 * read order must match the order the model wrote them in.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

import app.list.model.CheckState;
import app.list.model.MatchScope;
import app.config2.ServiceStatus;
import app.screens.ViewHelpers;
import app.shopping6.BrateNixType;
import app.ordering.model.SubstitutionPolicy;

import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderBagging;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderCollectableItem;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderDiscount;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSydarex;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderMyColes;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderOtherInfo;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderPaymentMethod;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderBrateNix;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSlot;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummaryTrolley;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderTag;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderUserCredit;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSummaryOrderTotal;
import com.dorredor.android.core_models.checkout.payment.PaymentVerificationResult;
import com.dorredor.android.core_models.configuration.Message;
import com.dorredor.android.core_models.delivery.DeliveryAddress;
import com.dorredor.android.core_models.delivery.FulfillmentStore;
import com.dorredor.android.core_models.delivery.IncompleteDeliveryAddress;
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem;
import com.dorredor.android.core_models.home.CategoryFilter;
import com.dorredor.android.core_models.list.ListProductImageUri;
import com.dorredor.android.core_models.list.ListProductLocation;
import com.dorredor.android.core_models.list.ListProductPricing;
import com.dorredor.android.core_models.list.ListProductPricingUnit;
import com.dorredor.android.core_models.list.ListProductPurchaseLimits;
import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListGenericProduct;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.list.api.response.LegacyListApiResponseModel;
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncGenericProductModel;
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncPricing;
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncPricingUnit;
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncProductLocation;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Kinds 0 to 28 each map to a named model and every other value falls to the default branch, so an
 * out-of-range kind silently yields LegacyListItemSyncPricingUnit objects rather than failing.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    // Selects which model type this creator reads and allocates.
    public final int kind;

    /**
     * Stores the branch selector; nothing checks its range, see the default branches below.
     */
    public ModelParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Each branch reads exactly the fields its model needs and leaves the parcel positioned just
     * after them, which is what lets nested models be read one after another from one shared
     * parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared starting index for the list loops in kinds 2 and 4; each call gets a fresh zero.
        int i = 0;
        switch (this.kind) {
            case 0:
                // Reading order here follows the parcel layout: string, serializable amount,
                // string, then an optional Boolean.
                String readString = parcel.readString();
                Object readSerializable = parcel.readSerializable();
                // A serialized null stays null through this cast, but any other serialized type
                // would throw ClassCastException.
                BigDecimal bigDecimal = (BigDecimal) readSerializable;
                String readString2 = parcel.readString();
                // Optional Boolean uses two ints: a presence flag, then the value, e.g. 1 then 0
                // gives Boolean.FALSE, while a leading 0 gives null and reads no second int.
                Boolean valueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new CheckoutOrderOtherInfo(readString, bigDecimal, readString2, valueOf);
            case 1:
                // Enum valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException if the stored string is null, so this field must always
                // have been written.
                PaymentType valueOf2 = PaymentType.valueOf(parcel.readString());
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                return new CheckoutOrderPaymentMethod(valueOf2, readString3, readString4);
            case 2:
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                // The enum name is only read when the presence flag is non-zero, so a 0 flag
                // consumes one int and no string.
                BrateNixType valueOf3 = parcel.readInt() == 0 ? null : BrateNixType.valueOf(parcel.readString());
                String readString8 = parcel.readString();
                ArrayList arrayList;
                // A 0 flag means the whole tag list is null, which differs from an empty list
                // written as flag 1 and count 0.
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int count = parcel.readInt();
                    arrayList = new ArrayList(count);
                    // The helper gets the creator, parcel, list and current index, and its return
                    // value becomes the next index; the loop stops only when that value equals the
                    // count read before it.
                    while (i != count) {
                        i = ViewHelpers.addFromParcel(CheckoutOrderTag.CREATOR, parcel, arrayList, i, 1);
                    }
                }
                return new CheckoutOrderBrateNix(readString5, readString6, readString7, valueOf3, readString8, arrayList);
            case 3:
                return new CheckoutOrderSlot(parcel.readString());
            case 4:
                String readString9 = parcel.readString();
                // This discount list has no presence flag, so it is never null; a count of 0
                // yields an empty list.
                int readInt = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt);
                for (int i2 = i; i2 != readInt; ) {
                    i2 = ViewHelpers.addFromParcel(CheckoutOrderDiscount.CREATOR, parcel, arrayList2, i2, 1);
                }
                // Each nullable nested model is guarded by its own flag, read immediately before
                // the model's fields.
                CheckoutOrderSydarex checkoutOrderSydarex = parcel.readInt() == 0 ? null : CheckoutOrderSydarex.CREATOR.createFromParcel(parcel);
                CheckoutOrderMyColes checkoutOrderMyColes = parcel.readInt() == 0 ? null : CheckoutOrderMyColes.CREATOR.createFromParcel(parcel);
                // The order total has no flag and is always read, so the writer must always have
                // written one.
                CheckoutSummaryOrderTotal createFromParcel = CheckoutSummaryOrderTotal.CREATOR.createFromParcel(parcel);
                CheckoutOrderPaymentMethod createFromParcel2 = parcel.readInt() == 0 ? null : CheckoutOrderPaymentMethod.CREATOR.createFromParcel(parcel);
                // Java evaluates constructor arguments left to right, so the inline reads in this
                // call happen in argument order; swapping two arguments here would also swap what
                // is read from the parcel.
                return new CheckoutOrderSummary(readString9, arrayList2, checkoutOrderSydarex, checkoutOrderMyColes, createFromParcel, createFromParcel2, CheckoutOrderBrateNix.CREATOR.createFromParcel(parcel), CheckoutOrderSlot.CREATOR.createFromParcel(parcel), CheckoutOrderBagging.CREATOR.createFromParcel(parcel), CheckoutOrderSummaryTrolley.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : CheckoutOrderUserCredit.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : CheckoutOrderCollectableItem.CREATOR.createFromParcel(parcel));
            case 5:
                int readInt2 = parcel.readInt();
                // Optional Integers follow the flag-then-value pattern, e.g. 1 then 7 gives 7, and
                // 0 gives null with nothing more read.
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                SubstitutionPolicy valueOf6 = SubstitutionPolicy.valueOf(parcel.readString());
                return new CheckoutOrderSummaryTrolley(readInt2, valueOf4, valueOf5, valueOf6);
            case 6:
                // The tag type is read by its own creator, which is kind 8 of this class if
                // CheckoutSlotTagType.CREATOR is such an instance.
                return new CheckoutOrderTag(parcel.readString(), CheckoutSlotTagType.CREATOR.createFromParcel(parcel));
            case 7:
                Object readSerializable2 = parcel.readSerializable();
                BigDecimal bigDecimal2 = (BigDecimal) readSerializable2;
                boolean z = parcel.readInt() != 0;
                // createStringArrayList returns null for a list written as null, so the credit's
                // string list may be null.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                return new CheckoutOrderUserCredit(bigDecimal2, z, createStringArrayList);
            case 8:
                // Returns an existing enum constant rather than a new object, so identity
                // comparisons on the result work.
                return CheckoutSlotTagType.valueOf(parcel.readString());
            case 9:
                // Each other-info element is read through kind 0's layout, then a single extra
                // other-info follows the list.
                int readInt3 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt3);
                for (int i3 = 0; i3 != readInt3; ) {
                    i3 = ViewHelpers.addFromParcel(CheckoutOrderOtherInfo.CREATOR, parcel, arrayList3, i3, 1);
                }
                CheckoutOrderOtherInfo createFromParcel3 = CheckoutOrderOtherInfo.CREATOR.createFromParcel(parcel);
                Object readSerializable3 = parcel.readSerializable();
                // Both amounts are cast without a type check; a different serialized type would
                // throw ClassCastException when the constructor arguments are built.
                Object readSerializable4 = parcel.readSerializable();
                return new CheckoutSummaryOrderTotal(arrayList3, createFromParcel3, (BigDecimal) readSerializable3, (BigDecimal) readSerializable4);
            case 10:
                // Four fields in order: three strings, then an int read as a boolean where any
                // non-zero value means true.
                return new PaymentVerificationResult(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 11:
                // The status enum name comes first, ahead of the two message strings.
                return new Message(ServiceStatus.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
            case 12:
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                boolean z2 = parcel.readInt() != 0;
                Parcelable.Creator<FulfillmentStore> creator = FulfillmentStore.CREATOR;
                // The fulfillment store is read with no presence flag after the boolean, so a
                // delivery address always carries one.
                return new DeliveryAddress(readString10, readString11, readString12, readString13, readString14, readString15, readString16, z2, creator.createFromParcel(parcel));
            case 13:
                // The three nullable numbers each use a presence flag: one Long, then two Doubles,
                // between the leading and trailing strings.
                return new FulfillmentStore(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 14:
                // Same seven strings and boolean as the full delivery address, but without the
                // trailing fulfillment store.
                return new IncompleteDeliveryAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 15:
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                boolean z3 = parcel.readInt() != 0;
                boolean z4 = parcel.readInt() != 0;
                String readString24 = parcel.readString();
                String readString25 = parcel.readString();
                String readString26 = parcel.readString();
                int readInt4 = parcel.readInt();
                // Elements here are plain serializables read one by one with no nested creator, so
                // any serializable type may end up in this list.
                ArrayList arrayList4 = new ArrayList(readInt4);
                for (int i4 = 0; i4 != readInt4; i4++) {
                    // The counter advances by one per element, so exactly readInt4 serializables
                    // are consumed.
                    arrayList4.add(parcel.readSerializable());
                }
                return new UserDeliveryAddressItem(readString17, readString18, readString19, readString20, readString21, readString22, readString23, z3, z4, readString24, readString25, readString26, arrayList4);
            case 16:
                String readString27 = parcel.readString();
                Integer valueOf7 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf8 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString28 = parcel.readString();
                String readString29 = parcel.readString();
                String readString30 = parcel.readString();
                return new CategoryFilter(readString27, valueOf7, valueOf8, readString28, readString29, readString30);
            case 17:
                return new ListProductImageUri(parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                // Parcel order is three strings, an optional Integer, a double and another
                // optional Integer; the constructor takes the double first, so the read order and
                // argument order differ.
                String readString31 = parcel.readString();
                String readString32 = parcel.readString();
                String readString33 = parcel.readString();
                Integer valueOf9 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                double readDouble = parcel.readDouble();
                Integer valueOf10 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The arguments are rearranged from read order into the constructor's parameter
                // order.
                return new ListProductLocation(readDouble, valueOf9, valueOf10, readString31, readString32, readString33);
            case 19:
                double readDouble2 = parcel.readDouble();
                Double valueOf11 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf12 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String readString34 = parcel.readString();
                Double valueOf13 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String readString35 = parcel.readString();
                String readString36 = parcel.readString();
                String readString37 = parcel.readString();
                String readString38 = parcel.readString();
                String readString39 = parcel.readString();
                String readString40 = parcel.readString();
                String readString41 = parcel.readString();
                String readString42 = parcel.readString();
                // This flag test is inverted in form only: non-zero still means a Boolean follows
                // and zero still means null.
                Boolean valueOf14 = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                ListProductPricingUnit createFromParcel4 = parcel.readInt() == 0 ? null : ListProductPricingUnit.CREATOR.createFromParcel(parcel);
                // The pricing unit is guarded by its own flag, and the final string is read last,
                // inside the constructor call.
                return new ListProductPricing(readDouble2, valueOf11, valueOf12, readString34, valueOf13, readString35, readString36, readString37, readString38, readString39, readString40, readString41, readString42, valueOf14, createFromParcel4, parcel.readString());
            case 20:
                String readString43 = parcel.readString();
                String readString44 = parcel.readString();
                Double valueOf15 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf16 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Integer valueOf17 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean valueOf18 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The Boolean, read last, is passed first, and the two leading strings are passed
                // last.
                return new ListProductPricingUnit(valueOf18, valueOf15, valueOf16, valueOf17, readString43, readString44);
            case 21:
                Integer valueOf19 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf20 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The two optional limits come before a plain int that is always present.
                int readInt5 = parcel.readInt();
                return new ListProductPurchaseLimits(valueOf19, valueOf20, readInt5);
            case 22:
                // Reads a long, two strings, a boolean int and a final string in that order.
                return new ShoppingList(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            case 23:
                int readInt6 = parcel.readInt();
                String readString45 = parcel.readString();
                int readInt7 = parcel.readInt();
                ArrayList arrayList5 = new ArrayList(readInt7);
                for (int i5 = 0; i5 != readInt7; ) {
                    i5 = ViewHelpers.addFromParcel(ListProductLocation.CREATOR, parcel, arrayList5, i5, 1);
                }
                return new ShoppingListGenericProduct(readInt6, readString45, arrayList5);
            case 24:
                // Both enum names must be valid constants, or valueOf throws before the item is
                // built.
                return new ShoppingListItem(parcel.readLong(), parcel.readLong(), parcel.readString(), MatchScope.valueOf(parcel.readString()), CheckState.valueOf(parcel.readString()), parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 25:
                int readInt8 = parcel.readInt();
                String readString46 = parcel.readString();
                String readString47 = parcel.readString();
                String readString48 = parcel.readString();
                String readString49 = parcel.readString();
                String readString50 = parcel.readString();
                String readString51 = parcel.readString();
                ArrayList arrayList6;
                // The first image list may be null, indicated by a 0 flag.
                if (parcel.readInt() == 0) {
                    arrayList6 = null;
                } else {
                    int count2 = parcel.readInt();
                    arrayList6 = new ArrayList(count2);
                    int i8 = 0;
                    while (i8 != count2) {
                        i8 = ViewHelpers.addFromParcel(ListProductImageUri.CREATOR, parcel, arrayList6, i8, 1);
                    }
                }
                // The second image list has its own independent flag, so either list may be null
                // while the other is present.
                ArrayList arrayList7;
                if (parcel.readInt() == 0) {
                    arrayList7 = null;
                } else {
                    int count3 = parcel.readInt();
                    arrayList7 = new ArrayList(count3);
                    int i9 = 0;
                    while (i9 != count3) {
                        i9 = ViewHelpers.addFromParcel(ListProductImageUri.CREATOR, parcel, arrayList7, i9, 1);
                    }
                }
                // The location list has no presence flag and is never null.
                int readInt9 = parcel.readInt();
                ArrayList arrayList8 = new ArrayList(readInt9);
                for (int i6 = 0; i6 != readInt9; ) {
                    i6 = ViewHelpers.addFromParcel(ListProductLocation.CREATOR, parcel, arrayList8, i6, 1);
                }
                // Purchase limits, then pricing, each flag-guarded, followed by two strings and a
                // string list, all read in argument order.
                return new ShoppingListProduct(readInt8, readString46, readString47, readString48, readString49, readString50, readString51, arrayList6, arrayList7, arrayList8, parcel.readInt() == 0 ? null : ListProductPurchaseLimits.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ListProductPricing.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            case 26:
                return new LegacyListApiResponseModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 27:
                String readString52 = parcel.readString();
                // The list count follows the leading string and precedes the location elements.
                int readInt10 = parcel.readInt();
                ArrayList arrayList9 = new ArrayList(readInt10);
                for (int i7 = 0; i7 != readInt10; ) {
                    i7 = ViewHelpers.addFromParcel(LegacyListItemSyncProductLocation.CREATOR, parcel, arrayList9, i7, 1);
                }
                return new LegacyListItemSyncGenericProductModel(readString52, arrayList9);
            case 28:
                double readDouble3 = parcel.readDouble();
                // The pricing unit here sits second in the parcel, unlike kind 19 where its unit
                // comes near the end.
                LegacyListItemSyncPricingUnit createFromParcel5 = parcel.readInt() == 0 ? null : LegacyListItemSyncPricingUnit.CREATOR.createFromParcel(parcel);
                Double valueOf21 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf22 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String readString53 = parcel.readString();
                Double valueOf23 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String readString54 = parcel.readString();
                String readString55 = parcel.readString();
                String readString56 = parcel.readString();
                String readString57 = parcel.readString();
                String readString58 = parcel.readString();
                String readString59 = parcel.readString();
                String readString60 = parcel.readString();
                String readString61 = parcel.readString();
                Boolean valueOf24 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The trailing string is read last, after the optional Boolean.
                return new LegacyListItemSyncPricing(readDouble3, createFromParcel5, valueOf21, valueOf22, readString53, valueOf23, readString54, readString55, readString56, readString57, readString58, readString59, readString60, readString61, valueOf24, parcel.readString());
            // Handles every kind not matched above, including negative values.
            default:
                String readString62 = parcel.readString();
                Integer valueOf25 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Double valueOf26 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String readString63 = parcel.readString();
                Double valueOf27 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Boolean valueOf28 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The Boolean is read last but passed first, and the two strings are passed last.
                return new LegacyListItemSyncPricingUnit(valueOf28, valueOf26, valueOf27, valueOf25, readString62, readString63);
        }
    }

    /**
     * Must create arrays of the same model type that createFromParcel returns for this kind, so
     * both switches have to stay in step when a kind is added; a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new CheckoutOrderOtherInfo[i];
            case 1:
                return new CheckoutOrderPaymentMethod[i];
            case 2:
                return new CheckoutOrderBrateNix[i];
            case 3:
                return new CheckoutOrderSlot[i];
            case 4:
                return new CheckoutOrderSummary[i];
            case 5:
                return new CheckoutOrderSummaryTrolley[i];
            case 6:
                return new CheckoutOrderTag[i];
            case 7:
                return new CheckoutOrderUserCredit[i];
            case 8:
                return new CheckoutSlotTagType[i];
            case 9:
                return new CheckoutSummaryOrderTotal[i];
            case 10:
                return new PaymentVerificationResult[i];
            case 11:
                return new Message[i];
            case 12:
                return new DeliveryAddress[i];
            case 13:
                return new FulfillmentStore[i];
            case 14:
                return new IncompleteDeliveryAddress[i];
            case 15:
                return new UserDeliveryAddressItem[i];
            case 16:
                return new CategoryFilter[i];
            case 17:
                return new ListProductImageUri[i];
            case 18:
                return new ListProductLocation[i];
            case 19:
                return new ListProductPricing[i];
            case 20:
                return new ListProductPricingUnit[i];
            case 21:
                return new ListProductPurchaseLimits[i];
            case 22:
                return new ShoppingList[i];
            case 23:
                return new ShoppingListGenericProduct[i];
            case 24:
                return new ShoppingListItem[i];
            case 25:
                return new ShoppingListProduct[i];
            case 26:
                return new LegacyListApiResponseModel[i];
            case 27:
                return new LegacyListItemSyncGenericProductModel[i];
            case 28:
                return new LegacyListItemSyncPricing[i];
            // Mirrors the createFromParcel default, so out-of-range kinds produce
            // LegacyListItemSyncPricingUnit arrays.
            default:
                return new LegacyListItemSyncPricingUnit[i];
        }
    }
}
