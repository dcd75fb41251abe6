/*
 * Three distinct sheet states; IDLE, UPDATING and DELETING are aliases of FIRST, SECOND and THIRD,
 * so IDLE == FIRST holds by identity.
 */
package app.trolley.picker;

public final class TrolleyPickerState extends SheetState {
    public static final TrolleyPickerState FIRST = new TrolleyPickerState();
    public static final TrolleyPickerState SECOND = new TrolleyPickerState();
    public static final TrolleyPickerState THIRD = new TrolleyPickerState();
    public static final TrolleyPickerState IDLE = FIRST;
    public static final TrolleyPickerState UPDATING = SECOND;
    public static final TrolleyPickerState DELETING = THIRD;
}
