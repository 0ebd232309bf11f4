/*
 * Handles clicks on the daily weather screen's toolbar. Kind 0 animates the back icon and finishes
 * the activity. Any other kind animates the "more info" text, finds the day in
 * WeatherStore.dailyWeatherList whose epoch equals the activity's selectedDateEpoch, and opens the
 * weather details dialog for that day with an empty HourlyWeather.
 */
package app.weather.ui;

import android.view.View;
import android.widget.ImageView;

import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.utils.textview.RegularTextView;
import com.gardatix.weather.view.activity.DailyWeatherActivity;

import java.util.Iterator;

import app.dialogs.BaseWeatherActivity;
import app.databinding.DailyWeatherBinding;
import app.views.ViewUtils;
import data.WeatherStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DailyWeatherClickHandler extends Lambda implements Function1 {
   public final int kind;
   public final DailyWeatherBinding binding;
   public final DailyWeatherActivity activity;
   public DailyWeatherClickHandler(DailyWeatherBinding dailyWeatherBinding, DailyWeatherActivity dailyWeatherActivity, int kind) {
      super(1);
      this.kind = kind;
      this.binding = dailyWeatherBinding;
      this.activity = dailyWeatherActivity;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0:
            // The clicked view is only checked for null; the animation runs on the binding's back
            // icon, not on the argument.
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ImageView imageView = this.binding.toolbar.ivBack;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
            ViewUtils.animateClick(imageView);
            this.activity.finish();
            return Unit.INSTANCE;
         default:
            Intrinsics.checkNotNullParameter((View) obj, "it");
            RegularTextView regularTextView = this.binding.toolbar.tvMoreInfo;
            Intrinsics.checkNotNullExpressionValue(regularTextView, "tvMoreInfo");
            ViewUtils.animateClick(regularTextView);
            Object next = null;
            // The search walks the shared list from the start, and the first day whose
            // getDatetimeEpoch equals selectedDateEpoch wins.
            Iterator iterator = (WeatherStore.selectedLocation.length() == 0 ? WeatherStore.dailyWeatherList : WeatherStore.dailyWeatherList).iterator();
            while (true) {
               // An exhausted iterator leaves next null. A match breaks out with next holding that
               // day, so with duplicate epochs the earliest entry is chosen.
               if (!iterator.hasNext()) {
                  next = null;
                  break;
               }
               next = iterator.next();
               if (((DailyWeather) next).getDatetimeEpoch() == this.activity.selectedDateEpoch) {
                  break;
               }
            }
            // When no day matches, including when the list is empty, checkNotNull throws a
            // NullPointerException. The selected epoch must therefore be present in the list.
            Intrinsics.checkNotNull(next);
            DailyWeather dailyWeather = (DailyWeather) next;
            // The dialog receives a freshly constructed HourlyWeather alongside the matched day.
            BaseWeatherActivity.showWeatherDetailsDialog(this.activity, new HourlyWeather(), dailyWeather, false);
            return Unit.INSTANCE;
      }
   }
}
