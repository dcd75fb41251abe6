package app.accessibility3;

import app.shopping6.BrateNixType;

/**
 * Told when the checkout's shopping method selection picks a method or asks to change the
 * address or store.
 */
public interface CheckoutBrateNixChangeListener {
    void selectBrateNix(BrateNixType brateNixType);

    void onChangeSelection();
}
