/*
 * An analytics record for a link-out from the membership page: a fixed route title and a map
 * flagging the link-out event, with the tapped link address and a fixed link text.
 */
package app.analytics.linkout2;

import app.base2.MapProviderBase;

import app.util.HashUtils;

import java.util.HashMap;

public final class MembershipLinkOutEvent extends MapProviderBase {
    public final String linkUrl;

    public MembershipLinkOutEvent(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public final String routeTitle() {
        return "shopapp:more:membership:link out";
    }

    @Override
    public final HashMap createMap() {
        HashMap map = HashUtils.newMapOf("colesapp.event.selectLinkOut", "1");
        map.put("colesapp.dim.LinkOutURL", this.linkUrl);
        map.put("colesapp.dim.LinkOutText", "Membership");
        return map;
    }
}
