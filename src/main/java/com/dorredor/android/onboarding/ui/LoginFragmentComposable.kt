/*
 * A stateless login prompt: a fixed explanation and two buttons, each calling one
 * OnboardingViewModel extension when tapped. The second button's label comes from the caller, so
 * the same layout can read as skip or cancel. The screen holds no state, and what happens after a
 * tap is decided by the view model.
 */
package com.dorredor.android.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.onboarding2.OnboardingViewModel
import app.onboarding2.onLoginClicked
import app.onboarding2.onSkipClicked
import com.dorredor.android.dortatia.R

/**
 * The onboarding login step: why to sign up, the log in or sign up button, and the skip or cancel
 * button labelled [loginFiller].
 */
@Composable
fun LoginFragmentComposable(loginFiller: String, viewModel: OnboardingViewModel) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        // spacedBy with Alignment.Bottom packs the text and buttons at the bottom of the screen,
        // 12.dp apart.
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.incentive_dialog_subtitle),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
            // Both buttons fill the width, so they stack as full-width rows under the explanation.
            Button(onClick = { viewModel.onLoginClicked() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.onboarding_signup_login_button))
            }
            TextButton(onClick = { viewModel.onSkipClicked() }, modifier = Modifier.fillMaxWidth()) {
                Text(loginFiller)
            }
        }
    }
}
