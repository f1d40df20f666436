package app.article.fragment

import androidx.mediarouter.app.A_2
import l6.AdapterContext
import q3.Adapters
import q3.CustomScalarAdapters
import q3.ResponseAdapter
import u3.JsonReader

class TimestampAdapter : ResponseAdapter<PublishedAt2> {

  /**
   * The JSON field unixSeconds is stored as unixEpoch. A missing or null value yields a
   * PublishedAt2 with null unixEpoch, not an error.
   */
  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): PublishedAt2 {
    var unixEpoch: Int? = null
    while (reader.selectName(timestampFieldNames) == 0) {
      unixEpoch = Adapters.nullableInt.read(reader, CustomScalarAdapters.EMPTY) as Int?
    }
    return PublishedAt2(unixEpoch = unixEpoch)
  }
  companion object {

    val timestampFieldNames: List<String> = A_2.N("unixSeconds")

    val instance: TimestampAdapter = TimestampAdapter()

  }
}
