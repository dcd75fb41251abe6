package app.trolley7;

/**
 * Base for view states that always pass fullScreen as true.
 */
public abstract class VisibleState extends ViewState {
    public VisibleState() {
        super(true);
    }
}
