/*
 * Holds nine animation resource ids, each copied from com.gardatix.weather.R.anim when the class
 * is first initialized.
 */
package app.resources;

/**
 * These are animation resource identifiers, kept as non-final statics like the other tables.
 */
public abstract class AnimRes {
	/**
	 * Because these fields are not final, they are not inlined constants; every reader goes
	 * through the field, so an assignment anywhere changes what all later readers get.
	 */
	public static int fade_in = com.gardatix.weather.R.anim.fade_in;
	public static int fade_out = com.gardatix.weather.R.anim.fade_out;
	public static int slide_down = com.gardatix.weather.R.anim.slide_down;
	public static int slide_down_popup = com.gardatix.weather.R.anim.slide_down_popup;
	public static int slide_in_left = com.gardatix.weather.R.anim.slide_in_left;
	public static int slide_in_right = com.gardatix.weather.R.anim.slide_in_right;
	public static int slide_out_left = com.gardatix.weather.R.anim.slide_out_left;
	public static int slide_out_right = com.gardatix.weather.R.anim.slide_out_right;
	public static int slide_up = com.gardatix.weather.R.anim.slide_up;
}
