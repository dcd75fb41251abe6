package app.home.delegate;

import android.view.View;

import kotlin.jvm.functions.Function2;

import com.dorredor.android.core_models.home.Carousel;
import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Click handler for one carousel entry. It asks the owning CarouselView to fetch products for that
 * carousel's category filter at the position captured when the listener was built.
 */
public final class CarouselItemClickListener implements View.OnClickListener {
    public final CarouselView owner;
    public final LayoutItem layoutItem;
    public final int position;

    public CarouselItemClickListener(CarouselView carouselView, LayoutItem layoutItem, int pos) {
        this.owner = carouselView;
        this.layoutItem = layoutItem;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        CarouselView carouselView = this.owner;
        // The owner and the layout item are both passed to z0_2.r before any use.
        z0_2.r("this$0", carouselView);
        LayoutItem layoutItem = this.layoutItem;
        z0_2.r("$layoutItem", layoutItem);
        Function2 binaryFunction = carouselView.onFetchProducts;
        Carousel carousel = layoutItem.carousel;
        // The filter passed on is null when the layout item has no carousel. The position is the
        // value fixed at construction, not a lookup at click time.
        binaryFunction.invoke(carousel != null ? carousel.categoryFilter : null, this.position);
    }
}
