package componentbuilder;

import app.di.CoreComponent;

import com.dorredor.android.more.home.ui.MoreFragment;

import factory.FactoryMarker;

/**
 * Collects what the More screen's component is built from: the core component, the screen and
 * whether it shows two panes.
 */
public final class MoreComponentBuilder {
    public CoreComponent coreComponent;
    public MoreFragment host;
    public Boolean extra;

    public MoreComponentBuilder(FactoryMarker unused) {
    }
}
