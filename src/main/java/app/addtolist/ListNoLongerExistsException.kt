package app.addtolist

/** The list chosen to take the items was deleted meanwhile. */
class ListNoLongerExistsException : Exception()
