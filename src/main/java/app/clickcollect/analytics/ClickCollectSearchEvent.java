/*
 * Supplies only the click-and-collect search page name; everything else is inherited.
 */
package app.clickcollect.analytics;

import app.base2.MapProviderBase;

public final class ClickCollectSearchEvent extends MapProviderBase {
   @Override
   public final String pageName() {
       return "colesapp:click-&-collect:search";
   }
}
