package tasks;

import com.gardatix.weather.view.activity.SolarInfoActivity;

import app.util.Logger2;
import app.views.ViewUtils;
import app.weather.actions.WeatherAction;
import kotlin.jvm.internal.Ref;

/**
 * Posted on the UV scale once the solar screen is laid out (kind 3): reads the scale and indicator
 * widths, then slides the indicator to the UV index after 200 ms (WeatherAction 2). The index is
 * placed on a 0 to 10 scale, as a percent of the scale's width.
 */
public final class RiskPostRunnable implements Runnable {
   public final int kind;
   public final SolarInfoActivity activity;
   public RiskPostRunnable(SolarInfoActivity solarInfoActivity, int kind) {
      this.kind = kind;
      this.activity = solarInfoActivity;
   }

   @Override
   public final void run() {
      SolarInfoActivity solarInfoActivity = this.activity;
      // Must run after layout. Before layout, getWidth returns 0 for both views.
      solarInfoActivity.trackWidth = solarInfoActivity.getBinding().iconUv.getWidth();
      solarInfoActivity.indicatorWidth = solarInfoActivity.getBinding().chartView.getWidth();
      Ref.IntRef intRef = new Ref.IntRef();
      // Index 10 and above fill the scale: 4.2 becomes 42 and 13 becomes 100.
      intRef.element = Math.min(ViewUtils.roundToInt(solarInfoActivity.getUvIndex() * 10), 100);
      Logger2.log("UV indicator ====> " + intRef.element);
      // At zero no animation is scheduled and the indicator is left as it is.
      if (intRef.element == 0) {
         return;
      }
      Logger2.runDelayed(200L, new WeatherAction(2, solarInfoActivity, intRef));
   }
}
