package app.sydarex

/** The loyalty partner screen's status as the UI reports it: idle, loading, ready or dismissed. */
interface StatusKind
