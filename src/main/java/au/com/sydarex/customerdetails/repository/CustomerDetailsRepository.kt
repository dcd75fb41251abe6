/*
 * getInstance creates one repository on its first call and returns that same object on every later
 * call. The repository's only member, customerDetails, is a CustomerDetailsStore built from the
 * SharedPreferences given at construction.
 */
package au.com.sydarex.customerdetails.repository

import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import android.content.SharedPreferences
import au.com.sydarex.customerdetails.store.CustomerDetailsStore
import au.com.sydarex.repository.base.Repository
import au.com.sydarex.repository.store.DataStore

public class CustomerDetailsRepository(
    sharedPrefs: SharedPreferences? = null,
) : Repository {

    public val customerDetails: DataStore<CustomerDetails, Void> = CustomerDetailsStore(sharedPrefs)

    public companion object {
        internal lateinit var instance: CustomerDetailsRepository

        public fun getInstance(
            sharedPrefs: SharedPreferences? = null,
        ): CustomerDetailsRepository {
            // Once instance is set, the sharedPrefs argument is ignored, so a later call passing
            // other preferences still gets the store built with the first call's value, which may
            // be null.
            instance = if (::instance.isInitialized) instance else CustomerDetailsRepository(sharedPrefs)
            return instance
        }
    }
}
