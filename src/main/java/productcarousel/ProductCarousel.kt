/*
 * Short local names for the home screen's carousel delegate items and their content types.
 */
package productcarousel

typealias ProductCarouselDelegateItem = app.home.delegate.CarouselCuratedDelegateItem

typealias ProductCarouselData = app.home.delegate.CarouselCuratedDelegateContent

typealias GroupCarouselDelegateItem = app.home.delegate.CarouselDelegateItem

typealias GroupCarouselData = app.home.delegate.CarouselDelegateContent
