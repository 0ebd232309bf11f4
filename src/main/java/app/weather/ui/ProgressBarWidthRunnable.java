/*
 * Measures one of the two progress bars on the wind screen and starts its fill animation. Kind 0
 * reads the wind bar and track; any other kind reads the gust bar and track. Both kinds write the
 * same barWidth and trackWidth fields on the activity. The speed is then rounded and capped at
 * 100, and unless the result is 0, a WindInfoAnimator for that bar is scheduled 200 ms later.
 */
package app.weather.ui;

import com.gardatix.weather.view.activity.WindInfoActivity;

import app.util.Logger2;
import app.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProgressBarWidthRunnable implements Runnable {
   public final int kind;
   public final WindInfoActivity activity;
   public ProgressBarWidthRunnable(WindInfoActivity windInfoActivity, int kind) {
      this.kind = kind;
      this.activity = windInfoActivity;
   }

   @Override
   public final void run() {
      int progress = 100;
      WindInfoActivity windInfoActivity = this.activity;
      switch (this.kind) {
         case 0:
            int defaultValue = WindInfoActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(windInfoActivity, "this$0");
            // getWidth returns 0 until the view has been laid out, so the stored widths are
            // meaningful only when this runs after layout.
            windInfoActivity.barWidth = windInfoActivity.getBinding().windProgress.getWidth();
            windInfoActivity.trackWidth = windInfoActivity.getBinding().windTrack.getWidth();
            Logger2.log("Progress Bar Width ====> " + windInfoActivity.barWidth);
            Logger2.log("Progress Bar X ====> " + windInfoActivity.getBinding().windProgress.getX());
            Ref.IntRef intRef = new Ref.IntRef();
            // Only the upper end is capped. For example, a speed of 36.6 rounds to 37 and is used
            // as is, while 130 exceeds 100 and leaves progress at 100.
            if (ViewUtils.roundToInt(windInfoActivity.windSpeed) <= 100) {
               progress = ViewUtils.roundToInt(windInfoActivity.windSpeed);
            }
            intRef.element = progress;
            // A rounded speed of 0 stops here with no animation, but the widths measured above
            // stay stored.
            if (progress == 0) {
               return;
            }
            // The IntRef carries the capped value into the animator, and the trailing 0 tells it
            // which bar to drive.
            Logger2.runDelayed(200L, new WindInfoAnimator(windInfoActivity, intRef, 0));
            return;
         default:
            int defaultValue2 = WindInfoActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(windInfoActivity, "this$0");
            // Overwrites the same width fields as kind 0, so whichever kind runs later determines
            // what they hold.
            windInfoActivity.barWidth = windInfoActivity.getBinding().gustProgress.getWidth();
            windInfoActivity.trackWidth = windInfoActivity.getBinding().gustTrack.getWidth();
            Logger2.log("Progress Bar Width ====> " + windInfoActivity.barWidth);
            Logger2.log("Progress Bar X ====> " + windInfoActivity.getBinding().windProgress.getX());
            Ref.IntRef intRef2 = new Ref.IntRef();
            if (ViewUtils.roundToInt(windInfoActivity.windGust) <= 100) {
               progress = ViewUtils.roundToInt(windInfoActivity.windGust);
            }
            intRef2.element = progress;
            if (progress == 0) {
               return;
            }
            // Same scheduling as the wind branch; the trailing 1 selects the gust bar.
            Logger2.runDelayed(200L, new WindInfoAnimator(windInfoActivity, intRef2, 1));
            return;
      }
   }
}
