package com.dorredor.android.trolley.ui.pelvelor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import arguments.ArgumentLambda
import au.com.melmeren.point.net.engine.k1_2
import app.builders.FlexibleBuilder
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_persistance.db.ColesRoomDatabase
import com.dorredor.android.ellezo_v2.CaseDispatchLambda
import com.google.android.play.core.assetpacks.p0_2
import concurrency.AppDispatchers
import concurrency.AppScope
import config.RemoteConfig
import dao.TrolleyDao
import dao.TrolleyItemDao
import app.di.AppComponent
import app.di.CoreComponent
import app.holder.ComponentHolder
import kotlinx.coroutines.e0_2
import marketing.MarketingAnalytics
import app.pelvelor.PelvelorViewModel
import multibuydi.PelvelorComponent
import pelvelor.ui.PelvelorViewModelFactory
import productusecase.GetProductUseCase
import routing.NavigationEvents
import session.SessionStore
import session.UserSession
import tracking.ColesAnalytics
import trolleyapi.TrolleyApi
import trolleyrepository.TrolleyRepository
import trolleyusecase.UpdateTrolleyUseCase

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
        val pelvelorInfo = k1_2.E0(ArgumentLambda(this, "BUNDLE_KEY_PELVELOR_INFO", 2)).value as PelvelorInfo

        // Builds the pelvelor component from the core component
        val builder = FlexibleBuilder()
        builder.coreComponent = ComponentHolder.coreComponent
        builder.fragment = this
        builder.argument = pelvelorInfo
        e0_2.B(CoreComponent::class.java, builder.coreComponent as CoreComponent)
        e0_2.B(PelvelorInfo::class.java, builder.argument as PelvelorInfo)
        val component = PelvelorComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as PelvelorFragment,
            builder.argument as PelvelorInfo
        )

        val appComponent = component.coreComponent as AppComponent
        val dispatchers = appComponent.appDispatchers()
        e0_2.E(dispatchers)
        val remoteConfig: RemoteConfig = appComponent.remoteConfig()
        val info = component.pelvelorInfo as PelvelorInfo
        val productApi = appComponent.productApi()
        e0_2.E(productApi)
        val getProductUseCase = GetProductUseCase(productApi)

        // Each provider is queried on its own. The use case and the repository get their
        // dispatchers, and both DAOs their database, from separate get() calls.
        val useCaseDispatchers = appComponent.appDispatchersProvider.get() as AppDispatchers
        val trolleyApi = appComponent.trolleyApiProvider.get() as TrolleyApi
        val database = appComponent.databaseProvider.get() as ColesRoomDatabase
        val trolleyDao: TrolleyDao = database.trolleyDao()
        e0_2.F(trolleyDao)
        val itemDatabase = appComponent.databaseProvider.get() as ColesRoomDatabase
        val trolleyItemDao: TrolleyItemDao = itemDatabase.trolleyItemDao()
        e0_2.F(trolleyItemDao)
        val sessionStore = appComponent.sessionStoreProvider.get() as SessionStore
        val userSession = appComponent.userSessionProvider.get() as UserSession
        val appScope = appComponent.appScopeProvider.get() as AppScope
        val repositoryDispatchers = appComponent.appDispatchersProvider.get() as AppDispatchers
        // The repository combines both DAOs with the session store, the user session and the app
        // scope. The update use case below then pairs it with the trolley API.
        val trolleyRepository = TrolleyRepository(
            trolleyDao,
            trolleyItemDao,
            sessionStore,
            userSession,
            appScope,
            repositoryDispatchers
        )
        val updateTrolleyUseCase = UpdateTrolleyUseCase(useCaseDispatchers, trolleyApi, trolleyRepository)

        val router = appComponent.router()
        val navigationEvents = appComponent.navigationEventsProvider.get() as NavigationEvents
        e0_2.E(navigationEvents)
        val resourceProvider = appComponent.resourceProvider()
        val marketingAnalytics = appComponent.marketingAnalyticsProvider.get() as MarketingAnalytics
        e0_2.E(marketingAnalytics)
        val appSettings = appComponent.appSettings()
        e0_2.E(appSettings)
        val analyticsTracker = appComponent.analyticsTracker()
        e0_2.E(analyticsTracker)
        val colesAnalytics = ColesAnalytics(analyticsTracker)

        // The view model is created through this factory so that it receives these eleven
        // dependencies rather than being built with no arguments.
        val factory = PelvelorViewModelFactory(
            dispatchers,
            info,
            marketingAnalytics,
            getProductUseCase,
            resourceProvider,
            appSettings,
            updateTrolleyUseCase,
            remoteConfig,
            router,
            navigationEvents,
            colesAnalytics
        )
        val fragment = component.fragment as PelvelorFragment
        // viewModel is lateinit and assigned only here. Anything that reads it, including the
        // Compose content set in onCreateView, must run after onAttach.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(PelvelorViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh ComposeView is made on every onCreateView call, and its content is given this
        // fragment.
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(n2_2.a)
        view.setContent(p0_2.D(-888377624, CaseDispatchLambda(12, this), true))
        return view
    }
}
