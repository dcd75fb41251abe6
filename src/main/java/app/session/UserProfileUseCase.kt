package app.session

/** The account profile use case under the name the More screen gives it. */
typealias UserProfileUseCase = ColesProfileUseCase
