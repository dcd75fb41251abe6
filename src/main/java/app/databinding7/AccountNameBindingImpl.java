/*
 * Concrete binding that shows a user's initials and formatted full name from the profile field.
 * executeBindings takes and clears the dirty flags under the lock. If any bit in mask 0x3 is set,
 * it reads the initials, first name and last name, formats the account name string and writes both
 * texts, hiding the name text when there is no profile. setVariable accepts nothing, so new
 * profile data reaches the views only when the field is assigned and bindings run again.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.dorredor.android.dortatia.R;

import app.ui.helpers.AppHelpersKt;
import includes.IncludedLayout;
import kotlinx.coroutines.e0_2;

public final class AccountNameBindingImpl extends AccountNameBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the label view is mapped by id here; the constructor reads slots 0 to 3 as the
        // root, name text, account name text and an included layout.
        viewIds.put(R.id.coles_account_label, 4);
    }

    public AccountNameBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIds));
    }

    // The layout's views are mapped once and handed over here.
    private AccountNameBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], null);
        dirtyFlags = -1L;
        rootLayout.setTag((Object) null);
        nameText.setTag((Object) null);
        accountNameText.setTag((Object) null);
        Object included = bindings[3];
        if (included != null) {
            IncludedLayout.bind((View) included);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long __dataBindingWorkingBits;
        synchronized (this) {
            // Copying and then clearing the flags under the lock means a rebind requested while
            // the work below runs sets fresh bits instead of being lost.
            __dataBindingWorkingBits = dirtyFlags;
            dirtyFlags = 0L;
        }

        String lastName = null;
        ColesUserProfile userProfile = this.profile;
        String str = null;
        boolean composedString_0 = false;
        String composedString = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so all three blocks
        // run; after a pass with no new flags, nothing is written.
        if ((__dataBindingWorkingBits & 0x3L) != 0L) {
            if (userProfile != null) {
                str = userProfile.getInitials();
                String firstName = userProfile.getFirstName();
                lastName = userProfile.getLastName();
                composedString = firstName;
            }
            // With a null profile the name values stay null, and this false flag hides the account
            // name text.
            composedString_0 = userProfile != null;
        }

        if ((__dataBindingWorkingBits & 0x3L) != 0L) {
            TextView textView = this.accountNameText;
            // lastName is reused to hold the formatted full name built from the first name and the
            // last name.
            lastName = textView.getResources().getString(R.string.account_name, composedString, lastName);
        }
        if ((__dataBindingWorkingBits & 0x3L) != 0L) {
            e0_2.g1(nameText, str);
            e0_2.g1(accountNameText, lastName);
            AppHelpersKt.setVisible(accountNameText, composedString_0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
