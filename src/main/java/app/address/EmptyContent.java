/*
 * AddressMutation kind used through one shared instance created at load.
 */
package app.address;

public final class EmptyContent extends AddressMutation {
    public static final EmptyContent instance = new EmptyContent();
}
