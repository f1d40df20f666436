package app.components

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme
import app.ui.button.PrimeButtonType

/**
 * The app's text button in the colours and text style of [colors] (AppButtonDefaults).
 */
@Composable
fun AppButton(modifier: Modifier = Modifier, text: String, colors: PrimeButtonType, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = colors.containerColor, contentColor = colors.contentColor),
    ) {
        Text(text = text, style = colors.textStyle)
    }
}

/**
 * The app buttons' kinds from the theme: primary (the brand colour) and secondary (neutral), with
 * the text style of the size.
 */
object AppButtonDefaults {
    @Composable
    @ReadOnlyComposable
    fun primary(size: ButtonSize): PrimeButtonType =
        PrimeButtonType(size, textStyle(size), themeColor(AppTheme.colors.primary), themeColor(AppTheme.colors.background))

    @Composable
    @ReadOnlyComposable
    fun secondary(size: ButtonSize): PrimeButtonType =
        PrimeButtonType(
            size,
            textStyle(size),
            themeColor(AppTheme.colors.neutralInteraction),
            themeColor(AppTheme.colors.neutralInteractionFg),
        )

    /** The text style of a button of [size]. */
    @Composable
    @ReadOnlyComposable
    internal fun textStyle(size: ButtonSize) = when (size) {
        ButtonSize.MEDIUM -> AppTheme.typography.paragraphs.medium.bold
        ButtonSize.LARGE -> AppTheme.typography.paragraphs.large.bold
    }

    // The theme holds its colours as the packed values of Color.
    private fun themeColor(value: Long) = Color(value.toULong())
}
