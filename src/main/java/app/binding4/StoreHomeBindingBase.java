/*
 * Keeps ten views of a store screen as final fields that the constructor sets once: a button,
 * three linear containers, a title, two fragment containers, tabs, an error view and a constraint
 * layout. It also keeps a view model reference that can be changed.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.storesearch2.StoreSearchViewModel;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.google.android.material.tabs.TabLayout;

public abstract class StoreHomeBindingBase extends androidx.databinding.ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final TextView titleText;
    public final FragmentContainerView firstFragment;
    public final FragmentContainerView secondFragment;
    public final TabLayout tabLayout;
    public final ErrorView errorView;
    public final ConstraintLayout contentLayout;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public StoreSearchViewModel viewModel;

    public StoreHomeBindingBase(Object obj, View view, Button button, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, TabLayout tabLayout, ErrorView errorView, ConstraintLayout constraintLayout) {
        // The 3 sets how many observable slots subclasses can register through
        // updateLiveDataRegistration, so slot numbers must stay below it.
        super(obj, view, 3);
        this.actionButton = button;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.thirdContainer = linearLayout3;
        this.titleText = textView;
        this.firstFragment = fragmentContainerView;
        this.secondFragment = fragmentContainerView2;
        this.tabLayout = tabLayout;
        this.errorView = errorView;
        this.contentLayout = constraintLayout;
    }
}
