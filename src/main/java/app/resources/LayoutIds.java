/*
 * Holds a flat table of named int values, one public static field per name, with no methods or
 * logic; other code reads a value by naming its field. Because the fields are not final, each read
 * returns whatever was last assigned rather than a value fixed at compile time, and none of them
 * can serve as a switch case label.
 */
package app.resources;

/**
 * Declared abstract with no abstract members, so it cannot be created with new but can still be
 * subclassed; since every member is static, no instance is needed to reach any value.
 */
public abstract class LayoutIds {
	/**
	 * Values rise in declaration order and no two are equal; from here through common_toolbar they
	 * run without gaps, 2131492892 up to 2131492925, which covers 34 fields.
	 */
	public static int activity_add_widget = 2131492892;
	public static int activity_app_update = 2131492893;
	public static int activity_choose_manual_location = 2131492894;
	public static int activity_daily_weather = 2131492895;
	public static int activity_display_overlay_permission = 2131492896;
	public static int activity_home = 2131492897;
	public static int activity_intro = 2131492898;
	public static int activity_language = 2131492899;
	public static int activity_manage_location = 2131492900;
	public static int activity_moon_info = 2131492901;
	public static int activity_next15_days = 2131492902;
	public static int activity_next48_hours = 2131492903;
	public static int activity_permission = 2131492904;
	public static int activity_permission_setting_info = 2131492905;
	public static int activity_place_weather = 2131492906;
	public static int activity_post_call = 2131492907;
	public static int activity_rain_info = 2131492908;
	public static int activity_search_location = 2131492909;
	public static int activity_select_location = 2131492910;
	public static int activity_settings = 2131492911;
	public static int activity_solar_info = 2131492912;
	public static int activity_splash = 2131492913;
	public static int activity_themes = 2131492914;
	public static int activity_wind_info = 2131492915;
	public static int ads_banner_loading_post_call = 2131492916;
	public static int ads_native_post_call = 2131492917;
	public static int ads_native_post_call_2 = 2131492918;
	public static int ads_native_post_call_applovin = 2131492919;
	public static int ads_native_post_call_loading = 2131492920;
	public static int bottom_sheet_alert = 2131492921;
	public static int bottom_sheet_rating = 2131492922;
	public static int bottom_sheet_search_location = 2131492923;
	public static int bottom_sheet_weather_info = 2131492924;
	public static int common_toolbar = 2131492925;
	/**
	 * The run breaks here, jumping from 2131492925 to 2131492942; further gaps follow after
	 * dialog_redirect, fragment_options and loader_layout, so a field's value cannot be worked out
	 * from its neighbour.
	 */
	public static int dialog_manual_permission = 2131492942;
	public static int dialog_redirect = 2131492943;
	public static int fragment_default_msg = 2131492945;
	public static int fragment_messages = 2131492946;
	public static int fragment_options = 2131492947;
	public static int item_choose_location = 2131492950;
	public static int item_daily_weather = 2131492951;
	public static int item_header = 2131492952;
	public static int item_hourly_weather = 2131492953;
	public static int item_language = 2131492954;
	public static int item_list_daily_weather = 2131492955;
	public static int item_list_hourly_weather = 2131492956;
	public static int item_location = 2131492957;
	public static int item_popup_place = 2131492958;
	public static int item_quick_reply = 2131492959;
	public static int layout_drawer = 2131492960;
	public static int layout_popup_window = 2131492961;
	public static int layout_widget_loading = 2131492962;
	public static int layout_widget_preview = 2131492963;
	public static int layout_window = 2131492964;
	public static int loader_layout = 2131492965;
	/**
	 * These last two values sit far above the rest: 2131493017 is 52 more than loader_layout's
	 * 2131492965, and 2131493020 leaves another gap of three.
	 */
	public static int native_custom_ad_view = 2131493017;
	public static int notification_layout = 2131493020;
}
