/*
 * Bundles several small callbacks into one no-argument function, picking the behavior by actionId
 * and casting target and argument to the types that branch expects. Callers must pair each id with
 * matching objects: id 0 needs the job service and its JobParameters, while any id outside 0 to 4
 * needs a Context and a preference name. Every branch returns Unit except the last, which returns
 * a File.
 */
package app.weather.actions;

import app.holders.RatingViewBindings;

import kotlin.Unit;
import kotlin.Pair;

import app.wrapper.TaggedHolder;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelKt;

import app.util.AppUtils;
import app.compat.AndroidCompat;
import app.weather.dialog.RatingBottomSheetFragment;
import app.weather.tasks.DeletePlaceWeatherCoroutineKt;

import app.views.ViewUtils;

import com.gardatix.weather.job.WeatherUpdateJobService;
import com.gardatix.weather.view.activity.ManageLocationActivity;
import com.gardatix.weather.view.activity.SolarInfoActivity;
import com.gardatix.weather.viewmodel.WeatherViewModel;
import com.gardatix.weather.widget.MyWidgetProvider;

import data.WeatherStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WeatherAction extends Lambda implements Function0 {
    public final int actionId;
    public final Object target;
    public final Object argument;

    /**
     * super(0) sets the arity to zero; a mismatched target or argument fails with
     * ClassCastException only when invoke runs.
     */
    public WeatherAction(int actionId, Object target, Object argument) {
        super(0);
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Shows the notification, then refreshes every widget of MyWidgetProvider by id;
                // an empty id array skips the loop.
                WeatherUpdateJobService weatherUpdateJobService = (WeatherUpdateJobService) this.target;
                AndroidCompat.showWeatherNotification(weatherUpdateJobService, true);
                Context applicationContext = weatherUpdateJobService.getApplicationContext();
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(applicationContext);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(applicationContext, MyWidgetProvider.class));
                for (int appWidgetId : appWidgetIds) {
                    ViewUtils.updateAppWidget(applicationContext, appWidgetManager, appWidgetId);
                }
                // The job is reported finished only after all widgets are updated, and false asks
                // the system not to reschedule it.
                weatherUpdateJobService.jobFinished((JobParameters) this.argument, false);
                return Unit.INSTANCE;
            case 1:
                ArrayList locations = WeatherStore.savedLocations;
                String placeName = (String) this.argument;
                ArrayList remaining = new ArrayList();
                Iterator it = locations.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (!Intrinsics.areEqual(((Pair) next).getFirst(), placeName)) {
                            remaining.add(next);
                        }
                    } else {
                        // Builds the list of places other than the deleted one without changing
                        // savedLocations. If any remain, the first becomes the selected place:
                        // with A, B and C and A deleted, B is selected. Deleting the only place
                        // leaves the selection unchanged.
                        if (!remaining.isEmpty()) {
                            AppUtils.getPreferenceHolder((ManageLocationActivity) this.target).setSelectedPlace((String) ((Pair) remaining.get(0)).getFirst());
                        }
                        WeatherViewModel weatherViewModel = ((ManageLocationActivity) this.target).viewModel;
                        if (weatherViewModel != null) {
                            // The deletion runs as a coroutine in the view model's scope, so
                            // invoke returns before the place's data is removed.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(weatherViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, DeletePlaceWeatherCoroutineKt.deletePlaceWeather(weatherViewModel, placeName));
                            return Unit.INSTANCE;
                        } else {
                            // An unset viewModel raises Kotlin's uninitialized-property exception;
                            // throw null is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                }
            case 2:
                SolarInfoActivity solarInfoActivity = (SolarInfoActivity) this.target;
                // Slides the chart view over 700 ms to the IntRef's percentage along the track,
                // offset by half the indicator: element 50, trackWidth 400 and indicatorWidth 20
                // give 50*400/100 - 20/2 = 190.
                solarInfoActivity.getBinding().chartView.animate().translationX((float) ((Ref.IntRef) this.argument).element * solarInfoActivity.trackWidth / 100 - solarInfoActivity.indicatorWidth / 2).setDuration(700);
                return Unit.INSTANCE;
            case 3:
                RatingBottomSheetFragment ratingBottomSheetFragment = (RatingBottomSheetFragment) this.target;
                ratingBottomSheetFragment.dismiss();
                // The fragment is dismissed first; the callback then gets true only when
                // checkBoxStar4 is checked.
                if (((CheckBox) ((RatingViewBindings) this.argument).checkBoxStar4).isChecked()) {
                    ratingBottomSheetFragment.onRatingSelected.invoke(Boolean.TRUE);
                } else {
                    ratingBottomSheetFragment.onRatingSelected.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 4:
                // The dialog is dismissed before the function held in the TaggedHolder runs.
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                ((Function0) ((TaggedHolder) this.argument).target).invoke();
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.target;
                String name = (String) this.argument;
                // Maps a preference name to a file under the app's files directory: name
                // "settings" gives <filesDir>/datastore/settings.preferences_pb.
                String fileName = name + ".preferences_pb";
                return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
        }
    }
}
