package za.co.ellevio.plus.functionality.shared.downloads.data.meta.data.db.room

import F.u_2

import db.MetaDataOpenHelperDelegate

import app.metadata.dao.MetaDataDao
import metadata.MetaDataDao_Impl

import X.O_2

import t2.g_2
import t2.n_2

import x2.b_2

@Suppress("ktlint")
class DownloadsMetaDataDatabase_Impl : DownloadsMetaDataDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build one DAO, and
   * every later call returns that same instance.
   */
  private val daoLazy: Lazy<MetaDataDao> = lazy { MetaDataDao_Impl(this) }

  override fun metaDataDao(): MetaDataDao {
    return daoLazy.value
  }

  /**
   * Names the two tables by their exact table names. Renaming a table means changing the string
   * here too.
   */
  override fun e(): n_2 = n_2(this, HashMap(0), HashMap(0), "PersistedDownloadMetaData", "PersistedUserMetaData")

  override fun f(config: g_2): b_2 {
    val supportOpenHelperFactory: u_2 = u_2(config, MetaDataOpenHelperDelegate(this), "38caefe79d26d74de69697cc125b05e4", "d816e38ff6a478805a5836e86708b66d")
    val configuration: O_2 = O_2(config.a, config.b, supportOpenHelperFactory, false)
    // The helper is built from the incoming config's own factory, wrapped with this database's
    // open-helper delegate.
    val helper: b_2 = config.c.a(configuration)
    return helper
  }

  override fun g(autoMigrationSpecs: LinkedHashMap<Class<out Object>, Object>): MutableList<Object> = mutableListOf()

  override fun i(): MutableSet<Class<out Any>> = HashSet()

  override fun j(): MutableMap<Class<out Any>, List<Class<out Object>>> {
    val map = HashMap<Class<out Any>, List<Class<out Object>>>()
    map.put(MetaDataDao::class.java, emptyList())
    return map
  }
}
