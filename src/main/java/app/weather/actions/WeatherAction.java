package app.weather.actions;

import bindings.RatingViewBindings;

import http2.Http2Connection;
import http2.Http2Message;
import http2.Http2Stream;

import kotlin.Unit;
import model.SavedLocation;

import app.wrapper.TaggedHolder;

import alerts.SimpleDialog;
import android.app.job.JobParameters;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelKt;

import app.util.AppUtils;
import util.TaskLogger;
import app.compat.AndroidCompat;
import app.weather.dialog.RatingBottomSheetFragment;
import app.weather.tasks.RefreshWeatherCoroutine;

import datastore.DataStoreName;

import views.ViewUtils;

import com.gardatix.weather.job.WeatherUpdateJobService;
import com.gardatix.weather.view.activity.ManageLocationActivity;
import com.gardatix.weather.view.activity.SolarInfoActivity;
import com.gardatix.weather.viewmodel.WeatherViewModel;
import com.gardatix.weather.widget.MyWidgetProvider;

import data.WeatherStore;

import kotlin.jvm.functions.Function0;

import runtime.Envelope;
import runtime.RuntimeHelpers;
import kotlin.jvm.internal.Lambda;
import runtime.Position;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import coroutines.CoroutineBuilders;

/**
 * One Function0 holding several unrelated actions, picked by actionId. The types of target and
 * argument change with the id, so a mismatched pair fails with a ClassCastException only when
 * invoked.
 */
public final class WeatherAction extends Lambda implements Function0 {
    public final int actionId;
    public final Object target;
    public final Object argument;

    /**
     * The id is not checked here; any value outside 0 to 6 runs the last branch.
     */
    public WeatherAction(int i, Object obj, Object obj2) {
        super(0);
        this.actionId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Action 0 expects the job service as target and its JobParameters as argument.
                WeatherUpdateJobService weatherUpdateJobService = (WeatherUpdateJobService) this.target;
                AndroidCompat.showWeatherNotification(weatherUpdateJobService, true);
                Context applicationContext = weatherUpdateJobService.getApplicationContext();
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(applicationContext);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(applicationContext, MyWidgetProvider.class));
                // With no placed widgets the array is empty and the loop is skipped; the job is
                // still finished.
                for (int appWidgetId : appWidgetIds) {
                    ViewUtils.updateAppWidget(applicationContext, appWidgetManager, appWidgetId);
                }
                // Finishing comes last, after the notification and every widget update, so the job
                // stays alive until they are done; false asks the system not to reschedule it.
                weatherUpdateJobService.jobFinished((JobParameters) this.argument, false);
                return Unit.INSTANCE;
            case 1:
                ArrayList locations = WeatherStore.cities;
                String placeName = (String) this.argument;
                ArrayList remaining = new ArrayList();
                Iterator it = locations.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (!RuntimeHelpers.areEqual(((SavedLocation) next).name, placeName)) {
                            remaining.add(next);
                        }
                    } else {
                        if (!remaining.isEmpty()) {
                            AppUtils.getRepository((ManageLocationActivity) this.target).removeLocation((String) ((SavedLocation) remaining.get(0)).name);
                        }
                        WeatherViewModel weatherViewModel = ((ManageLocationActivity) this.target).viewModel;
                        if (weatherViewModel != null) {
                            // The refresh is launched in the view model's scope, not the
                            // activity's.
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(weatherViewModel), null, new RefreshWeatherCoroutine(weatherViewModel, placeName, null), 3);
                            return Unit.INSTANCE;
                        } else {
                            // An unset viewModel throws here; the throw null below keeps this
                            // branch from falling through even if the helper returns.
                            RuntimeHelpers.throwUninitialized("viewModel");
                            throw null;
                        }
                    }
                }
            case 2:
                SolarInfoActivity solarInfoActivity = (SolarInfoActivity) this.target;
                // The value is read as a percent of trackWidth, and half the indicator width is
                // subtracted to center it. For value 50, trackWidth 600 and indicatorWidth 40: 300
                // - 20 = 280. The slide lasts 700 ms.
                solarInfoActivity.getBinding().chartView.animate().translationX((float) ((Position) this.argument).value * solarInfoActivity.trackWidth / 100 - solarInfoActivity.indicatorWidth / 2).setDuration(700);
                return Unit.INSTANCE;
            case 3:
                RatingBottomSheetFragment ratingBottomSheetFragment = (RatingBottomSheetFragment) this.target;
                // The sheet is dismissed before the callback runs, and the callback gets the
                // checkbox state as TRUE or FALSE.
                ratingBottomSheetFragment.dismiss();
                if (((CheckBox) ((RatingViewBindings) this.argument).checkBox).isChecked()) {
                    ratingBottomSheetFragment.onRatingSelected.invoke(Boolean.TRUE);
                } else {
                    ratingBottomSheetFragment.onRatingSelected.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 4:
                SimpleDialog dialog = (SimpleDialog) this.target;
                // Same order as action 3: close the dialog first, then run the wrapped callback.
                dialog.dismiss();
                ((Function0) ((TaggedHolder) this.argument).target).invoke();
                return Unit.INSTANCE;
            case 5:
                Http2Connection http2Connection = (Http2Connection) this.target;
                // The message goes to the connection's own listener, together with the connection.
                http2Connection.listener.onMessage(http2Connection, (Http2Message) ((Envelope) this.argument).message);
                return Unit.INSTANCE;
            case 6:
                try {
                    // the listener declares no checked exceptions, so the catch needs a visible throw
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Http2Connection) this.target).listener.onStream((Http2Stream) this.argument);
                } catch (IOException e) {
                    // A listener failure is logged with the connection name, and the stream is
                    // then closed with that error. An IOException from that close is dropped, so
                    // nothing escapes this action.
                    TaskLogger taskLogger = TaskLogger.INSTANCE;
                    TaskLogger taskLogger2 = TaskLogger.INSTANCE;
                    StringBuilder sb = new StringBuilder("Http2Connection.Listener failure for ");
                    sb.append(((Http2Connection) this.target).connectionName);
                    taskLogger2.getClass();
                    TaskLogger.log(4, sb.toString(), e);
                    final Http2Stream http2Stream = (Http2Stream) this.argument;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        http2Stream.close(2, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            default:
                // Resolved through the application context, so the file lands in the app's files
                // directory whatever Context is passed.
                Context context = (Context) this.target;
                String name = ((DataStoreName) this.argument).name;
                String fileName = RuntimeHelpers.concat(".preferences_pb", name);
                return new File(context.getApplicationContext().getFilesDir(), RuntimeHelpers.concat(fileName, "datastore/"));
        }
    }
}
