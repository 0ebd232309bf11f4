/*
 * Holds forty-five colour resource ids, each copied from com.gardatix.weather.R.color when the
 * class is first initialized. Because the fields are not final, every lookup reads the field at
 * run time, and an assignment anywhere would change every later lookup.
 */
package app.resources;

/**
 * These are colour resource identifiers, kept as non-final statics like the other tables.
 */
public abstract class ColorIds {
	/**
	 * Names run in alphabetical order, which keeps each palette's entries together; loose names
	 * such as black, dim_overlay and green fall between the groups by spelling.
	 */
	public static int black = com.gardatix.weather.R.color.black;
	/**
	 * The blue palette carries the seven suffixes shared with the dark_blue, gray, orange and sky
	 * groups: bg, primary, stroke, surface, text_primary, text_secondary and window. It also has
	 * blue_color, which no other group has.
	 */
	public static int blue_bg = com.gardatix.weather.R.color.blue_bg;
	public static int blue_color = com.gardatix.weather.R.color.blue_color;
	public static int blue_primary = com.gardatix.weather.R.color.blue_primary;
	public static int blue_stroke = com.gardatix.weather.R.color.blue_stroke;
	public static int blue_surface = com.gardatix.weather.R.color.blue_surface;
	public static int blue_text_primary = com.gardatix.weather.R.color.blue_text_primary;
	public static int blue_text_secondary = com.gardatix.weather.R.color.blue_text_secondary;
	public static int blue_window = com.gardatix.weather.R.color.blue_window;
	/**
	 * dark_blue has exactly the seven shared suffixes, with no counterpart to blue_color.
	 */
	public static int dark_blue_bg = com.gardatix.weather.R.color.dark_blue_bg;
	public static int dark_blue_primary = com.gardatix.weather.R.color.dark_blue_primary;
	public static int dark_blue_stroke = com.gardatix.weather.R.color.dark_blue_stroke;
	public static int dark_blue_surface = com.gardatix.weather.R.color.dark_blue_surface;
	public static int dark_blue_text_primary = com.gardatix.weather.R.color.dark_blue_text_primary;
	public static int dark_blue_text_secondary = com.gardatix.weather.R.color.dark_blue_text_secondary;
	public static int dark_blue_window = com.gardatix.weather.R.color.dark_blue_window;
	public static int dim_overlay = com.gardatix.weather.R.color.dim_overlay;
	/**
	 * gray has the same seven suffixes, in the same order.
	 */
	public static int gray_bg = com.gardatix.weather.R.color.gray_bg;
	public static int gray_primary = com.gardatix.weather.R.color.gray_primary;
	public static int gray_stroke = com.gardatix.weather.R.color.gray_stroke;
	public static int gray_surface = com.gardatix.weather.R.color.gray_surface;
	public static int gray_text_primary = com.gardatix.weather.R.color.gray_text_primary;
	public static int gray_text_secondary = com.gardatix.weather.R.color.gray_text_secondary;
	public static int gray_window = com.gardatix.weather.R.color.gray_window;
	public static int green = com.gardatix.weather.R.color.green;
	/**
	 * orange has the same seven suffixes; red, a loose name, follows the group alphabetically.
	 */
	public static int orange_bg = com.gardatix.weather.R.color.orange_bg;
	public static int orange_primary = com.gardatix.weather.R.color.orange_primary;
	public static int orange_stroke = com.gardatix.weather.R.color.orange_stroke;
	public static int orange_surface = com.gardatix.weather.R.color.orange_surface;
	public static int orange_text_primary = com.gardatix.weather.R.color.orange_text_primary;
	public static int orange_text_secondary = com.gardatix.weather.R.color.orange_text_secondary;
	public static int orange_window = com.gardatix.weather.R.color.orange_window;
	public static int red = com.gardatix.weather.R.color.red;
	/**
	 * sky, the last palette, again has the seven shared suffixes.
	 */
	public static int sky_bg = com.gardatix.weather.R.color.sky_bg;
	public static int sky_primary = com.gardatix.weather.R.color.sky_primary;
	public static int sky_stroke = com.gardatix.weather.R.color.sky_stroke;
	public static int sky_surface = com.gardatix.weather.R.color.sky_surface;
	public static int sky_text_primary = com.gardatix.weather.R.color.sky_text_primary;
	public static int sky_text_secondary = com.gardatix.weather.R.color.sky_text_secondary;
	public static int sky_window = com.gardatix.weather.R.color.sky_window;
	/**
	 * The remaining five names belong to no palette.
	 */
	public static int splash_bg = com.gardatix.weather.R.color.splash_bg;
	public static int transparent = com.gardatix.weather.R.color.transparent;
	public static int white = com.gardatix.weather.R.color.white;
	public static int yellow_2_light_theme = com.gardatix.weather.R.color.yellow_2_light_theme;
	public static int yellow_dark_color = com.gardatix.weather.R.color.yellow_dark_color;
}
