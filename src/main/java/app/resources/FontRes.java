package app.resources;

/**
 * These are font resource identifiers, kept as non-final statics like the other tables.
 */
public abstract class FontRes {
	public static int dmsans_bold = com.gardatix.weather.R.font.dmsans_bold;
	public static int dmsans_medium = com.gardatix.weather.R.font.dmsans_medium;
	public static int dmsans_regular = com.gardatix.weather.R.font.dmsans_regular;
}
