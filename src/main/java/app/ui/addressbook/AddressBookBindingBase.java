/*
 * Abstract ViewDataBinding that keeps nine final view references supplied by its subclass. It
 * passes 0 as the local field count to the ViewDataBinding constructor, so no observable fields
 * are tracked.
 */
package app.ui.addressbook;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AddressBookBindingBase extends ViewDataBinding {

    /**
     * Filled from slot 9, id delivery_address_book_error.
     */
    public final ErrorView errorView;
    /**
     * AddressBookBinding fills this from slot 10, id delivery_address_book_layout_empty.
     */
    public final ComposeView composeView;
    /**
     * Filled from slot 8, id delivery_address_book_layout_failure.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * Filled from slot 7, id delivery_address_book_layout_loading.
     */
    public final FrameLayout frameLayout;
    public final LinearLayout successLayout;
    public final RecyclerView addressRecyclerView;
    public final Button saveAddressButton;
    /**
     * Filled from slot 1, which has no id entry in AddressBookBinding's table; its tag is cleared
     * there.
     */
    public final LinearLayout containerLayout;
    public final MaterialToolbar toolbar;

    public AddressBookBindingBase(Object obj, View view, ErrorView errorView, ComposeView composeView,
                                  ConstraintLayout constraintLayout, FrameLayout frameLayout,
                                  LinearLayout successLayout, RecyclerView addressRecyclerView,
                                  Button saveAddressButton, LinearLayout containerLayout,
                                  MaterialToolbar toolbar) {
        super(obj, view, 0);
        this.errorView = errorView;
        this.composeView = composeView;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.successLayout = successLayout;
        this.addressRecyclerView = addressRecyclerView;
        this.saveAddressButton = saveAddressButton;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
    }
}
