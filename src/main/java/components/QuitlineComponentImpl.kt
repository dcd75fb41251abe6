package components

import app.di.CoreComponent
import com.dorredor.android.trolley.ui.quitline.QuitlineFragment

/**
 * The quitline sheet's component: the application graph and the sheet.
 */
class QuitlineComponentImpl(
    val component: CoreComponent?,
    val caller: QuitlineFragment?,
)
