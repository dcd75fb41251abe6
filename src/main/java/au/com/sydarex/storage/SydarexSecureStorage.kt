package au.com.sydarex.storage

import android.annotation.SuppressLint
import android.content.Context
import au.com.sydarex.storage.secure.SydarexSecureStorageProviderImpl

// Singleton to hold the encrypted storage provider
class SydarexSecureStorage private constructor(context: Context) {
    // This instance can be used throughout the app to store and retrieve information that needs to be encrypted
    val provider: SydarexStorageProvider = SydarexSecureStorageProviderImpl(
        SydarexSecureStorageProviderImpl.createEncryptedSharedPreferences(context))

    companion object {
        // Suppresses the static-field-leak lint warning for the cached instance.
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: SydarexSecureStorage? = null

        // The first call creates and caches the instance; later calls return it and ignore the
        // context passed in.
        fun getInstance(context: Context): SydarexSecureStorage =
            instance ?: synchronized(this) {
                instance ?: SydarexSecureStorage(context).also { instance = it }
            }
    }
}
