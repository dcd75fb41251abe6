/*
 * Maps data-binding variable ids to names: 0 is "_all", 1 is "viewModel".
 */
package app.binding2;

import android.util.SparseArray;

public abstract class DataBinderKeys {
	public static final SparseArray KEYS = new SparseArray(2);
	static {
		KEYS.put(0, "_all");
		KEYS.put(1, "viewModel");
	}
}
