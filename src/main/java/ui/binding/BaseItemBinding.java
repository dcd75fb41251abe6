/*
 * Abstract data binding base for a layout with an image, two text views and a button container,
 * plus a bindable AppVersioningViewModel. Subclasses supply setViewModel; getViewModel returns
 * whatever was last stored in mViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.store.ui.AppVersioningViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {

    public AppVersioningViewModel mViewModel;

    public final LinearLayout buttonContainer;
    public final ImageView imageView;
    public final TextView primaryTextView;
    public final TextView versionTextView;

    /**
     * Views arrive in the order image, container, primary text, version text, and the last
     * argument is the binding component.
     */
    public BaseItemBinding(View view, ImageView imageView2, LinearLayout linearLayout, TextView textView2, TextView textView3, Object obj) {
        // The 3 tells ViewDataBinding how many observable fields may be registered, matching field
        // ids 0 to 2 used in ButtonContainerBinding.
        super(obj, view, 3);
        this.buttonContainer = linearLayout;
        this.imageView = imageView2;
        this.primaryTextView = textView2;
        this.versionTextView = textView3;
    }

    public AppVersioningViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(AppVersioningViewModel viewModel);
}
