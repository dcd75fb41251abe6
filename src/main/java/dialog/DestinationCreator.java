/*
 * One Parcelable.Creator class serves many parcelable dialog types and auth locations, chosen by
 * an integer variant fixed at construction. newArray and createFromParcel each switch on that
 * variant, and both switches map the same number to the same class. Numbers 0 to 18 are dialog
 * types, 19 to 28 are auth locations, and any other value falls through to AuthUnknownLocation.
 * Most variants read and discard one int and then return a shared INSTANCE. Variants 14 and 15
 * instead build a new object from a BrateNixType name read as a string.
 */
package dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_ui.dialog.PlayStoreReviewDialogType;
import com.dorredor.android.core_ui.dialog.SendToTrolleyGuestDialogType;
import com.dorredor.android.core_ui.dialog.SessionExpiredDialogType;
import com.dorredor.android.core_ui.dialog.SetDeliveryServerIssueDialogType;
import com.dorredor.android.core_ui.dialog.TrolleyClearConfirmationDialogType;
import com.dorredor.android.core_ui.dialog.TrolleyBrateNixMismatchDialogType;
import com.dorredor.android.core_ui.dialog.TrolleyValidationGenericDialogType;
import com.dorredor.android.core_ui.dialog.TrolleyValidationInvalidPhoneNumberDialogType;
import com.dorredor.android.core_ui.dialog.TrolleyValidationLiquorRestrictionDialogType;
import com.dorredor.android.core_ui.dialog.TrolleyValidationMaxCountDialogType;
import com.dorredor.android.core_ui.dialog.TrolleyValidationNoDateOfBirthDialogType;
import com.dorredor.android.core_ui.dialog.TrolleyValidationNoPhoneNumberNoDateOfBirthDialogType;
import com.dorredor.android.core_ui.dialog.TrolleyValidationProductUnavailableDialogType;
import com.dorredor.android.core_ui.dialog.TrolleyValidationRestrictedItemsDialogType;
import com.dorredor.android.core_ui.dialog.UnSuccessfulCheckoutReserveErrorDialogType;
import com.dorredor.android.core_ui.dialog.MelteZaSelectionExpiredDialogType;
import com.dorredor.android.core_ui.dialog.MelteZaSelectionExpiryWarningDialogType;
import com.dorredor.android.core_ui.dialog.UpdateBrateNixNoNetworkDialogType;
import com.dorredor.android.core_ui.dialog.UpdateBrateNixServerIssueDialogType;
import com.dorredor.android.core_usecase.authorization.AuthBrowseAsGuestLocation;
import com.dorredor.android.core_usecase.authorization.AuthBrowseByCategoryLocation;
import com.dorredor.android.core_usecase.authorization.AuthColesProfileLocation;
import com.dorredor.android.core_usecase.authorization.AuthHomeLocation;
import com.dorredor.android.core_usecase.authorization.AuthListLocation;
import com.dorredor.android.core_usecase.authorization.AuthOnboardingLocation;
import com.dorredor.android.core_usecase.authorization.AuthSearchLocation;
import com.dorredor.android.core_usecase.authorization.AuthBrateNixSelectorLocation;
import com.dorredor.android.core_usecase.authorization.AuthTransactionHistoryDetailsPurchasesLocation;
import com.dorredor.android.core_usecase.authorization.AuthTransactionHistoryLocation;
import com.dorredor.android.core_usecase.authorization.AuthUnknownLocation;
import app.shopping6.BrateNixType;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * T is never checked inside this class. If a variant is paired with the wrong T, the
 * ClassCastException appears where the caller uses the result, not here.
 */
public final class DestinationCreator<T> implements Parcelable.Creator<T> {
    /**
     * Chooses the target class. It is final and is read in both switches.
     */
    public final int variant;

    /**
     * Any int is accepted; values outside 0 to 28, negative ones included, take the default
     * branches.
     */
    public DestinationCreator(int i) {
        this.variant = i;
    }

    /**
     * Part of the Parcelable.Creator contract; it delegates to arrayOf and only casts the result.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int i) {
        // The cast to T[] is erased at runtime, so the array's real element type is whatever
        // arrayOf picked for the variant.
        return (T[]) arrayOf(i);
    }

    /**
     * Returns a typed array of length i filled with nulls; a negative length throws
     * NegativeArraySizeException.
     */
    private Object[] arrayOf(int i) {
        switch (this.variant) {
            case 0:
                // Each case must name the same class that the same case of read returns, or arrays
                // and decoded values would disagree.
                return new PlayStoreReviewDialogType[i];
            case 1:
                return new SendToTrolleyGuestDialogType[i];
            case 2:
                return new SessionExpiredDialogType[i];
            case 3:
                return new SetDeliveryServerIssueDialogType[i];
            case 4:
                return new TrolleyClearConfirmationDialogType[i];
            case 5:
                return new TrolleyBrateNixMismatchDialogType[i];
            case 6:
                return new TrolleyValidationGenericDialogType[i];
            case 7:
                return new TrolleyValidationInvalidPhoneNumberDialogType[i];
            case 8:
                return new TrolleyValidationLiquorRestrictionDialogType[i];
            case 9:
                return new TrolleyValidationMaxCountDialogType[i];
            case 10:
                return new TrolleyValidationNoDateOfBirthDialogType[i];
            case 11:
                return new TrolleyValidationNoPhoneNumberNoDateOfBirthDialogType[i];
            case 12:
                return new TrolleyValidationProductUnavailableDialogType[i];
            case 13:
                return new TrolleyValidationRestrictedItemsDialogType[i];
            case 14:
                return new UnSuccessfulCheckoutReserveErrorDialogType[i];
            case 15:
                return new MelteZaSelectionExpiredDialogType[i];
            case 16:
                return new MelteZaSelectionExpiryWarningDialogType[i];
            case 17:
                return new UpdateBrateNixNoNetworkDialogType[i];
            case 18:
                return new UpdateBrateNixServerIssueDialogType[i];
            // From here up to 28 the variants are auth locations rather than dialog types.
            case 19:
                return new AuthBrowseAsGuestLocation[i];
            case 20:
                return new AuthBrowseByCategoryLocation[i];
            case 21:
                return new AuthColesProfileLocation[i];
            case 22:
                return new AuthHomeLocation[i];
            case 23:
                return new AuthListLocation[i];
            case 24:
                return new AuthOnboardingLocation[i];
            case 25:
                return new AuthSearchLocation[i];
            case 26:
                return new AuthBrateNixSelectorLocation[i];
            case 27:
                return new AuthTransactionHistoryDetailsPurchasesLocation[i];
            case 28:
                return new AuthTransactionHistoryLocation[i];
            // Any unmatched variant, for example 29 or -1, builds an AuthUnknownLocation array.
            default:
                return new AuthUnknownLocation[i];
        }
    }

    /**
     * The other half of the Parcelable.Creator contract; it decodes one value for this creator's
     * variant.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        // Unchecked like newArray; the object returned is whatever read produced for the variant.
        return (T) read(parcel);
    }

    /**
     * Reads from the parcel's current position and leaves the position past the data it consumed.
     */
    private Object read(Parcel parcel) {
        switch (this.variant) {
            case 0:
                z0_2.r("parcel", parcel);
                // The int is read only to move past it; its value plays no part. For example,
                // variant 0 always yields PlayStoreReviewDialogType.INSTANCE.
                parcel.readInt();
                return PlayStoreReviewDialogType.INSTANCE;
            case 1:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return SendToTrolleyGuestDialogType.INSTANCE;
            case 2:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return SessionExpiredDialogType.INSTANCE;
            case 3:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return SetDeliveryServerIssueDialogType.INSTANCE;
            case 4:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return TrolleyClearConfirmationDialogType.INSTANCE;
            case 5:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return TrolleyBrateNixMismatchDialogType.INSTANCE;
            case 6:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return TrolleyValidationGenericDialogType.INSTANCE;
            case 7:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return TrolleyValidationInvalidPhoneNumberDialogType.INSTANCE;
            case 8:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return TrolleyValidationLiquorRestrictionDialogType.INSTANCE;
            case 9:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return TrolleyValidationMaxCountDialogType.INSTANCE;
            case 10:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return TrolleyValidationNoDateOfBirthDialogType.INSTANCE;
            case 11:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return TrolleyValidationNoPhoneNumberNoDateOfBirthDialogType.INSTANCE;
            case 12:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return TrolleyValidationProductUnavailableDialogType.INSTANCE;
            case 13:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return TrolleyValidationRestrictedItemsDialogType.INSTANCE;
            // The reserve error carries state. No int is read here, only a string naming a
            // BrateNixType constant. Enum.valueOf throws IllegalArgumentException for an
            // unknown name and NullPointerException for null.
            case 14:
                z0_2.r("parcel", parcel);
                return new UnSuccessfulCheckoutReserveErrorDialogType(
                        BrateNixType.valueOf(parcel.readString()));
            // Decodes the same way as the reserve error, building a new expired-selection dialog
            // type for the BrateNixType named in the string.
            case 15:
                z0_2.r("parcel", parcel);
                return new MelteZaSelectionExpiredDialogType(
                        BrateNixType.valueOf(parcel.readString()));
            // Back to the int-skipping pattern: unlike the expired case just above, the expiry
            // warning is a shared singleton.
            case 16:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return MelteZaSelectionExpiryWarningDialogType.INSTANCE;
            case 17:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return UpdateBrateNixNoNetworkDialogType.INSTANCE;
            case 18:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return UpdateBrateNixServerIssueDialogType.INSTANCE;
            // Auth locations follow the same pattern as the dialog singletons: read and discard
            // one int, then return INSTANCE.
            case 19:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthBrowseAsGuestLocation.INSTANCE;
            case 20:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthBrowseByCategoryLocation.INSTANCE;
            case 21:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthColesProfileLocation.INSTANCE;
            case 22:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthHomeLocation.INSTANCE;
            case 23:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthListLocation.INSTANCE;
            case 24:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthOnboardingLocation.INSTANCE;
            case 25:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthSearchLocation.INSTANCE;
            case 26:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthBrateNixSelectorLocation.INSTANCE;
            case 27:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthTransactionHistoryDetailsPurchasesLocation.INSTANCE;
            case 28:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthTransactionHistoryLocation.INSTANCE;
            // Mirrors the default of arrayOf, so an unknown variant still consumes one int and
            // returns AuthUnknownLocation.INSTANCE.
            default:
                z0_2.r("parcel", parcel);
                parcel.readInt();
                return AuthUnknownLocation.INSTANCE;
        }
    }
}
