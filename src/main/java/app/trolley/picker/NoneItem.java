/*
 * A field-free picker event used through its single shared INSTANCE.
 */
package app.trolley.picker;

public final class NoneItem extends PickerEvent {
    public static final NoneItem INSTANCE = new NoneItem();
}
