package app.carousel

/**
 * The home screen's carousel data use case. Its callers hold the implementation itself, so it
 * declares no members of its own.
 */
interface AdditionalInfoResponseCompanion
