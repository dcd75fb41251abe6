package savelist;

/**
 * One-off command of the save-to-list sheet: Announce a change, or DismissAnnouncement.
 */
public interface ListChangeEvent {
}
