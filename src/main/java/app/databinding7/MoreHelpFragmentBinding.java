/*
 * Keeps the views of the help screen in public final fields, filled once by the constructor;
 * getRoot returns the LinearLayout root for ViewBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of more_help_fragment: the bottom bar, the snackbar anchor, the help list, the two
 * push identifier rows, the toolbar and the version line.
 */
public final class MoreHelpFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final XmlBottomNavBar bottomNavBar;
    public final View moreHelpAnchor;
    public final RecyclerView moreHelpList;
    public final TextView notificationDeviceId;
    public final TextView notificationUserId;
    public final MaterialToolbar toolbar;
    public final TextView versionInfo;

    /**
     * The device and user identifier TextViews sit next to each other in the argument list, so
     * swapping them compiles but fills each field with the other's view.
     */
    public MoreHelpFragmentBinding(LinearLayout rootView, XmlBottomNavBar bottomNavBar, View moreHelpAnchor,
                                   RecyclerView moreHelpList, TextView notificationDeviceId,
                                   TextView notificationUserId, MaterialToolbar toolbar, TextView versionInfo) {
        this.rootView = rootView;
        this.bottomNavBar = bottomNavBar;
        this.moreHelpAnchor = moreHelpAnchor;
        this.moreHelpList = moreHelpList;
        this.notificationDeviceId = notificationDeviceId;
        this.notificationUserId = notificationUserId;
        this.toolbar = toolbar;
        this.versionInfo = versionInfo;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use it without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
