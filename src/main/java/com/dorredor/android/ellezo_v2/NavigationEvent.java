/*
 * Marker interface with no methods that the navigation event classes here implement.
 */
package com.dorredor.android.ellezo_v2;

public interface NavigationEvent {

}
