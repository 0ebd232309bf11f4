/*
 * Shows a language picker. setupViews reads the saved language code from settings, builds a list
 * of name, code and selected-flag entries, and hands it to a DailyWeatherAdapter together with a
 * LanguageSelectionCallback. setupToolbar attaches that adapter to the RecyclerView and throws if
 * it is still unset, so setupViews must run before it. The toolbar and background depend on
 * whether onboarding is finished. Before onboarding is done, the intro background is shown, the
 * back arrow is hidden and the action reads Next. After onboarding, the action reads Done. The
 * view binding is created lazily on first use and shared by every method.
 */
package com.gardatix.weather.view.activity;

import app.json.JsonModelAdapter;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.LanguageClickHandler;
import app.weather.ui.LanguageSelectionCallback;
import app.weather.ui.ViewBindingFactory;

import app.util.AppUtils;
import app.util.Logger2;
import kotlin.LazyKt;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.Triple;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;

import com.gardatix.weather.utils.textview.RegularTextView;

import java.util.ArrayList;

import app.hourly.forecast.DailyWeatherAdapter;

import app.dialogs.BaseWeatherActivity;

import app.databinding.WeatherListBinding;

import kotlin.jvm.internal.Intrinsics;

import app.views.ViewUtils;

import app.resources.ColorIds;
import app.resources.DrawableRes;
import app.resources.StringIds;
import app.resources.ViewIds;

public final class LanguageActivity extends BaseWeatherActivity implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by generatedComponent. Being volatile, any thread that reads it as
     * non-null also sees the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public DailyWeatherAdapter adapter;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final Lazy binding;
    /**
     * Reused by buildLanguageList on every call, so each call replaces the previous contents
     * instead of allocating a new list.
     */
    public final ArrayList languages;
    /**
     * Start as English and en, which matches the default that setupViews uses when no language
     * code is saved.
     */
    public String selectedLanguageName;
    public String selectedLanguageCode;

    public LanguageActivity() {
        addOnContextAvailableListener(new ActivityMembersInjector(this, 4));
        binding = LazyKt.lazy(new ViewBindingFactory(this, 7));
        languages = new ArrayList();
        selectedLanguageName = "English";
        selectedLanguageCode = "en";
    }

    /**
     * Refills the shared list with 14 fixed entries and returns that same list. Only the entry
     * whose code equals str gets a true flag; for example, "fr" marks French alone. A code that
     * matches none, such as "pt", or a null str leaves every flag false, because the literal's
     * equals returns false.
     */
    public final ArrayList buildLanguageList(String str) {
        ArrayList arrayList = this.languages;
        arrayList.clear();
        arrayList.add(new Triple("Arabic", "ar", Boolean.valueOf("ar".equals(str))));
        arrayList.add(new Triple("Chinese", "zh", Boolean.valueOf("zh".equals(str))));
        arrayList.add(new Triple("English", "en", Boolean.valueOf("en".equals(str))));
        arrayList.add(new Triple("French", "fr", Boolean.valueOf("fr".equals(str))));
        arrayList.add(new Triple("German", "de", Boolean.valueOf("de".equals(str))));
        arrayList.add(new Triple("Gujarati", "gu", Boolean.valueOf("gu".equals(str))));
        arrayList.add(new Triple("Hindi", "hi", Boolean.valueOf("hi".equals(str))));
        arrayList.add(new Triple("Indonesian", "id", Boolean.valueOf("id".equals(str))));
        arrayList.add(new Triple("Italian", "it", Boolean.valueOf("it".equals(str))));
        arrayList.add(new Triple("Japanese", "ja", Boolean.valueOf("ja".equals(str))));
        arrayList.add(new Triple("Korean", "ko", Boolean.valueOf("ko".equals(str))));
        arrayList.add(new Triple("Russian", "ru", Boolean.valueOf("ru".equals(str))));
        arrayList.add(new Triple("Spanish", "es", Boolean.valueOf("es".equals(str))));
        arrayList.add(new Triple("Vietnamese", "vi", Boolean.valueOf("vi".equals(str))));
        return arrayList;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // The first getValue builds the binding; every later call in the setup methods reuses that
        // same instance.
        setContentView(((WeatherListBinding) this.binding.getValue()).root);
        // Registers the insets handler on the view with id main, which edge-to-edge display
        // requires so that content is not drawn under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new JsonModelAdapter(13));
    }

    @Override
    public final void setupClickListeners() {
        WeatherListBinding weatherListBinding = (WeatherListBinding) this.binding.getValue();
        RegularTextView regularTextView = weatherListBinding.toolbarBinding.tvMoreInfo;
        Intrinsics.checkNotNullExpressionValue(regularTextView, "tvMoreInfo");
        ViewUtils.setOnClick(regularTextView, new LanguageClickHandler(this, 0));
        ImageView imageView = weatherListBinding.toolbarBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        ViewUtils.setOnClick(imageView, new LanguageClickHandler(this, 1));
    }

    @Override
    public final void setupViews() {
        // The stored code falls back to en when no language has been saved yet. checkNotNull
        // throws if a null comes back anyway.
        SharedPreferences sharedPreferences = (SharedPreferences) AppUtils.getSettings(this).preferences;
        String string = sharedPreferences.getString("pref_language_code", "en");
        Intrinsics.checkNotNull(string);
        Logger2.log("Current Language : " + string);
        String string2 = ((SharedPreferences) AppUtils.getSettings(this).preferences).getString("pref_language_code", "en");
        Intrinsics.checkNotNull(string2);
        // The list is built from the saved code, so the row for the current language is the one
        // flagged as selected.
        ArrayList arrayListBuildLanguageList = buildLanguageList(string2);
        LanguageSelectionCallback languageSelectionCallback = new LanguageSelectionCallback(this, 0);
        // The adapter is only created here, and setupToolbar depends on it being set.
        this.adapter = new DailyWeatherAdapter(this, arrayListBuildLanguageList, languageSelectionCallback);
    }

    @Override
    public final void startObserving() {
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void setupToolbar() {
        WeatherListBinding weatherListBinding = (WeatherListBinding) this.binding.getValue();
        weatherListBinding.toolbarBinding.tvTitle.setText(getString(StringIds.language));
        RegularTextView regularTextView = weatherListBinding.toolbarBinding.tvMoreInfo;
        Intrinsics.checkNotNullExpressionValue(regularTextView, "tvMoreInfo");
        ViewUtils.show(regularTextView);
        // The onboarding state picks the background, the tint source and the label of the
        // right-hand action. Only the not-done branch hides the back arrow.
        if (AppUtils.getSettings(this).isOnboardingDone()) {
            weatherListBinding.layoutMain.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getSettings(this).getBackgroundColor()));
            weatherListBinding.toolbarBinding.setTintColor(AppUtils.getSettings(this).getSecondaryTextColor());
            weatherListBinding.toolbarBinding.tvMoreInfo.setText(getString(StringIds.done));
        } else {
            // Before onboarding, the intro drawable and a fixed text colour are used instead of
            // the user's theme settings.
            weatherListBinding.layoutMain.setBackground(ContextCompat.getDrawable(this, DrawableRes.bg_intro));
            ImageView imageView = weatherListBinding.toolbarBinding.ivBack;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
            ViewUtils.hide(imageView);
            weatherListBinding.toolbarBinding.setTintColor(ContextCompat.getColor(this, ColorIds.sky_text_primary));
            weatherListBinding.toolbarBinding.tvMoreInfo.setText(getString(StringIds.next));
        }
        RecyclerView recyclerView = weatherListBinding.rvWeather;
        DailyWeatherAdapter dailyWeatherAdapter = this.adapter;
        // Throws an uninitialized-property exception when setupViews has not yet created the
        // adapter.
        if (dailyWeatherAdapter != null) {
            recyclerView.setAdapter(dailyWeatherAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final void applyThemeColors() {
    }
}
