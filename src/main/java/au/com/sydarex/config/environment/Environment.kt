package au.com.sydarex.config.environment

/**
 * Distinguishes between the different builds for this app.
 *
 * @param buildVariant the build variant name that maps to this environment
 */
enum class Environment(val buildVariant: String) {

    Mock("mock"),

    /**
     * Enum names differ from variant names: Stub is picked by "debug" and Prod by "release".
     */
    Stub("debug"),

    Dev("dev"),

    Test("integration"),

    Release("releaseenv"),

    ProdDebug("proddebug"),

    /**
     * Also the fallback for null or unmatched build types.
     */
    Prod("release");

    companion object {

        /**
         * Picks out the enum value that matches the input build type. Defaults to [Prod].
         *
         * @param value should match [Environment.buildVariant] for this to work and to not show [Prod]
         * @return the enum when it exists, [Prod] otherwise
         */
        fun fromBuildType(value: String?): Environment =
            values().firstOrNull { it.buildVariant == value } ?: Prod
    }
}
