/*
 * AddToListAction carrying one int resource id, stored without any check.
 */
package app.favourites;

public final class ErrorResourceAction extends AddToListAction {
    public final int errorResId;
    public ErrorResourceAction(int errorResId) {
        this.errorResId = errorResId;
    }
}
