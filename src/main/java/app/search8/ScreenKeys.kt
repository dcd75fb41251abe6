package app.search8

import app.screen.tag.ScreenKey

/** A titled header row of the suggestions list. */
fun ScreenKey(title: String) = ScreenKey(name = title)
