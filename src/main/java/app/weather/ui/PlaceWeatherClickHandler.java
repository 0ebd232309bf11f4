/*
 * Click handling for the place screen, where one Function1 class uses mode to pick the action.
 * Mode 0 saves the shown place through the activity's view model and locks the add button, and
 * mode 1 closes the screen. Modes 2 to 8 animate their controls and open a detail screen, and any
 * other mode opens the moon screen. The detail branches read WeatherStore.currentConditions,
 * currentWeather and dailyWeather, which CurrentWeatherUpdater and DailyWeatherUpdater assign, so
 * those updates must have run before such a click.
 */
package app.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;
import app.databinding.WeatherBaseBinding;
import app.util.AppUtils;
import app.util2.WeatherUtils;
import app.views.ViewUtils;
import app.weather.state.LoadingState;
import data.WeatherStore;
import app.weather.tasks.SaveWeatherCoroutineKt;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.utils.textview.RegularTextView;
import com.gardatix.weather.view.activity.MoonInfoActivity;
import com.gardatix.weather.view.activity.Next15DaysActivity;
import com.gardatix.weather.view.activity.Next48HoursActivity;
import com.gardatix.weather.view.activity.PlaceWeatherActivity;
import com.gardatix.weather.view.activity.RainInfoActivity;
import com.gardatix.weather.view.activity.SolarInfoActivity;
import com.gardatix.weather.view.activity.WindInfoActivity;
import com.gardatix.weather.viewmodel.WeatherViewModel;

public final class PlaceWeatherClickHandler extends Lambda implements Function1 {
    /**
     * Picks the branch of the switch in invoke; any value above 8 reaches the moon branch.
     */
    public final int mode;
    public final WeatherBaseBinding binding;
    public final PlaceWeatherActivity activity;

    /**
     * This constructor always sets mode 0, the add-location action.
     */
    public PlaceWeatherClickHandler(PlaceWeatherActivity activity, WeatherBaseBinding binding) {
        super(1);
        this.mode = 0;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Takes the mode explicitly for every other action.
     */
    public PlaceWeatherClickHandler(WeatherBaseBinding binding, PlaceWeatherActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                final View it = (View) obj;
                // Each branch checks its argument first, so a null view throws before any work is
                // done.
                Intrinsics.checkNotNullParameter(it, "it");
                // This branch animates the tapped view itself, while later branches animate fields
                // of the binding.
                ViewUtils.animateClick(it);

                PlaceWeatherActivity placeWeatherActivity = this.activity;

                // Reads WeatherStore.selectedLocation at click time, so it must already hold the
                // address of the place on screen.
                AppUtils.getPreferenceHolder(placeWeatherActivity).setSelectedPlace(WeatherStore.selectedLocation);

                WeatherViewModel weatherViewModel = placeWeatherActivity.viewModel;
                // viewModel is a late-initialised property; a click before it is set throws
                // UninitializedPropertyAccessException.
                if (weatherViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The save runs in the view model's scope with the default start, so launch
                // returns at once and the lines below run before the save finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(weatherViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SaveWeatherCoroutineKt.saveWeather(weatherViewModel));

                // Disabling the button stops further taps from starting another save; nothing in
                // this branch enables it again.
                binding.btnAddLocation.setEnabled(false);
                WeatherUtils.showLoader(placeWeatherActivity, LoadingState.ADD_LOCATION, false);

                return Unit.INSTANCE;


            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                // The back icon is animated through the binding rather than through the view
                // passed in.
                ImageView ivBack = binding.toolbarBinding.ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                ViewUtils.animateClick(ivBack);

                activity.finish();

                return Unit.INSTANCE;


            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                // Modes 2 and 3 run the same steps: both the text and the icon of the see-all row
                // animate, whichever was tapped, before Next15DaysActivity opens.
                RegularTextView tvSeeAll = binding.tvSeeAll;
                Intrinsics.checkNotNullExpressionValue(tvSeeAll, "tvSeeAll");
                ViewUtils.animateClick(tvSeeAll);

                ImageView ivSeeAll = binding.ivSeeAll;
                Intrinsics.checkNotNullExpressionValue(ivSeeAll, "ivSeeAll");
                ViewUtils.animateClick(ivSeeAll);

                activity.startActivity(new Intent(activity, Next15DaysActivity.class));

                return Unit.INSTANCE;


            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                RegularTextView tvSeeAll2 = binding.tvSeeAll;
                Intrinsics.checkNotNullExpressionValue(tvSeeAll2, "tvSeeAll");
                ViewUtils.animateClick(tvSeeAll2);

                ImageView ivSeeAll2 = binding.ivSeeAll;
                Intrinsics.checkNotNullExpressionValue(ivSeeAll2, "ivSeeAll");
                ViewUtils.animateClick(ivSeeAll2);

                activity.startActivity(new Intent(activity, Next15DaysActivity.class));

                return Unit.INSTANCE;


            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                // Modes 4 and 5 do the same for the 48-hour row and open Next48HoursActivity.
                RegularTextView tvNext48Hours = binding.tvNext48Hours;
                Intrinsics.checkNotNullExpressionValue(tvNext48Hours, "tvNext48Hours");
                ViewUtils.animateClick(tvNext48Hours);

                ImageView ivNext48Hours = binding.ivNext48Hours;
                Intrinsics.checkNotNullExpressionValue(ivNext48Hours, "ivNext48Hours");
                ViewUtils.animateClick(ivNext48Hours);

                activity.startActivity(new Intent(activity, Next48HoursActivity.class));
                return Unit.INSTANCE;


            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                RegularTextView tvNext48Hours2 = binding.tvNext48Hours;
                Intrinsics.checkNotNullExpressionValue(tvNext48Hours2, "tvNext48Hours");
                ViewUtils.animateClick(tvNext48Hours2);

                ImageView ivNext48Hours2 = binding.ivNext48Hours;
                Intrinsics.checkNotNullExpressionValue(ivNext48Hours2, "ivNext48Hours");
                ViewUtils.animateClick(ivNext48Hours2);

                activity.startActivity(new Intent(activity, Next48HoursActivity.class));

                return Unit.INSTANCE;


            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                RegularTextView tvWindInfo = binding.tvWindInfo;
                Intrinsics.checkNotNullExpressionValue(tvWindInfo, "tvWindInfo");
                ViewUtils.animateClick(tvWindInfo);

                // The wind screen gets an HourlyWeather flagged with key_is_hourly true. Only the
                // epoch, wind gust, wind direction and wind speed come from the current
                // conditions; every other argument is null or zero. Passing it to putExtra
                // requires HourlyWeather to be Parcelable or Serializable.
                activity.startActivity(new Intent(activity, WindInfoActivity.class)
                        .putExtra("key_is_hourly", true)
                        .putExtra("key_weather_model", new HourlyWeather(
                                        null, 0.0, null, null, null, 0.0, null, null, 0.0, 0.0,
                                        WeatherStore.currentConditions.getDatetimeEpoch(), null,
                                        WeatherStore.currentConditions.getWindgust(),
                                        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, WeatherStore.currentConditions.getWinddir(),
                                        0.0, 0.0, null, 0.0, 0.0, WeatherStore.currentConditions.getWindspeed(), null, null, 0,
                                        0.0, null, 0, -68162561, 1, null)
                        ));

                return Unit.INSTANCE;


            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                RegularTextView tvSolarInfo = binding.tvSolarInfo;
                Intrinsics.checkNotNullExpressionValue(tvSolarInfo, "tvSolarInfo");
                ViewUtils.animateClick(tvSolarInfo);

                // Same pattern for solar data: UV index, solar radiation, solar energy and epoch
                // are copied from the current conditions, and the rest stays null or zero.
                activity.startActivity(new Intent(activity, SolarInfoActivity.class)
                        .putExtra("key_is_hourly", true)
                        .putExtra("key_weather_model", new HourlyWeather(
                                        null, WeatherStore.currentConditions.getUvindex(), null, null, null, 0.0, null, null, 0.0, WeatherStore.currentConditions.getSolarradiation(),
                                        WeatherStore.currentConditions.getDatetimeEpoch(), null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                        0.0, 0.0, WeatherStore.currentConditions.getSolarenergy(), null, 0.0, 0.0, 0.0, null, null, 0,
                                        0.0, null, 0, -4195843, 1, null)
                        ));

                return Unit.INSTANCE;


            case 8:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                RegularTextView tvRainInfo = binding.tvRainInfo;
                Intrinsics.checkNotNullExpressionValue(tvRainInfo, "tvRainInfo");
                ViewUtils.animateClick(tvRainInfo);

                // Precipitation type comes from WeatherStore.currentWeather, while amount,
                // probability and epoch come from currentConditions; CurrentWeatherUpdater sets
                // both from the same row.
                activity.startActivity(new Intent(activity, RainInfoActivity.class)
                        .putExtra("key_is_hourly", true)
                        .putExtra("key_weather_model", new HourlyWeather(
                                        null, 0.0, null,
                                        WeatherStore.currentWeather.getPreciptype(), null, 0.0, null, null, WeatherStore.currentConditions.getPrecip(), 0.0,
                                        WeatherStore.currentConditions.getDatetimeEpoch(), null, 0.0, 0.0, 0.0, WeatherStore.currentConditions.getPrecipprob(),
                                        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, 0.0, 0.0,
                                        null, null, 0, 0.0, null, 0, -34057, 1, null)
                        ));

                return Unit.INSTANCE;


            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                RegularTextView tvMoonInfo = binding.tvMoonInfo;
                Intrinsics.checkNotNullExpressionValue(tvMoonInfo, "tvMoonInfo");
                ViewUtils.animateClick(tvMoonInfo);

                // The moon screen gets the epoch and moon phase of WeatherStore.dailyWeather,
                // which is the row DailyWeatherUpdater picked for today or its placeholder.
                activity.startActivity(new Intent(activity, MoonInfoActivity.class)
                        .putExtra("key_date_time_epoch", WeatherStore.dailyWeather.getDatetimeEpoch())
                        .putExtra("key_moon_phase", WeatherStore.dailyWeather.getMoonphase()));

                return Unit.INSTANCE;
        }
    }
}
