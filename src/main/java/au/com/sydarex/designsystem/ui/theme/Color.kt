/*
 * Colours are kept as Long literals in 0xAARRGGBB form rather than Color objects, so theme code
 * wraps each in Color(...) before handing it to Compose.
 */
package au.com.sydarex.designsystem.ui.theme

// Blue
val dark_blue   = 0xFF0F4B91
val mid_blue    = 0xFF007CC2
val light_blue  = 0xFFC7EAFC
val bright_blue = 0xFF41B9FF

// Dark Purple
val purple_dark_100   = 0xFF3A0073

// Mid Purple
val purple_50   = 0xFF966AEA

// Light Purple
val purple_light_40   = 0xFFCEC0F9

// Reward store highlight
val reward_store_purple = 0xFF802E8E

// Orange
val orange       = 0xFFF86E32
val orange_light = 0xFFFCD3D1
val orange_dark  = 0xFF6B210D

// Yellow
val yellow       = 0xFFFFD400
val yellow_light = 0xFFFFE8A2
val yellow_dark  = 0xFF4B3D2A


// Green
val green       = 0xFF16D7B2
val green_light = 0xFFB8F4E9
val green_dark  = 0xFF003534

// Grey
val grey_dark       = 0xFF4E5D6C
val mid_grey        = 0xFF737373
val bkg_grey_light  = 0xFFF0F0F0
val bkg_mid_grey     = 0xFFB5BBC0

// Success / Warning / Error
val success = 0xFF008009
val warning = 0xFFF1C21B
val error   = 0xFFC60C0C


// Base
val white       = 0xFFFFFFFF
val near_black  = 0xFF263038
val black       = 0xFF000000
val page_bkg_off_white = 0xFFF6F6F6
/**
 * Alpha byte 00 makes this fully transparent whatever its white RGB part.
 */
val transparent = 0x00FFFFFF

/**
 * Alpha CD is 205 of 255, about 80% opaque, so content behind a modal still shows faintly.
 */
val modal_light = 0xCDFFFFFF
val modal_dark  = 0xCD333333
