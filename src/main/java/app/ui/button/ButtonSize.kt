package app.ui.button

/**
 * The size of an app button: medium or large (the text style, and 6 or 8 dp between icon and text,
 * go by the ordinal).
 */
enum class ButtonSize {
    MEDIUM,
    LARGE,
}
