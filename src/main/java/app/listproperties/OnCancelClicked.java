package app.listproperties;

/**
 * One shared instance with no data. CreateListCoroutine answers it with a CancelEffect.
 */
public final class OnCancelClicked implements ListPropertiesAction {

  public static final OnCancelClicked INSTANCE;

  static {
    OnCancelClicked onCancelClicked = new OnCancelClicked();
    INSTANCE = onCancelClicked;
  }
}
