/*
 * Abstract binding for the account name layout. It holds two text views, the root layout and a
 * public user profile field that the subclass reads when bindings run, and it passes zero
 * observable fields to the base class.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;

public abstract class AccountNameBinding extends ViewDataBinding {

    public final TextView accountNameText;
    public ColesUserProfile profile;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;

    public AccountNameBinding(View _root, TextView nameText, TextView accountNameText, ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.accountNameText = accountNameText;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }

}
