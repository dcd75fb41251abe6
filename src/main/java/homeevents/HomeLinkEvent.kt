package homeevents

import app.home.HomeEvent

/**
 * A tap on a link shown on the home screen.
 */
class HomeLinkEvent(val link: String) : HomeEvent()
