/*
 * Hands out one cached PreferenceHolder for the application, and adds small helpers for toasts,
 * starting screens, argument checks and colour lookup. Every holder getter goes through
 * getPreferenceHolder, including the config and preferences extensions. Each of the other helpers
 * has alias names that call one base method.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import app.wrapper.PreferenceHolder

object AppUtils {

    /**
     * The cached holder, null until it is first asked for.
     */
    private var preferenceHolder: PreferenceHolder? = null

    /** The one [PreferenceHolder] over the application's preferences. */
    @JvmStatic
    fun getPreferenceHolder(context: Context): PreferenceHolder {
        // applicationContext can be null, and the given context is used in its place then.
        val application = context.applicationContext ?: context
        // The cache is reused only for the very same application object (===). A context with any
        // other application gets a new holder, which then replaces the cached one.
        return preferenceHolder?.takeIf { it.context === application }
            ?: PreferenceHolder(application).also { preferenceHolder = it }
    }

    // The same holder under the names the screens call it by.
    @JvmStatic
    fun getTheme(context: Context): PreferenceHolder = getPreferenceHolder(context)

    @JvmStatic
    fun themeOf(context: Context): PreferenceHolder = getPreferenceHolder(context)

    @JvmStatic
    fun getInstance(context: Context): PreferenceHolder = getPreferenceHolder(context)

    @JvmStatic
    fun getSettings(context: Context): PreferenceHolder = getPreferenceHolder(context)

    @JvmStatic
    fun prefsHolder(context: Context): PreferenceHolder = getPreferenceHolder(context)

    @JvmStatic
    fun getThemeColors(context: Context): PreferenceHolder = getPreferenceHolder(context)

    /**
     * Extension getters named configOf and preferencesOf for Java callers. Both return the cached
     * holder.
     */
    val Context.config: PreferenceHolder
        @JvmName("configOf")
        get() = getPreferenceHolder(this)

    val Context.preferences: PreferenceHolder
        @JvmName("preferencesOf")
        get() = getPreferenceHolder(this)

    /** [mask] is the defaults mask the callers pass; it changes nothing. */
    @JvmStatic
    fun showToast(context: Context, duration: Int = Toast.LENGTH_SHORT, mask: Int = 6, message: String) {
        // duration goes to Toast as it is, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, message, duration).show()
    }

    /**
     * A short toast with the default mask.
     */
    @JvmStatic
    fun showMessage(context: Context, info: String) = showToast(context, message = info)

    /** Starts [target]'s activity class from [activity], and finishes [activity] when [finish]. */
    @JvmStatic
    fun openActivity(activity: Activity, target: Activity, finish: Boolean, mask: Int = 6) {
        // Only the runtime class of target is used, so passing a HomeActivity instance starts a
        // new HomeActivity.
        activity.startActivity(Intent(activity, target.javaClass))
        // finish runs after startActivity, so the caller leaves the back stack once the new screen
        // has been asked for.
        if (finish) {
            activity.finish()
        }
    }

    @JvmStatic
    fun getConfig(context: Context): PreferenceHolder = getPreferenceHolder(context)

    /** Throws IllegalArgumentException when [value] is negative; returns it otherwise. */
    @JvmStatic
    fun requireNonNegative(value: Int): Int = Preconditions.checkArgumentNonnegative(value)

    /**
     * Throwable.addSuppressed throws IllegalArgumentException when asked to add an exception to
     * itself.
     */
    @JvmStatic
    fun addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    /**
     * ContextCompat.getColor throws Resources.NotFoundException for an unknown id.
     */
    @JvmStatic
    fun getColorFromResources(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    // Other names the callers use for the one holder; each hands on to getPreferenceHolder.
    @JvmStatic
    fun preferences(context: Context): PreferenceHolder = getPreferenceHolder(context)

    @JvmStatic
    fun prefs(context: Context): PreferenceHolder = getPreferenceHolder(context)

    @JvmStatic
    fun getPrefs(context: Context): PreferenceHolder = getPreferenceHolder(context)

    @JvmStatic
    fun getPreferences(context: Context): PreferenceHolder = getPreferenceHolder(context)

    /**
     * The full form of showMessage. The two-argument form above uses the defaults.
     */
    @JvmStatic
    fun showMessage(context: Context, duration: Int = Toast.LENGTH_SHORT, mask: Int = 6, message: String) = showToast(context, duration, mask, message)

    @JvmStatic
    fun startActivity(activity: Activity, target: Activity, finish: Boolean, mask: Int) = openActivity(activity, target, finish, mask)

    @JvmStatic
    fun getColor(colorRes: Int, context: Context): Int = getColorFromResources(colorRes, context)

    @JvmStatic
    fun getThemeColor(colorRes: Int, context: Context): Int = getColorFromResources(colorRes, context)

    @JvmStatic
    fun navigate(activity: Activity, target: Activity, finish: Boolean, mask: Int = 6) =
        openActivity(activity, target, finish, mask)

    @JvmStatic
    fun resolveColor(colorRes: Int, context: Context): Int = getColorFromResources(colorRes, context)
}
