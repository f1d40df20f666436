package app.content.graphql

import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object UnixSecondsAdapter : j_2<PublishedAt3> {
	private val keys = listOf("unixSeconds")
	override fun f(
		reader: d_2,
		adapterContext: n_2
	): PublishedAt3 {
		var unixSeconds: Int? = null
		// The loop ends on any result but 0; if the key never appears, unixSeconds stays null.
		while (true) {
			when (reader.e0(keys)) {
				0 -> unixSeconds = c_2.g.a(reader, k_2.b)
				else -> break
			}
		}
		return PublishedAt3(unixSeconds)
	}

}
