/*
 * Supplies two canned view-content JSON replies, each wrapped in NetworkResult.Success: the text
 * for the activation-delayed notification and the fuel-preference settings screen.
 */
package au.com.sydarex.offers.repository.mock

import au.com.sydarex.networking.model.NetworkResult

/**
 * The activationDelayed title, description and button text match the defaults in
 * ActivationDelayedContent.
 */
val notificationViewContentMock =
    """
{
  "activationDelayed": {
    "title": "Well done activating this offer",
    "description": "We just need 48 hours to process this request in our back end before it can be used.",
    "button": "Ok"
  }
}
    """.trimIndent()

val notificationViewContentMockResponse = NetworkResult.Success(notificationViewContentMock)

/**
 * The cents and points entries each carry their own change prompt, switch label and description.
 * The ${'$'} escape emits a literal dollar sign, so ${fuelPreference.current.description} stays in
 * the text as a placeholder instead of being interpolated by Kotlin. trimIndent strips only the
 * shared indent, so the continuation lines inside the long strings keep their line breaks.
 */
val settingsViewContentMock =
    """
{
  "fuelPreference": {
    "cents": {
      "changePrompt": {
        "title": "Your fuel preference is set to 4 cents per litre",
        "description": "You will no longer receive a bonus for points per litre"
      },
      "switchLabel": "4c off",
      "description": "4 cents off per litre"
    },
    "points": {
      "changePrompt": {
        "title": "Your fuel preference is set to 8 points per litre",
        "description": "You will no longer receive 4 cents off per litre"
      },
      "switchLabel": "8 pts",
      "description": "8 points per litre"
    },
    "title": "My fuel preference",
    "description": "Get 8 points or 4c off per litre every time when fill up at Shell Coles Express.
        You can switch your preference in the app at any time.",
    "paragraphs": [
      {
        "details": "Your Coles fuel vouchers are set to ${'$'}{fuelPreference.current.description}."
      },
      {
        "details": "Scan your Coles fuel discount docket and sydarex card every time you purchase
            fuel at Shell Coles Express and get cents OFF or collect points per litre."
      },
      {
        "details": "Limit 1 receipt per fuel purchase of up to 150L, per vehicle, per customer."
      }
    ],
    "footer": "Please allow up to 30 minutes for this change."
  }
}
    """.trimIndent()

val settingsViewContentMockResponse = NetworkResult.Success(settingsViewContentMock)
