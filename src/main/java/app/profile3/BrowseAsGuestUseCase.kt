package app.profile3

/**
 * The profile check that decides whether the user browses as a guest (ProfileCompletionCheck).
 */
interface BrowseAsGuestUseCase : GuestModeUseCase
