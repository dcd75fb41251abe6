package au.com.sydarex.storage

/**
 * Interface that defines the contract for storage providers.
 * This allows for different implementations of storage providers.
 */
interface SydarexStorageProvider {

    /**
     * Retrieves a string value from the storage.
     */
    fun getString(key: String, defaultValue: String? = null): String?

    /**
     * Stores a string value in the storage.
     */
    fun putString(key: String, value: String?): Boolean

    /**
     * Clears all stored values from the storage.
     */
    fun clearAll(): Boolean

    /**
     * Removes a specific value from the storage by its key.
     */
    fun remove(key: String): Boolean
}
