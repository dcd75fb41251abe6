/*
 * Deserializes and allocates arrays for thirty Parcelable types through one Parcelable.Creator,
 * choosing the type by the integer code fixed at construction. newArray and createFromParcel
 * switch on the same code, so each code has to map to the same class in both. Codes 0 to 28 are
 * listed, and any other value, negatives included, falls to BluetoothNotEnabledError. Most
 * branches pass the Parcel to the type's own Parcel constructor. Others read primitive fields in a
 * fixed order, and code 1 rebuilds a MediaDescriptionCompat from the platform MediaDescription.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableParcelable;
import androidx.databinding.ObservableShort;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import au.com.melmeren.point.BDNetworkError;
import au.com.melmeren.point.BLENotAvailableError;
import au.com.melmeren.point.BluetoothNotEnabledError;

import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;

/**
 * Shared {@link Parcelable.Creator} whose {@code type} selects the class it creates.
 */
public final class a_2 implements Parcelable.Creator {
    /**
     * Picks the branch in both switch statements; because it is final, one instance always
     * produces a single class.
     */
    public final int type;

    /**
     * The constructor checks no range, so an out-of-range type only shows up later, when it takes
     * the default branch.
     */
    public a_2(int type) {
        this.type = type;
    }

    /**
     * Allocates an empty array of the class chosen by type; size goes straight to the array
     * creation, so a negative size throws NegativeArraySizeException.
     */
    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 0: {
                return new MediaBrowserCompat.MediaItem[size];
            }
            case 1: {
                return new MediaDescriptionCompat[size];
            }
            case 2: {
                return new MediaMetadataCompat[size];
            }
            case 3: {
                return new RatingCompat[size];
            }
            case 4: {
                return new MediaSessionCompat.QueueItem[size];
            }
            case 5: {
                return new MediaSessionCompat.ResultReceiverWrapper[size];
            }
            case 6: {
                return new MediaSessionCompat.Token[size];
            }
            case 7: {
                return new ParcelableVolumeInfo[size];
            }
            case 8: {
                return new PlaybackStateCompat[size];
            }
            case 9: {
                return new ResultReceiver[size];
            }
            case 10: {
                return new ActivityResult[size];
            }
            case 11: {
                return new IntentSenderRequest[size];
            }
            case 12: {
                return new ParcelableSnapshotMutableDoubleState[size];
            }
            case 13: {
                return new ParcelableSnapshotMutableFloatState[size];
            }
            case 14: {
                return new ParcelableSnapshotMutableIntState[size];
            }
            case 15: {
                return new ParcelableSnapshotMutableLongState[size];
            }
            case 16: {
                return new ObservableBoolean[size];
            }
            case 17: {
                return new ObservableByte[size];
            }
            case 18: {
                return new ObservableChar[size];
            }
            case 19: {
                return new ObservableDouble[size];
            }
            case 20: {
                return new ObservableFloat[size];
            }
            case 21: {
                return new ObservableInt[size];
            }
            case 22: {
                return new ObservableLong[size];
            }
            case 23: {
                return new ObservableParcelable[size];
            }
            case 24: {
                return new ObservableShort[size];
            }
            case 25: {
                return new NavBackStackEntryState[size];
            }
            case 26: {
                return new ParcelImpl[size];
            }
            case 27: {
                return new BDNetworkError[size];
            }
            case 28: {
                return new BLENotAvailableError[size];
            }
            // Takes every code outside 0 to 28, so an unexpected code returns a
            // BluetoothNotEnabledError array instead of failing.
            default: {
                return new BluetoothNotEnabledError[size];
            }
        }

    }

    /**
     * Reads one object from parcel; each branch has to read exactly what the matching writer
     * wrote, in the same order, or later reads from the same Parcel land on the wrong bytes.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                return new MediaBrowserCompat.MediaItem(parcel);
            }
            case 1: {
                Object mediaDescription;
                // The platform creator parses the parcel first; if it returns null, the compat
                // result is null as well and no builder is made.
                if ((mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel)) == null) {
                    return null;
                }

                // Fields b through i are copied from the platform description and later passed, in
                // constructor order, to MediaDescriptionCompat.
                b_2 builder = new b_2(0);
                MediaDescription desc = (MediaDescription) mediaDescription;
                builder.b = desc.getMediaId();
                builder.c = desc.getTitle();
                builder.d = desc.getSubtitle();
                builder.e = desc.getDescription();
                builder.f = desc.getIconBitmap();
                builder.g = desc.getIconUri();
                // Extras may be null; in that case no media URI can be found in them and mediaId
                // stays null.
                Bundle extras = desc.getExtras();
                Uri mediaId;
                if (extras != null) {
                    // The class loader has to be set before getParcelable so the Bundle can
                    // unparcel the Uri stored under MEDIA_URI.
                    extras.setClassLoader(e0_2.class.getClassLoader());
                    mediaId = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    mediaId = null;
                }

                // The media URI travels inside the extras; strip it, and drop extras that held nothing else
                if (mediaId != null) {
                    // Example: extras holding only MEDIA_URI and NULL_BUNDLE_FLAG have size 2, so
                    // the result gets null extras; extras holding MEDIA_URI plus one app key keep
                    // only that key after both removals.
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }

                builder.i = extras;
                // A URI found in the extras takes priority; otherwise the platform's own
                // getMediaUri value is used, and that can also be null.
                if (mediaId != null) {
                    builder.h = mediaId;
                } else {
                    builder.h = desc.getMediaUri();
                }

                MediaDescriptionCompat o = new MediaDescriptionCompat((String) builder.b, (CharSequence) builder.c, (CharSequence) builder.d, (CharSequence) builder.e, (Bitmap) builder.f, (Uri) builder.g, (Bundle) builder.i, (Uri) builder.h);
                o.i = mediaDescription;

                return o;
            }
            case 2: {
                return new MediaMetadataCompat(parcel);
            }
            case 3: {
                // The style is read before the rating value, matching the order in which the two
                // fields are expected in the parcel.
                int ratingStyle = parcel.readInt();
                float rating = parcel.readFloat();
                return new RatingCompat(ratingStyle, rating);
            }
            case 4: {
                return new MediaSessionCompat.QueueItem(parcel);
            }
            case 5: {
                return new MediaSessionCompat.ResultReceiverWrapper(parcel);
            }
            case 6: {
                // A null class loader makes readParcelable fall back to the framework's default
                // loader for the wrapped token.
                Parcelable token = parcel.readParcelable(null);
                return new MediaSessionCompat.Token(token);
            }
            case 7: {
                return new ParcelableVolumeInfo(parcel);
            }
            case 8: {
                return new PlaybackStateCompat(parcel);
            }
            case 9: {
                return new ResultReceiver(parcel);
            }
            case 10: {
                return new ActivityResult(parcel);
            }
            case 11: {
                z0_2.r("inParcel", parcel);

                // Reads the sender, then the intent, then the two flag ints, in that fixed order;
                // only the sender is passed through z0_2.n before use.
                Object intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                z0_2.n(intentSender);
                Object intent = parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest((IntentSender)intentSender, (Intent)intent, flagsMask, flagsValues);
            }
            case 12: {
                z0_2.r("parcel", parcel);
                // Codes 12 to 15 each read one primitive of the matching width and pass it as the
                // state's initial value.
                double value = parcel.readDouble();
                return new ParcelableSnapshotMutableDoubleState(value);
            }
            case 13: {
                z0_2.r("parcel", parcel);
                float value = parcel.readFloat();

                return new ParcelableSnapshotMutableFloatState(value);
            }
            case 14: {
                z0_2.r("parcel", parcel);
                int value = parcel.readInt();

                return new ParcelableSnapshotMutableIntState(value);
            }
            case 15: {
                z0_2.r("parcel", parcel);
                long value =parcel.readLong();
                return new ParcelableSnapshotMutableLongState(value);
            }
            case 16: {
                boolean value = false;
                // Only the int 1 maps to true; 0, 2 or any other value gives false.
                if (parcel.readInt() == 1) {
                    value = true;
                }

                ObservableBoolean obj = new ObservableBoolean(value);
                return obj;
            }
            case 17: {
                byte value = parcel.readByte();
                ObservableByte obj = new ObservableByte(value);

                return obj;
            }
            case 18: {
                // The char is carried as an int and narrowed to its low 16 bits, so 65 gives 'A'
                // and 0x10041 also gives 'A'.
                char value = (char) parcel.readInt();

                ObservableChar obj = new ObservableChar(value);
                return obj;
            }
            case 19: {
                double value = parcel.readDouble();

                ObservableDouble obj = new ObservableDouble(value);
                return obj;
            }
            case 20: {
                float value = parcel.readFloat();

                ObservableFloat obj = new ObservableFloat(value);
                return obj;
            }
            case 21: {
                int value = parcel.readInt();

                ObservableInt obj = new ObservableInt(value);
                return obj;
            }
            case 22: {
                long value = parcel.readLong();

                ObservableLong obj = new ObservableLong(value);
                return obj;
            }
            case 23: {
                // Uses this creator's own class loader to resolve the class of the nested
                // Parcelable.
                Parcelable value = parcel.readParcelable(a_2.class.getClassLoader());

                ObservableParcelable obj = new ObservableParcelable(value);
                return obj;
            }
            case 24: {
                // Narrowed from int to its low 16 bits, so 70000 becomes 4464, because 70000 minus
                // 65536 is 4464.
                short value = (short) parcel.readInt();

                ObservableShort obj = new ObservableShort(value);
                return obj;
            }
            case 25: {
                z0_2.r("inParcel", parcel);
                return new NavBackStackEntryState(parcel);
            }
            case 26: {
                return new ParcelImpl(parcel);
            }
            case 27: {
                return new BDNetworkError(parcel);
            }
            // Code 28 and the default branch read nothing from the parcel; both build the error
            // with a no-argument constructor.
            case 28: {
                return new BLENotAvailableError();
            }
            default: {
                return new BluetoothNotEnabledError();
            }
        }
    }
}
