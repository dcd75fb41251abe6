/*
 * Memberless abstract base for navigation arguments, which ElleZoArgs extends.
 */
package com.dorredor.android.ellezo_v2;

public abstract class NavigationArgs {
}
