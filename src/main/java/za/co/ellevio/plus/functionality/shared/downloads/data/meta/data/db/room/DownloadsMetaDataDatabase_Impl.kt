/*
 * Concrete metadata database: it hands out one lazily built MetaDataDao_Impl, tracks the
 * PersistedDownloadMetaData and PersistedUserMetaData tables, builds its open helper from the
 * given configuration with MetaDataOpenHelperDelegate, and can empty both tables.
 */
package za.co.ellevio.plus.functionality.shared.downloads.data.meta.data.db.room

import F.u_2

import db.MetaDataOpenHelperDelegate

import app.metadata.dao.MetaDataDao
import metadata.MetaDataDao_Impl

import X.O_2

import t2.g_2
import t2.n_2

import x2.b_2
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ktlint")
class DownloadsMetaDataDatabase_Impl : DownloadsMetaDataDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so every caller, even concurrent first ones, shares one
   * DAO instance.
   */
  private val daoLazy: Lazy<MetaDataDao> = lazy { MetaDataDao_Impl(this) }

  override fun metaDataDao(): MetaDataDao {
    return daoLazy.value
  }

  override fun createInvalidationTracker(): n_2 = n_2(this, HashMap(0), HashMap(0), "PersistedDownloadMetaData", "PersistedUserMetaData")

  override fun createOpenHelper(config: g_2): b_2 {
    val supportOpenHelperFactory: u_2 = u_2(config, MetaDataOpenHelperDelegate(this), "38caefe79d26d74de69697cc125b05e4", "d816e38ff6a478805a5836e86708b66d")
    val configuration: O_2 = O_2(config.context, config.name, supportOpenHelperFactory, false)
    // The configuration's own factory creates the helper, so that factory decides how the database
    // file is opened.
    val helper: b_2 = config.sqliteOpenHelperFactory.create(configuration)
    return helper
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> = mutableListOf()

  override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> = HashSet()

  override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
    val map = HashMap<Class<*>, List<Class<*>>>()
    map.put(MetaDataDao::class.java, emptyList())
    return map
  }

  override fun clearAllTables() {
    val db = openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      beginTransaction()
      db.execSQL("DELETE FROM `PersistedUserMetaData`")
      db.execSQL("DELETE FROM `PersistedDownloadMetaData`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
      // Checkpoint and VACUUM run in finally, even after a failed delete; VACUUM is skipped while
      // an outer transaction is still open, since SQLite rejects it inside one.
      db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!db.inTransaction()) db.execSQL("VACUUM")
    }
  }

  /** The open helper's onOpen: the opened database and its invalidation tracker. */
  fun onOpen(db: SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
  }
}
