package au.com.sydarex.customerdetails.store

import android.content.SharedPreferences
import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import au.com.sydarex.customerdetails.service.model.CustomerDetailsDto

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
) : AbstractDataStore<CustomerDetails, CustomerDetailsDto, Void>(
    service = CustomerDetailsService(),
    sharedPrefs =sharedPrefs,
    key = STORE_KEY
) {
}
