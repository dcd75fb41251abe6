package app.trolley.mapper

/**
 * Maps the trolley API's models to the app's; the repository's mapping steps (TrolleyMapper and
 * UpdateTrolleyResponseMapper in app.trolley5) run through it.
 */
interface TrolleyMapper
