package app.tasks

import androidx.room.RoomDatabase

/**
 * The base the project's statements extend (app.tasks.SharedSQLiteStatement): Room's
 * [androidx.room.SharedSQLiteStatement] over [owner], with its SQL readable as [sql].
 */
abstract class SharedSQLiteStatement(@JvmField val owner: RoomDatabase) : androidx.room.SharedSQLiteStatement(owner) {

    /** The statement's SQL, as [createQuery] gives it. */
    fun sql(): String = createQuery()
}
