/*
 * Concrete carousel binding that shows one of four content views according to the PromoEvent
 * subtype held in mViewState. setViewState and invalidateAll set dirty bits under the object lock
 * and request a rebind. executeBindings takes and clears those bits in one locked step, then sets
 * the visibility of the skeleton layout, empty layout, item list and card container. The
 * constructor gets its views from an eleven-slot array filled by ViewDataBinding.mapBindings.
 */
package app.ui.carousel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.state.EmptyState;
import app.state.ErrorState;
import app.state.InitialState;
import app.state.LoadingState;
import app.state.PromoEvent;
import app.state.SuccessState;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.dortatia.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;

public final class CarouselBindingImpl extends CarouselBinding {

    /**
     * Maps view ids to slots 6 to 10 of the array that ViewDataBinding.l fills in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 2. All
     * reads and writes happen under this object's lock.
     */
    public long mDirtyFlags = -1L;
    /**
     * Not part of CarouselBinding. It is taken from slot 4 and its visibility is driven by
     * executeBindings.
     */
    public final FrameLayout dortatiaCardContainer;

    static {
        sViewsWithIds.put(R.id.carousel_title_layout, 6);
        sViewsWithIds.put(R.id.carousel_title, 7);
        sViewsWithIds.put(R.id.carousel_call_to_action, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.carousel_retry_button, 10);
    }

    public CarouselBindingImpl(View view) {
        // Asks for 11 slots because the highest fixed index used below is 10.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private CarouselBindingImpl(View view, Object[] objArr) {
        // The slot order here must match the CarouselBinding constructor parameters: 8
        // call-to-action, 2 skeleton, 3 empty, 1 item list, 10 retry, 7 title.
        super(null, view, (Button) objArr[8], (LinearLayout) objArr[2], (LinearLayout) objArr[3], (RecyclerView) objArr[1], (Button) objArr[10], (TextView) objArr[7]);

        LinearLayout linearLayout = carouselSkeletonLayout;

        LinearLayout linearLayout2 = emptyLayout;

        
        // Clears the tags on each view this binding manages before the root is tagged with the
        // binding.
        linearLayout.setTag(null);
        linearLayout2.setTag(null);

        itemsRecycler.setTag(null);


        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);

        this.dortatiaCardContainer = (FrameLayout) objArr[4];

        FrameLayout frameLayout2 = this.dortatiaCardContainer;
        frameLayout2.setTag(null);

        // Stores this binding under R.id.dataBinding on the root so that it can be found from the
        // view later.
        view.setTag(R.id.dataBinding, this);

        // invalidateAll() sets mDirtyFlags to 2, which lies inside the mask 3 tested in e(), so the first pass
        // applies visibility.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean i;
        boolean z;
        boolean z2;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means that a setViewState arriving
            // during this pass leaves a fresh bit and gets another pass rather than being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read outside the lock; setViewState writes the field before taking the lock.
        PromoEvent carouselState = this.mViewState;
        // Bit 1 comes from setViewState and bit 2 from invalidateAll; either one means the
        // visibilities are recomputed.
        long j2 = j & 3;
        boolean z3 = false;
        if (j2 != 0) {
            boolean z4 = carouselState instanceof EmptyState;
            boolean z5 = carouselState instanceof LoadingState;
            boolean z6 = carouselState instanceof SuccessState;
            boolean z7 = carouselState instanceof ErrorState;
            if (j2 != 0) {
                // Bit 8 marks a loading state and bit 4 any other state. Only bit 4 is tested
                // again, to gate the InitialState check below.
                j = z5 ? j | 8 : j | 4;
            }
            z3 = z5;
            z2 = z6;
            z = z7;
            i = z3;
            // After this swap, z3 holds the EmptyState flag and i holds the LoadingState flag.
            z3 = z4;
        } else {
            i = false;
            z = false;
            z2 = false;
        }
        // Example: InitialState with dirty bit 1 gives j = 1|4 = 5, so z8 is true. LoadingState
        // gives j = 9, so z8 becomes true only through the loading branch below.
        boolean z8 = (j & 4) != 0 && (carouselState instanceof InitialState);
        long j3 = j & 3;
        if (j3 != 0) {
            // A loading state also shows the card container; i is then reused for the SuccessState
            // flag.
            if (i) {
                z8 = true;
            }
            i = z2;
        } else {
            i = false;
            z8 = false;
        }
        // Result: the skeleton layout shows on EmptyState, emptyLayout on ErrorState,
        // itemsRecycler on SuccessState, and the card container on LoadingState or InitialState. A
        // null or other state hides all four.
        if (j3 != 0) {
            AppHelpersKt.setVisible(carouselSkeletonLayout, z3);
            AppHelpersKt.setVisible(emptyLayout, z);
            AppHelpersKt.setVisible(itemsRecycler, i);
            AppHelpersKt.setVisible(dortatiaCardContainer, z8);
        }
    }

    @Override
    public void setViewState(PromoEvent viewState) {
        // Stored before the lock is taken; the bit 1 set inside the lock makes the next
        // executeBindings re-evaluate this state.
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that e() and invalidateAll() use.
        synchronized (this) {
            // Any pending bit, whether from setViewState or invalidateAll, counts as a pending
            // binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is replaced; bit 2 alone still makes
            // executeBindings recompute everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Reports no change for any field id, so no observed field triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so the view state can be set only through setViewState.
        return false;
    }
}
