/*
 * Abstract button model exposing id, optional icon, title, click action and loading flag.
 * withLoading is declared to return a button carrying the given loading flag.
 */
package app.valvivik;

import kotlin.jvm.functions.Function0;
import app.ui.effects.UiText;

public abstract class ButtonState {
    public abstract Integer getIcon();

    public abstract String getId();

    public abstract Function0 getOnClick();

    public abstract UiText getTitle();

    public abstract boolean isLoading();

    public abstract ButtonState withLoading(boolean isLoading);
}
