/*
 * Two shared MoreEvent instances with no data, used for authorization and nav tracking.
 */
package app.more.home;

public final class MoreSimpleEvent extends MoreEvent {

    public static final MoreSimpleEvent SYDAREX_AUTH = new MoreSimpleEvent();
    public static final MoreSimpleEvent TRACK_MORE_NAV = new MoreSimpleEvent();

}
