/*
 * Analytics event for click-and-collect list results. pageName returns the fixed page name.
 * createMap returns a map with the search event flag "1" and the search type label from
 * searchContextType. It adds the typed keyword, the entered keyword and the active location only
 * when each one is not null.
 */
package app.clickcollect.analytics;

import com.google.android.play.core.assetpacks.z0_2;

import app.base2.MapProviderBase;
import app.util.HashUtils;

import java.util.HashMap;

public final class ClickCollectListResultsEvent extends MapProviderBase {
   public final SearchContextType searchContextType;
   public final String enteredKeyword;
   public final String typedKeyword;
   public final String activeLocation;
   public ClickCollectListResultsEvent(SearchContextType searchContextType, String enteredKeyword, String typedKeyword, String activeLocation) {
       super();
       z0_2.r("searchContextType", searchContextType);
       this.searchContextType = searchContextType;
       this.enteredKeyword = enteredKeyword;
       this.typedKeyword = typedKeyword;
       // All four values are stored as given, so unlike the events that take a mask, this one can
       // report an active location.
       this.activeLocation = activeLocation;
   }
   @Override
   public final String pageName() {
       return "colesapp:click-&-collect:list-results";
   }
   @Override
   public final HashMap createMap() {
       HashMap $this$apply = HashUtils.hashMapOf("colesapp.event.ccFinderSearch", "1");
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
