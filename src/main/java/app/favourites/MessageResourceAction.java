/*
 * AddToListAction carrying one int message resource id, stored without any check.
 */
package app.favourites;

public final class MessageResourceAction extends AddToListAction {
    public final int messageResId;
    public MessageResourceAction(int messageResId) {
        this.messageResId = messageResId;
    }
}
