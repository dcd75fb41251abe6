/*
 * Binds an AppVersioningViewModel to a layout: forcedUpdateEvent drives the primary text,
 * optionalUpdateEvent the image and its description, and blockAppEvent the version text and its
 * description. Changes are kept as bits in mDirtyFlags, set under the object's lock by
 * onFieldChange, setViewModel and invalidateAll. executeBindings reads and clears those bits in
 * one step and then updates only the views whose masks match. Each live data is registered again
 * on every pass that reads it, so after a new view model is set the observers follow it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.shoppinglist.dao.AccessibilityUtils;
import app.store.ui.AppVersioningViewModel;
import app.ui.image.AppCompatImageViewExtensionsKt;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;

import labels.ItemLabel;

public final class ButtonContainerBinding extends BaseItemBinding {

    /**
     * Maps the container view id to slot 4, so mapBindings puts it in the fifth entry of the views
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.buttonContainer, 4);
    }

    public ButtonContainerBinding(View view) {
        // mapBindings fills a 5-slot array: 0 root layout, 1 image, 2 version text, 3 primary
        // text, 4 button container.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ButtonContainerBinding(View view, Object[] objArr) {
        // Slot 3 feeds primaryTextView and slot 2 feeds versionTextView.
        super(view, (ImageView) objArr[1], (LinearLayout) objArr[4], (TextView) objArr[3], (TextView) objArr[2], null);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.primaryTextView.setTag(null);
        this.versionTextView.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the -1 with 16, so the first e() rebinds every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        int imageResource = 0;
        String optionalUpdateTextView;
        String blockedAppName;
        String forcedUpdateTextView;
        String blockedAppTextView;
        // Flags are copied and cleared under the lock, so a change flagged while views are being
        // updated stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppVersioningViewModel viewModel = this.mViewModel;
        // Bits 1, 2 and 4 mark the three observed live data fields, bit 16 a full rebind.
        if ((dirtyFlags & 31) != 0) {
            // 25 is 16, 8 and 1: the forced update text is recomputed on a full rebind, a new view
            // model or a forcedUpdateEvent change; flags of 2 alone skip it.
            if ((dirtyFlags & 25) != 0) {
                MutableLiveData forcedUpdate = null;
                if (viewModel != null) {
                    forcedUpdate = viewModel.forcedUpdateEvent;
                }
                // Registering under field id 0 ties later forcedUpdateEvent changes to
                // onFieldChange id 0; without a view model null is passed.
                updateLiveDataRegistration(0, forcedUpdate);
                if (forcedUpdate != null) {
                    forcedUpdateTextView = (String) forcedUpdate.getValue();
                } else {
                    forcedUpdateTextView = null;
                }
            } else {
                forcedUpdateTextView = null;
            }
            // 26 is 16, 8 and 2, the bits that concern optionalUpdateEvent.
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData optionalUpdateEvent = null;
                if (viewModel != null) {
                    optionalUpdateEvent = viewModel.optionalUpdateEvent;
                }
                updateLiveDataRegistration(1, optionalUpdateEvent);
                ItemLabel itemLabelValue = null;
                if (optionalUpdateEvent != null) {
                    itemLabelValue = (ItemLabel) optionalUpdateEvent.getValue();
                }
                // An ItemLabel supplies count as the image resource, subtitle as the image
                // description and label as the image argument; without one these become 0, null
                // and null.
                if (itemLabelValue != null) {
                    imageResource = itemLabelValue.count;
                    title = itemLabelValue.subtitle;
                    optionalUpdateTextView = itemLabelValue.label;
                } else {
                    imageResource = 0;
                    title = null;
                    optionalUpdateTextView = null;
                }
            } else {
                imageResource = 0;
                title = null;
                optionalUpdateTextView = null;
            }
            // 28 is 16, 8 and 4, the bits that concern blockAppEvent.
            if ((dirtyFlags & 28) != 0) {
                MutableLiveData blockAppEvent = null;
                if (viewModel != null) {
                    blockAppEvent = viewModel.blockAppEvent;
                }
                updateLiveDataRegistration(2, blockAppEvent);
                if (blockAppEvent != null) {
                    blockedAppName = (String) blockAppEvent.getValue();
                } else {
                    blockedAppName = null;
                }
                // The description is formatted on every pass through this branch, even when
                // blockedAppName is null.
                blockedAppTextView = String.format(this.versionTextView.getResources().getString(R.string.appversioning_accessibility_screen_title), blockedAppName);
            } else {
                blockedAppName = null;
                blockedAppTextView = null;
            }
        } else {
            // When no bit within 31 is set, none of the masks 25, 26 or 28 below match either, so
            // no view is updated.
            blockedAppName = null;
            blockedAppTextView = null;
            title = null;
            forcedUpdateTextView = null;
            optionalUpdateTextView = null;
        }
        if ((dirtyFlags & 26) != 0) {
            // Content descriptions are applied only when getBuildSdkInt returns 4 or more.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(title);
            }
            ImageView imageView2 = this.imageView;
            Integer resource = imageResource;
            z0_2.r("imageView", imageView2);
            // imageResource is boxed to an Integer, so 0 is passed when there is no ItemLabel.
            AppCompatImageViewExtensionsKt.loadImage(imageView2, optionalUpdateTextView, resource);
        }
        if ((25 & dirtyFlags) != 0) {
            e0_2.g1(this.primaryTextView, forcedUpdateTextView);
        }
        if ((dirtyFlags & 28) != 0) {
            // The version text shows the raw blockedAppName, while its description gets the
            // formatted string.
            e0_2.g1(this.versionTextView, blockedAppName);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.versionTextView.setContentDescription(blockedAppTextView);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is pending, including the 16 set by invalidateAll().
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of or-ing it drops other pending bits, which loses nothing
            // because 16 is part of every mask executeBindings tests.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Field ids 0, 1 and 2 set dirty bits 1, 2 and 4. A change counts only when it is reported
     * with id 0, and only then is true returned so that ViewDataBinding requests a rebind; unknown
     * field ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int lastChecked) {
        boolean datesChecked = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData event2 = (MutableLiveData) object;
                if (lastChecked == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        datesChecked = true;
                    }
                }
                return datesChecked;
            }
            MutableLiveData event = (MutableLiveData) object;
            if (lastChecked == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    datesChecked = true;
                }
            }
            return datesChecked;
        }
        MutableLiveData event3 = (MutableLiveData) object;
        if (lastChecked == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                datesChecked = true;
            }
        }
        return datesChecked;
    }

    @Override
    public final void setViewModel(AppVersioningViewModel viewModel) {
        // The view model is stored before its flag is set, so the pass scheduled by requestRebind
        // reads the new one.
        this.mViewModel = viewModel;
        // Bit 8 marks the view model variable; every field mask includes it.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: the view model can only be set through setViewModel, not by variable id.
        return false;
    }
}
