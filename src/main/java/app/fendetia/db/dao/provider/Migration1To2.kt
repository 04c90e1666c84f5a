/*
 * Upgrades the schema from version 1 to 2 by adding a nullable unreadConversationsCount column;
 * existing rows stay and get NULL in the new column.
 */
package app.fendetia.db.dao.provider

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2(start: Int, end: Int) : Migration(start, end) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE user_detail ADD COLUMN unreadConversationsCount INTEGER"
        )
    }

}
