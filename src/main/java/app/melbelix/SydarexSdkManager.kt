package app.melbelix

import android.content.Context
import app.dispatch.AppCoroutineScope
import app.engine2.DispatcherProvider
import app.flow.asSourceFlow
import app.reporting.CrashReporter
import app.sdkconfig.SdkEnvironment
import app.sdkconfig.SdkSettings
import au.com.sydarex.customerdetails.repository.CustomerDetailsRepository
import au.com.sydarex.partner.sdk.config.repository.ConfigRepository
import com.dorredor.android.core_sydarex.InternalSydarexException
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

class SydarexSdkManager(
    val fbConfigRepository: ConfigRepository,
    val customerDetailsRepository: CustomerDetailsRepository,
    val dispatcherProvider: DispatcherProvider,
    val context: Context,
    val settings: SdkSettings,
    val environment: SdkEnvironment,
    val crashReporter: CrashReporter,
    appScope: AppCoroutineScope,
) : SydarexSdk {

    var token: String? = null
    var partnerConfig: ((Any?) -> Any?)? = null
    var cachedList: List<Any?>? = null

    /**
     * Starts as Idle. initialise sets Loading only after its precondition checks pass.
     */
    val lifecycleState = MutableStateFlow<Any>(Idle)
    val initMutex = Mutex()
    val readyFlag = MutableStateFlow(false)

    /**
     * combine emits only after every source has emitted at least once. The combined flow runs
     * until appScope is cancelled.
     */
    init {
        // Combines the readiness flag with partner config updates and errors in the app scope.
        combine(
            readyFlag,
            fbConfigRepository.partnerConfig.watch(),
            fbConfigRepository.partnerConfig.watchError(),
            SydarexSdkManagerInitSuspend1(this)
        )
            .flowOn(Dispatchers.IO)
            .launchIn(appScope.scope)
    }

    /**
     * Returns a [Flow] of customer details.
     */
    fun watchCustomerDetails(): Flow<Any?> {
        val customerDetails = customerDetailsRepository.customerDetails
        val merged = merge(customerDetails.watch(), customerDetails.watchError()).asSourceFlow()
        // The repository flows are obtained when this is called, but nothing is collected until
        // someone collects the returned flow.
        return flow {
            CustomerDetailsCollector(merged, this@SydarexSdkManager).collect(this)
        }
    }

    suspend fun refreshSession() {
        val coroutineDispatcher = dispatcherProvider.dispatcher
        withContext(coroutineDispatcher, RefreshSessionSuspend(this))
    }

    suspend fun initialise() {
        // A second concurrent caller waits here and then re-checks the state, so two loads never
        // overlap.
        initMutex.lock()
        try {
            // Any state other than Ready, including Loading, runs the checks and load again.
            if (lifecycleState.value !is Ready) {
                // All three values must be set. A missing one throws before lifecycleState
                // changes.
                val token = token
                token ?: throw InternalSydarexException("Sydarex SDK not yet initialised")

                partnerConfig ?: throw InternalSydarexException("Sydarex SDK not yet initialised")

                cachedList ?: throw InternalSydarexException("Sydarex SDK not yet initialised")

                lifecycleState.value = Loading
                val coroutineDispatcher = dispatcherProvider.dispatcher
                withContext(
                    coroutineDispatcher,
                    InitialiseSuspend6(this)
                )
            }
        }

        finally {
            // Unlocking in finally means a throw from the checks or the load never leaves later
            // callers blocked.
            initMutex.unlock()
        }
    }
}
