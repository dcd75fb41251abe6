/*
 * Stateless action shared through the single INSTANCE created when the class loads.
 */
package app.listproperties;

public final class OnDoneClicked implements ListPropertiesAction {

  public static final OnDoneClicked INSTANCE;

  static {
    OnDoneClicked onDoneClicked = new OnDoneClicked();
    INSTANCE = onDoneClicked;
  }
}
