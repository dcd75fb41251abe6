/*
 * Holds an immutable snapshot of what the results screen shows: the products flow, the search meta
 * state, the sort order, the two specials flags, the selected filters, the two categories and the
 * search term. equals, hashCode and toString cover all nine fields, so two states built from equal
 * parts compare equal. DalreVelViewModel builds the initial one and exposes later ones through its
 * viewState.
 */
package app.dalrevel.results;

import app.screens.ViewHelpers;
import app.search3.ProductSortOrder;

import com.dorredor.android.core_models.product.categories.Category;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.runtime.MutableState;
public final class DalreVelResultsState
{
    public final Flow productsFlow;
    public final MutableState searchResultsMeta;
    public final ProductSortOrder sortOption;
    public final boolean isSpecialsEnabled;
    public final boolean isSpecialsOn;
    public final List selectedFilters;
    public final Category selectedCategory;
    public final Category filteredCategory;
    public final String searchTerm;
    
    public DalreVelResultsState(final Flow productsFlow, final MutableState searchResultsMeta, final ProductSortOrder sortOption, final boolean isSpecialsEnabled, final boolean isSpecialsOn, final List selectedFilters, final Category selectedCategory, final Category filteredCategory, final String searchTerm) {
        // Only these four references are passed to z0_2.r with their names. productsFlow and the
        // two categories are not. However, hashCode calls productsFlow.hashCode() directly, so
        // only the categories may be null there.
        z0_2.r("searchResultsMeta", (Object)searchResultsMeta);
        z0_2.r("sortOption", (Object)sortOption);
        z0_2.r("selectedFilters", (Object)selectedFilters);
        z0_2.r("searchTerm", (Object)searchTerm);
        this.productsFlow = productsFlow;
        this.searchResultsMeta = searchResultsMeta;
        this.sortOption = sortOption;
        this.isSpecialsEnabled = isSpecialsEnabled;
        this.isSpecialsOn = isSpecialsOn;
        this.selectedFilters = selectedFilters;
        this.selectedCategory = selectedCategory;
        this.filteredCategory = filteredCategory;
        this.searchTerm = searchTerm;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DalreVelResultsState)) {
            return false;
        }
        final DalreVelResultsState dalreVelResultsState = (DalreVelResultsState)o;
        // sortOption is compared by reference with ==, the booleans by value, and every other
        // field through z0_2.g.
        return z0_2.g((Object)this.productsFlow, (Object)dalreVelResultsState.productsFlow) && z0_2.g((Object)this.searchResultsMeta, (Object)dalreVelResultsState.searchResultsMeta) && this.sortOption == dalreVelResultsState.sortOption && this.isSpecialsEnabled == dalreVelResultsState.isSpecialsEnabled && this.isSpecialsOn == dalreVelResultsState.isSpecialsOn && z0_2.g((Object)this.selectedFilters, (Object)dalreVelResultsState.selectedFilters) && z0_2.g((Object)this.selectedCategory, (Object)dalreVelResultsState.selectedCategory) && z0_2.g((Object)this.filteredCategory, (Object)dalreVelResultsState.filteredCategory) && z0_2.g((Object)this.searchTerm, (Object)dalreVelResultsState.searchTerm);
    }
    
    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order, multiplying the running value by 31
        // before adding the next field. The int arithmetic wraps on overflow.
        final int hashCode = this.productsFlow.hashCode();
        final int hashCode2 = this.searchResultsMeta.hashCode();
        final int hashCode3 = this.sortOption.hashCode();
        // Booleans count as 1 or 0. For example, field hashes 1, 2 and 3 with isSpecialsEnabled
        // true and isSpecialsOn false give ((((1*31+2)*31+3)*31+1)*31+0)*31 = 30566527 before the
        // filters are folded in.
        final int isSpecialsEnabled = this.isSpecialsEnabled ? 1 : 0;
        final int isSpecialsOn = this.isSpecialsOn ? 1 : 0;
        // The selected filters are folded in by a0_2.g, which receives the running value already
        // multiplied by 31, plus the multiplier 31.
        final int g = a0_2.g(this.selectedFilters, (isSpecialsOn + (isSpecialsEnabled + (hashCode3 + (hashCode2 + hashCode * 31) * 31) * 31) * 31) * 31, 31);
        final Category selectedCategory = this.selectedCategory;
        int hashCode4 = 0;
        int hashCode5;
        // A null category contributes 0, so states without categories still hash and stay
        // consistent with equals.
        if (selectedCategory == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = selectedCategory.hashCode();
        }
        final Category filteredCategory = this.filteredCategory;
        if (filteredCategory != null) {
            hashCode4 = filteredCategory.hashCode();
        }
        // The filtered category and then the search term are folded in last, which keeps the same
        // 31-per-field pattern through to the end.
        return this.searchTerm.hashCode() + ((hashCode4 + (g + hashCode5) * 31) * 31);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DalreVelResultsState(productsFlow=");
        sb.append(this.productsFlow);
        sb.append(", searchResultsMeta=");
        sb.append(this.searchResultsMeta);
        sb.append(", sortOption=");
        sb.append(this.sortOption);
        sb.append(", isSpecialsEnabled=");
        sb.append(this.isSpecialsEnabled);
        sb.append(", isSpecialsOn=");
        sb.append(this.isSpecialsOn);
        sb.append(", selectedFilters=");
        sb.append(this.selectedFilters);
        sb.append(", selectedCategory=");
        sb.append(this.selectedCategory);
        sb.append(", filteredCategory=");
        sb.append(this.filteredCategory);
        sb.append(", searchTerm=");
        // ViewHelpers.appendTwo appends the search term and the closing parenthesis, and its
        // result is the finished text.
        return ViewHelpers.appendTwo(sb, this.searchTerm, ")");
    }
}
