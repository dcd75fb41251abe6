package viewmodeldi

/**
 * The view model module a screen component is built with; it holds no state.
 */
class ViewModelModule
