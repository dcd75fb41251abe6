package app.addtolist

/** Adding the items would take the list past its configured number of products. */
class ListItemsLimitExceededException : Exception()
