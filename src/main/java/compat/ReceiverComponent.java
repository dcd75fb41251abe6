package compat;

import app.di.CoreComponent;

/**
 * A broadcast receiver's component: the application graph that the receiver reads its
 * dependencies from on each broadcast.
 */
public final class ReceiverComponent {
    public final CoreComponent primary;
    public final CoreComponent component;

    public ReceiverComponent(CoreComponent coreComponent) {
        this.primary = coreComponent;
        this.component = coreComponent;
    }
}
