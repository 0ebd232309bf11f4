/*
 * Listens to the progress of an in-app update. When the install status reaches DOWNLOADED, it
 * shows an indefinite snackbar on the given root view with a "restart" action, recolors the action
 * text, and unregisters the listener stored on the activity. Every other status is ignored.
 */
package app.weather.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.gardatix.weather.view.activity.HomeActivity;

import app.resources.ColorIds;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInstallStateHandler implements InstallStateUpdatedListener {
   public final HomeActivity activity;
   public final View rootView;
   public UpdateInstallStateHandler(HomeActivity homeActivity, View view) {
      this.activity = homeActivity;
      this.rootView = view;
   }

   @Override
   public final void onStateUpdate(InstallState installState) {
      HomeActivity homeActivity = this.activity;
      View view = this.rootView;
      int index = HomeActivity.initialIndex;
      Intrinsics.checkNotNullParameter(homeActivity, "this$0");
      Intrinsics.checkNotNullParameter(view, "$main");
      // Once the update is downloaded, offer a restart
      if (installState.installStatus() == InstallStatus.DOWNLOADED) {
         // LENGTH_INDEFINITE keeps the snackbar visible until it is dismissed or replaced.
         Snackbar make = Snackbar.make(homeActivity, view, "Update Download", Snackbar.LENGTH_INDEFINITE);
         // The action runs a ViewClickHandler bound to the activity with kind 2.
         make.setAction("restart", new ViewClickHandler(homeActivity, 2));
         ((SnackbarContentLayout) ((ViewGroup) make.getView()).getChildAt(0)).getActionView().setTextColor(ContextCompat.getColor(homeActivity, ColorIds.blue_primary));
         // The snackbar is shown before the listener is unregistered.
         make.show();
         // The listener removed is the one stored in the activity's updateListener field. When
         // either the manager or that field is null, nothing is unregistered.
         AppUpdateManager appUpdateManager = homeActivity.appUpdateManager;
         if (appUpdateManager != null) {
            UpdateInstallStateHandler updateInstallStateHandler = homeActivity.updateListener;
            if (updateInstallStateHandler != null) {
               // After this call, the listener stored on the activity no longer receives state
               // updates from this manager.
               appUpdateManager.unregisterListener(updateInstallStateHandler);
            }
         }
      }
   }
}
