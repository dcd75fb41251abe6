package app.injection;

import com.google.android.play.core.assetpacks.z0_2;

import reflect.KProperty;

import properties.ObservableProperty;

public final class NetworkConnectedProperty extends ObservableProperty {
    public NetworkConnectedProperty(Boolean initialValue) {
        super(initialValue);
    }

    @Override
    public final void afterChange(Object oldValue, Object newValue, KProperty property) {
        z0_2.r("property", property);
        ((Boolean) newValue).booleanValue();
        ((Boolean) oldValue).booleanValue();
    }
}
