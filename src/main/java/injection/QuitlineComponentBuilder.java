package injection;

import app.di.CoreComponent;

import com.dorredor.android.trolley.ui.quitline.QuitlineFragment;

/**
 * Collects what the quitline sheet's component is built from.
 */
public final class QuitlineComponentBuilder {
    public CoreComponent component;
    public QuitlineFragment caller;
}
