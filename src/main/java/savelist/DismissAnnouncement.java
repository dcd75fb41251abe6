/*
 * Stateless ListChangeEvent, used through its shared INSTANCE constant.
 */
package savelist;

public final class DismissAnnouncement implements ListChangeEvent {
    public static final DismissAnnouncement INSTANCE = new DismissAnnouncement();
}
