/*
 * Robolectric test that presses the detect-location button and answers Dexter's permission screen
 * with a refusal. It then checks the explaining dialog and the settings intent that the dialog's
 * positive button starts.
 */
package app.dialogs

import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.StringIds
import app.weather.fetch.FetchTestApplication
import com.gardatix.weather.R
import com.gardatix.weather.view.activity.SelectLocationActivity
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A permission refused for good: the app explains why and offers the settings screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FetchTestApplication::class)
class PermissionPromptTest {

    /**
     * Walks the view tree depth-first and gathers the text of every TextView, buttons included, so
     * the explanation is found however the dialog nests its layout.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPermanentlyRefusedLocationLeadsToTheAppsSettings() {
        // setup() takes the activity through create, start and resume, so the click can start
        // Dexter's activity, which nextStartedActivity then hands over.
        val activity = Robolectric.buildActivity(SelectLocationActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnDetectLocation)!!.performClick()

        // The system's part: Dexter's screen asks, and the user refuses for good.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val request = shadowOf(dexter).lastRequestedPermission
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Runs the main-looper work posted by the refusal, so the dialog exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(StringIds.location_permission_info)))
        dialog.findViewById<View>(R.id.btnPositive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button must open this app's details screen, addressed by a package: URI.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
    }
}
