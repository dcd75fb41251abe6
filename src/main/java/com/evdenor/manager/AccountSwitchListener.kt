package com.evdenor.manager

/**
 * What RegistrationManager needs to finish switching accounts once the old device registration is
 * gone: the configuration to save, and the token and key of the new account.
 */
interface AccountSwitchListener : UnregistrationListener {
    val configManager: ConfigManager
    val accountName: String?
    val configuration: PIOConfiguration
    val accountId: String?
    val accountToken: String?
}
