/*
 * Stores strings in SharedPreferences and lets callers watch one key's value as a Flow. Each save,
 * delete or deleteAll writes first and then sends a signal on a shared flow. watch filters those
 * signals for its key, re-reads the stored value and drops repeats.
 */
package au.com.sydarex.repository.base.impl

import android.content.SharedPreferences
import androidx.core.content.edit
import au.com.sydarex.repository.base.StringRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class SharedPreferencesStringRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : StringRepository {

    /**
     * No replay plus one slot that drops the oldest means emit never suspends, and a late watcher
     * still gets the current value from onStart.
     */
    private val keyChanged = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // A distinct instance emitted when all keys are deleted; matched by identity, not equality.
    private val allKeysDeleted = String(CharArray(0))

    override suspend fun get(key: String): String? = sharedPreferences.getString(key, null)

    override suspend fun save(key: String, value: String): Boolean {
        // edit without commit applies the change to memory at once, so a watcher re-reading after
        // the emit sees the new value.
        sharedPreferences.edit {
            putString(key, value)
        }
        keyChanged.emit(key)
        // Always true, because apply reports no result.
        return true
    }

    override suspend fun delete(key: String): Boolean {
        sharedPreferences.edit {
            remove(key)
        }
        keyChanged.emit(key)
        return true
    }

    override suspend fun deleteAll(): Boolean {
        // commit writes synchronously and returns whether it succeeded, and that value is passed
        // back.
        val result = sharedPreferences.edit().clear().commit()
        keyChanged.emit(allKeysDeleted)
        return result
    }

    // Emits the current value on start and again whenever this key is saved or deleted, or all
    // keys are deleted.
    override fun watch(key: String): Flow<String?> =
        keyChanged
            .asSharedFlow()
            .filter { it == key || it === allKeysDeleted }
            .onStart { emit(key) }
            .map { get(key) }
            .distinctUntilChanged()
}
