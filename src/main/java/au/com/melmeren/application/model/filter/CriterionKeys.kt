package au.com.melmeren.application.model.filter

/**
 * The keys under which the rule engine hands each criterion provider to the filters that need it.
 */
enum class CriterionKeys {
    Fences,
    Beacons,
    Time,
    Speed,
    Bearing,
}
