/*
 * Navigation event with no fields; its three shared instances differ only by identity.
 */
package app.checkout4;

public final class SimpleEvent extends NavigationEvent {
    public static final SimpleEvent first = new SimpleEvent();
    public static final SimpleEvent second = new SimpleEvent();
    public static final SimpleEvent third = new SimpleEvent();
}
