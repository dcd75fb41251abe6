package homeinjection;

import app.di.CoreComponent;

import com.dorredor.android.home.ui.HomeFragment;

/**
 * Collects what the home screen's component is built from.
 */
public final class HomeComponentBuilder {
    public CoreComponent coreComponent;
    public HomeFragment fragment;
}
