/*
 * Supplies the page title and the event map for a catalogue home screen, both built from the
 * AnalyticsCatalogue given at construction. routeTitle passes a fixed prefix and the catalogue
 * name to a0_2.m. createMap starts from a one-entry map and adds flags and dimensions read from
 * the same catalogue. Each call reads the catalogue's fields at that moment, so a later change to
 * the catalogue shows up in the next map.
 */
package app.catalogue4;

import app.base2.MapProviderBase;
import app.analytics.catalogue.AnalyticsCatalogue;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

import java.util.HashMap;

public final class CatalogueHomeAnalytics extends MapProviderBase {
    public final AnalyticsCatalogue catalogue;
    
    public CatalogueHomeAnalytics(AnalyticsCatalogue catalogue) {
        super();
        this.catalogue = catalogue;
    }
    
    @Override
    public String routeTitle() {
        return a0_2.m("shopapp:catalogues:", catalogue.catalogueName);
    }
    
    @Override
    public HashMap createMap() {
        final HashMap build = HashUtils.hashMapOf("colesapp.event.selectLinkOut", "1");
        build.put("colesapp.event.currentCatalogueHome", catalogue.isCurrentCatalogue);
        // Set to "0" exactly when z0_2.g holds for isCurrentCatalogue and "1"; any other result
        // stores "1".
        build.put("colesapp.event.futureCatalogueHome", z0_2.g(catalogue.isCurrentCatalogue, "1") ? "0" : "1");
        build.put("colesapp.dim.LinkOutURL", catalogue.linkoutUrl);
        build.put("colesapp.dim.LinkOutText", catalogue.linkoutText);
        build.put("colesapp.dim.catalogueSaleName", catalogue.catalogueName);
        build.put("colesapp.dim.catalogueDisplayDate", catalogue.catalogueDisplayDate);
        build.put("colesapp.dim.catalogueSaleId", catalogue.catalogueSaleId);
        return build;
    }
}
