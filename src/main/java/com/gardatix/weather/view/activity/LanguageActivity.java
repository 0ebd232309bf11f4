package com.gardatix.weather.view.activity;

import app.json.JsonModelAdapter;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.LanguageClickHandler;
import app.weather.ui.LanguageSelectionCallback;
import app.weather.ui.ViewBindingFactory;

import app.util.AppUtils;
import app.util.Logger2;

import P.M_2;

import R3.b_2;

import U3.c_2;
import U3.i_2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import b.n_2;

import com.gardatix.weather.utils.textview.RegularTextView;

import java.util.ArrayList;

import app.hourly.forecast.DailyWeatherAdapter;

import app.dialogs.BaseWeatherActivity;

import app.databinding.WeatherListBinding;

import h4.h;

import widget.ViewUtils;

import app.resources.ColorIds;
import app.resources.DrawableRes;
import app.resources.StringIds;
import app.resources.ViewIds;

/**
 * Lists the selectable app languages and marks the one saved under "pref_language_code" as
 * current.
 */
public final class LanguageActivity extends BaseWeatherActivity implements b_2 {
    public volatile P3.b_2 componentManager;
    public DailyWeatherAdapter adapter;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final c_2 binding;
    public final ArrayList languages;
    public String selectedLanguageName;
    public String selectedLanguageCode;

    public LanguageActivity() {
        m(new ActivityMembersInjector(this, 4));
        binding = Logger2.lazyOf(new ViewBindingFactory(this, 7));
        languages = new ArrayList();
        // These defaults are in place before any preference is read.
        selectedLanguageName = "English";
        selectedLanguageCode = "en";
    }

    /**
     * Refills the same languages list in place, so calling this again never duplicates entries and
     * always returns the same list instance. Exactly one entry is flagged when str equals a listed
     * code. An unknown code or null leaves every flag false, because the literal is the receiver
     * of equals.
     */
    public final ArrayList buildLanguageList(String str) {
        ArrayList arrayList = this.languages;
        arrayList.clear();
        arrayList.add(new i_2("Arabic", "ar", Boolean.valueOf("ar".equals(str))));
        arrayList.add(new i_2("Chinese", "zh", Boolean.valueOf("zh".equals(str))));
        arrayList.add(new i_2("English", "en", Boolean.valueOf("en".equals(str))));
        arrayList.add(new i_2("French", "fr", Boolean.valueOf("fr".equals(str))));
        arrayList.add(new i_2("German", "de", Boolean.valueOf("de".equals(str))));
        arrayList.add(new i_2("Gujarati", "gu", Boolean.valueOf("gu".equals(str))));
        arrayList.add(new i_2("Hindi", "hi", Boolean.valueOf("hi".equals(str))));
        arrayList.add(new i_2("Indonesian", "id", Boolean.valueOf("id".equals(str))));
        arrayList.add(new i_2("Italian", "it", Boolean.valueOf("it".equals(str))));
        arrayList.add(new i_2("Japanese", "ja", Boolean.valueOf("ja".equals(str))));
        arrayList.add(new i_2("Korean", "ko", Boolean.valueOf("ko".equals(str))));
        arrayList.add(new i_2("Russian", "ru", Boolean.valueOf("ru".equals(str))));
        arrayList.add(new i_2("Spanish", "es", Boolean.valueOf("es".equals(str))));
        arrayList.add(new i_2("Vietnamese", "vi", Boolean.valueOf("vi".equals(str))));
        return arrayList;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field and the lock together ensure only one
        // component manager is created even when threads race here. The outer check skips the lock
        // once the field is set.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new P3.b_2((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Parent setup has to run before the content view is set and the root view is looked up.
        super.onCreate(bundle);
        n_2.a(this);
        setContentView(((WeatherListBinding) this.binding.getValue()).root);
        M_2.u(findViewById(ViewIds.main), new JsonModelAdapter(13));
    }

    @Override
    public final void setupAds() {
        WeatherListBinding weatherListBinding = (WeatherListBinding) this.binding.getValue();
        RegularTextView regularTextView = weatherListBinding.toolbarBinding.tvMoreInfo;
        h.d(regularTextView, "tvMoreInfo");
        ViewUtils.setOnClick(regularTextView, new LanguageClickHandler(this, 0));
        ImageView imageView = weatherListBinding.toolbarBinding.ivBack;
        h.d(imageView, "ivBack");
        ViewUtils.setOnClick(imageView, new LanguageClickHandler(this, 1));
    }

    @Override
    public final void setupViews() {
        SharedPreferences sharedPreferences = (SharedPreferences) AppUtils.getSettings(this).preferences;
        // Falls back to "en" when no language has been saved yet.
        String string = sharedPreferences.getString("pref_language_code", "en");
        h.b(string);
        Logger2.log("Current Language : " + string);
        String string2 = ((SharedPreferences) AppUtils.getSettings(this).preferences).getString("pref_language_code", "en");
        h.b(string2);
        ArrayList arrayListBuildLanguageList = buildLanguageList(string2);
        LanguageSelectionCallback languageSelectionCallback = new LanguageSelectionCallback(this, 0);
        this.adapter = new DailyWeatherAdapter(this, arrayListBuildLanguageList, languageSelectionCallback);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
        finish();
    }

    @Override
    public final void setupToolbar() {
        WeatherListBinding weatherListBinding = (WeatherListBinding) this.binding.getValue();
        weatherListBinding.toolbarBinding.subtitleView.setText(getString(StringIds.language));
        RegularTextView regularTextView = weatherListBinding.toolbarBinding.tvMoreInfo;
        h.d(regularTextView, "tvMoreInfo");
        ViewUtils.show(regularTextView);
        // Before onboarding is done, the screen uses the intro background and primary sky text
        // colour, hides the back button and labels the action "next". Afterwards it uses the theme
        // colours and labels the action "done".
        if (AppUtils.getSettings(this).isOnboardingDone()) {
            weatherListBinding.layoutMain.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getSettings(this).getBackgroundColor()));
            weatherListBinding.toolbarBinding.setTintColor(AppUtils.getSettings(this).getSecondaryTextColor());
            weatherListBinding.toolbarBinding.tvMoreInfo.setText(getString(StringIds.done));
        } else {
            weatherListBinding.layoutMain.setBackground(D.h.getDrawable(this, DrawableRes.bg_intro));
            ImageView imageView = weatherListBinding.toolbarBinding.ivBack;
            h.d(imageView, "ivBack");
            ViewUtils.hide(imageView);
            weatherListBinding.toolbarBinding.setTintColor(D.h.getColor(this, ColorIds.sky_text_primary));
            weatherListBinding.toolbarBinding.tvMoreInfo.setText(getString(StringIds.next));
        }
        RecyclerView recyclerView = weatherListBinding.rvWeather;
        // adapter is only assigned in setupViews, so setupViews must run before this method.
        // Otherwise execution ends in the throw below.
        DailyWeatherAdapter dailyWeatherAdapter = this.adapter;
        if (dailyWeatherAdapter != null) {
            recyclerView.setAdapter(dailyWeatherAdapter);
        } else {
            h.i("adapter");
            throw null;
        }
    }

    @Override
    public final void setupNavigation() {
    }
}
