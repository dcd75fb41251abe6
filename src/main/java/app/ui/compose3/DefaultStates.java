/*
 * Exposes the single empty composition context that ComposerBase returns by default.
 */
package app.ui.compose3;

import internal.EmptyCompositionContext;

public abstract class DefaultStates {
    public static final EmptyCompositionContext defaultState = EmptyCompositionContext.EMPTY;
}
