/*
 * Converts a PreferencesDto into a FuelPreference wrapped in DtoMapper, choosing Points when
 * enabled and Cents otherwise; a thrown exception is logged and returned as ParsingFail.
 */
@file:JvmName("PreferencesDtoKt")

package au.com.sydarex.offers.service.model

import au.com.sydarex.offers.repository.model.preferences.FuelPreference
import au.com.sydarex.repository.store.DtoMapper
import ov.AppLog

/**
 * Maps [PreferencesDto] to a [FuelPreference] wrapped in a [DtoMapper].
 */
fun PreferencesDto.toFuelPreference(): DtoMapper<FuelPreference> =
    try {
        // Only isEnabled decides the result and id and label are ignored, so enabled=true gives
        // Points and false gives Cents.
        val initialSelection = if (isEnabled) {
            FuelPreference.Points
        } else {
            FuelPreference.Cents
        }
        DtoMapper.Success(initialSelection)
    } catch (exception: Exception) {
        AppLog.w(tag = TAG, message = "Failed parsing PreferencesDto", throwable = exception)
        DtoMapper.ParsingFail(exception)
    }

private const val TAG = "PreferencesDtoExt"
