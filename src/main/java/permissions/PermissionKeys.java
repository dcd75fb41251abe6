/*
 * Static SparseArray mapping key 0 to the name "_all", filled once at class load.
 */
package permissions;

import android.util.SparseArray;

public abstract class PermissionKeys 
{
	public static final SparseArray KEY_NAMES;
	static
	{
		KEY_NAMES= new SparseArray(1);
		KEY_NAMES.put( 0, "_all" );
	}
}
