/*
 * Rebuilds product, pricing, order-status, category, list-sync and search-filter models from an
 * Android Parcel, with one creator class serving many model types chosen by the integer given at
 * construction. createFromParcel switches on that integer and reads each model's fields strictly
 * in sequence. It uses an int marker before every optional value, a count before every list, and
 * the nested types' own CREATOR objects for embedded models. newArray switches on the same integer
 * to allocate a typed array, so both switches must map each number to the same class. Instances
 * hold no state beyond that fixed integer.
 */
package parcel;

import app.screens.ViewHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.list.api.response.LegacyListApiResponseModel;
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncPricing;
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncProductLocation;
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncProductModel;
import com.dorredor.android.core_models.list.api.response.LegacyListItemSyncPurchaseLimits;
import com.dorredor.android.core_models.list.api.response.LegacyListOfListApiResponseModel;
import com.dorredor.android.core_models.list.api.response.ListItemSyncImageUri;
import com.dorredor.android.core_models.order.Order;
import com.dorredor.android.core_models.product.AdditionalImage;
import com.dorredor.android.core_models.product.AdditionalInfo;
import com.dorredor.android.core_models.product.Breakdown;
import com.dorredor.android.core_models.product.CountryOfOrigin;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.product.LiquorContentDisclaimer;
import com.dorredor.android.core_models.product.Location;
import com.dorredor.android.core_models.product.NearByStore;
import com.dorredor.android.core_models.product.Nutrient;
import com.dorredor.android.core_models.product.Nutrition;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.PricingUnit;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.PurchaseLimits;
import com.dorredor.android.core_models.product.TobaccoQuitlineDisclaimer;
import com.dorredor.android.core_models.product.api.response.GenericContentFragment;
import com.dorredor.android.core_models.product.browser.ProductsRefineOptions;
import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.product.missing_anything.SyvaNixProduct;
import com.dorredor.android.core_models.product_promotion.ProductPromotion;
import com.dorredor.android.core_models.search.ProductSearchFilter;
import com.dorredor.android.core_models.search.ProductSearchFilterValue;
import com.google.android.play.core.assetpacks.z0_2;

import java.time.ZonedDateTime;
import java.util.ArrayList;

import velralix.order.PickupStatus;

import app.parcel4.SuggestionCategory;

import app.search3.ProductSortOrder;

import app.category2.Level;

/**
 * Each number from 0 to 28 has its own case in both switches; every other value, negative ones
 * included, falls to the default branch.
 */
public final class ModelCreator implements Parcelable.Creator {
    // Selects which model type this creator reads and allocates.
    public final int type;

    /**
     * The value is not checked, so a number such as 30 quietly yields a creator that reads and
     * allocates ProductSearchFilter instead of failing.
     */
    public ModelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one model starting at the parcel's current position and leaves the position just past
     * it, which is what lets the nested CREATOR calls and list loops below chain their reads back
     * to back. A field written in a different order or type is not detected here; it shifts every
     * later read, usually showing up as wrong values, an enum lookup failure or a bad cast.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Nothing in the stream identifies the model type; the switch alone picks the layout, so a
        // creator built with the wrong number reads another model's data.
        switch (this.type) {
            case 0: {
                z0_2.r("parcel", parcel);
                // The double comes second in the stream but first in the constructor; Location in
                // case 16 has the same constructor shape yet reads its double after the first
                // optional number, so the two layouts are not interchangeable.
                String firstText = parcel.readString();
                double value = parcel.readDouble();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                // Optional int: a marker int comes first, and only a nonzero marker causes the
                // value itself to be read. For example the ints 1, 42 give 42 and use two slots,
                // while a single 0 gives null and uses one, so the next read starts right after
                // it.
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new LegacyListItemSyncProductLocation(value, firstNumber, secondNumber, firstText, secondText, thirdText);
            }
            case 1: {
                z0_2.r("parcel", parcel);
                long longValue = parcel.readLong();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                int locationCount = parcel.readInt();
                ArrayList locations = new ArrayList(locationCount);
                // The loop has no body; its progress comes only from the index
                // ViewHelpers.addFromParcel returns, and it ends when that index equals
                // locationCount. A count of 0 skips the loop and leaves an empty list, while a
                // negative count makes the ArrayList constructor throw IllegalArgumentException.
                for (int index = 0; index != locationCount; index = ViewHelpers.addFromParcel(LegacyListItemSyncProductLocation.CREATOR, parcel, locations, index, 1)) {
                }
                // Unlike the location list, which has no marker and so is always present, the
                // purchase limits sit behind a marker and may be null.
                LegacyListItemSyncPurchaseLimits purchaseLimits = parcel.readInt() == 0 ? null : LegacyListItemSyncPurchaseLimits.CREATOR.createFromParcel(parcel);
                String fourthText = parcel.readString();
                ArrayList imageUris = null;
                // The image list has a marker before its count, so a null list (marker 0) stays
                // distinct from an empty one (marker 1, count 0).
                if (parcel.readInt() != 0) {
                    int imageCount = parcel.readInt();
                    imageUris = new ArrayList(imageCount);
                    for (int index = 0; index != imageCount; index = ViewHelpers.addFromParcel(ListItemSyncImageUri.CREATOR, parcel, imageUris, index, 1)) {
                    }
                }
                // The last three values are read inside the argument list; Java evaluates
                // arguments left to right, so the pricing marker and pricing come before the
                // trailing string and string list in the stream.
                return new LegacyListItemSyncProductModel(longValue, firstText, secondText, thirdText, locations, purchaseLimits, fourthText, imageUris, parcel.readInt() == 0 ? null : LegacyListItemSyncPricing.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.createStringArrayList());
            }
            case 2: {
                z0_2.r("parcel", parcel);
                // Two optional limits then a mandatory int; the stream 0, 1, 5, 3 gives null, 5
                // and 3.
                Integer firstLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new LegacyListItemSyncPurchaseLimits(firstLimit, secondLimit, parcel.readInt());
            }
            case 3: {
                z0_2.r("parcel", parcel);
                // No marker precedes this count, so the list of lists is never null, only possibly
                // empty.
                int listCount = parcel.readInt();
                ArrayList lists = new ArrayList(listCount);
                for (int index = 0; index != listCount; index = ViewHelpers.addFromParcel(LegacyListApiResponseModel.CREATOR, parcel, lists, index, 1)) {
                }
                return new LegacyListOfListApiResponseModel(lists);
            }
            case 4:
                z0_2.r("parcel", parcel);
                return new ListItemSyncImageUri(parcel.readString(), parcel.readString(), parcel.readString());
            case 5:
                z0_2.r("parcel", parcel);
                // Both timestamps travel as Java-serialized objects and are cast to ZonedDateTime,
                // so any other serialized class there throws ClassCastException. The trailing int
                // maps 0 to false and any other value to true.
                return new Order.VelraLix.Collected(parcel.readString(), parcel.readString(), (ZonedDateTime) parcel.readSerializable(), (ZonedDateTime) parcel.readSerializable(), parcel.readString(), parcel.readInt() == 0 ? false : true);
            case 6:
                z0_2.r("parcel", parcel);
                // Same six-field layout as the collected status; only the class built differs.
                return new Order.VelraLix.Placed(parcel.readString(), parcel.readString(), (ZonedDateTime) parcel.readSerializable(), (ZonedDateTime) parcel.readSerializable(), parcel.readString(), parcel.readInt() == 0 ? false : true);
            case 7:
                z0_2.r("parcel", parcel);
                return new Order.VelraLix.Preparing(parcel.readString(), parcel.readString(), (ZonedDateTime) parcel.readSerializable(), (ZonedDateTime) parcel.readSerializable(), parcel.readString(), parcel.readInt() == 0 ? false : true);
            case 8:
                z0_2.r("parcel", parcel);
                // Ready reads one extra string before the status name. PickupStatus.valueOf needs
                // an exact constant name: an unknown name throws IllegalArgumentException and a
                // null one throws NullPointerException.
                return new Order.VelraLix.Ready(parcel.readString(), parcel.readString(), (ZonedDateTime) parcel.readSerializable(), (ZonedDateTime) parcel.readSerializable(), parcel.readString(), parcel.readString(), PickupStatus.valueOf(parcel.readString()), parcel.readInt() == 0 ? false : true);
            case 9:
                z0_2.r("parcel", parcel);
                return new Order.Delivery(parcel.readString());
            case 10:
                z0_2.r("parcel", parcel);
                return new AdditionalImage(parcel.readString(), parcel.readString(), parcel.readString());
            case 11:
                z0_2.r("parcel", parcel);
                return new AdditionalInfo(parcel.readString(), parcel.readString());
            case 12: {
                z0_2.r("parcel", parcel);
                ArrayList nutrients = null;
                // The nutrient list is optional and comes before the three strings in the stream,
                // while the constructor takes it last.
                if (parcel.readInt() != 0) {
                    int nutrientCount = parcel.readInt();
                    nutrients = new ArrayList(nutrientCount);
                    for (int index = 0; index != nutrientCount; index = ViewHelpers.addFromParcel(Nutrient.CREATOR, parcel, nutrients, index, 1)) {
                    }
                }
                return new Breakdown(parcel.readString(), parcel.readString(), parcel.readString(), nutrients);
            }
            case 13:
                z0_2.r("parcel", parcel);
                // Three booleans stored as ints, then an optional int whose marker test is written
                // the other way round, nonzero reading the value, but with the same meaning as
                // elsewhere.
                return new CountryOfOrigin(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            case 14:
                z0_2.r("parcel", parcel);
                return new ImageUri(parcel.readString(), parcel.readString(), parcel.readString());
            case 15:
                z0_2.r("parcel", parcel);
                return new LiquorContentDisclaimer(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 16: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                double value = parcel.readDouble();
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new Location(value, firstNumber, secondNumber, firstText, secondText, thirdText);
            }
            case 17:
                z0_2.r("parcel", parcel);
                // Each of the three doubles has its own marker; the stream 0, 1, 2.5, 0 gives
                // null, 2.5 and null.
                return new NearByStore(parcel.readString(),
                        parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                        parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                        parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readString());
            case 18:
                z0_2.r("parcel", parcel);
                return new Nutrient(parcel.readString(), parcel.readString());
            case 19: {
                z0_2.r("parcel", parcel);
                int breakdownCount = parcel.readInt();
                ArrayList breakdowns = new ArrayList(breakdownCount);
                for (int index = 0; index != breakdownCount; index = ViewHelpers.addFromParcel(Breakdown.CREATOR, parcel, breakdowns, index, 1)) {
                }
                // The breakdown list has no marker and precedes the three strings, so it is never
                // null.
                return new Nutrition(parcel.readString(), parcel.readString(), parcel.readString(), breakdowns);
            }
            case 20:
                z0_2.r("parcel", parcel);
                // Only the first double is mandatory; three further doubles and the pricing unit
                // each sit behind a marker, and the int near the end becomes a boolean that is
                // true for any nonzero value.
                return new Pricing(parcel.readDouble(),
                        parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                        parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                        parcel.readString(),
                        parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : PricingUnit.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString());
            case 21: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                Double firstAmount = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double secondAmount = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Tri-state flag: marker 0 gives null and reads nothing more; a nonzero marker
                // followed by 0 gives false, and followed by any other value gives true.
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The flag is read last but passed first, so stream order and constructor order
                // differ here and must be edited separately.
                return new PricingUnit(flag, firstAmount, secondAmount, number, firstText, secondText);
            }
            case 22: {
                // Product mixes three list forms: counted lists without a marker (additional
                // infos, locations, nearby stores) that are never null, marker-guarded lists (both
                // image lists and the additional images) that may be null, and string lists from
                // createStringArrayList. Adding or moving any field changes the position of every
                // later read.
                z0_2.r("parcel", parcel);
                long longValue = parcel.readLong();
                int infoCount = parcel.readInt();
                ArrayList additionalInfos = new ArrayList(infoCount);
                for (int index = 0; index != infoCount; index = ViewHelpers.addFromParcel(AdditionalInfo.CREATOR, parcel, additionalInfos, index, 1)) {
                }
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                CountryOfOrigin countryOfOrigin = parcel.readInt() == 0 ? null : CountryOfOrigin.CREATOR.createFromParcel(parcel);
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                // Both image lists share the ImageUri layout and are told apart only by their
                // position in the stream.
                ArrayList firstImageUris = null;
                if (parcel.readInt() != 0) {
                    int imageCount = parcel.readInt();
                    firstImageUris = new ArrayList(imageCount);
                    for (int index = 0; index != imageCount; index = ViewHelpers.addFromParcel(ImageUri.CREATOR, parcel, firstImageUris, index, 1)) {
                    }
                }
                ArrayList secondImageUris = null;
                if (parcel.readInt() != 0) {
                    int imageCount = parcel.readInt();
                    secondImageUris = new ArrayList(imageCount);
                    for (int index = 0; index != imageCount; index = ViewHelpers.addFromParcel(ImageUri.CREATOR, parcel, secondImageUris, index, 1)) {
                    }
                }
                String sixthText = parcel.readString();
                String seventhText = parcel.readString();
                // Same tri-state encoding as the pricing unit flag.
                Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                int locationCount = parcel.readInt();
                ArrayList locations = new ArrayList(locationCount);
                for (int index = 0; index != locationCount; index = ViewHelpers.addFromParcel(Location.CREATOR, parcel, locations, index, 1)) {
                }
                String eighthText = parcel.readString();
                // Each nested model has its own marker; when present, the nested CREATOR consumes
                // that model's whole layout before the next marker is read.
                Nutrition nutrition = parcel.readInt() == 0 ? null : Nutrition.CREATOR.createFromParcel(parcel);
                PurchaseLimits purchaseLimits = parcel.readInt() == 0 ? null : PurchaseLimits.CREATOR.createFromParcel(parcel);
                Pricing pricing = parcel.readInt() == 0 ? null : Pricing.CREATOR.createFromParcel(parcel);
                String ninthText = parcel.readString();
                Boolean secondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String tenthText = parcel.readString();
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                GenericContentFragment firstFragment = parcel.readInt() == 0 ? null : GenericContentFragment.CREATOR.createFromParcel(parcel);
                GenericContentFragment secondFragment = parcel.readInt() == 0 ? null : GenericContentFragment.CREATOR.createFromParcel(parcel);
                int storeCount = parcel.readInt();
                ArrayList nearByStores = new ArrayList(storeCount);
                for (int index = 0; index != storeCount; index = ViewHelpers.addFromParcel(NearByStore.CREATOR, parcel, nearByStores, index, 1)) {
                }
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                ArrayList additionalImages = null;
                if (parcel.readInt() != 0) {
                    int imageCount = parcel.readInt();
                    additionalImages = new ArrayList(imageCount);
                    for (int index = 0; index != imageCount; index = ViewHelpers.addFromParcel(AdditionalImage.CREATOR, parcel, additionalImages, index, 1)) {
                    }
                }
                // Here the 27 constructor arguments follow the read order exactly, so locals and
                // stream order can only be rearranged together.
                return new Product(longValue, additionalInfos, firstText, secondText, countryOfOrigin, thirdText, fourthText, fifthText, firstImageUris, secondImageUris, sixthText, seventhText, firstFlag, locations, eighthText, nutrition, purchaseLimits, pricing, ninthText, secondFlag, tenthText, firstStrings, firstFragment, secondFragment, nearByStores, secondStrings, additionalImages);
            }
            case 23: {
                z0_2.r("parcel", parcel);
                Integer firstLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Same three-int layout as the legacy purchase limits in case 2, but it builds the
                // non-legacy class.
                return new PurchaseLimits(firstLimit, secondLimit, parcel.readInt());
            }
            case 24:
                z0_2.r("parcel", parcel);
                return new TobaccoQuitlineDisclaimer(parcel.readString(), parcel.readString(), parcel.readString());
            case 25:
                z0_2.r("parcel", parcel);
                // The sort order travels as its enum constant name, so renaming a ProductSortOrder
                // constant makes parcels written with the old name fail in valueOf.
                return new ProductsRefineOptions(ProductSortOrder.valueOf(parcel.readString()));
            case 26: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                // Level is also stored by name, so the same valueOf failures apply.
                Level level = Level.valueOf(parcel.readString());
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                int number = parcel.readInt();
                ArrayList subcategories = null;
                if (parcel.readInt() != 0) {
                    int categoryCount = parcel.readInt();
                    subcategories = new ArrayList(categoryCount);
                    // Subcategories are read through Category.CREATOR from the same stream, so a
                    // tree is laid out depth-first: each child's whole subtree comes before its
                    // next sibling. Marker 0 gives null subcategories rather than an empty list.
                    for (int index = 0; index != categoryCount; index = ViewHelpers.addFromParcel(Category.CREATOR, parcel, subcategories, index, 1)) {
                    }
                }
                return new Category(firstText, level, secondText, thirdText, number, subcategories);
            }
            case 27: {
                z0_2.r("parcel", parcel);
                long longValue = parcel.readLong();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                // A plain int flag is followed by an optional pricing and an optional image list;
                // the last three values are read in the argument list, left to right, ending with
                // the optional purchase limits.
                Pricing pricing = parcel.readInt() == 0 ? null : Pricing.CREATOR.createFromParcel(parcel);
                ArrayList imageUris = null;
                if (parcel.readInt() != 0) {
                    int imageCount = parcel.readInt();
                    imageUris = new ArrayList(imageCount);
                    for (int index = 0; index != imageCount; index = ViewHelpers.addFromParcel(ImageUri.CREATOR, parcel, imageUris, index, 1)) {
                    }
                }
                return new SyvaNixProduct(longValue, firstText, secondText, thirdText, flag, pricing, imageUris, parcel.readString(), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : PurchaseLimits.CREATOR.createFromParcel(parcel));
            }
            case 28:
                z0_2.r("parcel", parcel);
                // The optional int sits between the strings and a mandatory int: the stream 0, 7
                // gives null and 7, while 1, 4, 7 gives 4 and 7.
                return new ProductPromotion(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt(), parcel.readString());
            // Reached for 29 and every value outside 0 to 28. The category name must match a
            // SuggestionCategory constant, and the filter values form a counted list with no
            // marker, so they are never null.
            default: {
                z0_2.r("parcel", parcel);
                SuggestionCategory category = SuggestionCategory.valueOf(parcel.readString());
                int valueCount = parcel.readInt();
                ArrayList values = new ArrayList(valueCount);
                for (int index = 0; index != valueCount; index = ViewHelpers.addFromParcel(ProductSearchFilterValue.CREATOR, parcel, values, index, 1)) {
                }
                return new ProductSearchFilter(category, values);
            }
        }
    }

    /**
     * Each case must name the same class as the matching case in createFromParcel. Every slot
     * starts null, size 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new LegacyListItemSyncProductLocation[size];
            case 1:
                return new LegacyListItemSyncProductModel[size];
            case 2:
                return new LegacyListItemSyncPurchaseLimits[size];
            case 3:
                return new LegacyListOfListApiResponseModel[size];
            case 4:
                return new ListItemSyncImageUri[size];
            case 5:
                return new Order.VelraLix.Collected[size];
            case 6:
                return new Order.VelraLix.Placed[size];
            case 7:
                return new Order.VelraLix.Preparing[size];
            case 8:
                return new Order.VelraLix.Ready[size];
            case 9:
                return new Order.Delivery[size];
            case 10:
                return new AdditionalImage[size];
            case 11:
                return new AdditionalInfo[size];
            case 12:
                return new Breakdown[size];
            case 13:
                return new CountryOfOrigin[size];
            case 14:
                return new ImageUri[size];
            case 15:
                return new LiquorContentDisclaimer[size];
            case 16:
                return new Location[size];
            case 17:
                return new NearByStore[size];
            case 18:
                return new Nutrient[size];
            case 19:
                return new Nutrition[size];
            case 20:
                return new Pricing[size];
            case 21:
                return new PricingUnit[size];
            case 22:
                return new Product[size];
            case 23:
                return new PurchaseLimits[size];
            case 24:
                return new TobaccoQuitlineDisclaimer[size];
            case 25:
                return new ProductsRefineOptions[size];
            case 26:
                return new Category[size];
            case 27:
                return new SyvaNixProduct[size];
            case 28:
                return new ProductPromotion[size];
            // Matches the default branch of createFromParcel, so out-of-range types resolve to the
            // same class in both methods.
            default:
                return new ProductSearchFilter[size];
        }
    }
}
