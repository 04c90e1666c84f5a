/*
 * Wraps the user DAO, which is fetched once at construction, so the database is built then. Insert
 * and update print any exception and swallow it, while the other calls pass failures on to the
 * caller.
 */
package app.fendetia.db.dao.provider

import androidx.lifecycle.LiveData
import app.fendetia.db.dao.UserDao
import app.fendetia.repository.model.UserDetailModel

class UserProvider(provider: DaoProvider) {

    private val dao: UserDao = provider.getUserDao()

    fun getAllUserLiveData(): LiveData<UserDetailModel> = dao.getSingleRecord()

    fun getAllUserData(): UserDetailModel = dao.getUserData()

    fun insertData(model: UserDetailModel) {
        try {
            dao.insertOnlySingleRecord(model)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateData(model: UserDetailModel) {
        try {
            dao.updateUser(model)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts every row in user_detail; zero means no user has been saved.
     */
    fun getRecordCounter(): Int = dao.countRecord()

    fun deleteAll() = dao.deleteAll()

}
