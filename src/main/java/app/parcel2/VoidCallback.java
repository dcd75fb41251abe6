/*
 * Declares a no-argument callback whose invoke returns nothing.
 */
package app.parcel2;

public interface VoidCallback {
    public void invoke();
}
