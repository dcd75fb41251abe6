package au.com.sydarex.customerdetails.store

import android.content.SharedPreferences

import au.com.sydarex.customerdetails.service.CustomerDetailsService
import au.com.sydarex.repository.store.AbstractDataStore

/**
 * Storage key for customer details.
 */
private const val STORE_KEY = "customer.details"

/**
 * A store to hold customer details.
 *
 * @param sharedPrefs SharedPreferences provided by android
 */
class CustomerDetailsStore(
    sharedPrefs: SharedPreferences? = null
) : AbstractDataStore(
    service = CustomerDetailsService(),
    sharedPrefs =sharedPrefs,
    storeKey = STORE_KEY
) {
}
