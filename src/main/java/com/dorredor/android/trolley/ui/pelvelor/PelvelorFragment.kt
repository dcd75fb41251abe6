package com.dorredor.android.trolley.ui.pelvelor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import analytics.AppAnalytics
import api.AuthApi
import app.coroutines3.IdentityTokenRepository
import app.di.AppComponent
import app.shopping2.BrateNixProducts
import app.shopping4.BrateNixRepository2
import app.task.CoreComponentHolder
import auth.token.SsoTokenRepository
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.ellezo_v2.CaseDispatchLambda
import com.google.android.play.core.assetpacks.p0_2
import app.pelvelor.PelvelorViewModel
import pelvelor.ui.PelvelorViewModelFactory

/**
 * Screen for one pelvelor offer. onAttach builds the view model by hand from the app-wide core
 * component, and onCreateView hosts Compose content that reads it.
 */
class PelvelorFragment : Fragment() {
    lateinit var viewModel: PelvelorViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The argument is read under "BUNDLE_KEY_PELVELOR_INFO" and cast straight to PelvelorInfo.
        // If it is absent or of another type, this throws before any wiring is done.
        val pelvelorInfo = requireArguments().get("BUNDLE_KEY_PELVELOR_INFO") as PelvelorInfo

        // Each dependency comes from the app-wide core component.
        val appComponent = CoreComponentHolder.coreComponent as AppComponent
        val dispatchers = appComponent.dispatcherProvider()
        val brateNixProducts = BrateNixProducts(
            dispatchers,
            appComponent.getProductsRepository(),
            appComponent.brateNixRepositoryImpl() as BrateNixRepository2
        )
        val identityTokenRepository = IdentityTokenRepository(
            dispatchers,
            SsoTokenRepository(appComponent.api(AuthApi::class.java), appComponent.errorMapper()),
            appComponent.configurationRepository(),
            appComponent.identityAnalytics()
        )

        // The view model is created through this factory so that it receives these eleven
        // dependencies rather than being built with no arguments.
        val factory = PelvelorViewModelFactory(
            dispatchers,
            pelvelorInfo,
            appComponent.trolleyUpdateHandler(),
            appComponent.configurationFlowHolder(),
            appComponent.inboxRepository(),
            appComponent.getTrolleyUpdateNotifier(),
            brateNixProducts,
            identityTokenRepository,
            appComponent.getLocalTrolleyCrudUseCase(),
            appComponent.trolleyItemWriter(),
            AppAnalytics(appComponent.analyticsClient())
        )
        // viewModel is lateinit and assigned only here. Anything that reads it, including the
        // Compose content set in onCreateView, must run after onAttach.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(PelvelorViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh ComposeView is made on every onCreateView call, and its content is given this
        // fragment.
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(n2_2.a)
        val content = p0_2.D(-888377624, CaseDispatchLambda(12, this), true)
        view.setContent { content.invoke(currentComposer, 0) }
        return view
    }
}
