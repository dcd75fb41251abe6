/*
 * kotlinx.serialization feedback body holding user, device, platform and app details, where
 * phoneNumber defaults to empty and responseMethod to "Email".
 */
package com.dorredor.android.core_models.feedback

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequest(
    val firstname: String,
    val surname: String,
    val emailAddress: String,
    val phoneNumber: String = "",
    val platform: String,
    val platformVersion: String,
    val appVersion: String,
    val device: String,
    val feedbackType: String,
    val responseRequested: Boolean,
    val responseMethod: String = "Email",
    val feedback: String,
)
