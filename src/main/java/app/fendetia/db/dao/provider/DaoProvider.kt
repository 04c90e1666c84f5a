/*
 * Hands out the user DAO from the shared database, which is built on the first call.
 */
package app.fendetia.db.dao.provider

import app.fendetia.db.dao.UserDao

class DaoProvider(private val database: DatabaseProvider) {

    fun getUserDao(): UserDao {
        return database.getInstance().getUserDao()
    }

}
