/*
 * Maps a layout tag string to its layout resource id. The single entry, for the delivery address
 * book fragment, is added once when the class loads.
 */
package app.databinding6;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class DataBindingLayoutLookup {
    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap(1);
        layoutIds = hashMap;
        hashMap.put("layout/delivery_address_book_fragment_0", R.layout.delivery_address_book_fragment);
    }
}
