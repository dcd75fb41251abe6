/*
 * Manages setup of the partner SDK. initialise stores an api token, a token source and licensee
 * ids. Then, under a mutex, it sets initialisedState to loading and runs PartnerSdkInitializer on
 * the IO dispatcher, unless the state is already ready. From construction, the readiness flag is
 * combined with partner config values and errors and passed to InitialiseSydarexSdk in the app
 * scope. Customer details are exposed as one flow of values and errors, and refreshSession and
 * refresh run their work on the IO dispatcher.
 */
package app.melbelix

import android.content.Context
import analytics2.TrackingAnalytics
import app.engine2.DispatcherProvider
import app.engine2.CoroutineScopes
import au.com.sydarex.partner.sdk.config.repository.model.PartnerConfig
import au.com.sydarex.repository.base.ObjectWrapper
import au.com.sydarex.repository.store.DataError
import au.com.sydarex.customerdetails.repository.CustomerDetailsRepository
import au.com.sydarex.partner.sdk.config.repository.ConfigRepository
import com.dorredor.android.core_sydarex.InternalSydarexException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import logging.LogSink

class SydarexSdkManager(
    val configRepository: ConfigRepository,
    val customerDetailsRepository: CustomerDetailsRepository,
    val dispatcherProvider: DispatcherProvider,
    val context: Context,
    val connectivity: TrackingAnalytics,
    val env: String,
    val encryptedStorage: LogSink,
    appScope: CoroutineScopes,
) : SydarexSdkApi {

    /**
     * Stays null until initialise(apiToken, …) runs; while it is null, the no-argument initialise
     * throws.
     */
    var token: String? = null
    /**
     * The token source given to initialise. fetchToken calls it and throws if it is null or if its
     * result is not a String.
     */
    var partnerConfig: (suspend () -> Any?)? = null
    var cachedList: List<String>? = null

    /**
     * Returns an empty list until initialise has been given ids.
     */
    val licenseeIds: List<String>
        get() = cachedList.orEmpty()

    override val initialisedState = MutableStateFlow<UiEvent>(IdleState.INSTANCE)
    /**
     * Makes the check and start in initialise run for one caller at a time; a second caller waits
     * until the first has finished.
     */
    val initMutex = Mutex()
    val isReadyState = MutableStateFlow(false)

    init {
        // Combines the readiness flag with partner config updates and errors in the app scope.
        combine(
            isReadyState,
            configRepository.partnerConfig.watch(),
            configRepository.partnerConfig.watchError(),
            @Suppress("UNCHECKED_CAST")
            (InitialiseSydarexSdk(this, null) as suspend (Boolean, ObjectWrapper<PartnerConfig>, DataError) -> Unit)
        )
            .flowOn(Dispatchers.IO)
            .launchIn(appScope.scope)
    }

    /**
     * Returns a [Flow] of customer details.
     */
    fun watchCustomerDetails(): Flow<Any?> {
        val customerDetails = customerDetailsRepository.customerDetails
        // Values and errors are interleaved on one untyped flow, so the collector receives both.
        val merged: Flow<Any?> = merge(customerDetails.watch(), customerDetails.watchError())
        return flow {
            // A new CustomerDetailsCollector is built each time the returned flow is collected.
            CustomerDetailsCollector(merged, this@SydarexSdkManager).collect(this)
        }
    }

    override suspend fun refreshSession() {
        val coroutineDispatcher = dispatcherProvider.io
        withContext(coroutineDispatcher) { CustomerDetailsRefresh(this@SydarexSdkManager)() }
    }

    /**
     * Keeps the api token, the token source and the licensee ids, then sets the SDK up with them.
     */
    override suspend fun initialise(apiToken: String, tokenProvider: suspend () -> Any?, licenseeIds: List<String>) {
        token = apiToken
        partnerConfig = tokenProvider
        cachedList = licenseeIds
        // The values are stored before this call so its null checks pass. If the state is already
        // ReadyState, the new values are kept but setup does not run again.
        initialise()
    }

    /**
     * Wipes the SDK's stored session and customer details.
     */
    override suspend fun refresh() {
        @Suppress("UNCHECKED_CAST")
        withContext(dispatcherProvider.io, ClearSydarexSession(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A fresh access token from the token source that initialise was given.
     */
    suspend fun fetchToken(): String =
        partnerConfig?.invoke() as? String ?: throw InternalSydarexException("Sydarex SDK not yet initialised")

    suspend fun initialise() {
        initMutex.lock()
        try {
            // When already ready, nothing runs and the stored values are not checked.
            if (initialisedState.value !is ReadyState) {
                val token = token
                token ?: throw InternalSydarexException("Sydarex SDK not yet initialised")

                partnerConfig ?: throw InternalSydarexException("Sydarex SDK not yet initialised")

                cachedList ?: throw InternalSydarexException("Sydarex SDK not yet initialised")

                // Loading is published before the initializer starts, so observers of
                // initialisedState see the change while it runs.
                initialisedState.value = LoadingState.INSTANCE
                val coroutineDispatcher = dispatcherProvider.io
                withContext(
                    coroutineDispatcher
                ) { PartnerSdkInitializer(this@SydarexSdkManager)() }
            }
        }

        finally {
            // Unlocking in finally releases the mutex even when a null check throws or the
            // initializer fails; otherwise later calls would wait forever.
            initMutex.unlock()
        }
    }
}
