/*
 * Abstract base for a composer-like component: subclasses supply attach, apply, remove and dispose
 * for PromoLambda values, plus size, hasContent, getSource, create and setAll. reset, onEvent and
 * onStop do nothing unless overridden.
 */
package app.ui.compose3;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.Set;

public abstract class ComposerBase {
    public abstract void attach(PromoLambda promoLambda, ComposableLambda composableLambda);

    public void reset() {
    }

    public abstract boolean hasContent();

    /**
     * Returns the shared empty context from DefaultStates unless a subclass overrides it.
     */
    public CompositionContext getDefaultState() {
        return DefaultStates.defaultState;
    }

    public abstract int size();

    public abstract CoroutineContext getSource();

    public abstract void apply(PromoLambda promoLambda);

    public abstract ProductDetailsViewModel create(AddressEditingViewModel addressEditingViewModel);

    public abstract void setAll(Set set);

    public void onEvent(ComposerImpl composerImpl) {
    }

    public abstract void remove(PromoLambda promoLambda);

    public void onStop() {
    }

    public void requireComposer(Composer composer) {
        com.google.android.play.core.oblanex.z0_2.r("composer", composer);
    }

    public abstract void dispose(PromoLambda promoLambda);
}
