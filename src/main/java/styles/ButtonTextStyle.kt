package styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppTheme

/** A text button's text: the medium bold paragraph in [color] (a theme colour's packed value). */
@Composable
@ReadOnlyComposable
fun buttonTextStyle(color: Long): TextStyle =
    AppTheme.typography.paragraphs.medium.bold.copy(color = Color(color.toULong()))
