package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.AppButton
import app.ui.button.PrimeButtonType

/** The app's filled button in [style] (styles.buttonStyle). */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, style: PrimeButtonType, onClick: () -> Unit) =
    AppButton(modifier = modifier, text = text, colors = style, onClick = onClick)
