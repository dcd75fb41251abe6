package app.locations

import locations.CnCLocationDetailsUseCase

/**
 * Click & Collect location details (LocationRepository).
 */
interface LocationDetailsUseCase : CnCLocationDetailsUseCase
