/*
 * Turns raw category responses into the category tree, keeps it in memory and persists it as JSON.
 * invokeSuspend maps the responses with the repository's productResponseMapper and may put a
 * SPECIALS entry first. It then drops every category with a productCount of zero or less at three
 * levels: top, sub and leaf. The built list goes into the repository's cachedItems and is written
 * under the "categories" preference key. Errors reach the caller through sneakyThrow without being
 * wrapped.
 */
package search2;

import app.category2.LocalCategory;
import collections.CollectionUtils;
import kotlin.collections.builders.ListBuilder;
import app.galrinex.BrateNixChecksKt;
import app.product.mapping.ProductMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.LogSink;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.dorredor.android.core_models.base_repository.DomainException;
import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import kotlin.jvm.internal.Intrinsics;
import prefs.SharedPreferencesStore;
import ixbetor.SharedHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoriesMapping extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final BrateNix brateNix;
    public final String storeId;
    public final ProductRepository owner;

    public CategoriesMapping(ProductRepository productRepository, String storeId, BrateNix brateNix, Continuation continuation) {
        super(2, continuation);
        this.owner = productRepository;
        this.storeId = storeId;
        this.brateNix = brateNix;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        CategoriesMapping mapping = new CategoriesMapping(owner, storeId, brateNix, continuation);
        mapping.value = value;
        return mapping;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((CategoriesMapping) create(argument, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        try {
            SharedHelpers.unwrapOrThrow(resumeResult);
            List categoryResponses = (List) value;
            ProductRepository productRepository = owner;
            // Passes null where ProductSearchMapping passes the request's category, together with
            // the store id and the raw responses.
            Iterable mapped = ((ProductMapper) productRepository.productResponseMapper).mapCategories(null, storeId, categoryResponses);
            // Only a null result throws. An empty mapped list passes and yields a list holding at
            // most the SPECIALS entry.
            if (mapped == null) {
                throw new DomainException(2, "Failed to map categories. Should have at least 1", null);
            }
            BrateNix brateNix = this.brateNix;
            Intrinsics.checkNotNullParameter(brateNix, "brateNix");
            ListBuilder listBuilder = new ListBuilder();
            // SPECIALS is added before the loop, so when this check passes it is always the first
            // element, ahead of every mapped category.
            if (BrateNixChecksKt.isVelraLixOrDelivery(brateNix)) {
                LocalCategory localCategory = LocalCategory.SPECIALS;
                listBuilder.add(new Category(localCategory, localCategory.getDisplayName()));
            }
            ArrayList filteredCategories = new ArrayList();
            for (Object element : mapped) {
                // Counts of zero or below are dropped. For counts [5, 0, 2] the first and third
                // categories stay, in that order.
                if (((Category) element).productCount > 0) {
                    filteredCategories.add(element);
                }
            }
            Iterator filteredCategoriesIterator = filteredCategories.iterator();
            while (filteredCategoriesIterator.hasNext()) {
                Category category = (Category) filteredCategoriesIterator.next();
                List subCategories = category.subCategories;
                // A category whose subCategories is null keeps null in its copy instead of getting
                // an empty list.
                ArrayList filteredSubCategories = null;
                if (subCategories != null) {
                    ArrayList visibleSubCategories = new ArrayList();
                    Iterator subCategoriesIterator = subCategories.iterator();
                    while (subCategoriesIterator.hasNext()) {
                        Object next = subCategoriesIterator.next();
                        Category subCategory = (Category) next;
                        if (subCategory.productCount > 0) {
                            visibleSubCategories.add(next);
                        }
                    }
                    // Each visible subcategory yields exactly one copy, so the list is presized
                    // from the filtered count.
                    filteredSubCategories = new ArrayList(CollectionUtils.collectionSizeOrDefault(visibleSubCategories, 10));
                    Iterator visibleSubCategoriesIterator = visibleSubCategories.iterator();
                    while (visibleSubCategoriesIterator.hasNext()) {
                        Category subCategory = (Category) visibleSubCategoriesIterator.next();
                        List leafCategories = subCategory.subCategories;
                        // Leaves are filtered but not copied, so any children below the leaf level
                        // are kept as they arrived.
                        ArrayList visibleLeafCategories = null;
                        if (leafCategories != null) {
                            visibleLeafCategories = new ArrayList();
                            Iterator leafCategoriesIterator = leafCategories.iterator();
                            while (leafCategoriesIterator.hasNext()) {
                                Object next = leafCategoriesIterator.next();
                                Category leafCategory = (Category) next;
                                if (leafCategory.productCount > 0) {
                                    visibleLeafCategories.add(next);
                                }
                            }
                        }
                        // copy keeps the id, level, name, icon and count, and swaps in only the
                        // filtered child list.
                        filteredSubCategories.add(subCategory.copy(subCategory.getId(), subCategory.getLevel(), subCategory.getName(), subCategory.getIconUri(), subCategory.productCount, visibleLeafCategories));
                    }
                }
                listBuilder.add(category.copy(category.getId(), category.getLevel(), category.getName(), category.getIconUri(), category.productCount, filteredSubCategories));
            }
            List<Category> builtCategories = listBuilder.build();
            SharedPreferencesStore sharedPreferencesStore = productRepository.generalPreferences;
            // The in-memory cache is set before serialization, so it holds the new list even when
            // persisting it fails.
            productRepository.cachedItems = builtCategories;
            try {
                // Serializes the list with a ListSerializer built from Category's serializer and
                // stores the string under "categories".
                sharedPreferencesStore.putValue("categories", productRepository.json.encodeToString(BuiltinSerializersKt.ListSerializer(Category.Companion.serializer()), builtCategories));
                return builtCategories;
            } catch (Throwable error) {
                // On failure the stored entry is overwritten with null, so an older serialized
                // list is not left beside the new in-memory one.
                sharedPreferencesStore.putValue("categories", null);
                ((LogSink) productRepository.logger).log(error);
                throw new DomainException("Categories serialisation failed", error);
            }
        } catch (Throwable throwable) {
            // Catches everything, including the DomainExceptions thrown above, and passes the same
            // throwable on without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
