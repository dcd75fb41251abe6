/*
 * Shows a web page inside a WebView, first deciding which URL, title and page type to use.
 * onAttach builds the WebViewModel from the app component, so the model exists before
 * onViewCreated reads it. onViewCreated takes the URL from the "url" argument bundle or the
 * model's cached URL and logs a link-out event. A deep-link argument can then replace the URL with
 * a recipes URL built by the model, and the toolbar is set up. loadPage chooses its WebViewClient
 * and user agent from itemType, so itemType must already be set when it runs.
 */
package com.dorredor.android.web.ui

import analytics.AppAnalytics
import analytics2.AnalyticsData as AnalyticsEvent
import analytics2.AnalyticsKind as AnalyticsEventType
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent
import com.dorredor.android.core_navigation.navitems.common.WebNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.web.databinding.WebFragmentBinding
import app.task.CoreComponentHolder
import fragments.hostActivity
import javax.inject.Inject
import more.menu.MoreMenuItem
import navigation.shouldShowBottomNav
import toolbar.applyNavigationIcon
import app.ui.helpers.setVisible
import app.catalogue.web.BaseWebViewClient
import app.catalogue.web.CatalogueWebViewClient
import app.webview2.BackKeyListener
import app.webview2.WebErrorLoader
import app.webview2.WebViewModel
import app.webview2.WebViewModelFactory

class WebFragment : Fragment() {

    /**
     * Read once on first use; null when there are no arguments, in which case title, itemType and
     * currentUrl keep their defaults.
     */
    private val webBundle = lazy {
        arguments?.getParcelable<WebNavigationItem.WebBundle>("url")
    }

    @Inject
    lateinit var viewModel: WebViewModel

    var currentUrl: String? = null
    private var title: String = ""
    var itemType: MoreMenuItem = MoreMenuItem.OTHER

    /**
     * Non-null only between onCreateView and onDestroyView; every !! access relies on being called
     * inside that window.
     */
    var binding: WebFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the holder's component is not an AppComponent.
        val appComponent = CoreComponentHolder.coreComponent as AppComponent
        val factory = WebViewModelFactory(
            appComponent.dispatcherProvider(),
            appComponent.identityAnalytics(),
            appComponent.trackingAnalytics(),
            appComponent.appInfoRepository(),
            appComponent.termsRepository(),
            AppAnalytics(appComponent.trackingAnalytics()),
            appComponent.appConfiguration()
        )
        // The provider is scoped to this fragment, so an existing WebViewModel is returned instead
        // of a new one from the factory.
        viewModel = ViewModelProvider(this, factory).get(WebViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebFragmentBinding.inflate(LayoutInflater.from(context))
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.bottomNavBar.isVisible = shouldShowBottomNav(hostActivity())
        webBundle.value?.let {
            val bundleTitle = it.title?.title(resources)
            // A missing bundle title keeps the previous value, which starts as the empty string.
            title = bundleTitle ?: title
            itemType = it.itemType

            // Catalogue pages reuse the cached URL only when the stored search query equals this
            // bundle's title. For example, query "milk" with title "milk" gives cachedUrl, and any
            // other title gives the bundle's url.
            currentUrl = if (itemType == MoreMenuItem.CATALOGUE && viewModel.searchQuery == bundleTitle)
                viewModel.cachedUrl
            else {
                it.url
            }
            // report the link-out to analytics
            currentUrl?.run {
                val tracker = viewModel.webAnalytics
                // With no track state name, the page name is a fixed prefix followed by the item's
                // header.
                val pageName = itemType.trackStateName ?: "colesapp:" + itemType.header
                tracker.tracker.track(
                    AnalyticsEvent(
                        AnalyticsEventType.STATE,
                        pageName,
                        mapOf(
                            "colesapp.event.selectLinkOut" to "1",
                            "colesapp.dim.LinkOutURL" to this,
                            "colesapp.dim.LinkOutText" to itemType.header,
                            "colesapp.dim.webViewType" to "webview"
                        )
                    )
                )
            }
        }

        // setup deep link path
        val deepLinkQuery = getString(R.string.deeplinkQuery)
        // Looked up using the string resource's value as the argument key; the lazy delegate reads
        // it at the null check.
        val deepLinkText by lazy { arguments?.getString(deepLinkQuery) }
        if (deepLinkText != null) {
            // A url from the bundle takes priority; a recipes URL is built only when the bundle
            // has none.
            currentUrl = webBundle.value?.url
                ?: deepLinkText?.run {
                    if (contains("&id=")) {
                        // For "x&id=42" the split gives ["x", "42"] and recipeId "42". Only index
                        // 1 is used, so anything after a second "&id=" is dropped.
                        val id = split("&id=")[1]
                        if (id.isNotBlank()) {
                            viewModel.buildRecipesUrl(
                                recipeId = id
                            )
                        } else {
                            viewModel.buildRecipesUrl()
                        }
                    } else if (contains("?filters=")) {
                        // For "x?filters=a,b" the filters "a,b" are passed with requestFilters set
                        // to true; a blank remainder falls back to the default URL.
                        val id =
                            split("?filters=")[1]
                        if (!id.isBlank()) {
                            viewModel.buildRecipesUrl(
                                requestFilters = true,
                                selectedFilters = id
                            )
                        } else {
                            viewModel.buildRecipesUrl()
                        }
                    } else {
                        viewModel.buildRecipesUrl()
                    }
                } ?: run {
                // Runs only if the block above yields null.
                viewModel.buildRecipesUrl()
            }
            currentUrl?.run {
                // In the deep-link case, itemType and title are derived again from the resolved
                // URL, replacing the values taken from the bundle.
                itemType = viewModel.pageTypeOf(this)
                title = itemType.header
            }
        }

        binding!!.toolbar.run {
            when {
                // Only an explicit false removes the icon; a missing bundle compares as null and
                // gets the normal icon.
                webBundle.value?.isNavigationEnabled == false -> setNavigationIcon(null)
                else -> applyNavigationIcon(hostActivity())
            }
            setTitle(this@WebFragment.title)
        }
        // Tied to the view lifecycle, so the launched work is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            WebErrorLoader(this@WebFragment).load()
        }
    }

    fun loadPage(url: String) {
        binding!!.webErrorView.setVisible(false)
        binding!!.webView.run {
            clearCache(true)
            visibility = View.VISIBLE
            loadUrl(url)

            // The catalogue client also gets the activity, toolbar, catalogue analytics info and
            // view model, while other pages get only the progress and error views.
            val client: BaseWebViewClient =
                if (this@WebFragment.itemType == MoreMenuItem.CATALOGUE) {
                    CatalogueWebViewClient(
                        binding!!.progressBarView,
                        binding!!.webErrorView,
                        requireActivity(),
                        binding!!.toolbar,
                        webBundle.value?.analyticsCatalogueInfo,
                        viewModel
                    )
                } else {
                    BaseWebViewClient(
                        binding!!.progressBarView,
                        binding!!.webErrorView
                    )
                }
            this.webViewClient = client

            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            when (itemType) {
                // catalogue pages keep the default user agent
                MoreMenuItem.CATALOGUE -> {
                }
                else -> {
                    // Non-catalogue pages send the platform default user agent, then a space, then
                    // the configured app user agent.
                    settings.userAgentString = WebSettings.getDefaultUserAgent(
                        requireContext()
                    ) + " " + viewModel.appConfiguration.userAgent
                }
            }
            setOnKeyListener(BackKeyListener(this))
        }
    }
}
