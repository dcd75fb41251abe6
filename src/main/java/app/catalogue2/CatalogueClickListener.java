package app.catalogue2;

import android.view.View;

import catalogue.home.CatalogueItem;

/**
 * Click on a catalogue card: hands the catalogue to the delegate's click action. This was kind 1
 * of app.ui.actions.ClickActionListener.
 */
public final class CatalogueClickListener implements View.OnClickListener {
    public final CatalogueItemDelegate delegate;
    public final CatalogueItem catalogueItem;

    public CatalogueClickListener(CatalogueItemDelegate delegate, CatalogueItem catalogueItem) {
        this.delegate = delegate;
        this.catalogueItem = catalogueItem;
    }

    @Override
    public void onClick(View view) {
        delegate.onCatalogueClick.invoke(catalogueItem);
    }
}
