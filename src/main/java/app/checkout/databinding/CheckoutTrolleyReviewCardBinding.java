/*
 * Binds the card form of the trolley review layout. The substitute trolley include sits in the
 * MaxWidthConstraintLayout at slot 1, and the bottom button include sits in the card at slot 2.
 * Compared with CheckoutTrolleyReviewBinding, every slot after the root is shifted, and cardView
 * is filled instead of null. The dirty flags, the two local fields and the passing of calls on to
 * both child bindings work the same way in both classes.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorredor.android.core_ui.custom_views.max_width_views.MaxWidthConstraintLayout;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class CheckoutTrolleyReviewCardBinding extends BaseTrolleyReviewBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CheckoutTrolleyReviewCardBinding(View view) {
        // 7 covers slots 0 to 6, and the toolbar takes the last one.
        this(view, ViewDataBinding.mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    private CheckoutTrolleyReviewCardBinding(View view, Object[] objArr) {
        // Slot 3 is the substitute preference view found through sViewsWithIds and bound by hand.
        // Slots 4 and 5 already hold the bindings made from the includes.
        super(null, view, (MaterialCardView) objArr[2], (AbstractContinueButtonBinding) objArr[5], objArr[3] != null ? LayoutSubstitutePreferenceBinding.bind((View) objArr[3]) : null, (AbstractTrolleyListBinding) objArr[4], (MaterialToolbar) objArr[6]);
        mDirtyFlags = -1;
        // The card is neither an include nor listed in sViewsWithIds, so mapBindings found it by
        // its layout tag; that tag is cleared here.
        this.cardView.setTag(null);
        AbstractContinueButtonBinding abstractContinueButtonBinding = this.bottomButton;
        if (abstractContinueButtonBinding != null) {
            // Registering the child routes its rebind requests through this binding.
            setContainedBinding(abstractContinueButtonBinding);
        }
        AbstractTrolleyListBinding abstractTrolleyListBinding = this.substituteTrolley;
        if (abstractTrolleyListBinding != null) {
            setContainedBinding(abstractTrolleyListBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((MaxWidthConstraintLayout) objArr[1]).setTag(null);
        // Lets ViewDataBinding return this binding for the root view instead of making a new one.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation, while bits 1 and 2 belong to local fields 0 and 1.
            this.mDirtyFlags = 4;
        }
        this.substituteTrolley.invalidateAll();
        this.bottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding's own flags are 0.
        if (this.substituteTrolley.hasPendingBindings() || this.bottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks a bit: local field 0 sets 1 and
        // local field 1 sets 2.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps both children on the same lifecycle owner as this binding.
        this.substituteTrolley.setLifecycleOwner(lifecycleOwner);
        this.bottomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the children's pending bindings right after this binding's flags are cleared.
        executeBindingsOn(this.substituteTrolley);
        executeBindingsOn(this.bottomButton);
    }
    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        String[] strArr = new String[1];
        strArr[0] = "layout_substitute_trolley";
        // Index 1 is the view at slot 1, whose include becomes the binding in slot 4; index 2 is
        // the card, whose include fills slot 5.
        includedLayouts.setIncludes(1, strArr, new int[]{4}, new int[]{R.layout.layout_substitute_trolley});
        String[] strArr2 = new String[1];
        strArr2[0] = "layout_checkout_trolley_review_bottom_button";
        includedLayouts.setIncludes(2, strArr2, new int[]{5}, new int[]{R.layout.layout_checkout_trolley_review_bottom_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_substitute_preference, 3);
        // The toolbar sits at slot 6 here, one past where the non-card layout puts it.
        sparseIntArray.put(R.id.trolleyReviewToolbar, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId is rejected.
        return false;
    }
}
