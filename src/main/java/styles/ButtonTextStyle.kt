package styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.components.AppButtonDefaults
import app.theme.AppTheme
import app.ui.button.ButtonSize
import app.ui.button.PrimeButtonType

/** A text button's text: the medium bold paragraph in [color] (a theme colour's packed value). */
@Composable
@ReadOnlyComposable
fun buttonTextStyle(color: Long): TextStyle =
    AppTheme.typography.paragraphs.medium.bold.copy(color = Color(color.toULong()))

/** A filled button of [size] on [background], its text as the theme's primary button's. */
@Composable
@ReadOnlyComposable
fun buttonStyle(size: ButtonSize, background: Color): PrimeButtonType =
    AppButtonDefaults.primary(size).copy(containerColor = background)
