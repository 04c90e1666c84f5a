/*
 * Declares the Room database at schema version 2, holding the user_detail entity and exposing its
 * DAO.
 */
package app.fendetia.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.fendetia.db.dao.UserDao
import app.fendetia.repository.model.UserDetailModel

@Database(entities = [UserDetailModel::class], version = 2)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getUserDao(): UserDao

}
