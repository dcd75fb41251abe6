/*
 * Abstract binding base for the product detail screen: it holds final references to the screen's
 * views, which a concrete subclass constructor hands in, plus the view model slot that subclasses
 * fill through setViewModel. The ViewDataBinding constructor gets 1 as its local field count, so
 * each subclass can observe exactly one field, the product channel, which it registers at slot 0.
 */
package app.binding.productdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.custom_views.progressbar.ProgressbarView;
import com.google.android.material.appbar.MaterialToolbar;

import app.catalogue.ui2.CatalogueProductViewModel;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public final ErrorView catalogueErrorView;
    public final  CoordinatorLayout rootLayout;
    public final  TextView offerDescription;
    public final TextView pricePerUnit;
    public final  TextView productDescription;
    public final TextView productDetailsPriceTextView;
    public  final ImageView productImage;
    public  final TextView productName;
    public  final ProgressbarView progressBarView;
    public  final TextView saveBanner;
    public  final View snackbarAnchor;
    public  final RecyclerView subProductList;
    public final MaterialToolbar toolbarCatalogueProducts;

    /**
     * Null until a subclass's setViewModel stores a model; executeBindings reads it on every pass
     * and treats null as having no product channel.
     */
    public CatalogueProductViewModel p_ViewModel;

    /**
     * Subclasses pass views taken from their mapBindings array by index, so the parameter order
     * must match what they pass; several parameters are TextViews, so swapping two of them still
     * compiles but binds the wrong views.
     */
    public ProductDetailBinding(Object o, View view, ErrorView e0, CoordinatorLayout cl, TextView od, TextView po, TextView pd, TextView ptv, ImageView pi, TextView pn, ProgressbarView p, TextView sb, View sa, RecyclerView s, MaterialToolbar t) {
        super(o, view, 1);
        this.catalogueErrorView = e0;
        this.rootLayout = cl;
        this.offerDescription = od;
        this.pricePerUnit = po;
        this.productDescription = pd;
        this.productDetailsPriceTextView = ptv;
        this.productImage = pi;
        this.productName = pn;
        this.progressBarView = p;
        this.saveBanner = sb;
        this.snackbarAnchor = sa;
        this.subProductList = s;
        this.toolbarCatalogueProducts = t;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views update on
     * a later pass and not during this call.
     */
    public abstract void setViewModel(CatalogueProductViewModel bv);
}
