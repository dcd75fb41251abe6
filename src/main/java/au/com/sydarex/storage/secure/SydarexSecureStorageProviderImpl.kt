package au.com.sydarex.storage.secure

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import au.com.sydarex.storage.SydarexStorageProvider

/**
 * This class implements the SydarexStorageProvider interface, providing a secure way to store data
 * using EncryptedSharedPreferences, which encrypts the data at rest.
 */
class SydarexSecureStorageProviderImpl(
    private val sharedPreferences: EncryptedSharedPreferences
) : SydarexStorageProvider {

    /**
     * Returns defaultValue when the key has no stored value.
     */
    override fun getString(key: String, defaultValue: String?): String? {
        // Retrieve a string value from EncryptedSharedPreferences
        return sharedPreferences.getString(key, defaultValue)
    }

    /**
     * commit() writes synchronously on the calling thread and returns whether the write reached
     * disk. Passing a null value removes the key.
     */
    override fun putString(key: String, value: String?): Boolean {
        // Store a string value in EncryptedSharedPreferences
        return sharedPreferences.edit().putString(key, value).commit()
    }

    /**
     * Removes every key in this preferences file, not just keys written through this provider.
     */
    override fun clearAll(): Boolean {
        // Clear all data from EncryptedSharedPreferences
        return sharedPreferences.edit().clear().commit()
    }

    override fun remove(key: String): Boolean {
        // Remove a specific value from EncryptedSharedPreferences
        return sharedPreferences.edit().remove(key).commit()
    }

    companion object {
        /**
         * Renaming this file points at a new, empty store, so values saved under the old name are
         * no longer read.
         */
        private const val DEFAULT_STORAGE_FILE_NAME = "sydarex_secure_storage"

        /**
         * Instantiate and return an encrypted SharedPreferences,
         * This function is used to create and retrieve an EncryptedSharedPreferences instance
         * using the given context and the default file name.
         */
        fun createEncryptedSharedPreferences(context: Context): EncryptedSharedPreferences {
            // Create a MasterKey with AES256_GCM scheme
            val masterKey = MasterKey.Builder(context).apply {
                setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            }

            // create() returns SharedPreferences, so the cast is needed to match the constructor's
            // parameter type.
            return EncryptedSharedPreferences.create(
                context,
                DEFAULT_STORAGE_FILE_NAME,
                masterKey.build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ) as EncryptedSharedPreferences
        }
    }
}
