/*
 * Navigation event that carries a payment URL, with equality and hashing based on that URL alone.
 */
package app.checkout4;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class PaymentUpdate extends NavigationEvent {
    public final String paymentUrl;

    public PaymentUpdate(String paymentUrl) {
        super();
        z0_2.r("paymentUrl", paymentUrl);
        this.paymentUrl = paymentUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PaymentUpdate)) {
            return false;
        }

        if(!z0_2.g(this.paymentUrl, ((PaymentUpdate)other).paymentUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls paymentUrl.hashCode() directly, so a null URL throws NullPointerException here.
        return this.paymentUrl.hashCode();
    }

    @Override
    public final String toString() {
        // Output takes the form PaymentUpdate(paymentUrl=...).
        return ViewHelpers.appendTwo(new StringBuilder("PaymentUpdate(paymentUrl="), this.paymentUrl, ")");
    }
}
