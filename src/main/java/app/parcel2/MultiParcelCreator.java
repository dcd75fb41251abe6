/*
 * Rebuilds objects of 29 parcelable types from a Parcel, with the int given at construction
 * choosing which type this creator builds and which array type newArray makes. Ids 0 to 28 each
 * map to one type, and any other id, including a negative one, falls to the default branch and
 * builds a CheckoutDayResponse. A Parcel is a flat stream with no field names, so each branch must
 * read fields in the same order, and with the same presence flags, that the matching writer used.
 * Several branches call other creators' createFromParcel on the same parcel, so nested objects are
 * read inline at the current position.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.model.geo.Geometry;
import au.com.melmeren.model.geo.Point;
import au.com.melmeren.point.CustomEventMetaDataSetError;
import au.com.melmeren.point.DiskFullError;
import au.com.melmeren.point.ForegroundNotificationNotSetError;
import au.com.melmeren.point.LocationPermissionNotGrantedError;
import au.com.melmeren.point.LocationServiceNotEnabledError;
import au.com.melmeren.point.RuleDownloadError;
import au.com.melmeren.point.TempoAlreadyInProgressError;
import au.com.melmeren.point.TempoInvalidDestinationIdError;
import au.com.melmeren.point.net.engine.BeaconInfo;
import au.com.melmeren.point.net.engine.FenceInfo;
import au.com.melmeren.point.net.engine.LocationInfo;
import au.com.melmeren.point.net.engine.ZoneEntryEvent;
import au.com.melmeren.point.net.engine.ZoneExitEvent;
import au.com.melmeren.point.net.engine.ZoneInfo;

import coil.memory.MemoryCache;

import com.auth0.android.jwt.JWT;
import com.auth0.android.provider.BrowserPicker;
import com.auth0.android.provider.CustomTabsOptions;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutErrorProduct;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutReserveError;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutReserveTrolley;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutTrolleyItem;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiFailedValidation;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiMultiSkuSave;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiTrolleyItemPricing;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiValidation;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.BaggingResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutCTAResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutDayDescriptionResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutDayResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.TimePeriodResponse;
import com.dorredor.android.core_models.product.ImageUri;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/** One creator for many parcelable types; the type id picks which one is built. */
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Set once at construction and never changed. Both createFromParcel and newArray switch on it,
     * so an id must name the same type in both.
     */
    public final int typeId;

    /**
     * No range check is made here; an id outside 0 to 28 is accepted and later handled by the
     * default branches.
     */
    public MultiParcelCreator(int n) {
        this.typeId = n;
    }

    /**
     * Reads from the parcel's current position and leaves it just past the object read. A caller
     * reading several objects in sequence therefore depends on each branch consuming exactly the
     * values its writer wrote.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeId) {
            // Ids 0 to 2 read nothing from the parcel; the object comes from its no-argument
            // constructor.
            case 0: {
                return new CustomEventMetaDataSetError();
            }
            case 1: {
                return new DiskFullError();
            }
            case 2: {
                return new ForegroundNotificationNotSetError();
            }
            case 3: {
                // Ids 3 to 5 hand the parcel to the type's own constructor, which does the
                // reading.
                return new LocationPermissionNotGrantedError(parcel);
            }
            case 4: {
                return new LocationServiceNotEnabledError(parcel);
            }
            case 5: {
                return new RuleDownloadError(parcel);
            }
            case 6: {
                // Ids 6 and 7 ignore the parcel and pass a constant 0 to the constructor.
                return new TempoAlreadyInProgressError(0);
            }
            case 7: {
                return new TempoInvalidDestinationIdError(0);
            }
            case 8: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                // A leading int acts as a presence flag: 0 means null and nothing more is read,
                // while any other value means the value follows. For example, the ints 0, 1, 42,
                // 1, 7 give a null point, firstNumber 42 and secondNumber 7.
                Point point = (Point) (parcel.readInt() == 0 ? null : Point.CREATOR.createFromParcel(parcel));
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondNumber = null;
                if (parcel.readInt() != 0) {
                    secondNumber = parcel.readInt();
                }
                String lastText = parcel.readString();
                return new BeaconInfo(firstText, secondText, thirdText, point, firstNumber, secondNumber, lastText);
            }
            case 9: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                // readParcelable needs a class loader that can find the concrete Geometry class
                // written into the stream; the loader of FenceInfo is used for that.
                Geometry geometry = (Geometry) parcel.readParcelable(FenceInfo.class.getClassLoader());
                String lastText = parcel.readString();
                return new FenceInfo(firstText, secondText, thirdText, geometry, lastText);
            }
            case 10: {
                z0_2.r("parcel", parcel);
                // Java evaluates constructor arguments left to right, so the reads happen in the
                // written order: two doubles, two floats, then a long.
                return new LocationInfo(parcel.readDouble(), parcel.readDouble(), parcel.readFloat(), parcel.readFloat(), parcel.readLong());
            }
            case 11: {
                z0_2.r("parcel", parcel);
                // The fence, zone and location are read inline with their own creators. The final
                // int becomes a boolean, where any nonzero value means true.
                return new ZoneEntryEvent(FenceInfo.CREATOR.createFromParcel(parcel), ZoneInfo.CREATOR.createFromParcel(parcel), LocationInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }
            case 12: {
                z0_2.r("parcel", parcel);
                // Same leading layout as id 11 but without the location; the trailing int is
                // passed on as a number rather than a flag.
                return new ZoneExitEvent(FenceInfo.CREATOR.createFromParcel(parcel), ZoneInfo.CREATOR.createFromParcel(parcel), parcel.readInt());
            }
            case 13: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                // Two ints encode a nullable boolean: the first gives presence and the second the
                // value. So 1 then 0 gives false, and a lone 0 gives null.
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                int fenceCount = parcel.readInt();
                // Fences and beacons go into hash sets, so elements that compare equal collapse to
                // one even though every element is still read. The count only sets the initial
                // capacity and bounds the loop.
                HashSet<FenceInfo> fences = new HashSet<>(fenceCount);
                for (int i = 0; i != fenceCount; i++) {
                    fences.add(FenceInfo.CREATOR.createFromParcel(parcel));
                }
                int beaconCount = parcel.readInt();
                HashSet<BeaconInfo> beacons = new HashSet<>(beaconCount);
                for (int i = 0; i != beaconCount; i++) {
                    beacons.add(BeaconInfo.CREATOR.createFromParcel(parcel));
                }
                boolean secondFlag = parcel.readInt() != 0;
                LinkedHashMap<String, String> entries = null;
                // The map is nullable and guarded by a presence int. When it is present, a count
                // follows, then key and value strings alternate; the entries keep read order, and
                // a later duplicate key overwrites the earlier value.
                if (parcel.readInt() != 0) {
                    int entryCount = parcel.readInt();
                    entries = new LinkedHashMap<>(entryCount);
                    for (int i = 0; i != entryCount; i++) {
                        entries.put(parcel.readString(), parcel.readString());
                    }
                }
                String lastText = parcel.readString();
                return new ZoneInfo(firstText, secondText, flag, fences, beacons, secondFlag, entries, lastText);
            }
            case 14: {
                // Unlike id 13, this map has no presence flag: the key, a count and then the name
                // and value pairs are always read, and each string goes through z0_2.n before it
                // is stored.
                String key = parcel.readString();
                z0_2.n(key);
                int count = parcel.readInt();
                Map<String, String> extras = new LinkedHashMap<>(count);
                for (int i = 0; i < count; ++i) {
                    String name = parcel.readString();
                    z0_2.n(name);
                    String value = parcel.readString();
                    z0_2.n(value);
                    extras.put(name, value);
                }
                return new MemoryCache.Key(key, extras);
            }
            case 15: {
                // The whole token is a single string handed straight to the JWT constructor.
                return new JWT(parcel.readString());
            }
            case 16: {
                // Ids 16 and 17 delegate entirely to the types' own creators.
                return BrowserPicker.CREATOR.createFromParcel(parcel);
            }
            case 17: {
                return CustomTabsOptions.CREATOR.createFromParcel(parcel);
            }
            case 18: {
                z0_2.r("parcel", parcel);
                long longValue = parcel.readLong();
                String firstText = parcel.readString();
                int firstNumber = parcel.readInt();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                int productCount = parcel.readInt();
                // Elements are read with readParcelable using the class loader of
                // ApiCheckoutErrorProduct. List slots fill in read order, so element positions
                // match the writer's.
                ArrayList<ImageUri> products = new ArrayList<>(productCount);
                for (int i = 0; i != productCount; i++) {
                    products.add(parcel.readParcelable(ApiCheckoutErrorProduct.class.getClassLoader()));
                }
                int secondNumber = parcel.readInt();
                String lastText = parcel.readString();
                return new ApiCheckoutErrorProduct(longValue, firstText, firstNumber, secondText, thirdText, fourthText, products, secondNumber, lastText);
            }
            case 19: {
                z0_2.r("parcel", parcel);
                // The string list carries its own length prefix. The amount is read through Java
                // serialization, so the cast throws ClassCastException if the stream holds another
                // type at that position.
                ArrayList<String> texts = parcel.createStringArrayList();
                BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
                ArrayList<ApiFailedValidation> failedValidations = null;
                // The failed-validation list is nullable: a zero presence int leaves it null,
                // otherwise a count and that many items follow.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    failedValidations = new ArrayList<>(count);
                    // Each step adds one item read from the parcel and returns the next index
                    for (int i = 0; i != count; i = ViewHelpers.addFromParcel(ApiFailedValidation.CREATOR, parcel, failedValidations, i, 1)) {
                    }
                }
                return new ApiCheckoutReserveError(texts, bigDecimal, failedValidations);
            }
            case 20: {
                z0_2.r("parcel", parcel);
                // The item count comes first, and the trailing string is read only after every
                // item, matching the stream order.
                int count = parcel.readInt();
                ArrayList<ApiCheckoutTrolleyItem> items = new ArrayList<>(count);
                for (int i = 0; i != count; i = ViewHelpers.addFromParcel(ApiCheckoutTrolleyItem.CREATOR, parcel, items, i, 1)) {
                }
                return new ApiCheckoutReserveTrolley(items, parcel.readString());
            }
            case 21: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                int count = parcel.readInt();
                ArrayList<ImageUri> items = new ArrayList<>(count);
                for (int i = 0; i != count; i++) {
                    items.add(parcel.readParcelable(ApiCheckoutTrolleyItem.class.getClassLoader()));
                }
                String secondText = parcel.readString();
                double d = parcel.readDouble();
                String thirdText = parcel.readString();
                // Pricing is optional behind a presence int. The remaining constructor arguments
                // (two ints, a string list and a string) are read left to right after it.
                ApiTrolleyItemPricing pricing = parcel.readInt() == 0 ? null : ApiTrolleyItemPricing.CREATOR.createFromParcel(parcel);
                return new ApiCheckoutTrolleyItem(firstText, flag, items, secondText, d, thirdText, pricing, parcel.readInt(), parcel.readInt(), parcel.createStringArrayList(), parcel.readString());
            }
            case 22: {
                z0_2.r("parcel", parcel);
                // The validation is read inline first, with no presence flag, before the two
                // strings and the counted product list.
                ApiValidation validation = ApiValidation.CREATOR.createFromParcel(parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                int count = parcel.readInt();
                ArrayList<ApiCheckoutErrorProduct> products = new ArrayList<>(count);
                for (int i = 0; i != count; i = ViewHelpers.addFromParcel(ApiCheckoutErrorProduct.CREATOR, parcel, products, i, 1)) {
                }
                return new ApiFailedValidation(validation, firstText, secondText, products);
            }
            case 23: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                int number = parcel.readInt();
                return new ApiMultiSkuSave(firstText, secondText, thirdText, number);
            }
            case 24: {
                z0_2.r("parcel", parcel);
                // Four strings come first, then an optional ApiMultiSkuSave behind a presence int;
                // left-to-right evaluation keeps that order.
                return new ApiTrolleyItemPricing(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ApiMultiSkuSave.CREATOR.createFromParcel(parcel));
            }
            case 25: {
                z0_2.r("parcel", parcel);
                String text = parcel.readString();
                Integer number = null;
                // The number is nullable: a zero int gives null, otherwise the next int is the
                // value, so the ints 1, 5 yield 5.
                if (parcel.readInt() != 0) {
                    number = parcel.readInt();
                }
                return new ApiValidation(text, number);
            }
            case 26: {
                z0_2.r("parcel", parcel);
                String firstText = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                int number = parcel.readInt();
                String secondText = parcel.readString();
                boolean secondFlag = parcel.readInt() != 0;
                // Both amounts travel through Java serialization. They sit between the second flag
                // and the last string.
                BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
                BigDecimal bigDecimal2 = (BigDecimal) parcel.readSerializable();
                String lastText = parcel.readString();
                return new BaggingResponse(firstText, flag, number, secondText, secondFlag, bigDecimal, bigDecimal2, lastText);
            }
            case 27: {
                z0_2.r("parcel", parcel);
                // Ids 27 and 28 each read exactly two strings, in constructor order.
                return new CheckoutCTAResponse(parcel.readString(), parcel.readString());
            }
            case 28: {
                z0_2.r("parcel", parcel);
                return new CheckoutDayDescriptionResponse(parcel.readString(), parcel.readString());
            }
            // Reached for every id outside 0 to 28. The date is read through Java serialization,
            // then a nested description, a string and a counted list of periods.
            default: {
                z0_2.r("parcel", parcel);
                LocalDate date = (LocalDate) parcel.readSerializable();
                CheckoutDayDescriptionResponse description = CheckoutDayDescriptionResponse.CREATOR.createFromParcel(parcel);
                String text = parcel.readString();
                int count = parcel.readInt();
                ArrayList<TimePeriodResponse> periods = new ArrayList<>(count);
                for (int i = 0; i != count; i = ViewHelpers.addFromParcel(TimePeriodResponse.CREATOR, parcel, periods, i, 1)) {
                }
                return new CheckoutDayResponse(date, description, text, periods);
            }
        }
    }

    /**
     * The cases run in reverse order but map ids to the same types as createFromParcel, and any
     * unlisted id also gets CheckoutDayResponse arrays. The size n is passed through as given.
     */
    @Override
    public final Object[] newArray(int n) {
        switch (this.typeId) {
            default: {
                return new CheckoutDayResponse[n];
            }
            case 28: {
                return new CheckoutDayDescriptionResponse[n];
            }
            case 27: {
                return new CheckoutCTAResponse[n];
            }
            case 26: {
                return new BaggingResponse[n];
            }
            case 25: {
                return new ApiValidation[n];
            }
            case 24: {
                return new ApiTrolleyItemPricing[n];
            }
            case 23: {
                return new ApiMultiSkuSave[n];
            }
            case 22: {
                return new ApiFailedValidation[n];
            }
            case 21: {
                return new ApiCheckoutTrolleyItem[n];
            }
            case 20: {
                return new ApiCheckoutReserveTrolley[n];
            }
            case 19: {
                return new ApiCheckoutReserveError[n];
            }
            case 18: {
                return new ApiCheckoutErrorProduct[n];
            }
            case 17: {
                return new CustomTabsOptions[n];
            }
            case 16: {
                return new BrowserPicker[n];
            }
            case 15: {
                return new JWT[n];
            }
            case 14: {
                return new MemoryCache.Key[n];
            }
            case 13: {
                return new ZoneInfo[n];
            }
            case 12: {
                return new ZoneExitEvent[n];
            }
            case 11: {
                return new ZoneEntryEvent[n];
            }
            case 10: {
                return new LocationInfo[n];
            }
            case 9: {
                return new FenceInfo[n];
            }
            case 8: {
                return new BeaconInfo[n];
            }
            case 7: {
                return new TempoInvalidDestinationIdError[n];
            }
            case 6: {
                return new TempoAlreadyInProgressError[n];
            }
            case 5: {
                return new RuleDownloadError[n];
            }
            case 4: {
                return new LocationServiceNotEnabledError[n];
            }
            case 3: {
                return new LocationPermissionNotGrantedError[n];
            }
            case 2: {
                return new ForegroundNotificationNotSetError[n];
            }
            case 1: {
                return new DiskFullError[n];
            }
            // Id 0 falls out of the switch to the return below.
            case 0: 
        }
        return new CustomEventMetaDataSetError[n];
    }
}
