/*
 * Static map filled when the class loads with a single entry, which maps the key
 * "layout/mystore_fragment_0" to the mystore_fragment layout resource id.
 */
package app.binding.views;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class LayoutResourceMap {
   public static final HashMap<String, Integer> layoutMap;

   static {
      layoutMap = new HashMap(1);
      layoutMap.put("layout/mystore_fragment_0", R.layout.mystore_fragment);
   }
}
