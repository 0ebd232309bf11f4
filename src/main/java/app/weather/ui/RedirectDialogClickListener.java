/*
 * Handles a click on the home screen's redirect dialog. It dismisses the dialog, calls
 * disabledOpenAds on a new MyApplication instance, logs the link, opens the link with an
 * ACTION_VIEW intent, and then finishes the activity's task affinity. The dialog and link are read
 * from Ref.ObjectRef holders at click time, so their current values are the ones used.
 */
package app.weather.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.gardatix.weather.MyApplication;
import com.gardatix.weather.view.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RedirectDialogClickListener implements View.OnClickListener {
   public final Ref.ObjectRef redirectDialog;
   public final Ref.ObjectRef redirectLink;
   public final HomeActivity activity;
   /**
    * Callers that pass their own holders share them, so values set on those holders before the
    * click are the ones used.
    */
   public RedirectDialogClickListener(Ref.ObjectRef redirectDialog, Ref.ObjectRef redirectLink, HomeActivity homeActivity) {
      this.redirectDialog = redirectDialog;
      this.redirectLink = redirectLink;
      this.activity = homeActivity;
   }

   /** The form HomeActivity constructs: the dialog and link held as they are now. */
   public RedirectDialogClickListener(Dialog redirectDialog, String redirectLink, HomeActivity homeActivity) {
      // Wraps the values given here in new holders, so later changes by the caller are not seen.
      this(new Ref.ObjectRef(), new Ref.ObjectRef(), homeActivity);
      this.redirectDialog.element = redirectDialog;
      this.redirectLink.element = redirectLink;
   }

   @Override
   public final void onClick(View view) {
      int index = HomeActivity.initialIndex;
      Ref.ObjectRef dialogRef = this.redirectDialog;
      Intrinsics.checkNotNullParameter(dialogRef, "$redirectDialog");
      Ref.ObjectRef linkRef = this.redirectLink;
      Intrinsics.checkNotNullParameter(linkRef, "$redirectLink");
      HomeActivity homeActivity = this.activity;
      Intrinsics.checkNotNullParameter(homeActivity, "this$0");
      ((Dialog) dialogRef.element).dismiss();
      new MyApplication().disabledOpenAds();
      Log.w("msg", "isRedirectAvailable: " + linkRef.element);
      // Uri.parse does not validate the link. If no installed app handles the resulting URI,
      // startActivity throws ActivityNotFoundException, and finishAffinity below is never reached.
      homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) linkRef.element)));
      // finishAffinity finishes this activity and the activities beneath it in the task that share
      // its affinity.
      homeActivity.finishAffinity();
   }
}
