/*
 * Abstract data binding for the carousel layout. It exposes the call-to-action and retry buttons,
 * the skeleton and empty layouts, the item RecyclerView and the title as fields. The PromoEvent
 * view state lives in mViewState and is set through setViewState. inflate always returns a
 * CarouselBindingImpl built from carousel_view.
 */
package app.ui.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.state.PromoEvent;

import com.dorredor.android.dortatia.R;

public abstract class CarouselBinding extends ViewDataBinding {

    public static final int UNUSED_FLAG = 0;

    public final Button carouselCallToAction;
    public final LinearLayout carouselSkeletonLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView itemsRecycler;
    public final Button retryButton;
    public final TextView titleView;
    
    /**
     * CarouselBindingImpl.setViewState writes this and marks the binding dirty. Assigning it any
     * other way skips the rebind request.
     */
    protected PromoEvent mViewState;

    /**
     * The six views are stored in argument order; ViewDataBinding receives 0, the root view and obj.
     */
    public CarouselBinding(Object obj, View view, Button button, LinearLayout linearLayout, LinearLayout linearLayout2,
                           RecyclerView recyclerView, Button button2, TextView textView) {
        super(obj, view, 0);
        this.carouselCallToAction = button;
        this.carouselSkeletonLayout = linearLayout;
        this.emptyLayout = linearLayout2;
        this.itemsRecycler = recyclerView;
        this.retryButton = button2;
        this.titleView = textView;
    }

    public PromoEvent getViewState() {
        return mViewState;
    }

    public abstract void setViewState(PromoEvent viewState);

    public static CarouselBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no parent layout params and the
        // caller must add it to a view itself.
        return new CarouselBindingImpl(inflater.inflate(R.layout.carousel_view, null, false));
    }
}
