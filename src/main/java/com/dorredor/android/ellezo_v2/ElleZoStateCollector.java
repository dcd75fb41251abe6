/*
 * Collects navigation back-stack entries and, on each one, rebuilds the category browser's state
 * in ElleZoViewModel. emit reads the saved CategoryStackInfo from the host's current entry and
 * tells the listener whether the emitted route is a filter route. It then turns the top entry into
 * a CategoryRoute, SubCategoryRoute or ProductSearchRoute and resolves that route's categories
 * from the cached tree or the repository. From those it builds a title and a child list and copies
 * them into viewModel.uiState through j. When a filter category was resolved, it also launches a
 * coroutine to emit that selection.
 */
package com.dorredor.android.ellezo_v2;

import android.os.BaseBundle;

import app.category2.Level;
import kotlin.coroutines.Continuation;
import app.coroutine2.CategoryRepository;
import app.coroutine2.CategoryRepositoryImpl;
import app.locationtracking.LoadedResult;
import app.locationtracking.LoadingState;
import kotlin.Unit;
import app.ui.cart.CtaUtils;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.core_models.product.categories.Category;

import kotlin.jvm.functions.Function1;
import jobs.JobKt;
import kotlinx.coroutines.flow.FlowCollector;
import navhost.ComposableEntry;
import navhost.Destination;
import navhost.ListStateRepository;
import navhost.NavigationHost;
import routing.Route;
import snapshot.SnapshotListIterator;
import text.StringUtils;

import java.util.Iterator;
import java.util.List;

public final class ElleZoStateCollector implements FlowCollector {

    /**
     * Read as a ListStateRepository. emit asks it for the current entry twice: once for the saved
     * state and once for the top route.
     */
    public final NavigationHost navigationHost;
    /**
     * Receives a Boolean that is true when the emitted entry's route contains "filter". A null
     * route gives false.
     */
    public final Function1 listener;
    /**
     * The view model whose tree, repository, title, navigation args and state flows emit reads and
     * updates.
     */
    public final ElleZoViewModel viewModel;

    // Rebuilds the browser state from the current back stack entry whenever navigation changes.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted entry is used only for the filter check. The route and saved state come from
        // navigationHost's current entry instead.
        ComposableEntry entry = (ComposableEntry) obj;
        ListStateRepository repository = this.navigationHost;
        ComposableEntry composableEntry = repository.getCurrentEntry();
        CategoryStackInfo categoryStackInfo;
        if (composableEntry != null) {
            androidx.lifecycle.SavedStateHandle savedState = composableEntry.getSavedStateHandle();
            // Starts as the handle itself, so a null handle skips the lookup and leaves
            // categoryStackInfo null.
            Object savedValue = savedState;
            if (savedValue != null) {
                try {
                    savedValue = savedState.get("categoryStackInfo");
                } catch (ClassCastException unused) {
                    // A stored value of the wrong type is removed, so later emissions do not hit
                    // it again, and this emission treats it as no saved info.
                    savedState.remove("categoryStackInfo");
                    savedValue = null;
                }
                categoryStackInfo = (CategoryStackInfo) savedValue;
            } else {
                categoryStackInfo = null;
            }
        } else {
            categoryStackInfo = null;
        }
        String url = entry.destination.route;
        Boolean isFilterRoute = url != null && StringUtils.containsText(url, "filter", false);
        this.listener.invoke(isFilterRoute);
        ComposableEntry topEntry = repository.getCurrentEntry();
        String categoryId;
        if (categoryStackInfo != null) {
            categoryId = categoryStackInfo.categoryId;
        } else {
            categoryId = null;
        }
        Destination destination;
        String topRoute;
        if (topEntry != null && (destination = topEntry.destination) != null) {
            topRoute = destination.route;
        } else {
            topRoute = null;
        }
        Route route;
        // Routes are tried in this order: Category, SubCategory, ProductSearch. Any other top
        // route leaves route null, which makes subCategory and filterCategory null and sends the
        // title back to viewModel.title.
        if (com.google.android.play.core.oblanex.z0_2.g(topRoute, CategoryRoute.Companion.getRoute())) {
            // The top category route is built from saved info alone, so its id is the saved
            // category id and may be null.
            route = new CategoryRoute(categoryId);
        } else if (com.google.android.play.core.oblanex.z0_2.g(topRoute, SubCategoryRoute.Companion.getRoute())) {
            BaseBundle bundle = topEntry.arguments;
            com.google.android.play.core.oblanex.z0_2.n(bundle);
            // SubCategoryRoute takes its own id from the entry's "categoryId" argument and the
            // saved id as its second value. For example, argument "12" with saved "34" gives
            // SubCategoryRoute("12", "34", 4).
            String categoryId2 = bundle.getString("categoryId");
            com.google.android.play.core.oblanex.z0_2.n(categoryId2);
            route = new SubCategoryRoute(categoryId2, categoryId, 4);
        } else if (com.google.android.play.core.oblanex.z0_2.g(topRoute, ProductSearchRoute.Companion.getRoute())) {
            BaseBundle bundle2 = topEntry.arguments;
            com.google.android.play.core.oblanex.z0_2.n(bundle2);
            // ProductSearchRoute takes only the argument id, so the saved id plays no part here.
            String categoryId3 = bundle2.getString("categoryId");
            com.google.android.play.core.oblanex.z0_2.n(categoryId3);
            route = new ProductSearchRoute(categoryId3);
        } else {
            route = null;
        }

        Integer firstVisibleIndex;
        Integer firstVisibleOffSet;
        if (categoryStackInfo != null) {
            // The scroll position comes only from saved info. With none, both values stay null and
            // reach copy as null.
            firstVisibleIndex = Integer.valueOf(categoryStackInfo.firstVisibleIndex);
        } else {
            firstVisibleIndex = null;
        }
        if (categoryStackInfo != null) {
            firstVisibleOffSet = Integer.valueOf(categoryStackInfo.firstVisibleOffset);
        } else {
            firstVisibleOffSet = null;
        }
        ElleZoViewModel viewModel = this.viewModel;

        boolean isCategoryRoute = route instanceof CategoryRoute;
        Category categoryTree = viewModel.categoryTree;
        // On the top category route, the cached tree is left out of the lookups below.
        if (isCategoryRoute && categoryTree != null) {
            categoryTree = null;
        }
        CategoryRepository repo = viewModel.fetchCategoriesUseCase;
        String routeCategoryId;
        Category subCategory;
        // Resolves the route's category with a linear scan of the flattened cached tree for a
        // matching id. If there is no tree or no match, it falls back to findCategory on the
        // repository. On the category route the tree is already null here, so the repository is
        // always used. No route or no id gives null.
        if (route != null && (routeCategoryId = route.getCategoryId()) != null) {
            if (categoryTree != null) {
                Iterator iterator = categoryTree.flatten().iterator();
                Object candidate;
                do {
                    SnapshotListIterator listIterator = (SnapshotListIterator) iterator;
                    if (!listIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = listIterator.next();
                } while (!com.google.android.play.core.oblanex.z0_2.g(((Category) candidate).id, routeCategoryId));
                subCategory = (Category) candidate;
                if (subCategory == null) {
                    subCategory = ((CategoryRepositoryImpl) repo).findCategory(routeCategoryId);
                }
            } else {
                subCategory = ((CategoryRepositoryImpl) repo).findCategory(routeCategoryId);
            }
        } else {
            subCategory = null;
        }
        Category filterCategory;
        if (route != null) {
            // The selected id resolves the same way, but every miss falls back to subCategory. So
            // filterCategory is null only when subCategory is null too.
            String tail = route.getSelectedCategoryId();
            if (tail != null) {
                if (categoryTree != null) {
                    Iterator iterator = categoryTree.flatten().iterator();
                    Object candidate;
                    do {
                        SnapshotListIterator listIterator = (SnapshotListIterator) iterator;
                        if (!listIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = listIterator.next();
                    } while (!com.google.android.play.core.oblanex.z0_2.g(((Category) candidate).id, tail));
                    filterCategory = (Category) candidate;
                    if (filterCategory == null) {
                        filterCategory = ((CategoryRepositoryImpl) repo).findCategory(tail);
                    }
                } else {
                    filterCategory = ((CategoryRepositoryImpl) repo).findCategory(tail);
                }
                if (filterCategory == null) {
                    filterCategory = subCategory;
                }
            } else {
                filterCategory = subCategory;
            }
        } else {
            filterCategory = subCategory;
        }
        ResourceText defaultTitle = viewModel.title;
        UiText wrapText;
        // The top route always shows viewModel.title. The other routes build a title from
        // subCategory through CtaUtils.buildTitle. A null title here is replaced by
        // viewModel.title in the copy below.
        if (isCategoryRoute) {
            wrapText = defaultTitle;
        } else if (route instanceof SubCategoryRoute) {
            if (subCategory != null) {
                boolean rootCategory;
                // rootCategory is true at once when top level is enabled and the filter category
                // is at L1. Otherwise both filterCategory and its parent must pass a_2.A1. A null
                // filterCategory lands in that branch and gives false.
                if (!viewModel.navigationArgs.topLevelEnabled
                        || (filterCategory != null ? filterCategory.level : null) != Level.L1) {
                    if (filterCategory != null && androidx.room.migration.bundle.a_2.A1(filterCategory, null)) {
                        Category parent = filterCategory.parent;
                        if (parent != null && androidx.room.migration.bundle.a_2.A1(parent, null)) {
                            rootCategory = true;
                        } else {
                            rootCategory = false;
                        }
                    } else {
                        rootCategory = false;
                    }
                } else {
                    rootCategory = true;
                }
                wrapText = AppHelpersKt.wrapText(CtaUtils.buildTitle(subCategory, rootCategory,
                        filterCategory != null && androidx.room.migration.bundle.a_2.A1(filterCategory, null), 4));
            } else {
                wrapText = null;
            }
        } else if (subCategory != null) {
            // Only ProductSearchRoute reaches here, since a null route has no subCategory.
            // subCategory counts as root when its level is L1.
            Level level = Level.L1;
            wrapText = AppHelpersKt.wrapText(CtaUtils.buildTitle(subCategory, subCategory.level == level,
                    filterCategory != null && androidx.room.migration.bundle.a_2.A1(filterCategory, null), 4));
        } else {
            wrapText = null;
        }
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        List allCategories;
        // The child list is left unresolved while browsable categories are still loading. The top
        // route lists the initial category flattened, or viewModel.categories when there is none.
        // Other routes list the subCategories of the cached tree node whose id matches
        // subCategory.
        if (!(((CategoryUiState) uiState.getValue()).browsableCategories instanceof LoadingState)) {
            if (isCategoryRoute) {
                Category initialCategory = viewModel.initialCategory;
                if (initialCategory != null) {
                    allCategories = initialCategory.flatten();
                } else {
                    allCategories = viewModel.categories;
                }
            } else if (categoryTree != null) {
                Iterator iterator = categoryTree.flatten().iterator();
                Object candidate;
                do {
                    SnapshotListIterator listIterator = (SnapshotListIterator) iterator;
                    if (!listIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = listIterator.next();
                } while (!com.google.android.play.core.oblanex.z0_2.g(((Category) candidate).id,
                        subCategory != null ? subCategory.id : null));
                Category category = (Category) candidate;
                if (category != null) {
                    allCategories = category.subCategories;
                } else {
                    allCategories = null;
                }
            } else {
                allCategories = null;
            }
        } else {
            allCategories = null;
        }
        // A null child list falls back to initialUiState's browsableCategories, and the saved
        // index and offset go in last. The other positional values and the trailing int are passed
        // to CategoryUiState.copy as written.
        uiState.j(CategoryUiState.copy((CategoryUiState) uiState.getValue(), wrapText == null ? defaultTitle : wrapText,
                allCategories != null ? new LoadedResult(allCategories)
                        : ((CategoryUiState) viewModel.initialUiState.getValue()).browsableCategories,
                null, null, 0, false, false, false, false, null, false, null, null, firstVisibleIndex, firstVisibleOffSet,
                16380));
        // Started only after uiState has been updated and only when some filter category was
        // resolved. It runs in the scope that e0_2.k0 returns for the view model.
        if (filterCategory != null) {
            JobKt.launch(kotlinx.coroutines.e0_2.k0(viewModel), null, null,
                    new EmitCategorySelectionCoroutine(viewModel, filterCategory, null), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps the host, listener and view model that every emit call reads.
     */
    public ElleZoStateCollector(NavigationHost entryOwner, Function1 listener, ElleZoViewModel viewModel, boolean category) {
        super();
        this.navigationHost = entryOwner;
        this.listener = listener;
        this.viewModel = viewModel;
    }
}
