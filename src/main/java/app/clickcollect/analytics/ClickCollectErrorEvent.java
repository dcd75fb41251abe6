/*
 * Analytics event for the click-and-collect error page. pageName gives its fixed page name, and
 * createMap builds the tracking map with the error event flag set to "1", the search type label,
 * and each keyword that is present.
 */
package app.clickcollect.analytics;

import com.google.android.play.core.assetpacks.z0_2;

import app.base2.MapProviderBase;
import app.util.HashUtils;

import java.util.HashMap;

public final class ClickCollectErrorEvent extends MapProviderBase {
   public final SearchContextType searchContextType;
   public final String enteredKeyword;
   public final String typedKeyword;
   public final String activeLocation;
   public ClickCollectErrorEvent(SearchContextType searchContextType, String enteredKeyword, String typedKeyword, int mask) {
       super();
       z0_2.r("searchContextType", searchContextType);
       // Bit 2 of mask drops the entered keyword and bit 4 drops the typed one. With mask 6 the
       // map holds only the event flag and the search type.
       String entered = (mask & 2) != 0 ? null : enteredKeyword;
       String typed = (mask & 4) != 0 ? null : typedKeyword;
       this.searchContextType = searchContextType;
       this.enteredKeyword = entered;
       this.typedKeyword = typed;
       // This is always null here, so createMap never adds the active location entry.
       this.activeLocation = null;
   }
   @Override
   public final String pageName() {
       return "colesapp:click-&-collect:error";
   }
   @Override
   public final HashMap createMap() {
       HashMap $this$apply = HashUtils.hashMapOf("colesapp.event.ccFinderError", "1");
       $this$apply.put("colesapp.dim.ccSearchType", searchContextType.getContext());
       if (typedKeyword != null) {
           $this$apply.put("colesapp.dim.ccSearchTypedKeyword", typedKeyword);
       }
       if (enteredKeyword != null) {
           $this$apply.put("colesapp.dim.ccSearchEnteredKeyword", enteredKeyword);
       }
       if (activeLocation != null) {
           $this$apply.put("colesapp.dim.activeLocation", activeLocation);
       }
       return $this$apply;
   }
}
