package app.trolley.picker;

/**
 * A state of the quantity picker sheet.
 */
public abstract class SheetState {
}
