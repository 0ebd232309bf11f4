/*
 * Saves a theme number from 1 to 5 in the preferences. Each public method calls the private apply
 * with its number, and the first-to-fifth methods are aliases of the colour-named ones.
 */
package theme

import android.content.Context
import app.util.AppUtils

/**
 * The five colour themes. Each stores its number under `current_theme`, from which
 * [app.wrapper.PreferenceHolder] hands out the theme's colours.
 */
object ThemeApplier {

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this call sees the new theme.
     */
    private fun apply(context: Context, theme: Int) {
        AppUtils.getPreferenceHolder(context).preferences.edit().putInt("current_theme", theme).apply()
    }

    @JvmStatic
    fun applySky(context: Context) = apply(context, 1)

    @JvmStatic
    fun applyOrange(context: Context) = apply(context, 2)

    @JvmStatic
    fun applyGray(context: Context) = apply(context, 3)

    @JvmStatic
    fun applyBlue(context: Context) = apply(context, 4)

    @JvmStatic
    fun applyDarkBlue(context: Context) = apply(context, 5)

    @JvmStatic
    fun applyFirstTheme(context: Context) = applySky(context)

    @JvmStatic
    fun applySecondTheme(context: Context) = applyOrange(context)

    @JvmStatic
    fun applyThirdTheme(context: Context) = applyGray(context)

    @JvmStatic
    fun applyFourthTheme(context: Context) = applyBlue(context)

    @JvmStatic
    fun applyFifthTheme(context: Context) = applyDarkBlue(context)
}
