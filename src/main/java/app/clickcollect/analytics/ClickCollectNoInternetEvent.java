/*
 * Analytics event for the click-and-collect no-internet page. pageName gives the page name, and
 * createMap reports the search type plus whichever keywords are set.
 */
package app.clickcollect.analytics;

import com.google.android.play.core.assetpacks.z0_2;

import app.base2.MapProviderBase;

import java.util.HashMap;

public final class ClickCollectNoInternetEvent extends MapProviderBase {
   public final SearchContextType searchContextType;
   public final String enteredKeyword;
   public final String typedKeyword;
   public final String activeLocation;
   public ClickCollectNoInternetEvent(SearchContextType searchContextType, String enteredKeyword, String typedKeyword, int mask) {
       super();
       z0_2.r("searchContextType", searchContextType);
       // Bit 2 of mask nulls the entered keyword and bit 4 nulls the typed keyword. With mask 0
       // both arguments are kept.
       String entered = (mask & 2) != 0 ? null : enteredKeyword;
       String typed = (mask & 4) != 0 ? null : typedKeyword;
       this.searchContextType = searchContextType;
       this.enteredKeyword = entered;
       this.typedKeyword = typed;
       // Left null, so the active location entry is never written.
       this.activeLocation = null;
   }
   @Override
   public final String pageName() {
       return "colesapp:click-&-collect:no-internet-connection";
   }
   @Override
   public final HashMap createMap() {
       // Starts from an empty map, so unlike the error and list-results events, no event flag
       // entry is set.
       HashMap $this$apply = new HashMap();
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
