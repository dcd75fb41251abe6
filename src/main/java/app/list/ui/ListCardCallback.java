package app.list.ui;

/**
 * The callbacks a list product card hands its click and stepper listeners; the listeners cast it
 * to the row's ListProductCardListener.
 */
public interface ListCardCallback {
}
