/*
 * Binds the trolley review layout, which includes a continue-button layout and a substitute
 * trolley layout. mapBindings fills a 7-slot array and turns each include into its own binding.
 * The constructor hands those bindings to the base class and registers them as children.
 * Invalidation, pending checks, the lifecycle owner and binding runs are each passed on to both
 * children once this binding's own flags are handled.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class CheckoutTrolleyReviewBinding extends BaseTrolleyReviewBinding {
    /**
     * The view in slot 0 holds the bottom button include, whose binding goes into slot 4. The view
     * in slot 1 holds the substitute trolley include, whose binding goes into slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CheckoutTrolleyReviewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    private CheckoutTrolleyReviewBinding(View view, Object[] objArr) {
        // cardView is null in this layout. Slots 3 and 4 already hold bindings built from the
        // includes, so they are cast to binding types. Slot 2 is a plain view that
        // LayoutSubstitutePreferenceBinding.bind wraps by hand, leaving the field null when that
        // view is absent.
        super(null, view, null, (AbstractContinueButtonBinding) objArr[4], objArr[2] != null ? LayoutSubstitutePreferenceBinding.bind((View) objArr[2]) : null, (AbstractTrolleyListBinding) objArr[3], (MaterialToolbar) objArr[5]);
        mDirtyFlags = -1;
        AbstractContinueButtonBinding abstractContinueButtonBinding = this.bottomButton;
        if (abstractContinueButtonBinding != null) {
            // Links the child to this binding, so the child's rebind requests go through this
            // binding.
            setContainedBinding(abstractContinueButtonBinding);
        }
        AbstractTrolleyListBinding abstractTrolleyListBinding = this.substituteTrolley;
        if (abstractTrolleyListBinding != null) {
            setContainedBinding(abstractTrolleyListBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bits 1 and 2 mark changes in local fields 0 and 1, and bit 4 marks a full
            // invalidation, so 4 here means everything must be rebound.
            this.mDirtyFlags = 4;
        }
        // The children get a full invalidation too, so their views are rebound along with this
        // binding.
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
        // Reached only when this binding's own flags are 0; the screen still counts as pending
        // while either child has work left.
        if (this.substituteTrolley.hasPendingBindings() || this.bottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // fieldId 0 means the whole observed object changed. For local field 0 that sets bit 1 and
        // for local field 1 bit 2, and true asks for a rebind. Any other fieldId returns false and
        // sets nothing.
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
        // Both children get the same owner, so all three bindings share one lifecycle.
        this.substituteTrolley.setLifecycleOwner(lifecycleOwner);
        this.bottomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // After the flag reset, each child's pending bindings run now, the trolley list first and
        // then the button.
        executeBindingsOn(this.substituteTrolley);
        executeBindingsOn(this.bottomButton);
    }
    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        String[] strArr = new String[1];
        strArr[0] = "layout_checkout_trolley_review_bottom_button";
        includedLayouts.setIncludes(0, strArr, new int[]{4}, new int[]{R.layout.layout_checkout_trolley_review_bottom_button});
        String[] strArr2 = new String[1];
        strArr2[0] = "layout_substitute_trolley";
        includedLayouts.setIncludes(1, strArr2, new int[]{3}, new int[]{R.layout.layout_substitute_trolley});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 is found by id rather than as an include, which is why the constructor binds it
        // by hand.
        sparseIntArray.put(R.id.layout_substitute_preference, 2);
        sparseIntArray.put(R.id.trolleyReviewToolbar, 5);
        sparseIntArray.put(R.id.continue_button_divider, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every variableId returns false.
        return false;
    }
}
