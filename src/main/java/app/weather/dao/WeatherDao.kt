/*
 * Reads, adds and deletes recent_place rows through Room. Reads are a Flow that runs again when
 * recent_place changes, and writes run as suspend calls in a transaction. The insert and delete
 * statements are the shared adapters built with case 3 over this database.
 */
package app.weather.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.gardatix.weather.database.WeatherDatabase
import com.gardatix.weather.database.entity.RecentPlace
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The Room DAO of recent_place (the places picked in a place search), written by hand the way
 * Room generates it, over the shared recent_place statements (WeatherInsertAdapter and
 * WeatherDeleteQuery with 3).
 */
class WeatherDao(@JvmField val database: WeatherDatabase) {
    private val insertionAdapter = WeatherInsertAdapter(database, 3)
    private val deleteQuery = WeatherDeleteQuery(database, 3)

    /** Newest first. */
    fun getRecentPlaces(): Flow<List<RecentPlace>> {
        // The query is acquired once and run again each time the Flow queries anew.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recent_place ORDER BY time DESC", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("recent_place"), Callable<List<RecentPlace>> {
            val cursor = query(database, query, false, null)
            try {
                // Columns are found by name, so the table's column order does not matter. A
                // missing column throws.
                val id = getColumnIndexOrThrow(cursor, "id")
                val placeName = getColumnIndexOrThrow(cursor, "placeName")
                val countryName = getColumnIndexOrThrow(cursor, "countryName")
                val time = getColumnIndexOrThrow(cursor, "time")
                val list = ArrayList<RecentPlace>(cursor.count)
                while (cursor.moveToNext()) {
                    // id is read as null when the column holds NULL. The other columns are read as
                    // stored.
                    list.add(
                        RecentPlace(
                            if (cursor.isNull(id)) null else cursor.getLong(id),
                            cursor.getString(placeName),
                            cursor.getString(countryName),
                            cursor.getLong(time)
                        )
                    )
                }
                list
            } finally {
                // Closed in finally, so the cursor is freed even when reading a row throws.
                cursor.close()
            }
        })
    }

    suspend fun insertRecentPlace(recentPlace: RecentPlace) {
        CoroutinesRoom.execute(database, true, Callable<Unit> {
            insertionAdapter.insert(recentPlace)
        })
    }

    suspend fun deleteRecentPlace(placeName: String) {
        CoroutinesRoom.execute(database, true, Callable<Int> {
            // The statement is shared through deleteQuery. Releasing it in finally hands it back
            // even when the delete throws. placeName fills the first placeholder.
            val statement = deleteQuery.acquire()
            statement.bindString(1, placeName)
            try {
                statement.executeUpdateDelete()
            } finally {
                deleteQuery.release(statement)
            }
        })
    }
}
