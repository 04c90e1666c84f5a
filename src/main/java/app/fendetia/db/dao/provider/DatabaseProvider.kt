/*
 * Creates and caches one Room database per provider instance, and getInstance is the only way to
 * reach it. The database is built on first use, and queries are allowed on the main thread.
 */
package app.fendetia.db.dao.provider

import android.content.Context
import androidx.room.Room
import app.fendetia.db.AppDatabase

class DatabaseProvider(private val context: Context) {

    private var database: AppDatabase? = null
    private val MIGRATION_1_2 = Migration1To2(1, 2)

    // Builds the database lazily, checking again inside the lock
    fun getInstance(): AppDatabase {
        return database ?: synchronized(this) {
            database ?: buildDatabase().also { database = it }
        }
    }

    /**
     * Room applies MIGRATION_1_2 when upgrading from version 1 to 2. Any other version change
     * without a migration drops and recreates the tables.
     */
    private fun buildDatabase(): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, "atlas_user_db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addMigrations(MIGRATION_1_2)
            .build()
    }

}
