package app.content.graphql

import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object IdNameUrlAdapter : j_2<RelatedPodcast> {
	private val keys = listOf("_id", "_name", "_url")
	override fun f(
		reader: d_2,
		adapterContext: n_2
	): RelatedPodcast {
		var _id: String? = null
		var _name: String? = null
		var _url: String? = null
		// The loop stops on any result outside 0..2; a repeated key overwrites the earlier value.
		while (true) {
			when (reader.e0(keys)) {
				0 -> _id = c_2.a.a(reader, k_2.b)
				1 -> _name = c_2.e.a(reader, k_2.b)
				2 -> _url = c_2.e.a(reader, k_2.b)
				else -> break
			}
		}
		// If _id never appeared, !! throws NullPointerException; _name and _url may stay null.
		return RelatedPodcast(_id = _id!!, _name = _name, _url = _url)
	}

}
