package app.weather.ui;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallException;
import com.gardatix.weather.view.activity.AddWidgetActivity;
import com.gardatix.weather.view.activity.AppUpdateActivity;
import com.gardatix.weather.view.activity.HomeActivity;
import com.gardatix.weather.widget.MyWidgetProvider;

import app.compat.WidgetPinCompat;
import app.util.AppUtils;

/**
 * Click listener shared by several screens. kind selects the branch, and target must be the type
 * that branch casts to, or the click throws ClassCastException.
 */
public final class ViewClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickHandler(Object _this, int index) {
        this.kind = index;
        target = _this;
    }

    @Override
    public final void onClick(View view) {
        final Object _this = target;
        switch (kind) {
            case 0: {
                int i = AddWidgetActivity.defaultFlag;
                AddWidgetActivity addWidgetActivity = (AddWidgetActivity) _this;
                // Only one widget is allowed. If the provider already has any widget id, the user
                // gets a message and no pin request is made.
                if (!(AppWidgetManager.getInstance(addWidgetActivity).getAppWidgetIds(
                        new ComponentName(addWidgetActivity, MyWidgetProvider.class)).length == 0)) {
                    AppUtils.showMessage(addWidgetActivity, 0, 6, "Widget already added!");
                    return;
                } else if (Build.VERSION.SDK_INT >= 26) {
                    // Pinning widgets from the app is only available on API 26+
                    AppWidgetManager appWidgetManager = addWidgetActivity.getSystemService(AppWidgetManager.class);
                    ComponentName componentName = new ComponentName(addWidgetActivity,
                            MyWidgetProvider.class);
                    // This can be false on API 26+ when the launcher cannot pin widgets. The click
                    // then does nothing.
                    if (appWidgetManager.isRequestPinAppWidgetSupported())
                        WidgetPinCompat.requestPinAppWidget(appWidgetManager, componentName,
                                PendingIntent.getBroadcast(addWidgetActivity, 0,
                                        new Intent(addWidgetActivity, HomeActivity.class), 33554432));
                    return;
                } else
                    return;
            }
            case 1:
                int i2 = AppUpdateActivity.defaultFlag;
                AppUpdateActivity appUpdateActivity = (AppUpdateActivity) _this;
                // The store page is built from this app's own package name, so it follows whatever
                // package the app is installed under.
                appUpdateActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id=" + appUpdateActivity.getPackageName())));
                return;
            case 2: {
                int i3 = HomeActivity.initialIndex;
                HomeActivity homeActivity = (HomeActivity) _this;
                c2.e_2 updateManager = homeActivity.appUpdateManager;
                // With no update manager the click is ignored.
                if (updateManager != null) {
                    String packageName = updateManager.c.getPackageName();
                    c2.k_2 updateService = updateManager.a;
                    d2.q_2 connection = updateService.a;
                    if (connection == null) {
                        // No update service available: log and fail with error code -9
                        Object[] objArr = {Integer.valueOf(-9)};
                        d2.k_2 logger = c2.k_2.e;
                        if (Log.isLoggable("PlayCore", 6))
                            Log.e("PlayCore", d2.k_2.e(logger.d, "onError(%d)", objArr));
                        Tasks.forException(new InstallException(-9));
                        return;
                    }
                    Object[] objArr2 = {packageName};
                    c2.k_2.e.d("completeUpdate(%s)", objArr2);
                    // Both tasks are built on one completion source. The outer one is only posted
                    // here, so the click returns without waiting for the update work.
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    c2.g_2 completeTask = new c2.g_2(updateService, source, source, packageName, 1);
                    c2.g_2 postedTask = new c2.g_2(connection, source, source, completeTask, 2);
                    connection.a().post(postedTask);
                    source.getTask();
                }
                return;
            }
            case 3: {
                Z1.d_2 clearDelegate = (Z1.d_2) _this;
                EditText editText = clearDelegate.i;
                // q() runs whenever the field exists, even when getText() gives null and nothing
                // is cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null)
                        text.clear();
                    clearDelegate.q();
                }
                return;
            }
            case 4:
                ((Z1.j_2) _this).u();
                return;
            case 5: {
                Z1.w_2 toggleDelegate = (Z1.w_2) _this;
                TextView textView = toggleDelegate.f;
                if (textView != null) {
                    // Toggle password visibility while keeping the cursor position
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView_2 = toggleDelegate.f;
                    // Masks the text unless it is already masked by a
                    // PasswordTransformationMethod; otherwise the null method shows plain text.
                    if (textView_2 == null || !(textView_2.getTransformationMethod() instanceof PasswordTransformationMethod))
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    else
                        toggleDelegate.f.setTransformationMethod(null);
                    if (selectionEnd >= 0)
                        toggleDelegate.f.setSelection(selectionEnd);

                    toggleDelegate.q();
                    return;
                } else
                    return;
            }
            // Every kind not listed above lands here and is treated as the date-picker case.
            default:
                ((com.google.android.material.datepicker.k_2) _this).h();
                throw null;
        }
    }
}
