/*
 * Lists the authorisation scenarios and maps context strings onto them.
 */
package au.com.sydarex.identity.constants

enum class AuthorisationScenario {
    Login,
    Registration,
    StepUp,
    ;

    companion object {
        /**
         * Matches enum names case-insensitively, so "stepup" gives StepUp; unmatched text throws.
         */
        internal fun fromContext(context: String): AuthorisationScenario {
            val scenario = values().find { enum ->
                enum.name.equals(other = context, ignoreCase = true)
            }
            return scenario ?: throw IllegalArgumentException(
                "No matching Authorisation context found for context: $context",
            )
        }
    }
}
