// Alias names under which the app's code names library and app classes: the Room DAO that the
// database hands out is the app's MetaDataDao itself (it takes the database and runs the SQL).
package metadata

typealias MetaDataDao_Impl = app.metadata.dao.MetaDataDao
