package appgraph;

import app.di.CoreComponent;

/**
 * The application's own component: it reads everything from the core component it wraps.
 */
public final class ColesApplicationComponent {
    public final CoreComponent coreComponent;
    public final int kind;

    public ColesApplicationComponent(CoreComponent coreComponent, int kind) {
        this.coreComponent = coreComponent;
        this.kind = kind;
    }
}
