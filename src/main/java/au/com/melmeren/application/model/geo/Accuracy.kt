package au.com.melmeren.application.model.geo

/**
 * Which spatial index a fence goes into: the high-accuracy one or the low-accuracy one.
 */
enum class Accuracy {
    High,
    Low,
}
