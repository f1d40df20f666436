package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.AudioContentById
import app.episodes.AudioContentNode
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object ByIdDataAdapter: j_2<AudioContentById> {
  val responseKeys: List<String> = listOf("byId")

  override fun f(reader: d_2, adapterContext: n_2):
      AudioContentById {
    var byId: AudioContentNode? = null
    loop@ while (true) {
      // Index 0 is byId, the only key. Any other result ends the loop.
      when (reader.e0(responseKeys)) {
        0 -> byId = G0_2.a(G0_2.b(AudioContentNodeAdapter, true)).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // A missing byId gives an AudioContentById with a null byId rather than a failure.
    return AudioContentById(
      byId = byId
    )
  }
}
