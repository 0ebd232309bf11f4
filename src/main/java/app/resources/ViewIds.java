/*
 * Holds a flat table of named int values as public static fields, with no methods or logic; other
 * code reads a value by naming its field. Names appear in character-code order (digits, then
 * capitals, then underscore, then lower case), and values rise in that same order, so name order
 * and value order agree and no value repeats. The fields are not final, so every read sees the
 * latest assignment, and none of them can be used as a switch case label.
 */
package app.resources;

/**
 * Abstract without any abstract member, so it can be subclassed but not created with new; all
 * access goes through the class name because every field is static.
 */
public abstract class ViewIds {
	/**
	 * The eleven ad_ fields run without gaps from 2131296326 to 2131296336. Each _applovin name is
	 * a separate field with its own value, one above its plain counterpart (ad_body is 2131296329,
	 * ad_body_applovin is 2131296330), so the two cannot be swapped.
	 */
	public static int ad_advertiser = 2131296326;
	public static int ad_app_icon = 2131296327;
	public static int ad_app_icon_applovin = 2131296328;
	public static int ad_body = 2131296329;
	public static int ad_body_applovin = 2131296330;
	public static int ad_call_to_action = 2131296331;
	public static int ad_call_to_action_applovin = 2131296332;
	public static int ad_headline = 2131296333;
	public static int ad_headline_applovin = 2131296334;
	public static int ad_media_applovin = 2131296335;
	public static int ad_stars = 2131296336;
	/**
	 * Values skip from 2131296336 to 2131296340 here, so gaps inside this table are normal and
	 * carry no meaning of their own.
	 */
	public static int advertiser_text_view = 2131296340;
	public static int advertiser_text_view_applovin = 2131296341;
	public static int bgDate = 2131296364;
	public static int body_text_view = 2131296366;
	/**
	 * The seven btn fields take consecutive values 2131296373 to 2131296379. btnPositive
	 * (2131296378) and dialog_btnPositive (2131296471) are different fields with different values.
	 */
	public static int btnAddToHome = 2131296373;
	public static int btnChooseLocation = 2131296374;
	public static int btnDetectLocation = 2131296375;
	public static int btnNegative = 2131296376;
	public static int btnNext = 2131296377;
	public static int btnPositive = 2131296378;
	public static int btnUpdate = 2131296379;
	/**
	 * calendar_, mail_, message_ and web_ each have the same four suffixes (icon, txt, txt_arrow,
	 * view), and within each group the values rise by one in that order; edit_ breaks the pattern
	 * by having icon_arrow instead of txt_arrow.
	 */
	public static int calendar_icon = 2131296382;
	public static int calendar_txt = 2131296383;
	public static int calendar_txt_arrow = 2131296384;
	public static int calendar_view = 2131296385;
	/**
	 * The eight caller_ fields run from 2131296387 to 2131296394 with no gap; caller_duration and
	 * caller_duration_txt are separate entries.
	 */
	public static int caller_app_icon = 2131296387;
	public static int caller_duration = 2131296388;
	public static int caller_duration_txt = 2131296389;
	public static int caller_icon = 2131296390;
	public static int caller_name = 2131296391;
	public static int caller_person = 2131296392;
	public static int caller_time = 2131296393;
	public static int caller_type = 2131296394;
	/**
	 * cardView_native follows cardViewStepsHeader because the underscore sorts after capital
	 * letters; the four cardView names hold 2131296396 to 2131296399.
	 */
	public static int cardViewPlaces = 2131296396;
	public static int cardViewSteps = 2131296397;
	public static int cardViewStepsHeader = 2131296398;
	public static int cardView_native = 2131296399;
	/**
	 * The five star fields are consecutive, 2131296409 to 2131296413, so checkBox_star n holds
	 * 2131296408 + n (n = 3 gives 2131296411); that holds only while the values stay adjacent.
	 */
	public static int checkBox_star1 = 2131296409;
	public static int checkBox_star2 = 2131296410;
	public static int checkBox_star3 = 2131296411;
	public static int checkBox_star4 = 2131296412;
	public static int checkBox_star5 = 2131296413;
	/**
	 * The thirteen chip fields span 2131296416 to 2131296428 without gaps; names beginning with
	 * digits (chip12Hour, chip24Hour) sort before those beginning with capitals.
	 */
	public static int chip12Hour = 2131296416;
	public static int chip24Hour = 2131296417;
	public static int chipC = 2131296418;
	public static int chipCM = 2131296419;
	public static int chipF = 2131296420;
	public static int chipInch = 2131296421;
	public static int chipKPa = 2131296422;
	public static int chipKilometer = 2131296423;
	public static int chipKmph = 2131296424;
	public static int chipMBar = 2131296425;
	public static int chipMM = 2131296426;
	public static int chipMile = 2131296427;
	public static int chipMph = 2131296428;
	public static int chkLanguage = 2131296429;
	public static int chkPrivacyPolicy = 2131296430;
	public static int clMoreMain = 2131296433;
	public static int cl_main = 2131296434;
	public static int dialog_btnPositive = 2131296471;
	public static int divider = 2131296481;
	public static int drawer = 2131296490;
	public static int drawer_layout = 2131296491;
	public static int edit_icon = 2131296498;
	public static int edit_icon_arrow = 2131296499;
	/**
	 * edit_txt (2131296502) and edit_view (2131296503) sit two above edit_icon_arrow (2131296499),
	 * so this group is not contiguous like the other four groups with the same prefix pattern.
	 */
	public static int edit_txt = 2131296502;
	public static int edit_view = 2131296503;
	public static int edtMsg = 2131296504;
	public static int ff_main = 2131296517;
	public static int frame_native = 2131296532;
	public static int groupNotification = 2131296545;
	public static int groupPopularPlaces = 2131296546;
	/**
	 * guide25 and guide25_ differ only by a trailing underscore, and so do guide75 and guide75_;
	 * each pair holds two distinct values (2131296551 and 2131296552, then 2131296555 and
	 * 2131296556), so a dropped underscore still compiles but reads a different number.
	 */
	public static int guide2 = 2131296550;
	public static int guide25 = 2131296551;
	public static int guide25_ = 2131296552;
	public static int guide4 = 2131296553;
	public static int guide6 = 2131296554;
	public static int guide75 = 2131296555;
	public static int guide75_ = 2131296556;
	public static int guide8 = 2131296557;
	public static int guideline_15 = 2131296558;
	public static int guideline_85 = 2131296559;
	/**
	 * The six ic fields without an underscore hold 2131296568 to 2131296573; ic_app_icon comes
	 * next at 2131296574 because the underscore sorts after capitals.
	 */
	public static int icCalendar = 2131296568;
	public static int icClose = 2131296569;
	public static int icMessage = 2131296570;
	public static int icMute = 2131296571;
	public static int icSend = 2131296572;
	public static int icSoundMute = 2131296573;
	/**
	 * ic_app_icon, ad_app_icon, caller_app_icon, imageView_appIcon and ivAppIcon are five
	 * different fields with five different values despite their similar names.
	 */
	public static int ic_app_icon = 2131296574;
	public static int icon_image_view = 2131296577;
	public static int imageView_appIcon = 2131296583;
	public static int imgUpdate = 2131296584;
	public static int ivAddWeather = 2131296593;
	public static int ivAppIcon = 2131296594;
	public static int ivBack = 2131296595;
	public static int ivCallLogs = 2131296596;
	/**
	 * ivCheck1 to ivCheck3 take 2131296597 to 2131296599, and the five colour-named ivCheck fields
	 * continue directly at 2131296600 to 2131296604, because digits sort before letters.
	 */
	public static int ivCheck1 = 2131296597;
	public static int ivCheck2 = 2131296598;
	public static int ivCheck3 = 2131296599;
	public static int ivCheckBlue = 2131296600;
	public static int ivCheckDarkBlue = 2131296601;
	public static int ivCheckGray = 2131296602;
	public static int ivCheckOrange = 2131296603;
	public static int ivCheckSky = 2131296604;
	public static int ivDrawer = 2131296605;
	public static int ivEdit = 2131296606;
	public static int ivExpectedRainFall = 2131296607;
	public static int ivFeedback = 2131296608;
	public static int ivGps = 2131296609;
	/**
	 * ivHandle (2131296610) and ivhandle (2131296651) differ only in the case of one letter; Java
	 * names are case-sensitive, so these are two fields, and the lower-case form sorts far later.
	 */
	public static int ivHandle = 2131296610;
	public static int ivLocation = 2131296611;
	public static int ivLogo = 2131296612;
	public static int ivMoonMain = 2131296613;
	public static int ivNext = 2131296614;
	public static int ivNext48Hours = 2131296615;
	public static int ivNotification = 2131296616;
	public static int ivPermission = 2131296617;
	public static int ivPostCall = 2131296618;
	public static int ivPrivacyPolicy = 2131296619;
	public static int ivRainChances = 2131296620;
	public static int ivRainFallRate = 2131296621;
	public static int ivRateUs = 2131296622;
	public static int ivRating = 2131296623;
	public static int ivRefresh = 2131296624;
	public static int ivSearch = 2131296625;
	public static int ivSeeAll = 2131296626;
	/**
	 * ivSetting (2131296627) and ivSettings (2131296628) are separate fields one value apart; a
	 * missing final letter still compiles and silently reads the other value.
	 */
	public static int ivSetting = 2131296627;
	public static int ivSettings = 2131296628;
	public static int ivSolarEnergy = 2131296629;
	public static int ivSolarRadiation = 2131296630;
	/**
	 * The three ivStep fields are consecutive, 2131296631 to 2131296633.
	 */
	public static int ivStep1 = 2131296631;
	public static int ivStep2 = 2131296632;
	public static int ivStep3 = 2131296633;
	public static int ivSunrise = 2131296634;
	public static int ivSunset = 2131296635;
	public static int ivTempMax = 2131296636;
	public static int ivTempMin = 2131296637;
	public static int ivTheme = 2131296638;
	public static int ivUV = 2131296639;
	public static int ivUVProgressBar = 2131296640;
	public static int ivWeather = 2131296641;
	public static int ivWidget = 2131296642;
	public static int ivWindDirection = 2131296643;
	public static int ivWindGust = 2131296644;
	public static int ivWindGustPointer = 2131296645;
	public static int ivWindGustProgressBar = 2131296646;
	public static int ivWindSpeed = 2131296647;
	public static int ivWindSpeedPointer = 2131296648;
	public static int ivWindSpeedProgressBar = 2131296649;
	public static int iv_relative = 2131296650;
	public static int ivhandle = 2131296651;
	/**
	 * From layoutAddWeatherInfo through layout_notificationLayout the 38 values run without a gap,
	 * 2131296656 to 2131296693.
	 */
	public static int layoutAddWeatherInfo = 2131296656;
	public static int layoutAppIcon = 2131296657;
	public static int layoutBlue = 2131296658;
	public static int layoutCurrentConditions = 2131296659;
	public static int layoutCurrentWeather = 2131296660;
	public static int layoutCustomTheme = 2131296661;
	public static int layoutDarkBlue = 2131296662;
	public static int layoutDynamicTheme = 2131296663;
	public static int layoutExpectedRainFall = 2131296664;
	public static int layoutFeedback = 2131296665;
	public static int layoutGray = 2131296666;
	public static int layoutLastUpdated = 2131296667;
	public static int layoutMain = 2131296668;
	public static int layoutNativeAd = 2131296669;
	public static int layoutOrange = 2131296670;
	public static int layoutPlaceInfo = 2131296671;
	public static int layoutPrivacyPolicy = 2131296672;
	public static int layoutProgress = 2131296673;
	public static int layoutRainChances = 2131296674;
	public static int layoutRainFallRate = 2131296675;
	public static int layoutRateUs = 2131296676;
	public static int layoutSettings = 2131296677;
	public static int layoutSky = 2131296678;
	public static int layoutSolarEnergy = 2131296679;
	public static int layoutSolarRadiation = 2131296680;
	public static int layoutStars = 2131296681;
	public static int layoutTempMinMax = 2131296682;
	public static int layoutTheme = 2131296683;
	public static int layoutToolbar = 2131296684;
	public static int layoutTopbar = 2131296685;
	public static int layoutUVIndex = 2131296686;
	public static int layoutWidget = 2131296687;
	public static int layoutWidgetContent = 2131296688;
	public static int layoutWidgetHeader = 2131296689;
	public static int layoutWindDirection = 2131296690;
	public static int layoutWindGust = 2131296691;
	public static int layoutWindSpeed = 2131296692;
	public static int layout_notificationLayout = 2131296693;
	/**
	 * The lout fields are separate from the layout ones: loutMain is 2131296707 while layoutMain
	 * is 2131296668, and main, cl_main and ff_main each hold another value again.
	 */
	public static int loutBottom = 2131296705;
	public static int loutCallPopup = 2131296706;
	public static int loutMain = 2131296707;
	public static int loutMessageMain = 2131296708;
	public static int mail_icon = 2131296710;
	public static int mail_txt = 2131296711;
	public static int mail_txt_arrow = 2131296712;
	public static int mail_view = 2131296713;
	public static int main = 2131296714;
	public static int media_view_container = 2131296740;
	public static int message_icon = 2131296742;
	public static int message_txt = 2131296743;
	public static int message_txt_arrow = 2131296744;
	public static int message_view = 2131296745;
	public static int mobile_icon = 2131296748;
	public static int name = 2131296780;
	public static int options_view = 2131296818;
	public static int options_view_applovin = 2131296819;
	public static int progressBar = 2131296838;
	public static int quick_response_list = 2131296841;
	public static int radio = 2131296843;
	public static int rootLayoutWidget = 2131296855;
	/**
	 * The eight rv fields run consecutively from 2131296858 to 2131296865.
	 */
	public static int rvClipboard = 2131296858;
	public static int rvDailyWeather = 2131296859;
	public static int rvHourlyWeather = 2131296860;
	public static int rvLanguages = 2131296861;
	public static int rvPlaces = 2131296862;
	public static int rvPopularPlaces = 2131296863;
	public static int rvSavedLocation = 2131296864;
	public static int rvSearchedPlaces = 2131296865;
	public static int s1 = 2131296866;
	public static int searchBar = 2131296877;
	public static int shimmer_view_container = 2131296893;
	public static int space_view = 2131296908;
	public static int star_rating_view = 2131296921;
	public static int star_rating_view_applovin = 2131296922;
	public static int sunProgress = 2131296933;
	public static int swipeToRefreshLayout = 2131296935;
	/**
	 * The four switch fields take consecutive values, 2131296936 to 2131296939.
	 */
	public static int switchClickAnimation = 2131296936;
	public static int switchDynamicTheme = 2131296937;
	public static int switchNotification = 2131296938;
	public static int switchTouchHaptics = 2131296939;
	public static int tb_caller_category = 2131296954;
	/**
	 * textView_alertDescription and textView_alertDescription2 are two distinct fields, 2131296962
	 * and 2131296963; text_view sits later at 2131296969 because the underscore sorts after
	 * capital V.
	 */
	public static int textView_alertDescription = 2131296962;
	public static int textView_alertDescription2 = 2131296963;
	public static int textView_alertTitle = 2131296964;
	public static int text_view = 2131296969;
	public static int title_text_view = 2131296980;
	public static int toolbar = 2131296982;
	/**
	 * The tv block is the longest run here: 130 fields from tvAboutToday (2131296998) to
	 * tv_info_ad (2131297127) with no gap.
	 */
	public static int tvAboutToday = 2131296998;
	public static int tvAddPlace = 2131296999;
	public static int tvAddWeather = 2131297000;
	public static int tvAllPhases = 2131297001;
	public static int tvAmPm = 2131297002;
	public static int tvAppName = 2131297003;
	public static int tvAppVersion = 2131297004;
	public static int tvCallLogs = 2131297005;
	public static int tvCallLogsInfo = 2131297006;
	public static int tvClickAnimation = 2131297007;
	/**
	 * Many tv names come in pairs where the second adds Value and sits exactly one higher, for
	 * example tvCloudCover 2131297008 and tvCloudCoverValue 2131297009; tvRainFallRate puts an
	 * Info entry between its pair, so its Value is two higher.
	 */
	public static int tvCloudCover = 2131297008;
	public static int tvCloudCoverValue = 2131297009;
	public static int tvCondition = 2131297010;
	public static int tvCountry = 2131297011;
	public static int tvCurrentPlace = 2131297012;
	public static int tvCurrentTemp = 2131297013;
	public static int tvDate = 2131297014;
	public static int tvDateTime = 2131297015;
	public static int tvDay = 2131297016;
	public static int tvDescription = 2131297017;
	public static int tvDescriptionInfo = 2131297018;
	public static int tvDewPoint = 2131297019;
	public static int tvDewPointValue = 2131297020;
	public static int tvDistance = 2131297021;
	public static int tvDynamicTheme = 2131297022;
	public static int tvDynamicThemeInfo = 2131297023;
	public static int tvExpectedRainFall = 2131297024;
	public static int tvExpectedRainFallValue = 2131297025;
	public static int tvFallHeight = 2131297026;
	public static int tvFeedback = 2131297027;
	public static int tvFeelsLike = 2131297028;
	public static int tvFetching = 2131297029;
	public static int tvFirstQuarter = 2131297030;
	public static int tvFullMoon = 2131297031;
	public static int tvGeneral = 2131297032;
	public static int tvHeader = 2131297033;
	public static int tvHumidity = 2131297034;
	public static int tvHumidityValue = 2131297035;
	public static int tvLanguage = 2131297036;
	public static int tvLastQuarter = 2131297037;
	public static int tvLastRefreshedTime = 2131297038;
	public static int tvLastUpdated = 2131297039;
	public static int tvLocation = 2131297040;
	public static int tvLocationInfo = 2131297041;
	public static int tvLocationName = 2131297042;
	public static int tvMain = 2131297043;
	public static int tvManage = 2131297044;
	public static int tvMeasurementUnits = 2131297045;
	public static int tvMoonInfo = 2131297046;
	public static int tvMoonName = 2131297047;
	public static int tvMoreInfo = 2131297048;
	public static int tvNewMoon = 2131297049;
	public static int tvNext15Days = 2131297050;
	public static int tvNext48Hours = 2131297051;
	public static int tvNotification = 2131297052;
	public static int tvNotificationInfo = 2131297053;
	public static int tvNotificationPanel = 2131297054;
	public static int tvPlace = 2131297055;
	public static int tvPlaceName = 2131297056;
	public static int tvPlaceTime = 2131297057;
	public static int tvPopularCities = 2131297058;
	public static int tvPressure = 2131297059;
	public static int tvPressureValue = 2131297060;
	public static int tvPreview = 2131297061;
	public static int tvPrivacyPolicy = 2131297062;
	public static int tvProtectionGuidelines = 2131297063;
	public static int tvRainChances = 2131297064;
	public static int tvRainChancesValue = 2131297065;
	public static int tvRainFallRate = 2131297066;
	public static int tvRainFallRateInfo = 2131297067;
	public static int tvRainFallRateValue = 2131297068;
	public static int tvRainInfo = 2131297069;
	public static int tvRateUs = 2131297070;
	public static int tvRatingTitle = 2131297071;
	public static int tvRefreshTime = 2131297072;
	public static int tvSavedLocation = 2131297073;
	public static int tvSearch = 2131297074;
	public static int tvSecond = 2131297075;
	public static int tvSeeAll = 2131297076;
	public static int tvSelect = 2131297077;
	public static int tvSettings = 2131297078;
	public static int tvSolarEnergy = 2131297079;
	public static int tvSolarEnergyValue = 2131297080;
	public static int tvSolarInfo = 2131297081;
	public static int tvSolarRadiation = 2131297082;
	public static int tvSolarRadiationValue = 2131297083;
	public static int tvStepsHeader = 2131297084;
	public static int tvSunBurnTime = 2131297085;
	public static int tvSunBurnTimeValue = 2131297086;
	public static int tvSunrise = 2131297087;
	public static int tvSunriseTime = 2131297088;
	public static int tvSunset = 2131297089;
	public static int tvSunsetTime = 2131297090;
	/**
	 * tvTemp, tvTempMax, tvTempMin and tvTemperature are four separate fields; tvTemperature sorts
	 * after tvTempMin because capital M comes before lower-case e.
	 */
	public static int tvTemp = 2131297091;
	public static int tvTempMax = 2131297092;
	public static int tvTempMin = 2131297093;
	public static int tvTemperature = 2131297094;
	public static int tvTheme = 2131297095;
	public static int tvTime = 2131297096;
	public static int tvTimeFormat = 2131297097;
	public static int tvTimeToSunset = 2131297098;
	public static int tvTitle = 2131297099;
	public static int tvToSunset = 2131297100;
	public static int tvToday = 2131297101;
	public static int tvTouchHaptics = 2131297102;
	public static int tvUVIndex = 2131297103;
	public static int tvUVIndexValue = 2131297104;
	public static int tvUVRisk = 2131297105;
	public static int tvUseThisLocation = 2131297106;
	public static int tvVisibility = 2131297107;
	public static int tvVisibilityValue = 2131297108;
	public static int tvWaningCrescent = 2131297109;
	public static int tvWaningGibbous = 2131297110;
	public static int tvWaxingCrescent = 2131297111;
	public static int tvWaxingGibbous = 2131297112;
	public static int tvWeatherCondition = 2131297113;
	public static int tvWeatherType = 2131297114;
	public static int tvWidget = 2131297115;
	/**
	 * The four tvWindDirection fields hold 2131297116 to 2131297119; the gust and speed groups
	 * follow the same base, Info, Value pattern at 2131297120 to 2131297122 and 2131297124 to
	 * 2131297126.
	 */
	public static int tvWindDirection = 2131297116;
	public static int tvWindDirectionDegree = 2131297117;
	public static int tvWindDirectionInfo = 2131297118;
	public static int tvWindDirectionValue = 2131297119;
	public static int tvWindGust = 2131297120;
	public static int tvWindGustInfo = 2131297121;
	public static int tvWindGustValue = 2131297122;
	public static int tvWindInfo = 2131297123;
	public static int tvWindSpeed = 2131297124;
	public static int tvWindSpeedInfo = 2131297125;
	public static int tvWindSpeedValue = 2131297126;
	/**
	 * tv_info_ad closes the tv run at 2131297127; its underscore places it after every tv name
	 * that continues with a capital.
	 */
	public static int tv_info_ad = 2131297127;
	public static int u1 = 2131297128;
	/**
	 * view1, view2, viewPager and view_line are consecutive, 2131297135 to 2131297138, with a gap
	 * of six before the web_ group.
	 */
	public static int view1 = 2131297135;
	public static int view2 = 2131297136;
	public static int viewPager = 2131297137;
	public static int view_line = 2131297138;
	public static int w1 = 2131297147;
	/**
	 * The web_ group ends the table at 2131297151, the highest value in this class.
	 */
	public static int web_icon = 2131297148;
	public static int web_txt = 2131297149;
	public static int web_txt_arrow = 2131297150;
	public static int web_view = 2131297151;
}
