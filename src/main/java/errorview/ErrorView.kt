/*
 * Renders a failed request as a centred column: a title and a body chosen by the kind of
 * ErrorReason, then a retry button that calls onRetry.
 */
package errorview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.result.ApiError
import app.result.ErrorReason
import app.result.NetworkError
import za.co.ellevio.kfm945.R

/**
 * A failed request: the network texts for [NetworkError], the message (or the general texts) for
 * any other reason, and a button to try again.
 */
@Composable
fun ErrorView(modifier: Modifier, error: ErrorReason, onRetry: () -> Unit) {
    // Children sit 12 dp apart, and the group is centred within whatever height the modifier
    // gives.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally) {
        val network = error is NetworkError
        // A NetworkError always gets the fixed network texts.
        Text(stringResource(if (network) R.string.error_network_title else R.string.error_general_title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // Only an ApiError supplies a message. Other non-network reasons, or an ApiError with a
        // null message, fall back to the general text.
        val message = (error as? ApiError)?.message
        Text(if (network) stringResource(R.string.error_network_text) else message ?: stringResource(R.string.error_general_text), textAlign = TextAlign.Center)
        Button(onClick = onRetry) { Text(stringResource(R.string.error_try_again)) }
    }
}
