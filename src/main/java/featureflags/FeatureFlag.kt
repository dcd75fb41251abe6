package featureflags

typealias FeatureFlagId = app.featureflags.FeatureFlag

/**
 * A toggle as the local config lists it: a fixed local value, or a remote one with its default.
 */
abstract class FeatureFlag {
    abstract val id: FeatureFlagId

    fun getFlag(): FeatureFlagId = id
}

typealias FeatureFlag2 = app.featureflags.FeatureFlag

typealias FlagRegistry = app.featureflags.FeatureFlag
