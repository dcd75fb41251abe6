/*
 * Wraps an inflated web_fragment view tree. inflate builds the tree, looks up each child by id
 * once and passes them to the constructor, after which the fields give direct access to the views
 * and getRoot returns the root layout.
 */
package com.dorredor.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.custom_views.progressbar.ProgressbarView;
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of web_fragment: the toolbar, the web view with its error and progress views, and
 * the bottom bar.
 */
public final class WebFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final WebView webView;
    public final ErrorView webErrorView;
    public final ProgressbarView progressBarView;
    public final XmlBottomNavBar bottomNavBar;

    public WebFragmentBinding(LinearLayout rootView, MaterialToolbar toolbar, WebView webView, ErrorView webErrorView,
                              ProgressbarView progressBarView, XmlBottomNavBar bottomNavBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
        this.webErrorView = webErrorView;
        this.progressBarView = progressBarView;
        this.bottomNavBar = bottomNavBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WebFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container itself.
        View root = inflater.inflate(R.layout.web_fragment, null, false);
        // The cast needs the layout's root to be a LinearLayout. An id missing from the layout
        // leaves its field null, as findViewById returns null.
        return new WebFragmentBinding((LinearLayout) root, root.findViewById(R.id.toolbar), root.findViewById(R.id.webView),
                root.findViewById(R.id.webErrorView), root.findViewById(R.id.progressBarView),
                root.findViewById(R.id.bottomNavBar));
    }
}
