package com.dorredor.android.onboarding.ui

import androidx.activity.result.ActivityResultLauncher
import auth2.AuthInput
import auth2.AuthOutput
import auth2.AuthorizationHandler
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData

// The sign-in launcher takes AuthInput and returns AuthOutput; its contract declares both as Object.
internal fun AuthorizationHandler.processResult(output: Any?) =
    onActivityResult((output as AuthOutput).activityResult)

@Suppress("UNCHECKED_CAST")
internal suspend fun AuthorizationHandler.authorize(launcher: ActivityResultLauncher<Any>, requestData: AuthorizationRequestData) =
    authorize(launcher as ActivityResultLauncher<AuthInput>, requestData)
