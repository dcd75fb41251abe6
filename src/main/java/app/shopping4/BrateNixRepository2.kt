/*
 * Keeps the user's shopping method (in store, collection location or delivery) in local storage
 * and publishes it on a shared flow. selectMethod writes the method's type under the "brateNix"
 * preference key. It then stores the details in the store DAO, the collection location DAO or the
 * profile's delivery address, and tries to emit the method. resolveBrateNix later reads those
 * details back by type. On construction the repository attaches a BrateNixCollector to
 * brateNixFlow and launches BrateNixEmitter in the provided scope, so the saved method is
 * published without the constructor waiting on storage reads.
 */
package app.shopping4

import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import prefs.GeneralPreferences
import prefs.ProfilePreferences
import prefs.SharedPreferencesStore
import app.shoppinglist.dao.CnCLocationDaoImpl
import app.shoppinglist.dao.StoreDao
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.delivery.DeliveryAddress
import com.dorredor.android.core_models.delivery.FulfillmentStore
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_models.store.storedetails.Store
import io.sentry.SpanStatus
import io.sentry.Sentry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class BrateNixRepository2(
    private val cnCDao: CnCLocationDaoImpl,
    val storeDao: StoreDao,
    private val profilePreferences: ProfilePreferences,
    private val generalPreferences: GeneralPreferences,
    scopeProvider: CoroutineScopes,
    private val dispatcherProvider: DispatcherProvider
) : BrateNixRepository {

    /**
     * shoppingMethods is this same object, so anything emitted here, including null when no saved
     * type resolves, is what methodFlow and currentMethod see.
     */
    val brateNixFlow: MutableSharedFlow<BrateNix?> = f0.h1_2.M()

    override val shoppingMethods = brateNixFlow

    val pendingFlow: MutableSharedFlow<BrateNix> = f0.h1_2.R()

    init {
        scopeProvider.scope.also { scope ->
            qz.j_2.L0(qz.j_2.V0(brateNixFlow, BrateNixCollector(this, null) as suspend (BrateNix?) -> Unit), scope)
            scope.launch { BrateNixEmitter(this@BrateNixRepository2).emitCurrent() }
        }
    }

    override suspend fun currentMethod(): BrateNix? = qz.j_2.u0(shoppingMethods)

    companion object {
        @JvmStatic
        fun deliveryFromLocation(
            location: CnCLocation
        ): BrateNix.Delivery {
            // Only suburb, state and postcode come from the location, with empty strings when they
            // are missing. The store id (empty if there is no store) becomes the fulfillment
            // store, the remaining fields are empty or null, and the flag is set to true.
            return BrateNix.Delivery(
                DeliveryAddress(
                    "", "", null, "",
                    location.suburb ?: "",
                    location.state ?: "",
                    location.postcode ?: "",
                    true,
                    FulfillmentStore(location.store?.id ?: "")
                )
            )
        }
    }

    override fun methodFlow(): Flow<BrateNix?> = qz.j_2.l0(shoppingMethods)

    /**
     * Reads the same "brateNix" key that selectMethod writes.
     */
    override fun savedBrateNix(): BrateNixType? = BrateNixType.fromValue(
        SharedPreferencesStore.getString(generalPreferences, "brateNix")
    )

    /**
     * Stores each method where selectMethod keeps it, but writes no "brateNix" key and emits
     * nothing, so the selected type and the flow stay unchanged.
     */
    fun saveMethods(
        methods: List<BrateNix>
    ) {
        methods.forEach { method ->
            when (method) {
                is BrateNix.VelraLix -> saveVelraLix(method)
                is BrateNix.Delivery -> profilePreferences.putString(
                    "deliveryAddress",
                    Json.encodeToString(DeliveryAddress.Companion.serializer(), method.address)
                )
                is BrateNix.Instore -> storeDao.insertStore(method.store.apply {
                    // apply changes the passed store object itself, so the caller's Instore sees
                    // the new time and active flag too.
                    lastUpdatedTime = System.currentTimeMillis()
                    isActive = true
                })
            }
        }
    }

    fun saveVelraLix(
        collect: BrateNix.VelraLix
    ) {
        val location = collect.location
        // Insert inside a database transaction, traced as a Sentry "db" span
        val span = Sentry.getSpan()?.startChild("db", "com.dorredor.android.core_persistance.db.dao.CnCLocationDao")
        val database = cnCDao.database
        database.beginTransaction()
        try {
            // setTransactionSuccessful is reached only if this returns. On an exception,
            // endTransaction ends the transaction without committing it, the span records the
            // error and the exception is rethrown to the caller.
            app.shoppinglist.dao.saveActiveLocation(cnCDao, location)
            database.setTransactionSuccessful()
            span?.setStatus(SpanStatus.OK)
        } catch (e: Exception) {
            span?.setStatus(SpanStatus.INTERNAL_ERROR)
            span?.setThrowable(e)
            throw e
        } finally {
            database.endTransaction()
            // Runs in finally so the span is closed on both success and failure; when
            // Sentry.getSpan() returned null there is no span to finish.
            span?.finish()
        }
    }

    override suspend fun resolveBrateNix(
        method: BrateNixType
    ): BrateNix? = withContext(Dispatchers.IO) {
        // Runs the DAO and preference reads on the IO dispatcher and returns null when nothing of
        // that type is stored.
        resolveBrateNixBlock(method, this@BrateNixRepository2)
    }

    /**
     * TrolleyResponseMapper uses this as the store id for trolley updates, falling back to an
     * empty string when it is null.
     */
    override suspend fun currentMethodName(): String? = currentMethod()?.storeId()

    suspend fun refreshMethods(
        type: BrateNixType?,
        location: CnCLocation?
    ): BrateNix? {
        // A null location means delivery is built from the default collection location, and that
        // default is also saved as the collection method. With a non-null location only the
        // in-store and delivery methods are saved, and the location is not stored as the
        // collection method.
        val list = p80.f_2.b0<BrateNix>(
            BrateNix.Instore(StoreDefaults.defaultStore),
            deliveryFromLocation(location ?: StoreDefaults.defaultCnCLocation)
        )
        if (location == null) {
            list.add(BrateNix.VelraLix(StoreDefaults.defaultCnCLocation))
        }
        saveMethods(list)
        // A null type skips the read-back, so the caller gets null even though the defaults were
        // saved.
        return if (type == null) {
            null
        } else {
            resolveBrateNix(type)
        }
    }

    override fun selectMethod(method: BrateNix) {
        // The type key is written before the details are stored. If a store or location save
        // throws, the key already names the new type but nothing is emitted.
        generalPreferences.putString("brateNix", method.type.getValue())
        val flow = brateNixFlow
        when (method) {
            is BrateNix.Instore -> {
                val store = method.store.apply {
                    lastUpdatedTime = System.currentTimeMillis()
                    isActive = true
                }
                // Insert inside a database transaction, traced as a Sentry "db" span
                val span = Sentry.getSpan()?.startChild("db", "com.dorredor.android.core_persistance.db.dao.StoreDao")
                val database = storeDao.database
                database.beginTransaction()
                try {
                    app.shoppinglist.dao.saveActiveStore(storeDao, store)
                    database.setTransactionSuccessful()
                    span?.setStatus(SpanStatus.OK)
                } catch (e: Exception) {
                    span?.setStatus(SpanStatus.INTERNAL_ERROR)
                    span?.setThrowable(e)
                    throw e
                } finally {
                    database.endTransaction()
                    span?.finish()
                }
                // tryEmit does not suspend and its result is ignored, so an emission the flow
                // cannot take at once is dropped.
                flow.tryEmit(method)
            }
            is BrateNix.VelraLix -> {
                saveVelraLix(method)
                flow.tryEmit(method)
            }
            is BrateNix.Delivery -> {
                profilePreferences.putString(
                    "deliveryAddress",
                    Json.encodeToString(DeliveryAddress.Companion.serializer(), method.address)
                )
                flow.tryEmit(method)
            }
        }
    }

    override fun clearCache() {
        // Only pendingFlow's replay cache is cleared; brateNixFlow and the stored methods are
        // kept.
        pendingFlow.resetReplayCache()
    }

    override suspend fun clearDeliveryAddress() {
        // commit writes synchronously. The "brateNix" key is left as it is, so a saved DELIVERY
        // type now resolves to null.
        profilePreferences.getEditor().remove("deliveryAddress").commit()
    }

    /**
     * Reads back the method of the given type from where saveMethods and selectMethod keep it:
     * the active store, the active collection location, or the saved delivery address.
     */
    private suspend fun resolveBrateNixBlock(
        type: BrateNixType,
        repository: BrateNixRepository2
    ): BrateNix? = when (type) {
        // Casting to a nullable type means a missing active store or location yields null rather
        // than a method.
        BrateNixType.INSTORE -> (repository.storeDao.getActiveStores() as Store?)?.let { BrateNix.Instore(it) }
        BrateNixType.CLICK_AND_COLLECT -> (repository.cnCDao.getActiveLocation() as CnCLocation?)?.let { BrateNix.VelraLix(it) }
        // A missing key yields null; a stored value that is not valid DeliveryAddress JSON makes
        // decodeFromString throw.
        BrateNixType.DELIVERY -> SharedPreferencesStore.getString(repository.profilePreferences, "deliveryAddress")
            ?.let { BrateNix.Delivery(Json.decodeFromString(DeliveryAddress.serializer(), it)) }
    }
}
