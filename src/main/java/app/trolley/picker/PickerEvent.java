package app.trolley.picker;

/**
 * A one-off event that the quantity picker sheet answers.
 */
public abstract class PickerEvent {
}
