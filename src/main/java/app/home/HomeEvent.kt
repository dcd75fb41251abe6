package app.home

/**
 * Something the user did on the home screen that the view model handles.
 */
abstract class HomeEvent {
    companion object
}
