/*
 * Static map from layout resource path keys to a layout id: the default key and the w680dp-h480dp
 * landscape and portrait keys all give catalogue_product_fragment.
 */
package databinding;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class DataBindingLayouts {
    public static final HashMap layouts;

    static {
        HashMap hashMap = new HashMap(3);
        layouts = hashMap;
        Integer valueOf = R.layout.catalogue_product_fragment;
        hashMap.put("layout-w680dp-h480dp-land/catalogue_product_fragment_0", valueOf);
        hashMap.put("layout/catalogue_product_fragment_0", valueOf);
        hashMap.put("layout-w680dp-h480dp-port/catalogue_product_fragment_0", valueOf);
    }
}
