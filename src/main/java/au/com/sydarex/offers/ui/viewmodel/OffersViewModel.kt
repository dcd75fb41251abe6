/*
 * Holds the offers screen state in one StateFlow and keeps it current by collecting the
 * repository's offers, fuel-preference and view-content streams. Thirteen watcher coroutines are
 * started in init, and each copies one stream's value, error or loading flag into the state. User
 * actions either change the state directly or launch a repository request, and its result comes
 * back through a watcher. Navigation is kept as a list of Destination values used as a stack: the
 * last entry is the current screen, and analytics reads its screen name from it. Activation and
 * hiding create per-offer data stores whose collectors are kept apart from the init watchers.
 */
package au.com.sydarex.offers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.identity.SydarexIdentity
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenName
import au.com.sydarex.networking.analytics.SydarexAnalyticsScreenTracker
import au.com.sydarex.offers.analytics.screen.DetailsScreen
import au.com.sydarex.offers.analytics.screen.HomeScreen
import au.com.sydarex.offers.analytics.screen.ViewAllScreen
import au.com.sydarex.offers.repository.OfferRepository
import au.com.sydarex.offers.repository.model.NoData
import au.com.sydarex.offers.repository.model.offers.ActivateOfferResult
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.repository.model.offers.OfferSection
import au.com.sydarex.offers.repository.model.offers.OfferSectionType
import au.com.sydarex.offers.repository.model.offers.OfferStatus
import au.com.sydarex.offers.repository.model.offers.extensions.thisOrSecondary
import au.com.sydarex.offers.repository.model.offers.toActivationDelayedContent
import au.com.sydarex.offers.repository.model.preferences.toSydarexMyFuelPreference
import au.com.sydarex.offers.repository.model.preferences.toFuelPreference
import au.com.sydarex.offers.repository.model.preferences.toFuelPreferencesContent
import au.com.sydarex.offers.repository.model.viewcontent.FuelPreference
import au.com.sydarex.offers.repository.model.viewcontent.Notification
import au.com.sydarex.offers.service.model.ActivateOfferRequestDto
import au.com.sydarex.offers.service.model.HideOfferRequestDto
import au.com.sydarex.offers.ui.AnalyticsEvents
import au.com.sydarex.offers.ui.model.ExternalUrl
import au.com.sydarex.offers.ui.navigation.Destination
import au.com.sydarex.offers.ui.state.OffersUiState
import au.com.sydarex.repository.base.toSomeOrNull
import au.com.sydarex.repository.store.DataStore
import java.time.Clock
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * clock supplies the `now` timestamp stamped into state on creation and on every offers or fetched
 * fuel-preference emission.
 */
class OffersViewModel(
    internal val offerRepository: OfferRepository,
    private val clock: Clock = Clock.systemDefaultZone(),
    private val analyticsEvents: AnalyticsEvents,
) : ViewModel() {

    /**
     * The initial state carries only the creation time, and every other field keeps the
     * OffersUiState default until a watcher or action sets it.
     */
    internal val _uiState = MutableStateFlow(OffersUiState(now = clock.instant()))
    val uiState: StateFlow<OffersUiState> = _uiState.asStateFlow()

    /**
     * A buffered channel read through receiveAsFlow hands each event to a single collector, and
     * the null value is what clearEventChannel sends to reset it.
     */
    private val _event = Channel<Event?>(Channel.BUFFERED)
    val event: Flow<Event?> = _event.receiveAsFlow()

    /**
     * Holds only the watchers launched in init, and clear() cancels exactly these.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * Keyed by the raw offer id string, each entry holds the success and error collectors of that
     * offer's activation store, so a repeat activation can cancel the previous pair.
     */
    private val offerActivationJobs = mutableMapOf<String, List<Job>>()

    /**
     * Same layout as offerActivationJobs, but for the collectors of the per-offer hiding stores.
     */
    private val offerHidingJobs = mutableMapOf<String, List<Job>>()

    init {
        // Each watcher suspends in collect for as long as its stream lives, so these jobs end only
        // through clear() or when viewModelScope is cancelled.
        jobs.addAll(
            listOf(
                viewModelScope.launch { watchNotificationsContent() },
                viewModelScope.launch { watchNotificationsContentError() },
                viewModelScope.launch { watchSettingsContent() },
                viewModelScope.launch { watchSettingsContentError() },
                viewModelScope.launch { watchOffersLoading() },
                viewModelScope.launch { watchOffersError() },
                viewModelScope.launch { watchOffers() },
                viewModelScope.launch { watchGetFuelPreferencesLoading() },
                viewModelScope.launch { watchGetFuelPreferencesError() },
                viewModelScope.launch { watchGetFuelPreferences() },
                viewModelScope.launch { watchUpdateFuelPreferencesLoading() },
                viewModelScope.launch { watchUpdateFuelPreferencesError() },
                viewModelScope.launch { watchUpdateFuelPreferences() },
            )
        )
    }

    // region Internal API

    private fun addDestinationToNavigationGraph(destination: Destination) =
        _uiState.value.navigationGraph.toMutableList().apply {
            // Copies the current graph and appends, so the state's list is never mutated in place,
            // e.g. [OffersHome] plus ViewAll gives [OffersHome, ViewAll].
            add(destination)
        }.toList()

    private fun dispatchEvent(event: Event? = null) {
        // Sending inside a coroutine keeps the caller from suspending even when the buffer is
        // full, and a null event is sent as-is.
        viewModelScope.launch { _event.send(event) }
    }

    private fun getActiveOfferFromLatestOfferSections(offerSections: List<OfferSection>?): Offer? {
        // Returns null when sections have not been loaded, and otherwise searches every section's
        // offers as one flat list.
        val allOffersFromOfferSections = offerSections?.flatMap { it.offers } ?: return null
        // Matches on either the active offer's own id or its secondary's id, and the first match
        // in section order wins.
        return allOffersFromOfferSections.find { it.id == stateValue.activeOffer?.id || it.id == stateValue.activeOffer?.offerSecondary?.id }
    }

    /**
     * Reads the last navigation entry, so this getter requires a non-empty navigation graph, as
     * last() throws on an empty list.
     */
    private val analyticsEventScreenName: SydarexAnalyticsScreenName
        get() = toScreen(stateValue.navigationGraph.last()).screenName

    /**
     * Looks the id up against both primary and secondary offer ids, and returns null if sections
     * are absent or nothing matches.
     */
    private fun getOfferById(offerId: SydarexOffersContract.OfferId): Offer? =
        stateValue.offerSections?.flatMap { it.offers }
            ?.find { it.id == offerId.value || it.offerSecondary?.id == offerId.value }

    internal val stateValue: OffersUiState
        get() = _uiState.value

    /**
     * The two requests run as separate coroutines with no order between them, and their results
     * arrive through the notifications and settings watchers.
     */
    private fun refreshViewContent() {
        viewModelScope.launch { offerRepository.notificationsViewContents.executeRequest() }
        viewModelScope.launch { offerRepository.settingsViewContents.executeRequest() }
    }

    private suspend fun watchGetFuelPreferences() {
        // Only wrappers that yield a value change state, and a value also clears the fetch error
        // flag and refreshes `now`.
        offerRepository.getFuelPreferences.watch().collect { getFuelPreferencesWrapper ->
            getFuelPreferencesWrapper.toSomeOrNull()?.let { preference ->
                val myFuelPreference = preference.toSydarexMyFuelPreference()
                _uiState.update {
                    it.copy(
                        myFuelPreference = myFuelPreference,
                        isGetFuelPreferenceError = false,
                        now = clock.instant(),
                    )
                }
            }
        }
    }

    private suspend fun watchGetFuelPreferencesError() {
        // Stores both the boolean and the full error object, so a non-error emission resets the
        // flag.
        offerRepository.getFuelPreferences.watchError().collect { error ->
            _uiState.update {
                it.copy(
                    isGetFuelPreferenceError = error.isError,
                    getFuelPreferencesError = error,
                )
            }
        }
    }

    /**
     * Mirrors the fetch's loading flag into state on every emission.
     */
    private suspend fun watchGetFuelPreferencesLoading() {
        offerRepository.getFuelPreferences.watchLoading().collect { isLoading ->
            _uiState.update {
                it.copy(isGetFuelPreferencesLoading = isLoading)
            }
        }
    }

    private suspend fun watchNotificationsContent() {
        offerRepository.notificationsViewContents.watch().collect { notificationsWrapper ->
            notificationsWrapper.toSomeOrNull()?.let {
                // Only the activation-delayed notification is taken from the notifications
                // content.
                updateNotificationContents(it.activationDelayed)
            }
        }
    }

    private suspend fun watchNotificationsContentError() {
        // Errors from this stream are collected and dropped without any change to state.
        offerRepository
            .notificationsViewContents
            .watchError()
            .collect { }
    }

    /**
     * Every emission replaces the sections and re-resolves the active section and offer against
     * the new list, so either one becomes null if it is no longer found.
     */
    private suspend fun watchOffers() {
        offerRepository.offers.watch().collect { offerSectionsWrapper ->
            _uiState.update { state ->
                val latestOfferSections = offerSectionsWrapper.toSomeOrNull()?.list
                val latestOfferSection =
                    latestOfferSections?.find { it.id == state.activeOfferSection?.id }
                val latestOffer = getActiveOfferFromLatestOfferSections(latestOfferSections)
                // Pops the details screen only when the re-resolved offer differs from the current
                // one, its secondary differs too, its status is Hidden and details is on top, e.g.
                // [OffersHome, OfferDetails] becomes [OffersHome].
                val shouldNavigateBackOnHiddenOfferDetails =
                    latestOffer != stateValue.activeOffer &&
                            latestOffer?.offerSecondary != stateValue.activeOffer?.offerSecondary &&
                            latestOffer?.status == OfferStatus.Hidden &&
                            state.navigationGraph.last() == Destination.OfferDetails
                val newNavigationGraph = stateValue.navigationGraph.toMutableList().apply {
                    if (shouldNavigateBackOnHiddenOfferDetails) {
                        removeAt(lastIndex)
                    }
                }.toList()

                // A successful emission also ends any pull-to-refresh and clears the offers error
                // flag.
                state.copy(
                    isOffersRefreshing = false,
                    isOffersError = false,
                    offerSections = latestOfferSections,
                    activeOfferSection = latestOfferSection,
                    activeOffer = latestOffer,
                    now = clock.instant(),
                    navigationGraph = newNavigationGraph,
                )
            }
        }
    }

    /**
     * Keeps the error flag and the error object in step with each error emission.
     */
    private suspend fun watchOffersError() {
        offerRepository.offers.watchError().collect { error ->
            _uiState.update { state ->
                state.copy(
                    isOffersError = error.isError,
                    offersError = error,
                )
            }
        }
    }

    /**
     * The end of loading always clears the refreshing flag, while the start of loading keeps
     * whatever refreshOffers set.
     */
    private suspend fun watchOffersLoading() {
        offerRepository.offers.watchLoading().collect { isLoading ->
            _uiState.update { state ->
                state.copy(
                    isOffersLoading = isLoading,
                    isOffersRefreshing = if (!isLoading) false else state.isOffersRefreshing,
                )
            }
        }
    }

    private suspend fun watchSettingsContent() {
        offerRepository.settingsViewContents.watch().collect { settingsWrapper ->
            settingsWrapper.toSomeOrNull()?.let {
                // Only the fuel preference part of the settings content is used.
                updateSettingsContent(it.fuelPreference)
            }
        }
    }

    /**
     * Settings content errors are collected without effect on state.
     */
    private suspend fun watchSettingsContentError() {
        offerRepository
            .settingsViewContents
            .watchError()
            .collect { }
    }

    /**
     * Any present result shows the updated dialog, which stays up until
     * onDismissFuelPreferencesUpdatedDialog clears the flag.
     */
    private suspend fun watchUpdateFuelPreferences() {
        offerRepository
            .updateFuelPreferences
            .watch()
            .collect { resultWrapper ->
                if (resultWrapper.toSomeOrNull() != null) {
                    _uiState.update {
                        it.copy(showFuelPreferencesUpdatedDialog = true)
                    }
                }
            }
    }

    private suspend fun watchUpdateFuelPreferencesError() {
        offerRepository.updateFuelPreferences.watchError().collect { error ->
            if (error.isError) {
                _uiState.update { state ->
                    state.copy(
                        showFuelPreferencesUpdateErrorDialog = true,
                    )
                }
            }
        }
    }

    /**
     * Mirrors the update's loading flag into state.
     */
    private suspend fun watchUpdateFuelPreferencesLoading() {
        offerRepository.updateFuelPreferences.watchLoading().collect { isLoading ->
            _uiState.update {
                it.copy(isUpdateFuelPreferencesLoading = isLoading)
            }
        }
    }

    /**
     * Maps each destination to its tracker, and the view-all tracker is tagged with the section
     * that is active when this is called.
     */
    private fun toScreen(destination: Destination): SydarexAnalyticsScreenTracker = when (destination) {
        Destination.OffersHome -> analyticsEvents.homeScreen
        Destination.OfferDetails -> analyticsEvents.detailsScreen
        Destination.ViewAll -> analyticsEvents.viewAllScreen.setDisplayCategory(
            stateValue.activeOfferSection
        )
    }

    /**
     * Tags the event with the current active offer and the chosen preference's name, under the
     * screen on top of the graph.
     */
    private fun trackFuelPreferenceChange(preference: SydarexMyFuelPreference) {
        analyticsEvents.fuelPreferenceEvent
            .setOfferData(stateValue.activeOffer, preference.name)
            .setScreenName(analyticsEventScreenName)
            .trackEvent()
    }

    /**
     * The offer may be null if the id is unknown, and it is passed through as such.
     */
    internal fun trackHideOfferEvent(offerId: SydarexOffersContract.OfferId, isSuccess: Boolean = true) {
        val offer = getOfferById(offerId)
        analyticsEvents.hideOfferEvent
            .setOfferData(offer)
            .setHideStatus(isSuccess)
            .setScreenName(analyticsEventScreenName)
            .trackEvent()
        // An offer with a secondary sends a second hide event built from the secondary's data, so
        // one hide produces two events.
        if (offer?.offerSecondary != null) {
            analyticsEvents.hideOfferEvent
                .setOfferSecondaryData(offer)
                .setHideStatus(isSuccess)
                .setScreenName(analyticsEventScreenName)
                .trackEvent()
        }
    }

    /**
     * Success without delay is the default, so a plain call records an immediate successful
     * activation.
     */
    internal fun trackOfferActivationEvent(
        offerId: SydarexOffersContract.OfferId,
        isSuccess: Boolean = true,
        isDelayed: Boolean = false,
    ) {
        // The offer is looked up by id at tracking time, not when activation began.
        analyticsEvents.activateOfferEvent
            .setOfferData(getOfferById(offerId))
            .setActivationStatus(isSuccess, isDelayed)
            .setScreenName(analyticsEventScreenName)
            .trackEvent()
    }

    /**
     * Tagged with the screen current at the time of the call.
     */
    private fun trackViewDetailsEvent(offerId: SydarexOffersContract.OfferId) {
        analyticsEvents.viewDetailsEvent
            .setOfferData(getOfferById(offerId))
            .setScreenName(analyticsEventScreenName)
            .trackEvent()
    }

    /**
     * Replaces the activation-delayed content in state each time a notification arrives.
     */
    internal fun updateNotificationContents(notification: Notification) =
        _uiState.update { state ->
            state.copy(
                offerActivationDelayedContent = notification.toActivationDelayedContent(),
            )
        }

    /**
     * Replaces the fuel preferences content in state each time settings content arrives.
     */
    internal fun updateSettingsContent(preference: FuelPreference) =
        _uiState.update { state ->
            state.copy(
                fuelPreferencesContent = preference.toFuelPreferencesContent(),
            )
        }

    // endregion Internal API

    fun clear() {
        // Per-offer activation and hiding collectors and one-shot request coroutines are not in
        // this list and keep running.
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    fun clearEventChannel() {
        // Sends a null event so collectors can reset after handling the last one.
        dispatchEvent()
    }

    fun clearUpdateFuelPreferencesOnDispose() {
        // Runs in a coroutine because clearing the update store suspends.
        viewModelScope.launch {
            offerRepository.updateFuelPreferences.clear()
        }
    }

    /**
     * Always returns true after launching both loads without waiting on either.
     */
    fun initialiseFuelPreference(): Boolean {
        refreshPreferences()
        refreshViewContent()
        return true
    }

    fun initialiseOffers(): Boolean {
        // The token prefetch is called first, and then content, preferences and offers are
        // requested; none of the loads are awaited.
        SydarexIdentity.prefetchEcntToken()
        refreshViewContent()
        refreshPreferences()
        refreshOffers()
        return true
    }

    /**
     * The default of false means a plain reload resets the refreshing flag instead of leaving an
     * earlier pull-to-refresh set.
     */
    fun refreshOffers(isRefreshing: Boolean = false) {
        _uiState.update {
            it.copy(isOffersRefreshing = isRefreshing)
        }
        viewModelScope.launch { offerRepository.offers.executeRequest() }
    }

    fun refreshPreferences() {
        // Triggers the fetch whose results reach state through the getFuelPreferences watchers.
        viewModelScope.launch { offerRepository.getFuelPreference() }
    }

    /**
     * The active offer is set before any result arrives, and it becomes null if the id is unknown.
     */
    fun onActivateSelected(offerId: SydarexOffersContract.OfferId) {
        val offer = getOfferById(offerId)
        // Only analytics uses this id, taken from thisOrSecondary("id") with a fallback to the
        // given id, while the store and request use offerId itself.
        val offerIdSydarexOffersContract =
            SydarexOffersContract.OfferId(offer?.thisOrSecondary("id") as String? ?: offerId.value)

        _uiState.update {
            it.copy(activeOffer = offer)
        }

        // The store is created before it is fetched, so both collectors below watch the store that
        // activateOffer will fill.
        val dataStore: DataStore<ActivateOfferResult, ActivateOfferRequestDto> = with(offerRepository) {
            createDataStoreForOfferActivation(offerId)
            getDataStoreForOfferActivation(offerId)
        }

        // These collectors are launched before activateOffer, and none is added to jobs. clear()
        // leaves them running; a new call for the same offer cancels the previous pair.
        offerActivationJobs.remove(offerId.value)?.forEach { it.cancel() }
        // Every present result is tracked as a success, with no guard against repeat emissions.
        val activationSuccessJob = viewModelScope.launch {
            dataStore.watch().collect { resultWrapper ->
                if (resultWrapper.toSomeOrNull() != null) {
                    trackOfferActivationEvent(offerIdSydarexOffersContract)
                }
            }
        }

        // An error both raises the activation error dialog and records a failed activation.
        val activationErrorJob = viewModelScope.launch {
            dataStore.watchError().collect { error ->
                if (error.isError) {
                    _uiState.update {
                        it.copy(showOfferActivationErrorDialog = true)
                    }
                    trackOfferActivationEvent(offerIdSydarexOffersContract, isSuccess = false)
                }
            }
        }
        // Recorded under the raw id so the next activation of the same offer can cancel this pair.
        offerActivationJobs[offerId.value] = listOf(activationSuccessJob, activationErrorJob)

        // The request starts only after both collectors are launched.
        viewModelScope.launch {
            offerRepository.activateOffer(offerId)
        }
    }

    /**
     * Pops one screen unless home is on top, e.g. [OffersHome, ViewAll] becomes [OffersHome] while
     * [OffersHome] stays as it is; the active offer is cleared either way.
     */
    fun onBackButtonPressed() {
        val newNavigationGraph = stateValue.navigationGraph.toMutableList().apply {
            if (last() != Destination.OffersHome) {
                removeAt(lastIndex)
            }
        }.toList()
        _uiState.update { state ->
            state.copy(
                activeOffer = null,
                navigationGraph = newNavigationGraph,
            )
        }
    }

    /**
     * A direct, non-suspending call to the repository that leaves view state unchanged here.
     */
    fun onChooseYourOwnOfferSelected(offerId: SydarexOffersContract.OfferId, offerOption: SydarexChooseYourOwnOfferOption) {
        offerRepository.updateChooseYourOwnOfferOption(offerId, offerOption)
    }

    /**
     * This and the dismiss handlers below each lower a single dialog flag and touch nothing else.
     */
    fun onDismissFuelPreferencesUpdateErrorDialog() =
        _uiState.update {
            it.copy(
                showFuelPreferencesUpdateErrorDialog = false,
            )
        }

    fun onDismissFuelPreferencesUpdatedDialog() =
        _uiState.update {
            it.copy(
                showFuelPreferencesUpdatedDialog = false,
            )
        }

    fun onDismissOfferActivationDelayedDialog() =
        _uiState.update { state ->
            state.copy(
                showOfferActivationDelayedDialog = false,
            )
        }

    fun onDismissOfferActivationErrorDialog() =
        _uiState.update { state ->
            state.copy(
                showOfferActivationErrorDialog = false,
            )
        }

    fun onDismissOfferHideErrorDialog() =
        _uiState.update { state ->
            state.copy(
                showOfferHideErrorDialog = false,
            )
        }

    /**
     * The navigation event is queued in a coroutine, so tracking runs before it is delivered.
     */
    fun onDownloadSydarexAppSelected(url: String) {
        dispatchEvent(Event.NavigateToExternalUrl(ExternalUrl(value = url)))
        analyticsEvents.downloadSydarexAppEvent.trackEvent()
    }

    /**
     * Follows the same steps as activation: set the active offer, prepare the store, replace the
     * collectors, then send the request.
     */
    fun onHideOfferSelected(offerId: SydarexOffersContract.OfferId) {

        val offer = getOfferById(offerId)
        // Null when the offer is unknown or has no secondary, and in that case only the primary id
        // is sent.
        val secondaryOfferId =
            offer?.offerSecondary?.let { SydarexOffersContract.OfferId(it.id) }

        _uiState.update {
            it.copy(activeOffer = offer)
        }

        val dataStore: DataStore<NoData, HideOfferRequestDto> = with(offerRepository) {
            createDataStoreForOfferHiding(offerId)
            getDataStoreForOfferHiding(offerId)
        }

        // A successful hide is tracked only once.
        var isHideTracked = false

        // Cancels the collectors of any earlier hide of this offer before new ones start.
        offerHidingJobs.remove(offerId.value)?.forEach { it.cancel() }
        val hideSuccessJob = viewModelScope.launch {
            dataStore.watch().collect { resultWrapper ->
                if (!isHideTracked && resultWrapper.toSomeOrNull() != null) {
                    isHideTracked = true
                    trackHideOfferEvent(offerId)
                }
            }
        }
        // Unlike success, every error emission raises the dialog and is tracked again.
        val hideErrorJob = viewModelScope.launch {
            dataStore.watchError().collect { error ->
                if (error.isError) {
                    _uiState.update {
                        it.copy(showOfferHideErrorDialog = true)
                    }
                    trackHideOfferEvent(offerId, isSuccess = false)
                }
            }
        }
        offerHidingJobs[offerId.value] = listOf(hideSuccessJob, hideErrorJob)
        viewModelScope.launch {
            // Sends both the primary id and the optional secondary id in one request.
            offerRepository.hideOffer(offerId, secondaryOfferId)
        }
    }

    /**
     * Only dispatches the navigation event, with no analytics.
     */
    fun onOfferLinkSelected(url: String) = dispatchEvent(
        Event.NavigateToExternalUrl(ExternalUrl(value = url))
    )

    /**
     * The update runs in the background, while tracking happens at once and records the requested
     * preference whatever the outcome.
     */
    fun onUpdateFuelPreference(sydarexMyFuelPreference: SydarexMyFuelPreference) {
        viewModelScope.launch {
            offerRepository.updateFuelPreference(sydarexMyFuelPreference.toFuelPreference())
        }
        trackFuelPreferenceChange(sydarexMyFuelPreference)
    }

    /**
     * The section is null if the id is not found, and navigation to ViewAll still happens.
     */
    fun onViewAllSelected(sectionId: SydarexOffersContract.SectionId) {
        val offerSection = stateValue.offerSections?.find { it.id == sectionId.id }
        _uiState.update { state ->
            state.copy(
                activeOfferSection = offerSection,
                navigationGraph = addDestinationToNavigationGraph(Destination.ViewAll),
            )
        }
    }

    /**
     * An unknown id does nothing, and tracking comes before navigation so the event carries the
     * originating screen.
     */
    fun onViewDetailsSelected(offerId: SydarexOffersContract.OfferId) {
        val offer = getOfferById(offerId)
        if (offer != null) {
            trackViewDetailsEvent(offerId)
            _uiState.update { state ->
                val newNavigationGraph = addDestinationToNavigationGraph(Destination.OfferDetails)
                state.copy(
                    activeOffer = offer,
                    navigationGraph = newNavigationGraph,
                )
            }
        }
    }

    /**
     * Opens ViewAll on the section of type Hidden, or with no section if none exists.
     */
    fun onViewHiddenOffers() {
        val hiddenOfferSection =
            stateValue.offerSections?.find { it.type == OfferSectionType.Hidden }
        _uiState.update { state ->
            state.copy(
                activeOfferSection = hiddenOfferSection,
                navigationGraph = addDestinationToNavigationGraph(Destination.ViewAll),
            )
        }
    }

    /**
     * Test hooks like this one write state directly, without going through the repository.
     */
    fun setActiveOfferForTest(offer: Offer) = _uiState.update { state ->
        state.copy(activeOffer = offer)
    }

    fun setActiveOfferSectionForTest(offerSection: OfferSection) = _uiState.update { state ->
        state.copy(activeOfferSection = offerSection)
    }

    /**
     * Appends to the existing graph rather than replacing it, e.g. [OffersHome] with (ViewAll,
     * OfferDetails) gives three entries.
     */
    fun setDestinationForTest(vararg destination: Destination) {
        val newNavigationGraph = stateValue.navigationGraph.toMutableList().apply {
            addAll(destination)
        }
        _uiState.update { state ->
            state.copy(navigationGraph = newNavigationGraph)
        }
    }

    fun setSydarexMyFuelPreferenceForTest(myFuelPreference: SydarexMyFuelPreference) =
        _uiState.update { state ->
            state.copy(
                myFuelPreference = myFuelPreference,
            )
        }

    fun setOfferSectionsForTest(offerSections: List<OfferSection>) = _uiState.update { state ->
        state.copy(offerSections = offerSections)
    }

    /**
     * Each tracker type gets its own data, and a tracker matching none of these types records
     * nothing.
     */
    fun trackScreen(destination: Destination) {
        when (val screen = toScreen(destination)) {
            is HomeScreen -> screen
                .setOfferData(stateValue.offerSections)
                .trackScreen()

            is DetailsScreen -> screen
                .setOfferData(stateValue.activeOffer, stateValue.myFuelPreference.name)
                .trackScreen()

            is ViewAllScreen -> screen
                .setOfferData(stateValue.activeOfferSection)
                .trackScreen()
        }
    }

    /**
     * Only one kind of event exists, and it carries an external URL for the UI to open.
     */
    sealed class Event {
        class NavigateToExternalUrl(val url: ExternalUrl) : Event()
    }
}
