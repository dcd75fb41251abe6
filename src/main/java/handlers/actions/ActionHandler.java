/*
 * Read-only view of an action: a label, a description and a highlighted flag.
 */
package handlers.actions;

public interface ActionHandler {
    String getLabel();

    CharSequence getDescription();

    boolean isHighlighted();
}
