package app.tasks;

import android.widget.ImageView;

import app.weather.dialog.RatingBottomSheetFragment;

import com.gardatix.weather.utils.textview.RegularTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Second half of the rating animation, run once the title and icon have shrunk. Kind 3 shows the
 * chosen rating's text and image and grows both back to full size and opacity.
 */
public final class RatingSelectionRunnable extends Lambda implements Function0 {
    public final int kind;
    public final RatingBottomSheetFragment fragment;
    public final int textRes;
    public final int imageRes;

    public RatingSelectionRunnable(RatingBottomSheetFragment fragment, int textRes, int imageRes, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.textRes = textRes;
        this.imageRes = imageRes;
    }

    @Override
    public final Object invoke() {
        RatingBottomSheetFragment fragment = this.fragment;
        RegularTextView title = fragment.getBinding().tvRatingTitle;
        ImageView image = fragment.getBinding().ivRating;
        title.setText(fragment.getString(this.textRes));
        image.setImageResource(this.imageRes);
        // Same 100 ms as the shrink in animateRatingSelection.
        title.animate().scaleY(1.0f).scaleX(1.0f).alpha(1.0f).setDuration(100L);
        image.animate().scaleY(1.0f).scaleX(1.0f).alpha(1.0f).setDuration(100L);
        return Unit.INSTANCE;
    }
}
