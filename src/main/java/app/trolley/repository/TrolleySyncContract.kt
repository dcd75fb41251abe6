package app.trolley.repository

import trolleydata.TrolleySyncerContract

/**
 * Checks the trolley against the selected shopping method and loads it again.
 */
interface TrolleySyncContract : TrolleySyncerContract
