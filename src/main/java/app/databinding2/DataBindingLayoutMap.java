/*
 * Maps the single key "layout/sydarex_fragment_0" to the sydarex_fragment layout id, filled once
 * at class initialization.
 */
package app.databinding2;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class DataBindingLayoutMap {

    public static final HashMap layoutIds = new HashMap(1);

    static {
        layoutIds.put("layout/sydarex_fragment_0", R.layout.sydarex_fragment);
    }
}
