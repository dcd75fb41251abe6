/*
 * Adapter delegate that shows ineligible list items in the trolley validation list.
 * createViewHolder inflates list_to_trolley_validation_layout_item, wraps it in a
 * ProductItemBinding, and puts that in a ListToTrolleyValidationViewHolder. bindViewHolder then
 * fills the holder's product name and image from the item's content. Product items supply a title
 * and an image URL, while generic items supply only a name, and both use ic_no_products as the
 * fallback drawable.
 */
package app.list.trolley;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_usecase.list.sendtotrolley.model.ListItemForTrolley;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.shoppinglist.binding.ProductItemBindingBase;
import app.shoppinglist.binding.ProductItemBinding;
import app.ui.image.AppCompatImageViewExtensionsKt;

public final class ListToTrolleyValidationDelegate extends AdapterDelegate {

    public ListToTrolleyValidationDelegate() {
        // Registers the item class this delegate handles.
        super(ListToTrolleyValidationDelegateItem.class);
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder holder, ArrayList arrayList) {
        // Both casts throw ClassCastException if the adapter passes a different item or holder
        // type.
        ListToTrolleyValidationDelegateItem listToTrolleyValidationDelegateItem = (ListToTrolleyValidationDelegateItem) diffItem;
        ListToTrolleyValidationViewHolder listToTrolleyValidationViewHolder = (ListToTrolleyValidationViewHolder) holder;

        ListItemForTrolley.IneligibleListItem content = listToTrolleyValidationDelegateItem.content;
        // The branch is picked by content subtype, because each subtype gives its text through a
        // different getter.
        if (content instanceof ListItemForTrolley.IneligibleListItem.ProductItem) {
            ListItemForTrolley.ProductData productItem = ((ListItemForTrolley.IneligibleListItem.ProductItem) content).getProduct();
            String title = productItem.getTitle();

            ProductItemBindingBase productItemBindingBase = listToTrolleyValidationViewHolder.binding;
            productItemBindingBase.productName.setText(title);
            ImageView imageView = productItemBindingBase.productImage;
            AppCompatImageViewExtensionsKt.loadImage(imageView, productItem.getImageUrl(), Integer.valueOf(R.drawable.ic_no_products));
        } else if (content instanceof ListItemForTrolley.IneligibleListItem.GenericItem) {
            String name = ((ListItemForTrolley.IneligibleListItem.GenericItem) content).getName();

            ProductItemBindingBase productItemBindingBase = listToTrolleyValidationViewHolder.binding;
            productItemBindingBase.productName.setText(name);
            ImageView imageView = productItemBindingBase.productImage;
            // Passes null as the URL, so loadImage gets only the fallback drawable id.
            AppCompatImageViewExtensionsKt.loadImage(imageView, null, Integer.valueOf(R.drawable.ic_no_products));
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // Inflates against the parent RecyclerView with attachToRoot false, so the row gets the
        // parent's layout params while RecyclerView attaches it itself.
        ProductItemBindingBase productItemBindingBase = new ProductItemBinding(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_to_trolley_validation_layout_item, recyclerView, false));

        return new ListToTrolleyValidationViewHolder(productItemBindingBase);
    }
}
