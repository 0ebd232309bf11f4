/*
 * Declares the typed views of the activity_home layout and the colour setters a concrete subclass
 * must implement. The constructor receives most views as arguments, stores several under a second
 * name, and looks a few more up by id on the root. The static inflate() creates the binding from
 * that layout. Nothing here applies a colour: the int fields and abstract setters are left to a
 * concrete subclass.
 */
package app.databinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import binding.DataBindingInflater;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardatix.weather.utils.HalfRoundedProgressView;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public abstract class MainDrawerBinding extends DataBindingInflater {

    public static final int NONE;
    public static final int ROOT_INDEX = 0;

    static {
        NONE = 0;
    }

    // views
    public final WeatherDetailBaseBinding contentBinding;
    public final DrawerLayout drawerLayout;
    /** The drawer under the name HomeClickHandler uses; the same view as drawerLayout. */
    public final DrawerLayout fabMenu;
    public final ImageView iconHome;
    /**
     * Found by id in the constructor rather than passed in. findViewById returns null when the
     * root holds no view with that id, so this field and the other looked-up fields
     * (ivNext48Hours, tvMoonInfo, tvWindInfo, tvNext48Hours, tvSolarInfo, tvRainInfo, tvSeeAll)
     * can be null.
     */
    public final ImageView ivSeeAll;
    /**
     * iconMenu and ivDrawer hold one view, as do iconSearch and ivSearch.
     */
    public final ImageView iconMenu;
    public final ImageView ivDrawer;
    public final ImageView iconSearch;
    public final ImageView ivSearch;
    public final ImageView iconRefresh;
    public final ImageView iconLocation;
    public final ImageView iconSettings;
    public final ImageView iconShare;
    public final ImageView iconCall;
    public final ImageView ivNext48Hours;
    public final ImageView iconMore;
    public final ConstraintLayout panelTop;
    public final ConstraintLayout panelMid;
    /**
     * layoutLastUpdated is panelBottom under another name, and layoutMain is panelSide.
     */
    public final ConstraintLayout panelBottom;
    public final ConstraintLayout layoutLastUpdated;
    public final ConstraintLayout panelSide;
    public final ConstraintLayout layoutMain;
    public final ConstraintLayout panelFooter;
    public final RecyclerView rvHourly;
    public final RecyclerView rvDaily;
    public final HalfRoundedProgressView progressRing;
    public final SwipeRefreshLayout swipeRefresh;
    public final MediumTextView tvCurrentTemp;
    public final RegularTextView tvCondition;
    public final BoldTextView tvCity;
    public final BoldTextView tvDate;
    public final RegularTextView tvHumidity;
    public final BoldTextView tvWind;
    public final RegularTextView tvPressure;
    public final RegularTextView tvUv;
    public final BoldTextView tvVisibility;
    /**
     * tvSunriseTime is the same view as tvSunrise; likewise tvRealFeel is tvFeelsLike,
     * tvCloudCover is tvCloud, tvTimeToSunset is tvCaption and tvToSunset is tvHeader.
     */
    public final RegularTextView tvSunrise;
    public final RegularTextView tvSunriseTime;
    public final RegularTextView tvSunset;
    public final MediumTextView tvPrecip;
    public final RegularTextView tvMoon;
    public final RegularTextView tvMoonInfo;
    public final MediumTextView tvDewPoint;
    public final RegularTextView tvAqi;
    public final BoldTextView tvHighTemp;
    public final RegularTextView tvLowTemp;
    public final RegularTextView tvFeelsLike;
    public final RegularTextView tvRealFeel;
    public final RegularTextView tvCloud;
    public final RegularTextView tvCloudCover;
    public final MediumTextView tvAlert;
    public final MediumTextView tvWindInfo;
    /**
     * Receives the BoldTextView passed as the tvTitle argument, while the field named tvTitle
     * holds the tvSubtitle argument.
     */
    public final BoldTextView tvHeadline;
    // The screens' title view; tvSubtitle below is the same view.
    public final MediumTextView tvTitle;
    public final MediumTextView tvSubtitle;
    public final BoldTextView tvStatus;
    public final MediumTextView tvClock;
    public final MediumTextView tvRainChance;
    public final RegularTextView tvSnow;
    public final MediumTextView tvNote;
    public final MediumTextView tvNext48Hours;
    public final MediumTextView tvTimezone;
    public final MediumTextView tvSolarInfo;
    public final RegularTextView tvHint;
    public final RegularTextView tvRainInfo;
    public final MediumTextView tvLabel;
    public final MediumTextView tvSeeAll;
    public final RegularTextView tvCaption;
    public final RegularTextView tvTimeToSunset;
    public final BoldTextView tvBadge;
    public final RegularTextView tvFooter;
    public final RegularTextView tvHeader;
    public final RegularTextView tvToSunset;
    // variables
    public int colorHint;
    public int colorError;
    public int colorDivider;
    public int colorText;
    public int colorSecondary;
    public int colorIcon;
    public int temperatureUnit;
    public int colorSuccess;
    public int language;
    public int colorAccent;

    /**
     * Views are passed by position and many share a type, so swapping two arguments of the same
     * type still compiles and stores each view under the other's name.
     */
    public MainDrawerBinding(Object bindingComponent, View root, WeatherDetailBaseBinding contentBinding, DrawerLayout drawerLayout, ImageView iconHome, ImageView iconMenu, ImageView iconSearch, ImageView iconRefresh, ImageView iconLocation, ImageView iconSettings, ImageView iconShare, ImageView iconCall, ImageView iconMore, ConstraintLayout panelTop, ConstraintLayout panelMid, ConstraintLayout panelBottom, ConstraintLayout panelSide, ConstraintLayout panelFooter, RecyclerView rvHourly, RecyclerView rvDaily, HalfRoundedProgressView progressRing, SwipeRefreshLayout swipeRefresh, MediumTextView tvCurrentTemp, RegularTextView tvCondition, BoldTextView tvCity, BoldTextView tvDate, RegularTextView tvHumidity, BoldTextView tvWind, RegularTextView tvPressure, RegularTextView tvUv, BoldTextView tvVisibility, RegularTextView tvSunrise, RegularTextView tvSunset, MediumTextView tvPrecip, RegularTextView tvMoon, MediumTextView tvDewPoint, RegularTextView tvAqi, BoldTextView tvHighTemp, RegularTextView tvLowTemp, RegularTextView tvFeelsLike, RegularTextView tvCloud, MediumTextView tvAlert, BoldTextView tvTitle, MediumTextView tvSubtitle, BoldTextView tvStatus, MediumTextView tvClock, MediumTextView tvRainChance, RegularTextView tvSnow, MediumTextView tvNote, MediumTextView tvTimezone, RegularTextView tvHint, MediumTextView tvLabel, RegularTextView tvCaption, BoldTextView tvBadge, RegularTextView tvFooter, RegularTextView tvHeader) {
        super(bindingComponent, root, 1);
        // The screens' labels and arrows (Solar info, See all ...) are views of their own, found by
        // id; the colour blocks reach the views the names below are given to.
        this.contentBinding = contentBinding;
        // Each alias is assigned from the same argument as its partner and every field is final,
        // so a pair stays one object for the life of the binding.
        this.drawerLayout = drawerLayout;
        this.fabMenu = drawerLayout;
        this.iconHome = iconHome;
        // The lookup dereferences root, so the constructor needs a non-null root. It runs once,
        // against the hierarchy as it is during construction, and the field's declared type sets
        // the cast, so a view of another class under that id throws ClassCastException here.
        this.ivSeeAll = root.findViewById(ViewIds.ivSeeAll);
        this.iconMenu = iconMenu;
        this.ivDrawer = iconMenu;
        this.iconSearch = iconSearch;
        this.ivSearch = iconSearch;
        this.iconRefresh = iconRefresh;
        this.iconLocation = iconLocation;
        this.iconSettings = iconSettings;
        this.iconShare = iconShare;
        this.iconCall = iconCall;
        this.ivNext48Hours = root.findViewById(ViewIds.ivNext48Hours);
        this.iconMore = iconMore;
        this.panelTop = panelTop;
        this.panelMid = panelMid;
        this.panelBottom = panelBottom;
        this.layoutLastUpdated = panelBottom;
        this.panelSide = panelSide;
        this.layoutMain = panelSide;
        this.panelFooter = panelFooter;
        this.rvHourly = rvHourly;
        this.rvDaily = rvDaily;
        this.progressRing = progressRing;
        this.swipeRefresh = swipeRefresh;
        this.tvCurrentTemp = tvCurrentTemp;
        this.tvCondition = tvCondition;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.tvHumidity = tvHumidity;
        this.tvWind = tvWind;
        this.tvPressure = tvPressure;
        this.tvUv = tvUv;
        this.tvVisibility = tvVisibility;
        this.tvSunrise = tvSunrise;
        this.tvSunriseTime = tvSunrise;
        this.tvSunset = tvSunset;
        this.tvPrecip = tvPrecip;
        this.tvMoon = tvMoon;
        this.tvMoonInfo = root.findViewById(ViewIds.tvMoonInfo);
        this.tvDewPoint = tvDewPoint;
        this.tvAqi = tvAqi;
        this.tvHighTemp = tvHighTemp;
        this.tvLowTemp = tvLowTemp;
        this.tvFeelsLike = tvFeelsLike;
        this.tvRealFeel = tvFeelsLike;
        this.tvCloud = tvCloud;
        this.tvCloudCover = tvCloud;
        this.tvAlert = tvAlert;
        this.tvWindInfo = root.findViewById(ViewIds.tvWindInfo);
        this.tvHeadline = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvSubtitle;
        this.tvStatus = tvStatus;
        this.tvClock = tvClock;
        this.tvRainChance = tvRainChance;
        this.tvSnow = tvSnow;
        this.tvNote = tvNote;
        // tvNext48Hours and ivNext48Hours are separate lookups with different ids, so either can
        // be found while the other is null.
        this.tvNext48Hours = root.findViewById(ViewIds.tvNext48Hours);
        this.tvTimezone = tvTimezone;
        this.tvSolarInfo = root.findViewById(ViewIds.tvSolarInfo);
        this.tvHint = tvHint;
        this.tvRainInfo = root.findViewById(ViewIds.tvRainInfo);
        this.tvLabel = tvLabel;
        this.tvSeeAll = root.findViewById(ViewIds.tvSeeAll);
        this.tvCaption = tvCaption;
        this.tvTimeToSunset = tvCaption;
        this.tvBadge = tvBadge;
        this.tvFooter = tvFooter;
        this.tvHeader = tvHeader;
        this.tvToSunset = tvHeader;
    }

    /**
     * The drawer's colours: the background, the sunrise and sunset colours, the colour of the sun
     * countdown, the yellow accent and the secondary text.
     */
    public abstract void setBackgroundColor(int backgroundColor);

    /**
     * Like the other abstract setters it has no body here; each concrete subclass decides which
     * views and dirty bits the value reaches.
     */
    public abstract void setSunriseColor(int sunriseColor);

    public abstract void setSunsetColor(int sunsetColor);

    public abstract void setCountdownColor(int countdownColor);

    public abstract void setYellowColor(int yellowColor);

    public abstract void setSecondaryTextColor(int secondaryTextColor);


    /**
     * setCardColor, setTextColor, setTintColor and setAccentColor follow the same contract as the
     * setters above: abstract, one int and no return value.
     */
    public abstract void setCardColor(int colorPrimary);


    public abstract void setTextColor(int colorText);


    public abstract void setTintColor(int colorIcon);


    public abstract void setAccentColor(int colorAccent);


    /**
     * Inflates activity_home with no parent and attachToParent false, so the root comes back
     * detached and takes no layout params from a parent; the caller must attach it itself.
     * DataBindingUtil's generic result is cast to MainDrawerBinding, so a layout whose binding has
     * another type fails with ClassCastException.
     */
    public static MainDrawerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, LayoutIds.activity_home, null, false);
    }
}
