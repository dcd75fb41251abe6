package app.messaging2

import app.device.AppConfiguration
import app.versioning3.AppVersioningRepository
import appconfig.ConfigurationRepository
import iv.Logger

/** The app-version use case the dependency graph hands out: the app message repository. */
class AppVersioningUseCaseImpl(
    appVersioningRepository: AppVersioningRepository,
    appConfiguration: AppConfiguration,
    configurationRepository: ConfigurationRepository,
    logger: Logger,
) : AppMessageRepository(appVersioningRepository, appConfiguration, configurationRepository, logger)
