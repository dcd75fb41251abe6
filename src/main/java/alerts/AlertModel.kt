/*
 * AlertModel is only another name for AuthUiState, not a separate type.
 */
package alerts

import app.result.AuthUiState

typealias AlertModel = AuthUiState
