/*
 * Abstract data-binding class that exposes one FragmentContainerView. The 0 passed to
 * ViewDataBinding means it observes no local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
   public final FragmentContainerView container;
   public FragmentContainerBinding(Object _bindingComponent, View _root, FragmentContainerView container) {
       super(_bindingComponent, _root, 0);
       this.container = container;
   }
}
