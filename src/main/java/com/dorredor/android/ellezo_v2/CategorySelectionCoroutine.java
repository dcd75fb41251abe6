/*
 * Suspend lambda that applies the view model's pendingCategorySwitch once a UserConsentTobacco
 * value arrives. create stores that value in L$0, and invoke runs it at once with Unit. A pending
 * switch is dropped when z0_2.g(screenContext, browseCategoryName) is false, and otherwise applied
 * through one of two view model methods. Either way pendingCategorySwitch ends as null, so each
 * switch is used at most once.
 */
package com.dorredor.android.ellezo_v2;

import kotlin.Unit;
import categoryrules.CategoryRules;
import com.dorredor.android.core_models.product.categories.Category;
import com.google.android.play.core.assetpacks.z0_2;
import app.profile.UserConsentTobacco;
import kotlin.coroutines.Continuation;
import ixbetor.SharedHelpers;

public final class CategorySelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object L$0;
    public final ElleZoViewModel viewModel;

    public CategorySelectionCoroutine(ElleZoViewModel elleZoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = elleZoViewModel;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategorySelectionCoroutine categorySelectionCoroutine = new CategorySelectionCoroutine(this.viewModel, continuation);
        categorySelectionCoroutine.L$0 = obj;
        return categorySelectionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategorySelectionCoroutine) create((UserConsentTobacco) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        String screenContext = ((UserConsentTobacco) this.L$0).screenContext;
        // Clearing here makes the later null check skip the switch entirely when the contexts
        // differ.
        if (!z0_2.g(screenContext, this.viewModel.browseCategoryName)) {
            this.viewModel.pendingCategorySwitch = null;
        }
        PendingCategory pendingCategory = this.viewModel.pendingCategorySwitch;
        if (pendingCategory != null) {
            Category category = pendingCategory.category;
            if (CategoryRules.isNavigable(category)) {
                // pendingCategoryFlag picks selectCategory with false; otherwise
                // updateSelectedCategory gets the pending isHeader and true. Both calls get
                // restoreScroll.
                if (viewModel.pendingCategoryFlag) {
                    viewModel.selectCategory(category, viewModel.restoreScroll,false);
                } else {
                    viewModel.updateSelectedCategory(category, viewModel.restoreScroll, pendingCategory.isHeader, true);
                }
            }
            // This runs even when isNavigable is false, so a non-navigable pending category is
            // discarded rather than retried.
            this.viewModel.pendingCategorySwitch = null;
        }
        return Unit.INSTANCE;
    }
}
