/*
 * Defines a table of names mapped to fixed int values, made only of public static fields that are
 * assigned once when the class is initialized and then read directly by callers. Fields are sorted
 * by name in character-code order, so digit-led names come before letters and underscore comes
 * before lowercase, and their values rise strictly in that same order, with gaps between some
 * neighbours. No method reads, checks or indexes these values.
 */
package app.resources;

/**
 * Abstract and holding only static members, so the class serves as a namespace. The first read of
 * any field, such as StringIds.about, initializes the class and assigns every field at once.
 */
public abstract class StringIds {
	/**
	 * Java identifiers cannot start with a digit, so names that begin with a number carry a
	 * leading underscore, as _0 does.
	 */
	public static int _0 = 2131820544;
	/**
	 * The fields are static but not final, so they are not compile-time constants: javac does not
	 * inline them into callers, they cannot be switch case labels, and any code can overwrite them
	 * at runtime.
	 */
	public static int _10_minutes = 2131820545;
	public static int _12h = 2131820546;
	public static int _20_minutes = 2131820547;
	public static int _24h = 2131820548;
	public static int _30_minutes = 2131820549;
	public static int _45_minutes = 2131820550;
	/**
	 * Each name has its own value only because the table is written that way, and nothing here
	 * checks for two names sharing a number. The step from here to about below is 28, not 1.
	 */
	public static int _60_minutes = 2131820551;
	public static int about = 2131820579;
	/**
	 * about_moon_1 to about_moon_8 hold eight consecutive values, 2131820580 through 2131820587,
	 * so index n from 1 to 8 gives about_moon_1 + (n - 1). That holds only while the block stays
	 * unbroken.
	 */
	public static int about_moon_1 = 2131820580;
	public static int about_moon_2 = 2131820581;
	public static int about_moon_3 = 2131820582;
	public static int about_moon_4 = 2131820583;
	public static int about_moon_5 = 2131820584;
	public static int about_moon_6 = 2131820585;
	public static int about_moon_7 = 2131820586;
	public static int about_moon_8 = 2131820587;
	/**
	 * about_today comes straight after the moon block at 2131820588, so an offset of 8 from
	 * about_moon_1 lands here instead of failing.
	 */
	public static int about_today = 2131820588;
	public static int action_cancel = 2131820589;
	public static int action_settings = 2131820590;
	public static int add = 2131820591;
	public static int add_new = 2131820592;
	public static int add_to_home = 2131820593;
	public static int add_weather_info = 2131820594;
	public static int all_phases = 2131820595;
	public static int allow = 2131820596;
	public static int allow_permission = 2131820597;
	public static int allow_permissions = 2131820598;
	public static int an_error_occurred_while_fetching_data = 2131820599;
	public static int app_name = 2131820601;
	public static int app_name_hash = 2131820602;
	public static int applovin_SDK_KEY = 2131820604;
	public static int apply = 2131820605;
	public static int are_you_sure_want_to_delete_the_weather_forecast_of = 2131820606;
	public static int c = 2131820613;
	public static int calendar = 2131820614;
	public static int call_logs = 2131820615;
	public static int call_logs_info = 2131820616;
	public static int call_logs_permission_info = 2131820617;
	public static int cancel = 2131820625;
	public static int chances = 2131820626;
	public static int choose_location = 2131820630;
	public static int choose_manual_location = 2131820631;
	public static int click_animations = 2131820633;
	public static int cloud_cover = 2131820634;
	public static int cm = 2131820635;
	public static int com_google_firebase_crashlytics_mapping_file_id = 2131820636;
	public static int current_conditions = 2131820655;
	/**
	 * The digits in names such as degree_27 and feels_like_33 belong to the identifier only, and
	 * no value is derived from them.
	 */
	public static int degree_27 = 2131820656;
	public static int degree_33 = 2131820657;
	public static int delete = 2131820658;
	public static int description = 2131820659;
	/**
	 * description_moon_1 to description_moon_8 form a second run of eight, 2131820660 to
	 * 2131820667. Each one is the matching about_moon value plus 80, for example 2131820660 -
	 * 2131820580 = 80.
	 */
	public static int description_moon_1 = 2131820660;
	public static int description_moon_2 = 2131820661;
	public static int description_moon_3 = 2131820662;
	public static int description_moon_4 = 2131820663;
	public static int description_moon_5 = 2131820664;
	public static int description_moon_6 = 2131820665;
	public static int description_moon_7 = 2131820666;
	public static int description_moon_8 = 2131820667;
	public static int dew_point = 2131820668;
	public static int display_overlay = 2131820669;
	public static int distance = 2131820670;
	public static int done = 2131820671;
	public static int duration = 2131820672;
	public static int dynamic_theme = 2131820673;
	public static int edit_contact = 2131820674;
	public static int enable = 2131820675;
	public static int enable_feature_in_3_steps = 2131820676;
	public static int enable_toggle_button = 2131820677;
	public static int enter_place_and_city = 2131820678;
	public static int expected = 2131820681;
	public static int expected_rain_fall = 2131820682;
	public static int extreme = 2131820684;
	public static int f = 2131820685;
	public static int facebook_app_id = 2131820688;
	public static int fall = 2131820689;
	public static int fall_height = 2131820690;
	public static int fall_rate = 2131820691;
	public static int feedback = 2131820693;
	public static int feels_like = 2131820694;
	public static int feels_like_33 = 2131820695;
	public static int fetching = 2131820696;
	/**
	 * Phase-like names such as first_quarter, full_moon, last_quarter and new_moon are scattered
	 * by the name ordering, so unlike the numbered runs they cannot be reached by an offset from
	 * one another.
	 */
	public static int first_quarter = 2131820697;
	public static int full_moon = 2131820698;
	public static int gcm_defaultSenderId = 2131820699;
	public static int general = 2131820700;
	public static int google_api_key = 2131820701;
	public static int google_app_id = 2131820702;
	public static int google_crash_reporting_api_key = 2131820703;
	public static int google_storage_bucket = 2131820704;
	public static int high = 2131820706;
	public static int humidity = 2131820707;
	public static int i_have_read = 2131820708;
	public static int inch = 2131820710;
	public static int info = 2131820711;
	public static int install_now = 2131820712;
	public static int km = 2131820714;
	public static int km_h = 2131820715;
	public static int kpa = 2131820716;
	public static int language = 2131820717;
	public static int last_quarter = 2131820718;
	public static int last_updated = 2131820719;
	public static int left = 2131820720;
	public static int location = 2131820721;
	public static int location_info = 2131820722;
	public static int location_is_not_enabled = 2131820723;
	public static int location_not_detected_choose_manually = 2131820724;
	public static int location_not_detected_search_manually = 2131820725;
	public static int location_permission_info = 2131820726;
	public static int low = 2131820727;
	public static int manage = 2131820744;
	public static int max = 2131820767;
	public static int mbar = 2131820768;
	public static int measurement_units = 2131820769;
	public static int medium = 2131820770;
	public static int messages = 2131820771;
	public static int mi_h = 2131820772;
	public static int mile = 2131820773;
	public static int min = 2131820774;
	public static int mm = 2131820775;
	public static int moon_info = 2131820776;
	public static int more_info = 2131820777;
	public static int new_moon = 2131820840;
	public static int next = 2131820841;
	public static int next_15_days = 2131820842;
	public static int next_48_hours = 2131820843;
	public static int no_data_found = 2131820844;
	public static int no_gmail_login_found_in_your_device = 2131820845;
	public static int no_risk = 2131820846;
	public static int notification = 2131820847;
	public static int notification_info = 2131820848;
	public static int notification_panel = 2131820849;
	public static int notification_permission_info = 2131820850;
	public static int oops_no_internet_connection = 2131820851;
	public static int open_settings = 2131820852;
	public static int or_select = 2131820853;
	public static int overall_day = 2131820854;
	public static int overlay_permission = 2131820855;
	public static int permission_desc = 2131820861;
	public static int phone_state_permission = 2131820862;
	public static int please_press_back_again_to_get_exit = 2131820863;
	public static int popular_cities = 2131820864;
	public static int postcall_applovin_native_ads_id = 2131820865;
	public static int postcall_banner_ads_id_1 = 2131820866;
	public static int postcall_native_ads_id_1 = 2131820867;
	public static int postcall_native_ads_id_2 = 2131820868;
	/**
	 * precaution_1 to precaution_5 take 2131820869 to 2131820873, and the next number, 2131820874,
	 * already belongs to pressure, so this run cannot grow without renumbering.
	 */
	public static int precaution_1 = 2131820869;
	public static int precaution_2 = 2131820870;
	public static int precaution_3 = 2131820871;
	public static int precaution_4 = 2131820872;
	public static int precaution_5 = 2131820873;
	public static int pressure = 2131820874;
	public static int preview = 2131820875;
	public static int privacy_policy = 2131820876;
	public static int privacy_policy_url = 2131820877;
	public static int private_number = 2131820878;
	public static int project_id = 2131820879;
	/**
	 * quick_reply_1 to quick_reply_4 are consecutive, 2131820880 to 2131820883, and quick_reply_1
	 * + 4 is rain.
	 */
	public static int quick_reply_1 = 2131820880;
	public static int quick_reply_2 = 2131820881;
	public static int quick_reply_3 = 2131820882;
	public static int quick_reply_4 = 2131820883;
	public static int rain = 2131820884;
	public static int rain_chances = 2131820885;
	public static int rain_fall_info = 2131820886;
	public static int rain_fall_rate = 2131820887;
	public static int rain_info = 2131820888;
	public static int rain_partially_cloudy = 2131820889;
	/**
	 * rate_1 to rate_5 run from 2131820890 to 2131820894 and rate_us takes 2131820895, so rate_1 +
	 * 5 names a different entry, not a sixth rating.
	 */
	public static int rate_1 = 2131820890;
	public static int rate_2 = 2131820891;
	public static int rate_3 = 2131820892;
	public static int rate_4 = 2131820893;
	public static int rate_5 = 2131820894;
	public static int rate_us = 2131820895;
	public static int redirect_desc1 = 2131820896;
	public static int redirect_desc2 = 2131820897;
	public static int save_location = 2131820898;
	public static int saved_location = 2131820899;
	public static int saving_location = 2131820900;
	public static int search = 2131820901;
	public static int search_place = 2131820903;
	public static int searching_location = 2131820905;
	public static int see_all = 2131820908;
	public static int select_app_from_the_list = 2131820909;
	public static int send_mail = 2131820910;
	public static int send_message = 2131820911;
	public static int send_message_desc = 2131820912;
	public static int settings = 2131820913;
	public static int settings_callScreen_summary = 2131820914;
	public static int settings_callScreen_title = 2131820915;
	public static int share_your_experience = 2131820916;
	public static int snow = 2131820919;
	public static int solar_energy = 2131820920;
	public static int solar_info = 2131820921;
	public static int solar_radiation = 2131820922;
	public static int sun_burn_time = 2131820924;
	public static int sunrise = 2131820925;
	public static int sunset = 2131820926;
	public static int tap_on_enable = 2131820927;
	public static int temperature = 2131820928;
	public static int thanks_for_your_rating = 2131820929;
	public static int thanks_for_your_valuable_feedback = 2131820930;
	public static int theme = 2131820931;
	public static int time_format = 2131820932;
	public static int to_sunrise = 2131820933;
	public static int to_sunset = 2131820934;
	public static int today = 2131820935;
	public static int tomorrow = 2131820936;
	public static int touch_haptics = 2131820937;
	public static int update = 2131820938;
	/**
	 * Because ordering is by character code, the uppercase A puts updateApp_msg and
	 * updateApp_sub_msg before update_app, and the same rule places settings_callScreen_summary
	 * before settings_callScreen_title.
	 */
	public static int updateApp_msg = 2131820939;
	public static int updateApp_sub_msg = 2131820940;
	public static int update_app = 2131820941;
	public static int update_weather_pro_app = 2131820942;
	public static int use_current_location = 2131820943;
	public static int use_this_location = 2131820944;
	public static int uv_index = 2131820945;
	public static int version = 2131820946;
	public static int very_high = 2131820947;
	public static int view_message = 2131820948;
	public static int view_message_desc = 2131820949;
	public static int visibility = 2131820950;
	/**
	 * The four crescent and gibbous names sit together at 2131820951 to 2131820954 only because
	 * their names sort next to each other.
	 */
	public static int waning_crescent = 2131820951;
	public static int waning_gibbous = 2131820952;
	public static int waxing_crescent = 2131820953;
	public static int waxing_gibbous = 2131820954;
	public static int weather_feedback = 2131820955;
	public static int weather_of = 2131820956;
	public static int web = 2131820957;
	public static int widget = 2131820958;
	public static int wind_direction = 2131820959;
	public static int wind_gust = 2131820960;
	public static int wind_gust_info = 2131820961;
	public static int wind_info = 2131820962;
	public static int wind_speed = 2131820963;
	public static int wind_speed_info = 2131820964;
	public static int write_personal_message = 2131820965;
	/**
	 * yesterday holds the largest value, 2131820966. Counting from _0 at 2131820544, the range
	 * spans 423 numbers for 238 fields, so 185 numbers in it have no name here. Every value is
	 * more than fifteen million below Integer.MAX_VALUE, so small offsets cannot overflow.
	 */
	public static int yesterday = 2131820966;
}
