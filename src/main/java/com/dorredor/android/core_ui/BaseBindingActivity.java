/*
 * Base activity that inflates a layout chosen by the subclass, binds it with data binding and
 * keeps the binding, a view model and a session holder in public fields. onCreate assigns the
 * binding before anything reads it. The view model and session holder are assigned from outside
 * and must be in place before getViewModel or onUserInteraction runs; each user interaction asks
 * the session holder to refresh if expired.
 */
package com.dorredor.android.core_ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.google.android.play.core.assetpacks.z0_2;

import androidx.navigation.NavController;

import app.session2.SessionIdHolder;

public abstract class BaseBindingActivity<B extends ViewDataBinding, V extends ViewModel> extends AppCompatActivity {
    public NavController navigator;
    public V viewModel;
    public SessionIdHolder sessionHandler;
    public B viewBinding;

    public abstract int getLayoutId();

    public final SessionIdHolder getSessionManager() {
        return sessionHandler;
    }

    public final void setSessionManager(SessionIdHolder sessionManager) {
        this.sessionHandler = sessionManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        setContentView(layoutId);

        // setContentView places the layout inside android.R.id.content, so the layout root is that
        // frame's first child, and that child is what gets bound.
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView()
            .findViewById(android.R.id.content);
        ViewDataBinding binding = DataBindingUtil.bind(contentView.getChildAt(0));
        z0_2.q("setContentView(this, layoutId())", binding);
        viewBinding = (B) binding;
        // Making the activity the lifecycle owner lets the binding observe lifecycle-aware data;
        // this must follow the assignment above or getViewBinding finds null.
        getViewBinding().setLifecycleOwner(this);
    }

    public final B getViewBinding() {
        B binding = viewBinding;
        if (binding != null) {
            return binding;
        }
        z0_2.n0("viewBinding");
        throw null;
    }

    public final V getViewModel() {
        V viewmodel = viewModel;
        if (viewmodel != null) {
            return viewmodel;
        }
        z0_2.n0("viewModel");
        throw null;
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        SessionIdHolder sessionIdHolder = sessionHandler;
        if (sessionIdHolder != null) {
            sessionIdHolder.refreshIfExpired();
        } else {
            z0_2.n0("sessionHandler");
            throw null;
        }
    }
}
