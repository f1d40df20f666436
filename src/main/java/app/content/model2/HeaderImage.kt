/*
 * Holds one nullable image URL string in _url, with default data-class equality and printing.
 */
package app.content.model2

data class HeaderImage(val _url: String?)
