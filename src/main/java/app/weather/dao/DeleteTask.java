package app.weather.dao;

import android.util.Log;

import app.sqlite.BoundStatement;
import app.tasks2.CrashController;
import app.tasks2.DataCollectionHelper;
import app.tasks2.ReportTask;

import chain.TaskStep;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.gardatix.weather.database.WeatherDatabase;

import files.FileStore;
import files.MarkerFilter;
import files.ReportPersistence;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import reports.ReportRequest;

import sqlutil.Placeholders;

import text.QueryStrings;

/**
 * Bundles several unrelated jobs. type selects the job, and target and payload must have the
 * classes that case casts to, or call throws ClassCastException.
 */
public final class DeleteTask implements Callable {
    public final Object target;
    public final int type;
    public final Object payload;

    public DeleteTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (type) {
            case 0: {
                // payload must be a List of Long ids. One placeholder is appended per id, so the
                // bind loop must fill exactly ids.size() slots.
                StringBuilder builder = QueryStrings.newBuilder("DELETE  FROM current_weather WHERE id IN (");
                List ids = (List) payload;
                Placeholders.append(builder, ids.size());
                String sql = builder.append(") ").toString();
                CurrentWeatherDaoImpl dao = (CurrentWeatherDaoImpl) target;
                BoundStatement statement = dao.database.compileStatement(sql);
                // Bind indexes are 1-based, so the k-th id in the list fills the k-th placeholder.
                int index = 1;
                for (Long id : (List<Long>) ids) {
                    statement.bindLong(index, id);
                    index++;
                }
                WeatherDatabase database = dao.database;
                // The delete runs in its own transaction. endTransaction in finally commits only
                // if setTransactionSuccessful was reached; otherwise it rolls back and the
                // exception propagates.
                database.beginTransaction();
                Integer count;
                try {
                    count = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // This is the number of rows actually removed, so ids absent from the table add
                // nothing.
                return count;
            }
            case 1: {
                // Same steps as case 0, against daily_weather with a DailyWeatherDaoImpl target.
                StringBuilder builder = QueryStrings.newBuilder("DELETE  FROM daily_weather WHERE id IN (");
                List ids = (List) payload;
                Placeholders.append(builder, ids.size());
                String sql = builder.append(") ").toString();
                DailyWeatherDaoImpl dao = (DailyWeatherDaoImpl) target;
                BoundStatement statement = dao.database.compileStatement(sql);
                int index = 1;
                for (Long id : (List<Long>) ids) {
                    statement.bindLong(index, id);
                    index++;
                }
                WeatherDatabase database = dao.database;
                database.beginTransaction();
                Integer count;
                try {
                    count = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return count;
            }
            case 2: {
                // Same steps as case 0, against hourly_weather with a HourlyWeatherDaoImpl target.
                StringBuilder builder = QueryStrings.newBuilder("DELETE  FROM hourly_weather WHERE id IN (");
                List ids = (List) payload;
                Placeholders.append(builder, ids.size());
                String sql = builder.append(") ").toString();
                HourlyWeatherDaoImpl dao = (HourlyWeatherDaoImpl) target;
                BoundStatement statement = ((WeatherDatabase) dao.database).compileStatement(sql);
                int index = 1;
                for (Long id : (List<Long>) ids) {
                    statement.bindLong(index, id);
                    index++;
                }
                WeatherDatabase database = (WeatherDatabase) dao.database;
                database.beginTransaction();
                Integer count;
                try {
                    count = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return count;
            }
            case 3: {
                // The flag decides whether cached reports are sent or deleted
                Boolean send = (Boolean) payload;
                boolean booleanValue = send;
                TaskStep step = (TaskStep) target;
                Task task;
                if (!booleanValue) {
                    // Levels 2 and 3 are Log.VERBOSE and Log.DEBUG, so these messages appear only
                    // when those levels are enabled.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashController controller = (CrashController) step.controller;
                    MarkerFilter filter = CrashController.crashMarkerFilter;
                    // listFiles returns null for a missing directory, so the array goes through
                    // safeList before iterating. A failed delete is silently left in place.
                    for (File file : (List<File>) FileStore.safeList(((File) controller.fileStore.rootDir).listFiles(filter))) {
                        file.delete();
                    }
                    CrashController reportController = (CrashController) step.controller;
                    FileStore store = ((ReportPersistence) reportController.reportCoordinator.persistence).files;
                    ReportPersistence.deleteFiles(FileStore.safeList(((File) store.reportsDir).listFiles()));
                    ReportPersistence.deleteFiles(FileStore.safeList(((File) store.priorityReportsDir).listFiles()));
                    ReportPersistence.deleteFiles(FileStore.safeList(((File) store.nativeReportsDir).listFiles()));
                    // unsentReportsHandled is completed only after the marker files and all three
                    // report directories have been cleared.
                    reportController.unsentReportsHandled.trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean sendApproved = send;
                    DataCollectionHelper dataCollection = ((CrashController) step.controller).dataCollection;
                    if (!sendApproved) {
                        dataCollection.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // Approval is recorded before the follow-up step is chained.
                    dataCollection.approvalSource.trySetResult(null);
                    Executor executor = (Executor) ((CrashController) step.controller).worker.executor;
                    TaskStep next = new TaskStep(this, executor, 6, false);
                    // onSuccessTask runs the follow-up on the worker executor only after step.task
                    // succeeds; if step.task fails, the returned task fails and the follow-up is
                    // skipped.
                    task = ((Task) step.task).onSuccessTask(executor, next);
                }
                return task;
            }
            case 4: {
                Boolean flag = Boolean.FALSE;
                // payload must be a String, and the session is always handled with the flag FALSE.
                CrashController.handleSession((CrashController) target, (String) payload, flag);
                return null;
            }
            default:
                // Every type outside 0 to 4 is treated as a report job.
                return ReportTask.execute((ReportTask) target, (ReportRequest) payload);
        }
    }
}
