/*
 * Inline wrapper that keeps an email string apart from other String values.
 */
package app.radio.model

@JvmInline
value class Email(
        val value: String
)
