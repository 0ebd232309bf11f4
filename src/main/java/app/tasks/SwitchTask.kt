package app.tasks

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Y_2
import androidx.lifecycle.h0_2
import app.connection.CancelableCall
import app.data.WeatherStore
import app.datastore.LiveDataHolder
import app.datastore.StoreHolder
import app.http2.ConnectionTask
import app.io.RetryPolicy
import app.resources.StringIds
import app.sqlite.DatabaseConfig
import app.sqlite.DatabaseOpenHelper
import app.sqlite.ListenerHolder
import app.storage.StoreWrapper
import app.ui.AlertDialog
import app.util.AppUtils
import app.zip.ZipFilter
import com.google.gson.Gson
import com.gardatix.weather.database.WeatherDatabase
import com.gardatix.weather.models.CurrentConditions
import com.gardatix.weather.view.activity.HomeActivity
import com.gardatix.weather.view.activity.IntroActivity
import com.gardatix.weather.view.activity.LanguageActivity
import com.gardatix.weather.view.activity.PlaceWeatherActivity
import com.gardatix.weather.view.activity.SearchLocationActivity
import com.gardatix.weather.view.activity.SelectLocationActivity
import com.gardatix.weather.view.activity.SplashActivity
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import okhttp3.Handshake
import okio.BufferedSource
import okio.FileSystem
import okio.ZipFileSystem
import okio.buffer
import okio.internal.EocdRecord
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.buildIndex
import okio.internal.hex
import okio.internal.readEntry

/**
 * Runs one of several unrelated actions chosen by caseId, casting payload to the type that case
 * expects. A payload of the wrong type throws ClassCastException, and any caseId outside 0 to 12
 * falls to the final branch.
 */
class SwitchTask(
    val payload: Any?, val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val statement = payload as SharedSQLiteStatement
                val sql = statement.sql()
                val database = statement.owner
                // The SQL is prepared on the database that owns the statement.
                return (database as WeatherDatabase).prepare(sql)
            }
            1 -> {
                val config = payload as DatabaseConfig
                val listenerHolder = ListenerHolder()
                // The holder starts with no listener before it is passed to the helper.
                listenerHolder.listener = null
                val name = config.name
                val callback = config.callback
                val context = config.context
                return DatabaseOpenHelper(context, name, listenerHolder, callback).apply {
                    // Write-ahead logging follows the config on every helper built here.
                    setWriteAheadLoggingEnabled(config.writeAheadLogging)
                }
            }
            2 -> {
                // Each peer certificate must be X509. Any other type throws ClassCastException.
                return (payload as Handshake).peerCertificates.map { it as X509Certificate }
            }
            3 -> {
                val json = WeatherStore.repository.currentConditions
                val gson = Gson()
                // If the stored JSON is null, Gson returns null, so conditions may be cleared
                // rather than left unchanged.
                val conditions = gson.fromJson(json, CurrentConditions::class.java)
                WeatherStore.conditions = conditions
                (payload as PlaceWeatherActivity).hideContent()
                return Unit
            }
            4 -> {
                with(payload as SearchLocationActivity) {
                    val activeNetworkInfo = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = activeNetworkInfo.getNetworkCapabilities(activeNetworkInfo.activeNetwork)
                    // Only a network with validated capability counts as online. A missing active
                    // network or missing capabilities shows the message instead.
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                        fetchLastLocation()
                    } else {
                        val message = getString(StringIds.oops_no_internet_connection)
                        AppUtils.showMessage(this, duration = 0, message = message)
                    }
                }
                return Unit
            }
            5 -> {
                with(payload as SelectLocationActivity) {
                    val activeNetworkInfo = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = activeNetworkInfo.getNetworkCapabilities(activeNetworkInfo.activeNetwork)
                    // The same validated-network rule applies here as in the search screen.
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                        fetchLastLocation()
                    } else {
                        val message = getString(StringIds.oops_no_internet_connection)
                        AppUtils.showMessage(this, duration = 0, message = message)
                    }
                }
                return Unit
            }
            6 -> {
                val activity = payload as SplashActivity
                // Routing order is intro first, then language, then location, then home. Each
                // branch replaces the splash screen.
                if (!(AppUtils.prefs(activity).preferences as SharedPreferences).getBoolean("pref_is_intro_completed", false)) {
                    AppUtils.navigate(activity, IntroActivity(), true)
                } else if ((AppUtils.prefs(activity).preferences as SharedPreferences).getBoolean("pref_is_intro_completed", false) &&
                    !AppUtils.prefs(activity).hasLanguage
                ) {
                    AppUtils.navigate(activity, LanguageActivity(), true)
                } else if (AppUtils.prefs(activity).hasLanguage && AppUtils.prefs(activity).locationCode!!.isEmpty()) {
                    AppUtils.navigate(activity, SelectLocationActivity(), true)
                } else if (AppUtils.prefs(activity).hasLanguage && AppUtils.prefs(activity).locationCode!!.isNotEmpty()) {
                    AppUtils.navigate(activity, HomeActivity(), true)
                } else {
                    AppUtils.navigate(activity, LanguageActivity(), true)
                }
                return Unit
            }
            7 -> {
                (payload as AlertDialog).dismiss()
                return Unit
            }
            8 -> {
                with(payload as ConnectionTask) {
                    try {
                        // If the ping fails, the connection is closed with the exception rather
                        // than the error reaching the caller.
                        writer.ping(2, 0, false)
                    } catch (e: IOException) {
                        close(2, 2, e)
                    }
                }
                return Unit
            }
            9 -> {
                (payload as CancelableCall).cancel()
                return Unit
            }
            10 -> {
                // Builds (file system, root) pairs for each class-path location. Directories use
                // their own path, and jars use the root of a zip view.
                val classLoader = payload as ClassLoader
                // Plain directories on the class path.
                val roots = classLoader.getResources("").toList().mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        FileSystem.SYSTEM to RetryPolicy.pathOf(File(url.toURI()))
                    }
                }
                // Jar files on the class path, found through their manifests.
                val jarRoots = classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
                    val urlString = url.toString()
                    // Only jars stored as local files are indexed. Other URL schemes yield
                    // nothing.
                    if (!urlString.startsWith("jar:file:", false)) {
                        return@mapNotNull null
                    }
                    // The last "!" ends the jar path. For example,
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives "file:/a/b.jar".
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart == -1) {
                        return@mapNotNull null
                    }
                    // Drops the leading "jar:" and the "!..." suffix.
                    val zipPath = RetryPolicy.pathOf(File(URI.create(urlString.substring(4, suffixStart))))
                    val fileSystem = FileSystem.SYSTEM
                    val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                        // Scans backwards for the end of central directory record.
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The trailing comment holds at most 65535 bytes, so the record must start
                        // within about 64 KiB of the end. The scan stops there instead of reading
                        // the whole file.
                        val stopOffset = maxOf(scanOffset - 65536L, 0L)
                        var source: BufferedSource
                        while (true) {
                            source = fileHandle.source(scanOffset).buffer()
                            val signature = try {
                                source.readIntLe()
                            } catch (e: Throwable) {
                                source.close()
                                throw e
                            }
                            // End of central directory signature (0x06054b50).
                            if (signature == 0x06054b50) {
                                break
                            }
                            source.close()
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }
                        val commentByteCount: Int
                        var record = source.use { eocdSource ->
                            val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                            val diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                            val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                            val totalEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                            // Multi-disk archives are rejected. Every count and offset here
                            // assumes a single file.
                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Skips the 4-byte central directory size, which is not needed.
                            eocdSource.skip(4L)
                            // The offset is unsigned 32-bit. The mask stops offsets above 2 GiB
                            // from turning negative.
                            val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                            commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                            val eocdRecord = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                            // Reads the comment only to consume it. Its text is discarded.
                            eocdSource.readUtf8(commentByteCount.toLong())
                            eocdRecord
                        }

                        // A zip64 locator may precede the end of central directory record.
                        val zip64LocatorOffset = scanOffset - 20
                        if (zip64LocatorOffset > 0L) {
                            fileHandle.source(zip64LocatorOffset).buffer().use { locatorSource ->
                                // Zip64 locator signature (0x07064b50).
                                if (locatorSource.readIntLe() == 0x07064b50) {
                                    val diskWithCentralDir = locatorSource.readIntLe()
                                    val zip64EocdOffset = locatorSource.readLongLe()
                                    // The final field is the total number of disks, and it must be
                                    // 1.
                                    if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    fileHandle.source(zip64EocdOffset).buffer().use { zip64Source ->
                                        val zip64Signature = zip64Source.readIntLe()
                                        // Zip64 end of central directory signature (0x06064b50).
                                        if (zip64Signature != 0x06064b50) {
                                            throw IOException(
                                                "bad zip: expected " + 0x06064b50.hex + " but was " + zip64Signature.hex
                                            )
                                        }
                                        // Skips the 8-byte record size and the two 2-byte version
                                        // fields.
                                        zip64Source.skip(12L)
                                        val diskNumber = zip64Source.readIntLe()
                                        val diskWithCentralDirStart = zip64Source.readIntLe()
                                        val entryCount = zip64Source.readLongLe()
                                        if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the 8-byte central directory size.
                                        zip64Source.skip(8L)
                                        val centralDirectoryOffset = zip64Source.readLongLe()
                                        // The comment length still comes from the plain end
                                        // record, because the zip64 record has no such field.
                                        record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                    }
                                }
                            }
                        }

                        val centralDirectoryOffset = record.centralDirectoryOffset
                        val entries = ArrayList<ZipEntry>()
                        fileHandle.source(centralDirectoryOffset).buffer().use { entrySource ->
                            val entryCount = record.entryCount
                            for (index in 0L until entryCount) {
                                val entry = entrySource.readEntry()
                                // Local file headers must come before the central directory. An
                                // entry pointing at or past it is rejected.
                                if (entry.offset >= centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries that ZipFilter rejects are read, but they are left out
                                // of the index.
                                if (ZipFilter.keepPath(entry.canonicalPath)) {
                                    entries.add(entry)
                                }
                            }
                        }
                        ZipFileSystem(zipPath, fileSystem, buildIndex(entries))
                    }
                    zipFileSystem to ResourceFileSystem.ROOT
                }
                // Directory roots come before jar roots in the result.
                return roots + jarRoots
            }
            11 -> {
                val file = (payload as LiveDataHolder).produceFile()
                val path = file.absolutePath
                // The check and the add happen under one lock, so two concurrent calls for the
                // same absolute path cannot both pass.
                synchronized(LiveDataHolder.activeFilesLock) {
                    // Throws IllegalStateException if another store has already registered this
                    // path.
                    check(path !in LiveDataHolder.activeFiles) {
                        "There are multiple DataStores active for the same file: ${
                            file
                        }. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    LiveDataHolder.activeFiles.add(path)
                }
                return file
            }
            12 -> {
                return Y_2.h(payload as h0_2)
            }
            else -> {
                return StoreWrapper(payload as StoreHolder)
            }
        }
    }
}
