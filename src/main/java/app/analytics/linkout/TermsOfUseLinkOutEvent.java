/*
 * Builds the analytics payload for a Terms of use link-out. eventName gives a fixed event name,
 * and newMap builds a new map on each call holding the selectLinkOut flag, the stored URL and the
 * label "Terms of use".
 */
package app.analytics.linkout;

import app.base.MapBackedStore;

import utils.HashUtils;

import java.util.HashMap;

public final class TermsOfUseLinkOutEvent extends MapBackedStore {
   public final String linkUrl;

   public TermsOfUseLinkOutEvent(String linkUrl) {
      this.linkUrl = linkUrl;
   }

   @Override
   public String eventName() {
      return "colesapp:more:terms-of-use:link out";
   }

   @Override
   public HashMap newMap() {
      HashMap map = HashUtils.newMapOf("colesapp.event.selectLinkOut", "1");
      // HashMap permits null values, so a null linkUrl goes in as null.
      map.put("colesapp.dim.LinkOutURL", this.linkUrl);
      map.put("colesapp.dim.LinkOutText", "Terms of use");
      return map;
   }
}
