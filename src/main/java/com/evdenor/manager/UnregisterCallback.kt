package com.evdenor.manager

/**
 * Carries a configuration for another account through the unregistering of the current one.
 * accountName is the key of the account being left; accountId and accountToken are the new
 * account token and API key.
 */
class UnregisterCallback(
    override val configManager: ConfigManager,
    override val accountName: String?,
    override val configuration: PIOConfiguration,
    override val accountId: String?,
    override val accountToken: String?,
) : AccountSwitchListener
