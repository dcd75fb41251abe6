package searchresultcomponent

import app.di.CoreComponent
import app.holder.ComponentHolder
import app.search2.CnCSearchViewModel
import com.dorredor.android.click_and_collect.result.list.ui.createViewModel
import com.dorredor.android.click_and_collect.result.ui.CnCSearchResultFragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The click & collect results component: the core component, the results fragment and the
 * click & collect container that owns the shared search view model.
 */
class SearchResultComponent(
    val coreComponent: CoreComponent?,
    val fragment: CnCSearchResultFragment?,
    val owner: ViewModelStoreOwner?,
) {
    /** The container's search view model, shared with the suggestions and result list screens. */
    fun searchInteractor(): CnCSearchViewModel = ComponentHolder(9, coreComponent, fragment, owner).createViewModel()
}
