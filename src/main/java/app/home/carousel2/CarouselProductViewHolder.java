/*
 * Row holder for a carousel product card, keeping the binding, the creating delegate and a
 * StringResolver that bindViewHolder and the card listener pass into each product model.
 */
package app.home.carousel2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.locationtracking.StringResolver;

import app.ui.binding.CarouselProductItemBinding;

import com.dorredor.android.core_product.ui.CarouselProductCard;
import com.google.android.play.core.assetpacks.z0_2;

public final class CarouselProductViewHolder extends RecyclerView.ViewHolder {
    public final StringResolver imageLoader;
    public final CarouselProductDelegate adapter;
    public final CarouselProductItemBinding binding;

    public CarouselProductViewHolder(CarouselProductDelegate adapter, CarouselProductItemBinding binding) {
        super((CarouselProductCard)binding.rootView);
        this.adapter = adapter;
        this.binding = binding;

        // The resolver gets the application context, not the card's own, so it holds no reference
        // to the hosting activity once the view is gone.
        Context applicationContext = ((CarouselProductCard)binding.rootView)
                .getContext()
                .getApplicationContext();

        z0_2.q("binding.root.context.applicationContext", applicationContext);

        this.imageLoader = new StringResolver(applicationContext);
    }
}
