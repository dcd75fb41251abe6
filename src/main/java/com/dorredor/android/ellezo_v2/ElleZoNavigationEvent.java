/*
 * Base type that the simple navigation singletons and NavigateToFilterAndSort extend.
 */
package com.dorredor.android.ellezo_v2;

public abstract class ElleZoNavigationEvent {

}
