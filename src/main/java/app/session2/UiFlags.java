package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.x1_2;

/**
 * enabled starts true; primaryEvents and secondaryEvents are separate instances.
 */
public final class UiFlags {

    public final x1_2 primaryEvents = CtaUtils.createSharedFlow();
    public boolean enabled = true;
    public final x1_2 secondaryEvents = CtaUtils.createSharedFlow();
}
