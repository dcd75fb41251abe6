package trolleydi;

import app.di.CoreComponent;

import com.dorredor.android.trolley.ui.trolley.TrolleyFragment;

/**
 * Collects what the trolley screen's component is built from.
 */
public final class TrolleyComponentBuilder {
    public CoreComponent coreComponent;
    public TrolleyFragment fragment;
}
