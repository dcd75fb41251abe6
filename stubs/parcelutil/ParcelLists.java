// Host of a Parcelable helper under a merged-class name: writes a list's presence marker and size, then hands back its iterator.
package parcelutil;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

public final class ParcelLists {
    private ParcelLists() {
    }

    public static Iterator writeHeader(Parcel dest, int marker, List list) {
        dest.writeInt(marker);
        dest.writeInt(list.size());
        return list.iterator();
    }
}
