package app.state

/** An empty holder that a composable remembers as its default; nothing is read from it. */
class StateHolder
