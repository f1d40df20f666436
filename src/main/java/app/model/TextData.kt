/*
 * Holds one string as an EventStreamState; toString renders it as Data(data=value).
 */
package app.model

data class TextData(val data: String) : EventStreamState {
    override fun toString(): String = "Data(data=$data)"
}
