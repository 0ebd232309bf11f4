/*
 * Shows details for one moon phase. setupViews reads a timestamp in seconds and a phase fraction
 * from the intent. It maps the phase to a localized phase name, then picks the matching entry from
 * eight phase records, each holding an icon, a title, an about text and a description.
 * setupToolbar renders the date and the chosen record, and it throws if setupViews has not yet set
 * moonData. Theme colours come from the app settings and are applied through the binding cast to
 * MoonDetailBinding.
 */
package com.gardatix.weather.view.activity;

import actions.BindingAction;

import moon.MoonData;

import app.json.JsonModelAdapter;

import data.WeatherStore;

import app.weather.ui.ActivityMembersInjector;
import app.weather.ui.ViewBindingFactory;

import app.util.AppUtils;
import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;

import com.gardatix.weather.database.entity.CurrentWeather;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.resources.DrawableRes;
import app.resources.StringIds;
import app.resources.ViewIds;

import app.dialogs.BaseWeatherActivity;

import app.databinding.MoonDetailBaseBinding;
import app.databinding.MoonDetailBinding;

import app.util2.WeatherUtils;

import app.views.ViewUtils;

public final class MoonInfoActivity extends BaseWeatherActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    /**
     * Seconds since the epoch, taken from the intent. When the extra is missing it is 0, and
     * setupToolbar then formats the epoch itself.
     */
    public int dateTimeEpoch;
    /**
     * Set only by setupViews, which always assigns a record, falling back to new moon. Every read
     * in setupToolbar checks it first.
     */
    public MoonData moonData;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final Lazy binding;

    public MoonInfoActivity() {
        // The binding is created lazily, so the layout is not inflated until onCreate first asks
        // for it.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 6));
        this.binding = LazyKt.lazy(new ViewBindingFactory(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the component manager at most once,
        // even if two threads call at the same time.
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
        // The first getValue inflates the binding, and every later setup method reuses this
        // instance.
        setContentView(((MoonDetailBaseBinding) this.binding.getValue()).getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), new JsonModelAdapter(15));
    }

    @Override
    public final void setupClickListeners() {
        MoonDetailBaseBinding moonDetailBaseBinding = (MoonDetailBaseBinding) this.binding.getValue();
        ImageView imageView = moonDetailBaseBinding.toolbarBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        ViewUtils.setOnClick(imageView, new BindingAction(4, moonDetailBaseBinding, this));
    }

    @Override
    public final void setupViews() {
        // A missing extra yields 0 rather than failing.
        this.dateTimeEpoch = getIntent().getIntExtra("key_date_time_epoch", 0);
        // The phase fraction is scaled to 0 to 100 before classification; for example, 0.5 becomes
        // 50. A missing extra gives 0.0, which maps to new moon.
        int phase = ViewUtils.roundToInt(getIntent().getDoubleExtra("key_moon_phase", 0.0d) * 100);
        // The exact values 0, 25, 50 and 75 name the four principal phases, and the ranges between
        // them name the crescents and gibbous phases. For example, 37 falls in 26 to 49, which
        // gives waxing gibbous, and 80 falls in 76 to 100, which gives waning crescent. Any value
        // outside 0 to 100 falls through to new moon.
        String string = phase == 0 ? getString(StringIds.new_moon) : 1 <= phase && phase < 25 ? getString(StringIds.waxing_crescent) : phase == 25 ? getString(StringIds.first_quarter) : 26 <= phase && phase < 50 ? getString(StringIds.waxing_gibbous) : phase == 50 ? getString(StringIds.full_moon) : 51 <= phase && phase < 75 ? getString(StringIds.waning_gibbous) : phase == 75 ? getString(StringIds.last_quarter) : (76 <= phase && phase < 101) ? getString(StringIds.waning_crescent) : getString(StringIds.new_moon);
        Intrinsics.checkNotNull(string);
        CurrentWeather currentWeather = WeatherStore.currentWeather;
        // Each record's title uses the same string resource as the branches above, so a title
        // match finds the record for the chosen phase.
        ArrayList<MoonData> phases = new ArrayList<>();
        phases.add(new MoonData(DrawableRes.ic_moon_new, getString(StringIds.new_moon), getString(StringIds.about_moon_1), getString(StringIds.description_moon_1)));
        phases.add(new MoonData(DrawableRes.ic_moon_waxing_crescent, getString(StringIds.waxing_crescent), getString(StringIds.about_moon_2), getString(StringIds.description_moon_2)));
        phases.add(new MoonData(DrawableRes.ic_moon_first_quarter, getString(StringIds.first_quarter), getString(StringIds.about_moon_3), getString(StringIds.description_moon_3)));
        phases.add(new MoonData(DrawableRes.ic_moon_waxing_gibbous, getString(StringIds.waxing_gibbous), getString(StringIds.about_moon_4), getString(StringIds.description_moon_4)));
        phases.add(new MoonData(DrawableRes.ic_moon_full_moon, getString(StringIds.full_moon), getString(StringIds.about_moon_5), getString(StringIds.description_moon_5)));
        phases.add(new MoonData(DrawableRes.ic_moon_waning_gibbous, getString(StringIds.waning_gibbous), getString(StringIds.about_moon_6), getString(StringIds.description_moon_6)));
        phases.add(new MoonData(DrawableRes.ic_moon_last_quarter, getString(StringIds.last_quarter), getString(StringIds.about_moon_7), getString(StringIds.description_moon_7)));
        phases.add(new MoonData(DrawableRes.ic_moon_waning_crescent, getString(StringIds.waning_crescent), getString(StringIds.about_moon_8), getString(StringIds.description_moon_8)));
        MoonData match = null;
        // The search compares localized strings and stops at the first match in phase order.
        for (MoonData phaseData : phases) {
            if (Intrinsics.areEqual(phaseData.title, string)) {
                match = phaseData;
                break;
            }
        }
        // Fall back to the new moon when no phase title matches.
        if (match == null) {
            match = new MoonData(DrawableRes.ic_moon_new, getString(StringIds.new_moon), getString(StringIds.about_moon_1), getString(StringIds.description_moon_1));
        }
        this.moonData = match;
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
        MoonDetailBaseBinding moonDetailBaseBinding = (MoonDetailBaseBinding) this.binding.getValue();
        moonDetailBaseBinding.toolbarBinding.tvTitle.setText(getString(StringIds.moon_info));
        // The cast to long happens before multiplying by 1000, so large second counts are not
        // truncated by int overflow on the way to milliseconds.
        moonDetailBaseBinding.tvDate.setText(WeatherUtils.formatDate("dd MMM, EEE", false, (long) this.dateTimeEpoch * 1000));
        MoonData moonData1 = this.moonData;
        if (moonData1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moonData");
            throw null;
        }
        moonDetailBaseBinding.moonImage.setImageResource(moonData1.icon);
        MoonData moonData2 = this.moonData;
        if (moonData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moonData");
            throw null;
        }
        moonDetailBaseBinding.tvMoonTitle.setText(moonData2.title);
        MoonData moonData3 = this.moonData;
        if (moonData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moonData");
            throw null;
        }
        moonDetailBaseBinding.tvMoonAge.setText(moonData3.about);
        MoonData moonData4 = this.moonData;
        if (moonData4 != null) {
            moonDetailBaseBinding.tvMoonRise.setText(moonData4.description);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("moonData");
            throw null;
        }
    }

    @Override
    public final void applyThemeColors() {
        MoonDetailBaseBinding moonDetailBaseBinding = (MoonDetailBaseBinding) this.binding.getValue();
        moonDetailBaseBinding.toolbarBinding.setTintColor(AppUtils.getSettings(this).getPrimaryIconColor());
        // The cast requires the lazily built binding to be a MoonDetailBinding; otherwise it
        // throws ClassCastException.
        MoonDetailBinding moonDetailBinding = (MoonDetailBinding) moonDetailBaseBinding;
        moonDetailBinding.setBackgroundColor(AppUtils.getSettings(this).getBackgroundColor());
        AppUtils.getSettings(this).getPrimaryIconColor();
        // Body text uses the secondary text colour, and secondary text uses the tertiary one.
        moonDetailBinding.setTextColor(AppUtils.getSettings(this).getSecondaryTextColor());
        moonDetailBinding.setSecondaryTextColor(AppUtils.getSettings(this).getTertiaryTextColor());
        AppUtils.getSettings(this).getTertiaryIconColor();
    }
}
