/*
 * Runs one fragment action picked by kind: 0 starts a search, 1 hands the fragment and a string
 * resource to a_2.o2, and any other value requests location.
 */
package app.cnc.search

import androidx.room.migration.bundle.a_2
import com.dorredor.android.click_and_collect.result.ui.CnCSearchResultFragment
import com.dorredor.android.dortatia.R

class CnCSearchResultNavigation(val fragment: CnCSearchResultFragment, val kind: Int) : Function0<Unit> {

  override fun invoke() {
    with(fragment) {
      when (kind) {
        0 -> {
          startSearch()
        }
        1 -> {
          val string: String = getString(R.string.deeplink_feedback_contactus)
          a_2.o2(this, string)
        }
        else -> requestLocation()
      }
    }
  }
}
