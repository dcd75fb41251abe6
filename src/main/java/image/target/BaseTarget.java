/*
 * Base for Target2 implementations; onStop is final and does nothing.
 */
package image.target;

public abstract class BaseTarget implements Target2 {
    @Override
    public final void onStop() {
    }
}
