package uikit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.components.AppButtonDefaults
import app.ui.button.ButtonSize
import app.ui.button.PrimeButtonType

/** A button of [buttonSize] in the given colours, with the size's text style. */
@Composable
@ReadOnlyComposable
fun createTextStyleWithColors(buttonSize: ButtonSize, textColor: Color, backgroundColor: Color): PrimeButtonType =
    PrimeButtonType(buttonSize, AppButtonDefaults.textStyle(buttonSize), backgroundColor, textColor)

/** A large button with [textColor] text on no background. */
@Composable
@ReadOnlyComposable
fun createLargeTextStyle(textColor: Color): PrimeButtonType =
    createTextStyleWithColors(ButtonSize.LARGE, textColor, Color.Transparent)
