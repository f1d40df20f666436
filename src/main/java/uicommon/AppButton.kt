package uicommon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.button.PrimeButtonType
import kotlinx.coroutines.flow.StateFlow

/** The app's text button (app.components.AppButton) in the colours and text style of [textStyle]. */
@Composable
fun AppButton(modifier: Modifier = Modifier, text: String, textStyle: PrimeButtonType, onClick: () -> Unit) {
    app.components.AppButton(modifier = modifier, text = text, colors = textStyle, onClick = onClick)
}

/** The flow's value as state, collected while the lifecycle is at least started. */
@Composable
fun <T> StateFlow<T>.rememberStateFlowWithLifecycle(): State<T> = collectAsStateWithLifecycle()
