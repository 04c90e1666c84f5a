/*
 * Room DAO for user_detail, which the code treats as a single user row: both reads take the first
 * row, either as observable LiveData or as a direct result.
 */
package app.fendetia.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.fendetia.repository.model.UserDetailModel

@Dao
interface UserDao {

    @Query("SELECT * FROM user_detail limit 1")
    fun getSingleRecord(): LiveData<UserDetailModel>

    @Query("SELECT * FROM user_detail limit 1")
    fun getUserData(): UserDetailModel

    /**
     * REPLACE removes any row with the same primary key before inserting, so saving the user again
     * overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOnlySingleRecord(data: UserDetailModel)

    @Update
    fun updateUser(data: UserDetailModel)

    @Query("SELECT count(1) FROM user_detail limit 1")
    fun countRecord(): Int

    @Query("DELETE FROM user_detail")
    fun deleteAll()

}
