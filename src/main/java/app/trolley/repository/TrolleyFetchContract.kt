package app.trolley.repository

import trolleydata.TrolleyFetcherContract

/**
 * Empties the trolley on the server and then locally.
 */
interface TrolleyFetchContract : TrolleyFetcherContract
