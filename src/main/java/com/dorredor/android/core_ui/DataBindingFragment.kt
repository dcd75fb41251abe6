/*
 * Base fragment that inflates layoutId() through data binding and keeps the binding in an
 * AutoClearedValue delegate.
 */
package com.dorredor.android.core_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorredor.android.core_ui.utils.AutoClearedValue

abstract class DataBindingFragment<B : ViewDataBinding> : Fragment() {

    var viewBinding: B by AutoClearedValue()

    @LayoutRes
    abstract fun layoutId(): Int

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Uses the view's lifecycle rather than the fragment's, so the layout's LiveData observers
        // stop when the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }
}
