/*
 * Rebuilds objects from an Android Parcel for several app model types and for com.facebook login
 * and sharing types. Each instance is bound to one integer id, and createFromParcel and newArray
 * both switch on that id with the same mapping, so the object built and the array type agree for
 * every id. For ids 0 to 15 the fields are read inline in a fixed sequence, with enums sent as
 * their constant names and optional values preceded by an int presence marker. From id 16 on, the
 * whole parcel is handed to the type's own Parcel constructor or CREATOR.
 */
package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.checkout.CheckoutReserve;
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestLocation;
import com.dorredor.android.core_usecase.authorization.AutoSessionExpiredLocation;
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContextType;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue.StateCatalogueProduct;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsColesOnline;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem;
import com.dorredor.android.more.home.ui.AuthMoreLocation;
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorResult;
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchSuggestionBundle;
import com.dorredor.android.rating.ui.RatingDialogConfig;
import com.dorredor.android.rating.ui.RatingPromptConfig;
import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch;
import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocationSearch;
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewBundle;
import com.dorredor.android.trolley.ui.error_review.model.CheckoutErrorReviewFragmentResult;
import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.share.internal.LikeContent;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.AppGroupCreationContent;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.google.android.play.core.assetpacks.z0_2;

import app.list.model.ListType;

import app.analytics.products.AnalyticsPage;
import app.analytics.products.FeatureState;

import app.session2.PromptReason;

import app.more.home.MoreNavigationTarget;
import app.loyalty.Brand;
import app.checkout5.CheckoutType;
import app.list.validation.ProductScope;
import kotlin.jvm.functions.Function0;
import app.search6.SearchSuggestionType;

// One creator shared by many parcelable types; classId selects which type is built.
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both methods with the same numbering, so a creator built
     * with 6 both reads and allocates the case-6 type.
     */
    public final int classId;

    /**
     * The creator holds no state besides this id, so one instance can serve any number of reads
     * for its type.
     */
    public ModelParcelCreator(int i) {
        this.classId = i;
    }

    /**
     * Reads advance the parcel's position in strict sequence, so each case must read fields in the
     * order the object was written; Java evaluates constructor arguments left to right, which
     * keeps the inline reads in that order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int id;
        boolean flag = true;
        id = this.classId;
        // These null and false values act as the absent branch of the optional reads below; for
        // example, case 7 passes null when its presence int is 0.
        PromptReason promptReason = null;
        MoreNavigationTarget moreNavigationTarget = null;
        Double doubleValue = null;
        Boolean secondFlag = null;
        AnalyticsPage analyticsPage = null;
        Long longValue = null;
        boolean otherFlag = false;
        switch (id) {
            case 0:
                z0_2.r("parcel", parcel);
                // Brand.valueOf takes the written constant name, and an unknown or null name
                // throws instead of giving a default; the final int becomes true for any non-zero
                // value.
                return new AuthorizationRequestData((AuthorizationRequestLocation) parcel.readParcelable(AuthorizationRequestData.class.getClassLoader()), Brand.valueOf(parcel.readString()), parcel.readInt() != 0 ? true : otherFlag);
            case 1:
                z0_2.r("parcel", parcel);
                // Consumes the single int field so the parcel position moves past it, then returns
                // the shared instance instead of building a new one.
                parcel.readInt();
                return AutoSessionExpiredLocation.INSTANCE;
            case 2:
                z0_2.r("parcel", parcel);
                // The BrateNix is loaded with the config class's class loader, so that loader must
                // be able to find the BrateNix's concrete class.
                BrateNix brateNix = (BrateNix) parcel.readParcelable(BrateNixChangeNotifier.BrateNixConfig.class.getClassLoader());
                boolean configFlag = parcel.readInt() != 0;
                // Optional enum: a presence int comes first, and the name string is read only when
                // that int is non-zero; otherwise promptReason stays null.
                if (parcel.readInt() != 0) {
                    promptReason = PromptReason.valueOf(parcel.readString());
                }
                return new BrateNixChangeNotifier.BrateNixConfig(brateNix, configFlag, promptReason);
            case 3:
                z0_2.r("parcel", parcel);
                // Twelve values in order: a parcelable context, a list type name, a parcelable
                // operation type, five strings, an optional page name behind a presence int, two
                // ints and a feature state name.
                return new ListOperationContext((TrolleyAnalytics.TrolleyAnalyticsContext) parcel.readParcelable(ListOperationContext.class.getClassLoader()), ListType.valueOf(parcel.readString()), (ListOperationContextType) parcel.readParcelable(ListOperationContext.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? AnalyticsPage.valueOf(parcel.readString()) : analyticsPage, parcel.readInt(), parcel.readInt(), FeatureState.valueOf(parcel.readString()));
            case 4:
                z0_2.r("parcel", parcel);
                return new StateCatalogueProduct.AnalyticsCatalogueInfo(parcel.readString(), parcel.readString());
            case 5:
                z0_2.r("parcel", parcel);
                // A nullable Boolean takes up to two ints: 0 gives null and reads nothing more, 1
                // then 0 gives FALSE, and 1 then 5 gives TRUE.
                Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                if (parcel.readInt() != 0) {
                    secondFlag = Boolean.valueOf(parcel.readInt() != 0 ? true : otherFlag);
                }
                return new AnalyticsColesOnline(firstFlag, secondFlag, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? true : otherFlag, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 6:
                z0_2.r("parcel", parcel);
                // The case-5 type's own creator reads its fields first from the same parcel; this
                // item's string, optional Double, string, double, int and string follow.
                return new AnalyticsTrolleyOrderItem(AnalyticsColesOnline.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : doubleValue, parcel.readString(), parcel.readDouble(), parcel.readInt(), parcel.readString());
            case 7:
                z0_2.r("parcel", parcel);
                return new AuthMoreLocation(parcel.readInt() != 0 ? MoreNavigationTarget.valueOf(parcel.readString()) : moreNavigationTarget);
            case 8:
                z0_2.r("parcel", parcel);
                return new IxbeTorResult(parcel.readInt());
            case 9:
                z0_2.r("parcel", parcel);
                // Example: int 1, long 42, then two strings gives Long 42; int 0 skips the long
                // entirely and gives null.
                return new ProductSearchSuggestionBundle(parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : longValue, parcel.readString(), parcel.readString());
            case 10:
                z0_2.r("parcel", parcel);
                // The three callbacks go through Java serialization and are each cast
                // back from readSerializable.
                return new RatingDialogConfig(CheckoutType.valueOf(parcel.readString()), (Function0) parcel.readSerializable(), (Function0) parcel.readSerializable(), (Function0) parcel.readSerializable());
            case 11:
                z0_2.r("parcel", parcel);
                // Same field layout as case 10: a checkout type name followed by three serialized
                // callbacks.
                return new RatingPromptConfig(CheckoutType.valueOf(parcel.readString()), (Function0) parcel.readSerializable(), (Function0) parcel.readSerializable(), (Function0) parcel.readSerializable());
            case 12:
                z0_2.r("parcel", parcel);
                ProductScope scope = ProductScope.valueOf(parcel.readString());
                // flag starts true and is cleared only by a zero int, so any non-zero value reads
                // as true.
                if (parcel.readInt() == 0) {
                    flag = false;
                }
                // The locality is read with this bundle class's loader, before the query string
                // and the suggestion type name.
                return new StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch(scope, flag, (Locality) parcel.readParcelable(StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch.class.getClassLoader()), parcel.readString(), SearchSuggestionType.valueOf(parcel.readString()));
            case 13:
                z0_2.r("parcel", parcel);
                // Scope name, then an int where any non-zero value means true.
                return new StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocationSearch(ProductScope.valueOf(parcel.readString()), parcel.readInt() != 0);
            case 14:
                z0_2.r("parcel", parcel);
                // Two parcelables, an int where non-zero means true, then two strings.
                return new CheckoutErrorReviewBundle((CheckoutReserveInfo) parcel.readParcelable(CheckoutErrorReviewBundle.class.getClassLoader()), (CheckoutReserve) parcel.readParcelable(CheckoutErrorReviewBundle.class.getClassLoader()), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            case 15:
                z0_2.r("parcel", parcel);
                // otherFlag stays false unless this int is non-zero.
                if (parcel.readInt() != 0) {
                    otherFlag = true;
                }
                return new CheckoutErrorReviewFragmentResult(otherFlag);
            // From here on, each type reads its own layout through its Parcel constructor or its
            // CREATOR, and this method adds no reads of its own.
            case 16:
                return new AccessToken(parcel);
            case 17:
                return FacebookRequestError.CREATOR.createFromParcel(parcel);
            case 18:
                return GraphRequest.ParcelableResourceWithMimeType.CREATOR.createFromParcel(parcel);
            case 19:
                return Profile.CREATOR.createFromParcel(parcel);
            case 20:
                return new LikeContent(parcel);
            case 21:
                return new ShareFeedContent(parcel);
            case 22:
                return new AppGroupCreationContent(parcel);
            case 23:
                return new AppInviteContent(parcel);
            case 24:
                return new CameraEffectArguments(parcel);
            case 25:
                return new CameraEffectTextures(parcel);
            case 26:
                return new GameRequestContent(parcel);
            case 27:
                return new ShareCameraEffectContent(parcel);
            case 28:
                return new ShareHashtag(parcel);
            // Any classId other than 0 to 28, including negatives, lands here and builds
            // ShareLinkContent.
            default:
                return new ShareLinkContent(parcel);
        }
    }

    /**
     * Returns an array of length i whose element type matches what createFromParcel builds for the
     * same classId, so arrays of parcelables come back correctly typed; a negative i throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new AuthorizationRequestData[i];
            case 1:
                return new AutoSessionExpiredLocation[i];
            case 2:
                return new BrateNixChangeNotifier.BrateNixConfig[i];
            case 3:
                return new ListOperationContext[i];
            case 4:
                return new StateCatalogueProduct.AnalyticsCatalogueInfo[i];
            case 5:
                return new AnalyticsColesOnline[i];
            case 6:
                return new AnalyticsTrolleyOrderItem[i];
            case 7:
                return new AuthMoreLocation[i];
            case 8:
                return new IxbeTorResult[i];
            case 9:
                return new ProductSearchSuggestionBundle[i];
            case 10:
                return new RatingDialogConfig[i];
            case 11:
                return new RatingPromptConfig[i];
            case 12:
                return new StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch[i];
            case 13:
                return new StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocationSearch[i];
            case 14:
                return new CheckoutErrorReviewBundle[i];
            case 15:
                return new CheckoutErrorReviewFragmentResult[i];
            case 16:
                return new AccessToken[i];
            case 17:
                return new FacebookRequestError[i];
            case 18:
                return new GraphRequest.ParcelableResourceWithMimeType[i];
            case 19:
                return new Profile[i];
            case 20:
                return new LikeContent[i];
            case 21:
                return new ShareFeedContent[i];
            case 22:
                return new AppGroupCreationContent[i];
            case 23:
                return new AppInviteContent[i];
            case 24:
                return new CameraEffectArguments[i];
            case 25:
                return new CameraEffectTextures[i];
            case 26:
                return new GameRequestContent[i];
            case 27:
                return new ShareCameraEffectContent[i];
            case 28:
                return new ShareHashtag[i];
            // Mirrors the default in createFromParcel, so unknown ids map to the same type in both
            // methods.
            default:
                return new ShareLinkContent[i];
        }
    }
}
