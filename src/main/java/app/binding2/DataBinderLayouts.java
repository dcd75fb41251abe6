/*
 * Maps the layout tag "layout/appversioning_activity_0" to its layout resource id, so a binder can
 * look up the layout by that tag.
 */
package app.binding2;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class DataBinderLayouts {
	public static final HashMap
			LAYOUTS = new HashMap(1);
	static {
		LAYOUTS.put("layout/appversioning_activity_0", R.layout.appversioning_activity);
	}
}
