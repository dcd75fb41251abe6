/*
 * Holds one shared default value, built once at class load from ApplyFunction.INSTANCE.
 */
package app.flow4;

import com.google.crypto.tink.internal.w_2;

import dispatch.ApplyFunction;

import app.lordania.CheckoutUiEvent;

public abstract class FlowDefaults {
    public static final CheckoutUiEvent DEFAULT_DISPATCHER = w_2.f1(ApplyFunction.INSTANCE);
}
