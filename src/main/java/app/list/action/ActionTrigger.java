package app.list.action;

/**
 * How a list action was started: by swiping the row or by its button.
 */
public enum ActionTrigger {
    Swipe,
    Button
}
