package app.home.delegate;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.CheckoutSlotTagUiModel;
import app.checkout.ui2.SlotSelectorAdapter;
import app.checkout.ui2.SlotTagViewHolder;
import app.trolley.review2.TrolleyReviewDelegate;
import app.trolley.review2.TrolleyReviewDelegateItem;
import app.trolley.review2.TrolleyReviewViewHolder;

import com.dorredor.android.core_models.checkout.SlotTagCTA;
import com.dorredor.android.core_models.home.Carousel;
import com.dorredor.android.core_models.home.Cta;
import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

import java.lang.ref.WeakReference;

/**
 * One listener class serves three click handlers. type picks the handler and fixes what target,
 * item and parent must hold.
 */
public final class DelegateClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;
    public final Object parent;

    public DelegateClickListener(int type, Object target, Object item, Object parent) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object parent = this.parent;
        Object item = this.item;
        Object target = this.target;

        switch (type) {
            case 0: {
                // Type 0 expects target to be a LayoutItem, item a CarouselView and parent a Cta.
                // Any other combination throws ClassCastException on click.
                LayoutItem layoutItem = (LayoutItem) target;
                CarouselView carouselView = (CarouselView) item;
                Cta cta = (Cta) parent;
                z0_2.r("$layoutItem", layoutItem);
                z0_2.r("this$0", carouselView);
                z0_2.r("$cta", cta);
                Carousel carousel = layoutItem.carousel;
                // Without a carousel, the click does nothing.
                if (carousel != null) {
                    String text = layoutItem.title.text;
                    // A missing title is passed on as an empty string, never as null.
                    if (text == null) {
                        text = "";
                    }
                    carouselView.onViewAllClick.invoke(cta, carousel.categoryFilter, text);
                    return;
                }
                return;
            }
            case 1: {
                // Type 1 expects an adapter, a tag and a SlotTagCTA, in that order.
                SlotSelectorAdapter adapter = (SlotSelectorAdapter) target;
                CheckoutSlotTagUiModel tag = (CheckoutSlotTagUiModel) item;
                SlotTagCTA additionalInfo = (SlotTagCTA) parent;
                int viewType = SlotTagViewHolder.VIEW_TYPE;
                z0_2.r("this$0", adapter);
                z0_2.r("$tag", tag);
                z0_2.r("$additionalInfo", additionalInfo);
                adapter.listener.invoke(tag.text, additionalInfo);
                return;
            }
            // Every type other than 0 and 1 lands here.
            default: {
                TrolleyReviewDelegate delegate = (TrolleyReviewDelegate) target;
                TrolleyReviewDelegateItem reviewItem = (TrolleyReviewDelegateItem) item;
                TrolleyReviewViewHolder viewHolder = (TrolleyReviewViewHolder) parent;
                int viewType = TrolleyReviewViewHolder.viewType;
                z0_2.r("this$0", delegate);
                z0_2.r("$item", reviewItem);
                z0_2.r("this$1", viewHolder);
                // The helper runs before the delayed task is posted.
                delegate.reviewHelper.invoke(reviewItem);
                ViewDataBinding binding = viewHolder.binding;
                // The 200 ms task reaches its view only through a WeakReference, so the pending
                // delay does not by itself keep that view reachable.
                WeakReference weakRef = new WeakReference<>(binding.e);
                androidx.activity.b_2 dispatchRunnable = new androidx.activity.b_2(16, weakRef);
                binding.e.postDelayed(dispatchRunnable, 200L);
                return;
            }
        }
    }
}
