/*
 * Suspend lambda that shows the browse-specials message dialog on a LoadCategoriesFragment when
 * its flag is set, and does nothing when the flag is clear. create copies the flag and fragment
 * into a new instance and drops the scope, and invoke runs that instance at once with Unit.
 */
package com.dorredor.android.ellezo_v2;

import kotlin.Unit;
import com.dorredor.android.dortatia.R;
import kotlin.coroutines.Continuation;
import app.accessibility2.PermissionDialogs;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class ShowSpecialsDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {


    public final boolean $showSpecialsDialog;
    public final LoadCategoriesFragment fragment;

    public ShowSpecialsDialogCoroutine(boolean showSpecialsDialog,LoadCategoriesFragment loadCategoriesFragment, Continuation continuation) {
        super(2, continuation);
        this.$showSpecialsDialog = showSpecialsDialog;

        this.fragment =loadCategoriesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowSpecialsDialogCoroutine($showSpecialsDialog,fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSpecialsDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is passed to SharedHelpers.unwrapOrThrow before the flag is read.
        SharedHelpers.unwrapOrThrow(obj);
        if (this.$showSpecialsDialog) {
            LoadCategoriesFragment loadCategoriesFragment = this.fragment;
            // All texts come from the fragment's string resources: title, description,
            // change-shopping-method, view-catalogue and cancel. The three callbacks are
            // BrowseNavigationAction objects on the same fragment, differing only by 0, 1 and 2.
            PermissionDialogs.showMessageDialog(loadCategoriesFragment, loadCategoriesFragment.getString(R.string.browse_specials_dialog_title), loadCategoriesFragment.getString(R.string.browse_specials_dialog_desc), loadCategoriesFragment.getString(R.string.browse_specials_dialog_change_shopping_method), loadCategoriesFragment.getString(R.string.browse_specials_dialog_view_catalogue), new BrowseNavigationAction(loadCategoriesFragment, 0), new BrowseNavigationAction(loadCategoriesFragment, 1), false, null, loadCategoriesFragment.getString(R.string.dialog_cancel), new BrowseNavigationAction(loadCategoriesFragment, 2), 384);
        }
        return Unit.INSTANCE;
    }
}
