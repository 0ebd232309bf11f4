package app.weather.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;
import com.gardatix.weather.view.activity.HomeActivity;

import app.resources.ColorIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Install-state listener for in-app updates. On the downloaded status it shows a restart prompt
 * and removes the activity's registered listener. All other states are ignored.
 */
public final class UpdateInstallStateHandler {
   public final HomeActivity activity;
   public final View rootView;
   public UpdateInstallStateHandler(HomeActivity homeActivity, View view) {
      this.activity = homeActivity;
      this.rootView = view;
   }

   public final void onInstallStateUpdate(zza installState) {
      HomeActivity homeActivity = this.activity;
      View view = this.rootView;
      int index = HomeActivity.initialIndex;
      Intrinsics.checkNotNullParameter(homeActivity, "this$0");
      Intrinsics.checkNotNullParameter(view, "$main");
      // 11 is the "downloaded" install status: offer a restart
      if (installState.a == 11) {
         X1.l_2 make = X1.l_2.f(homeActivity, view, "Update Download", -2);
         make.g("restart", new ViewClickHandler(homeActivity, 2));
         ((SnackbarContentLayout) make.i.getChildAt(0)).getActionView().setTextColor(ContextCompat.getColor(homeActivity, ColorIds.blue_primary));
         make.h();
         c2.e_2 appUpdateManager = homeActivity.appUpdateManager;
         // It unregisters only when both the manager and the activity's stored listener are
         // non-null. The listener removed is the one stored on the activity.
         if (appUpdateManager != null) {
            UpdateInstallStateHandler updateInstallStateHandler = homeActivity.updateListener;
            if (updateInstallStateHandler != null) {
               // Locks the manager first and then its registry. Keep this order wherever both
               // locks are taken.
               synchronized (appUpdateManager) {
                  c2.c_2 listenerRegistry = appUpdateManager.b;
                  synchronized (listenerRegistry) {
                     listenerRegistry.a.d("unregisterListener");
                     listenerRegistry.d.remove(updateInstallStateHandler);
                     listenerRegistry.a();
                  }
               }
            }
         }
      }
   }
}
