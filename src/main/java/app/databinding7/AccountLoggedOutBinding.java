/*
 * Abstract binding for the logged-out account layout that exposes its profile ConstraintLayout.
 * The subclass supplies the mapped view and the binding state, and the base class is told there
 * are no observable fields.
 */
package app.databinding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AccountLoggedOutBinding extends ViewDataBinding {

    public final ConstraintLayout profileLayout;

    public AccountLoggedOutBinding(Object _bindingComponent, View _root, ConstraintLayout profileLayout) {
        super(_bindingComponent, _root, 0);
        this.profileLayout = profileLayout;
    }

}
