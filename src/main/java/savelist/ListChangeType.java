/*
 * The two kinds of list change, ADDED and REMOVED, carried by Announce.
 */
package savelist;

public enum ListChangeType {
    ADDED,
    REMOVED
}
