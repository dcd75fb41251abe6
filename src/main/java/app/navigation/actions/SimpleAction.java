/*
 * Two distinct, field-less BaseAction objects, firstAction and secondAction.
 */
package app.navigation.actions;

public final class SimpleAction extends BaseAction {
    public static final SimpleAction firstAction = new SimpleAction();
    public static final SimpleAction secondAction = new SimpleAction();
}
