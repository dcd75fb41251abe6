/*
 * Single shared ContentDescription that CnCOrderDetailsContent always uses as its title.
 */
package app.lordania;

public final class NoOrderTitle extends ContentDescription {
    public static final NoOrderTitle INSTANCE = new NoOrderTitle();
}
