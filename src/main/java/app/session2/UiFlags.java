package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * enabled starts true; primaryEvents and secondaryEvents are separate instances.
 */
public final class UiFlags {

    public final MutableSharedFlow primaryEvents = CtaUtils.createSharedFlow();
    public boolean enabled = true;
    public final MutableSharedFlow secondaryEvents = CtaUtils.createSharedFlow();
}
