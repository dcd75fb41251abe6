/*
 * Abstract binding shared by both more-menu layouts that exposes the bottom navigation bar and the
 * list. Each subclass decides which slots of its own view array feed these fields.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;

public abstract class MoreMenuBinding extends ViewDataBinding {

    public final XmlBottomNavBar bottomNavBar;
    public final RecyclerView moreList;

    public MoreMenuBinding(Object _bindingComponent, View _root, XmlBottomNavBar bottomNavBar, RecyclerView moreList) {
        super(_bindingComponent, _root, 0);
        this.bottomNavBar = bottomNavBar;
        this.moreList = moreList;
    }

}
