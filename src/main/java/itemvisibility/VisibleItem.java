/*
 * Lets an item report a visibility flag through isVisible.
 */
package itemvisibility;

public interface VisibleItem {
    boolean isVisible();
}
