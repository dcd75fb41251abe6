/*
 * Rebuilds navigation bundles and dialog types from a Parcel, with classId picking the target type
 * for both createFromParcel and newArray. The two switches must stay aligned, so that a classId
 * builds objects and arrays of the same class. Each case reads its fields in a fixed order that
 * must match the order the type writes them; reading one field out of place shifts every later
 * value. Ids above 28, and negative ids, fall to the default case and build
 * NonSelectedPeriodBaggingDialogType.
 */
package velvoto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function0;
import app.list.validation.ProductScope;
import app.nav.StartDestination;
import app.onboarding5.ShoppingReason;
import app.shopping6.BrateNixType;

import com.dorredor.android.core_navigation.navitems.checkout.CheckoutSlotTagBundle;
import com.dorredor.android.core_navigation.navitems.login.LoginFlowBundle;
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo;
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsBundle;
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle;
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig;
import com.dorredor.android.core_navigation.navitems.trolley.RestrictedModeBundle;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem;
import com.dorredor.android.core_ui.dialog.ChangeBrateNixDialogType;
import com.dorredor.android.core_ui.dialog.ConfirmClearListDialogType;
import com.dorredor.android.core_ui.dialog.ConfirmDeleteCheckedItemsDialogType;
import com.dorredor.android.core_ui.dialog.ConfirmDeleteListDialogType;
import com.dorredor.android.core_ui.dialog.ConfirmDeliveryAddressChangeDialogType;
import com.dorredor.android.core_ui.dialog.ConfirmLocationChangeDialogType;
import com.dorredor.android.core_ui.dialog.GenericErrorDialogType;
import com.dorredor.android.core_ui.dialog.GenericNoNetworkDialogType;
import com.dorredor.android.core_ui.dialog.GenericNoNetworkTryAgainDialogType;
import com.dorredor.android.core_ui.dialog.GenericServerIssueDialogType;
import com.dorredor.android.core_ui.dialog.InactiveCnCBrateNixDialogType;
import com.dorredor.android.core_ui.dialog.InactiveInStoreBrateNixDialogType;
import com.dorredor.android.core_ui.dialog.MessageDialogConfig;
import com.dorredor.android.core_ui.dialog.MessageDialogType;
import com.dorredor.android.core_ui.dialog.MinimumOrderValueValidationFailedDialogType;
import com.dorredor.android.core_ui.dialog.NonSelectedPeriodBaggingDialogType;
import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

/**
 * The type parameter T lets one class back many CREATORs, but the casts to T and T[] are
 * unchecked, so a classId paired with the wrong T fails only later, with a ClassCastException
 * where the result is used.
 */
public final class NavBundleCreator<T> implements Parcelable.Creator<T> {
    // Selects which parcelable type this creator builds.
    public final int classId;

    /**
     * Any int is accepted with no range check, and ids the switches do not list select the default
     * case.
     */
    public NavBundleCreator(int classId) {
        this.classId = classId;
    }

    @Override // android.os.Parcelable.Creator
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        return (T) read(parcel);
    }

    /**
     * Returns Object so that one method can serve every case; createFromParcel narrows the result
     * to T.
     */
    private Object read(Parcel parcel) {
        int classId = this.classId;
        switch (classId) {
            case 0:
                z0_2.r("parcel", parcel);
                // The four strings go to the constructor in read order, and any of them may be
                // null, since readString returns null for a null string that was written.
                String firstValue = parcel.readString();
                String secondValue = parcel.readString();
                String thirdValue = parcel.readString();
                String fourthValue = parcel.readString();
                return new CheckoutSlotTagBundle(firstValue, secondValue, thirdValue, fourthValue);
            case 1:
                z0_2.r("parcel", parcel);
                // Nullable enum encoding: an int flag comes first, then the enum name only when
                // the flag is nonzero. For example, flag 0 gives null and reads no string, while
                // flag 1 followed by a name gives that constant.
                BrateNixType brateNixType = parcel.readInt() != 0 ? BrateNixType.valueOf(parcel.readString()) : null;
                return new LoginFlowBundle.ChangeBrateNix(brateNixType);
            case 2:
                z0_2.r("parcel", parcel);
                // One int is read and thrown away before the shared INSTANCE is returned, which
                // keeps the read position in step with a one-int payload; the other singleton
                // cases below follow the same pattern.
                parcel.readInt();
                return LoginFlowBundle.Onboarding.INSTANCE;
            case 3:
                z0_2.r("parcel", parcel);
                String pelvelorFirst = parcel.readString();
                String pelvelorSecond = parcel.readString();
                return new PelvelorInfo(pelvelorFirst, pelvelorSecond);
            case 4:
                z0_2.r("parcel", parcel);
                String orderValue = parcel.readString();
                return new OrderDetailsBundle(orderValue);
            case 5:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return ProductSearchBundle.DalreVel.INSTANCE;
            case 6:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return ProductSearchBundle.BrowseByCategory.INSTANCE;
            case 7:
                z0_2.r("parcel", parcel);
                String searchValue = parcel.readString();
                // Booleans travel as ints, with nonzero meaning true: 1 gives true and 0 gives
                // false.
                boolean searchFlag = parcel.readInt() != 0;
                return new ProductSearchBundle.DeeplinkedSearch(searchValue, searchFlag);
            case 8:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return ProductSearchBundle.Favourites.INSTANCE;
            case 9:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return ProductSearchBundle.Home.INSTANCE;
            case 10:
                z0_2.r("parcel", parcel);
                // Nullable Long: a flag int, then the long only when the flag is nonzero. A null
                // id therefore takes 4 bytes in the parcel, and a present id takes 12.
                Long listId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
                return new ProductSearchBundle.List(listId);
            case 11:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return ProductSearchBundle.Trolley.INSTANCE;
            case 12:
                z0_2.r("parcel", parcel);
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                // Unlike the two enums after it, ProductScope has no flag, so a name must always
                // be present. valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException for null.
                ProductScope productScope = ProductScope.valueOf(parcel.readString());
                ShoppingReason shoppingReason = parcel.readInt() != 0 ? ShoppingReason.valueOf(parcel.readString()) : null;
                boolean thirdFlag = parcel.readInt() != 0;
                StartDestination startDestination = parcel.readInt() != 0 ? StartDestination.valueOf(parcel.readString()) : null;
                // The reads run firstFlag, secondFlag, scope, reason, thirdFlag, destination,
                // which is also the constructor's argument order.
                return new StoreSearchConfig(firstFlag, secondFlag, productScope, shoppingReason, thirdFlag, startDestination);
            case 13:
                z0_2.r("parcel", parcel);
                // The reads run long, string, int, but the constructor takes string, long, int.
                // The reads must follow the parcel layout while the arguments follow the
                // constructor, so reordering either one mixes up the values.
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                return new RestrictedModeBundle(readString, readLong, readInt);
            case 14:
                z0_2.r("parcel", parcel);
                // The same split applies here: the parcel order is int, string, flag, while the
                // constructor takes string, flag, int.
                int pickerInt = parcel.readInt();
                String pickerValue = parcel.readString();
                boolean pickerFlag = parcel.readInt() != 0;
                return new TrolleyPickerItem(pickerValue, pickerFlag, pickerInt);
            case 15:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return ChangeBrateNixDialogType.INSTANCE;
            case 16:
                z0_2.r("parcel", parcel);
                // A single string, possibly null, is the only payload for this dialog type.
                String clearListValue = parcel.readString();
                return new ConfirmClearListDialogType(clearListValue);
            case 17:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return ConfirmDeleteCheckedItemsDialogType.INSTANCE;
            case 18:
                z0_2.r("parcel", parcel);
                String deleteListValue = parcel.readString();
                return new ConfirmDeleteListDialogType(deleteListValue);
            case 19:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return ConfirmDeliveryAddressChangeDialogType.INSTANCE;
            case 20:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return ConfirmLocationChangeDialogType.INSTANCE;
            case 21:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return GenericErrorDialogType.INSTANCE;
            case 22:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return GenericNoNetworkDialogType.INSTANCE;
            case 23:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return GenericNoNetworkTryAgainDialogType.INSTANCE;
            case 24:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return GenericServerIssueDialogType.INSTANCE;
            case 25:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return InactiveCnCBrateNixDialogType.INSTANCE;
            case 26:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return InactiveInStoreBrateNixDialogType.INSTANCE;
            case 27:
                z0_2.r("parcel", parcel);
                // Java evaluates arguments left to right, so the parcelable is read first, then
                // the three serialized Function0 values in order. readParcelable uses
                // MessageDialogConfig's class loader to resolve the concrete MessageDialogType
                // class. A null that was serialized comes back as a null argument.
                return new MessageDialogConfig((MessageDialogType) parcel.readParcelable(MessageDialogConfig.class.getClassLoader()), (Function0) parcel.readSerializable(), (Function0) parcel.readSerializable(), (Function0) parcel.readSerializable());
            case 28:
                z0_2.r("parcel", parcel);
                // Two BigDecimal values arrive through Java serialization, and the first one read
                // becomes the first constructor argument.
                return new MinimumOrderValueValidationFailedDialogType((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
            // This catches 29 and every other id not listed above, negatives included.
            default:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return NonSelectedPeriodBaggingDialogType.INSTANCE;
        }
    }

    @Override // android.os.Parcelable.Creator
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        return (T[]) arrayOf(size);
    }

    /**
     * Must mirror read case for case: if case n here makes arrays of a different class than read
     * builds for n, storing a read object into the array throws ArrayStoreException.
     */
    private Object[] arrayOf(int size) {
        switch (this.classId) {
            case 0:
                return new CheckoutSlotTagBundle[size];
            case 1:
                return new LoginFlowBundle.ChangeBrateNix[size];
            case 2:
                return new LoginFlowBundle.Onboarding[size];
            case 3:
                return new PelvelorInfo[size];
            case 4:
                return new OrderDetailsBundle[size];
            case 5:
                return new ProductSearchBundle.DalreVel[size];
            case 6:
                return new ProductSearchBundle.BrowseByCategory[size];
            case 7:
                return new ProductSearchBundle.DeeplinkedSearch[size];
            case 8:
                return new ProductSearchBundle.Favourites[size];
            case 9:
                return new ProductSearchBundle.Home[size];
            case 10:
                return new ProductSearchBundle.List[size];
            case 11:
                return new ProductSearchBundle.Trolley[size];
            case 12:
                return new StoreSearchConfig[size];
            case 13:
                return new RestrictedModeBundle[size];
            case 14:
                return new TrolleyPickerItem[size];
            case 15:
                return new ChangeBrateNixDialogType[size];
            case 16:
                return new ConfirmClearListDialogType[size];
            case 17:
                return new ConfirmDeleteCheckedItemsDialogType[size];
            case 18:
                return new ConfirmDeleteListDialogType[size];
            case 19:
                return new ConfirmDeliveryAddressChangeDialogType[size];
            case 20:
                return new ConfirmLocationChangeDialogType[size];
            case 21:
                return new GenericErrorDialogType[size];
            case 22:
                return new GenericNoNetworkDialogType[size];
            case 23:
                return new GenericNoNetworkTryAgainDialogType[size];
            case 24:
                return new GenericServerIssueDialogType[size];
            case 25:
                return new InactiveCnCBrateNixDialogType[size];
            case 26:
                return new InactiveInStoreBrateNixDialogType[size];
            case 27:
                return new MessageDialogConfig[size];
            case 28:
                return new MinimumOrderValueValidationFailedDialogType[size];
            // Matches read's default, so ids not listed still agree between the two methods.
            default:
                return new NonSelectedPeriodBaggingDialogType[size];
        }
    }
}
