/*
 * View model that makes sure categories are available, then starts the specials check, and turns
 * the deep link args into an ElleZoNavigationBundle. The constructor assigns every field and then
 * calls loadInitialState, so the state flow and event channel exist before any load is launched.
 * screenStateFlow is a read-only view of screenState, and events is read from eventChannel.
 * buildNavigationBundle reads categories through the same CategoriesDataSource, cast to
 * CategoryRepository, that loadInitialState checks.
 */
package com.dorredor.android.ellezo_v2;

import kotlin.Triple;
import kotlin.Unit;
import app.coroutine2.CategoryRepository;
import app.coroutine2.CategoriesDataSource;
import app.category2.Level;
import app.category2.LocalCategory;
import channels.ChannelFactory;
import kotlinx.coroutines.channels.Channel;
import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;
import app.engine2.DispatcherProvider;
import app.task.MissingFieldThrower;
import kotlin.jvm.functions.Function0;
import app.logging.DortatiaHelpers;
import kotlinx.coroutines.CoroutineScope;
import app.crashlytics.report.BannerContentKt;
import app.locationtracking.LoadingState;
import app.galrinex.BrateNixUseCase;

import java.util.Collection;
import java.util.List;

public final class ElleZoLaunchViewModel extends androidx.lifecycle.ViewModel {
    public final CategoryDeeplinkArgs args;

    public final CategoriesDataSource fetchCategoriesUseCase;

    public final BrateNixUseCase brateNixUseCase;

    public final DispatcherProvider dispatcherProvider;
    /**
     * screenState starts at LoadingState(false), and fetchCategories resets it to that value
     * before each load.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow screenState;
    public final kotlinx.coroutines.flow.StateFlow screenStateFlow;
    public final Channel eventChannel;
    public final kotlinx.coroutines.flow.Flow events;

    public ElleZoLaunchViewModel(CategoryDeeplinkArgs args, CategoriesDataSource fetchCategoriesUseCase, BrateNixUseCase brateNixUseCase, DispatcherProvider dispatcherProvider) {
        z0_2.r("args", args);
        z0_2.r("fetchCategoriesUseCase", fetchCategoriesUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        this.args = args;
        this.fetchCategoriesUseCase = fetchCategoriesUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.screenState = r4_2.b(new LoadingState(false));
        this.screenStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.screenState);
        this.eventChannel = ChannelFactory.createChannel(0, null, 7);
        this.events = MissingFieldThrower.receiveAsFlow(this.eventChannel);
        // This call must stay last: loadInitialState reads fetchCategoriesUseCase and launches
        // coroutines on this view model, so every field must already be set.
        loadInitialState();
    }

    public final void fetchCategories(Function0 function0) {
        this.screenState.setValue(new LoadingState(false));
        // The load is launched on the IO dispatcher, and function0 is handed to it as the callback
        // to run afterwards.
        LoadProductsActionKt.launchLoadProducts(this, kotlinx.coroutines.Dispatchers.getIO(), function0);
    }


    public final void loadInitialState() {
        // Non-empty cached categories skip the fetch and start the specials check directly. An
        // empty list fetches first.
        if (!((Collection) ((CategoryRepository) this.fetchCategoriesUseCase).getCategories()).isEmpty()) {
            SpecialsCheckLambdaKt.launchSpecialsCheck(this);
        } else {
            // Once the categories are loaded, the specials check runs as it does for cached ones.
            fetchCategories(() -> {
                SpecialsCheckLambdaKt.launchSpecialsCheck(this);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Resolves the initial and root categories from args, then picks the category to open and the
     * one to select. It throws IllegalArgumentException when specials are requested with a root id
     * that is not found or fails the local-category check, or with no initial id.
     */
    public final ElleZoNavigationItem.ElleZoNavigationBundle buildNavigationBundle() {
        CategoryDeeplinkArgs categoryDeeplinkArgs = this.args;
        String str = categoryDeeplinkArgs.initialCategoryId;
        Category rootCategory;
        Category initialCategory;
        if (categoryDeeplinkArgs.viewSpecials) {
            String rootCategoryId = categoryDeeplinkArgs.rootCategoryId;
            Unit result;
            // With a root id, initialCategory may still be null if findCategory finds nothing.
            // result marks that this branch ran.
            if (rootCategoryId != null) {
                CategoryRepository categoryRepository = (CategoryRepository) this.fetchCategoriesUseCase;
                rootCategory = categoryRepository.findCategory(rootCategoryId);
                if (rootCategory == null) {
                    throw new IllegalArgumentException("Invalid bundle parameter - rootCategoryId not found".toString());
                }
                if (!androidx.room.migration.bundle.a_2.A1(rootCategory, null)) {
                    throw new IllegalArgumentException("Invalid bundle parameter - root category id must be local category".toString());
                }
                if (str == null) {
                    throw new IllegalArgumentException("Invalid bundle parameter - initialCategoryId must be supplied".toString());
                }
                initialCategory = categoryRepository.findCategory(str);
                result = Unit.INSTANCE;
            } else {
                rootCategory = null;
                initialCategory = null;
                result = null;
            }
            // This runs only when no root id was given: the initial id becomes mandatory, and the
            // root stays null.
            if (result == null) {
                if (str == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                initialCategory = ((CategoryRepository) this.fetchCategoriesUseCase).findCategory(str);
            }
        }
        else if (str != null) {
            initialCategory = ((CategoryRepository) this.fetchCategoriesUseCase).findCategory(str);
            rootCategory = null;
        } else {
            rootCategory = null;
            initialCategory = null;
        }
        // (isInSpecials, categoryId, selectedCategoryId)
        Triple resolved;
        // The first match wins. An initial category that passes a_2.A1 against
        // LocalCategory.SPECIALS comes first, then an L1 or L2 category with a resolvable parent
        // id. Otherwise the root id, possibly null, is used for both ids and isInSpecials is
        // false.
        resolve: {
            if (initialCategory != null) {
                boolean isSpecials = androidx.room.migration.bundle.a_2.A1(initialCategory, LocalCategory.SPECIALS);
                String id = initialCategory.id;
                if (isSpecials) {
                    resolved = new Triple(Boolean.TRUE, id, id);
                    break resolve;
                }
                Level[] levels = new Level[2];
                Level topLevel = levels[0] = Level.L1;
                levels[1] = Level.L2;
                List browsableLevels = DortatiaHelpers.listOfNonEmpty(levels);
                Level level = initialCategory.level;
                if (browsableLevels.contains(level)) {
                    String parentId;
                    // An L1 category is its own parent id. For an L2 category with id "b" under
                    // parent "a", the result is (true, "a", "b").
                    if (level == topLevel) {
                        parentId = id;
                    } else {
                        Category parent = initialCategory.getParent();
                        if (parent != null) {
                            parentId = parent.id;
                        } else {
                            parentId = null;
                        }
                    }
                    if (parentId != null) {
                        resolved = new Triple(Boolean.TRUE, parentId, id);
                        break resolve;
                    }
                }
            }
            // For example, an L3 initial category with no root gives (false, null, null).
            String rootId = rootCategory != null ? rootCategory.id : null;
            String selectedId = rootCategory != null ? rootCategory.id : null;
            resolved = new Triple(Boolean.FALSE, rootId, selectedId);
        }
        boolean isInSpecials = (Boolean) resolved.getFirst();
        String categoryId = (String) resolved.getSecond();
        String selectedCategoryId = (String) resolved.getThird();
        boolean viewSpecials = categoryDeeplinkArgs.viewSpecials;
        // The fifth argument is true only when viewSpecials is set and the resolution matched a
        // category, so without viewSpecials it is false even for a specials category. The second
        // argument is always true.
        return new ElleZoNavigationItem.ElleZoNavigationBundle(categoryId, true, selectedCategoryId, viewSpecials, viewSpecials && isInSpecials, categoryDeeplinkArgs.filters);

    }
}
