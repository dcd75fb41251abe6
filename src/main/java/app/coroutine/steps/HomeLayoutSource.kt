package app.coroutine.steps

/**
 * Where the home screen reads its layout from: the cached or bundled layout items, their labels
 * and the time of the last update.
 */
interface HomeLayoutSource
