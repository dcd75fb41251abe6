package app.home.carousel2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.locationtracking.StringResolver;

import app.messaging.MessagingHelper;

import com.dorredor.android.core_product.ui.CarouselProductCard;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Keeps the owning delegate so that listeners created at bind time can reach its callbacks.
 */
public final class CarouselProductViewHolder extends RecyclerView.ViewHolder {
    public final StringResolver imageLoader;
    public final CarouselProductDelegate adapter;
    public final MessagingHelper binding;

    public CarouselProductViewHolder(CarouselProductDelegate adapter, MessagingHelper binding) {
        super((CarouselProductCard)binding.midTray);
        this.adapter = adapter;
        this.binding = binding;

        Context applicationContext = ((CarouselProductCard)binding.midTray)
                .getContext()
                .getApplicationContext();

        z0_2.q("binding.root.context.applicationContext", applicationContext);

        // Built on the application context so the resolver does not hold the activity behind the
        // card's own context.
        this.imageLoader = new StringResolver(applicationContext);
    }
}
