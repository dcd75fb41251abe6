/*
 * Observable Boolean delegate for a network-connected flag; afterChange takes no action on a
 * change beyond unboxing both values, so a null or non-Boolean value throws there.
 */
package app.injection;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class NetworkConnectedProperty extends ObservableProperty {
    public NetworkConnectedProperty(Boolean initialValue) {
        super(initialValue);
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        z0_2.r("property", property);
        ((Boolean) newValue).booleanValue();
        ((Boolean) oldValue).booleanValue();
    }
}
