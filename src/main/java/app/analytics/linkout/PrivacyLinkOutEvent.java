/*
 * Builds the analytics payload for a Privacy link-out. eventName gives a fixed event name, and
 * newMap returns a fresh map that flags selectLinkOut and adds the stored URL and the label
 * "Privacy".
 */
package app.analytics.linkout;

import app.base.MapBackedStore;

import utils.HashUtils;

import java.util.HashMap;

public final class PrivacyLinkOutEvent extends MapBackedStore {
   public final String linkUrl;

   public PrivacyLinkOutEvent(String linkUrl) {
      this.linkUrl = linkUrl;
   }

   @Override
   public String eventName() {
      return "colesapp:more:privacy:link out";
   }

   @Override
   public HashMap newMap() {
      HashMap map = HashUtils.newMapOf("colesapp.event.selectLinkOut", "1");
      // HashMap accepts null values, so a null linkUrl is stored as a null dimension value.
      map.put("colesapp.dim.LinkOutURL", this.linkUrl);
      map.put("colesapp.dim.LinkOutText", "Privacy");
      return map;
   }
}
