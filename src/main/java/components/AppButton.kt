package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.button.ButtonSize
import app.ui.button.PrimeButtonType

/**
 * The app's text button (app.components.AppButton) of [size] in the text colour of [textStyle], on
 * no background.
 */
@Composable
fun AppButton(text: String, textStyle: TextStyle, size: ButtonSize, onClick: () -> Unit, modifier: Modifier = Modifier) {
    app.components.AppButton(
        modifier = modifier,
        text = text,
        colors = PrimeButtonType(size, textStyle, androidx.compose.ui.graphics.Color.Transparent, textStyle.color),
        onClick = onClick,
    )
}
