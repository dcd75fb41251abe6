package maincomponent;

import app.analytics.products.TrolleyAnalytics;
import app.di.AppComponent;
import app.di.CoreComponent;

import com.dorredor.android.dortatia.ui.main.MainActivity;

/**
 * The main activity's component: what MainActivity builds for itself on top of the core
 * component.
 */
public final class MainComponent {
    public final CoreComponent coreComponent;
    public final MainActivity activity;

    public MainComponent(CoreComponent coreComponent, MainActivity activity) {
        this.coreComponent = coreComponent;
        this.activity = activity;
    }

    public final TrolleyAnalytics deeplinkNavigator() {
        return new TrolleyAnalytics(((AppComponent) coreComponent).trackingAnalytics());
    }
}
