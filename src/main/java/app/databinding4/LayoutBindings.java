/*
 * Maps the data-binding layout tag for the carousel to its layout resource id, in a map sized for
 * that single entry.
 */
package app.databinding4;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class LayoutBindings  {

    public static final HashMap layoutIdsByTag = new HashMap<>(1);

    static {
        layoutIdsByTag.put("layout/carousel_view_0", R.layout.carousel_view);
    }
}
