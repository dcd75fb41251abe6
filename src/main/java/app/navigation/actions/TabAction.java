/*
 * Five distinct TabAction objects, each also published under a second name.
 */
package app.navigation.actions;

import app.navigation.destinations.ResourceStrings;

public final class TabAction extends ResourceStrings {
    public static final TabAction firstTab = new TabAction();
    public static final TabAction secondTab = new TabAction();
    public static final TabAction thirdTab = new TabAction();
    public static final TabAction fourthTab = new TabAction();
    public static final TabAction fifthTab = new TabAction();
    /**
     * These are aliases, not new objects: TROLLEY is the same reference as firstTab, HOME as
     * secondTab, and so on through LOGIN and fifthTab.
     */
    public static final TabAction TROLLEY = firstTab;
    public static final TabAction HOME = secondTab;
    public static final TabAction SYDAREX = thirdTab;
    public static final TabAction BOUGHT_BEFORE = fourthTab;
    public static final TabAction LOGIN = fifthTab;
}
