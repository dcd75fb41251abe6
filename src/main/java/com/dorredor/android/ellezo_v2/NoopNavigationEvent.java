/*
 * NavigationEvent with no data, shared through the static INSTANCE.
 */
package com.dorredor.android.ellezo_v2;

public final class NoopNavigationEvent implements NavigationEvent {
    public static final NoopNavigationEvent INSTANCE = new NoopNavigationEvent();

}
