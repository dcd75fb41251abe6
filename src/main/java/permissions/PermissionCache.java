/*
 * Holds one static HashMap, created empty at class load and shared by all users.
 */
package permissions;

import java.util.HashMap;

public abstract class PermissionCache 
{
	public static final HashMap cache;
	static 
	{
		cache= new HashMap(0);
	}
}
