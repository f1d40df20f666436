package app.content.model2

import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import t5.o_2
import u3.d_2

object IdNameAdapter : j_2<IdNameItemOne> {
  val keys: List<String> = o_2.h0(arrayOf("_id", "_name"))

  override fun f(reader: d_2, adapterContext: n_2): IdNameItemOne {
    var id: String? = null
    var name: String? = null

    while (true) {
      when (reader.e0(keys)) {
        0 -> id = c_2.a.a(reader, k_2.b)
        1 -> name = c_2.e.a(reader, k_2.b)
        else -> break
      }
    }

    // Throws NullPointerException if _id was never read; a missing _name simply stays null.
    return IdNameItemOne(
        id = id!!,
        name = name
    )
  }
}
