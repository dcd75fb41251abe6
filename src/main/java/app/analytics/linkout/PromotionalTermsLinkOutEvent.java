/*
 * Builds the analytics payload for a Promotional terms link-out. eventName gives a fixed event
 * name, and newMap returns a new map on each call that flags selectLinkOut with the stored URL and
 * the label "Promotional terms".
 */
package app.analytics.linkout;

import app.base.MapBackedStore;

import utils.HashUtils;

import java.util.HashMap;

public final class PromotionalTermsLinkOutEvent extends MapBackedStore {
   public final String linkUrl;

   public PromotionalTermsLinkOutEvent(String linkUrl) {
      this.linkUrl = linkUrl;
   }

   @Override
   public String eventName() {
      return "colesapp:more:promotional-terms:link out";
   }

   @Override
   public HashMap newMap() {
      HashMap map = HashUtils.newMapOf("colesapp.event.selectLinkOut", "1");
      // A null linkUrl is kept as a null value, which HashMap permits.
      map.put("colesapp.dim.LinkOutURL", this.linkUrl);
      map.put("colesapp.dim.LinkOutText", "Promotional terms");
      return map;
   }
}
