// The save step of navigation-compose's controller saver under the invented holder name that the decompiled files use.
package navsaver

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object NavSaverLambdas {
    @JvmField
    val save: SaverScope.(NavHostController) -> Bundle? = { it.saveState() }
}
