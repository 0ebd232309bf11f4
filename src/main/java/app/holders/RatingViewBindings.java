package app.holders;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Views of the bottom_sheet_rating layout, filled in one by one by RatingBottomSheetFragment after
 * it has looked them up.
 */
public final class RatingViewBindings {
    public ConstraintLayout root;
    public CheckBox checkBoxStar1;
    public CheckBox checkBoxStar2;
    public CheckBox checkBoxStar3;
    public CheckBox checkBoxStar4;
    public CheckBox checkBoxStar5;
    public ImageView ivNext;
    public ImageView ivRating;
    public RegularTextView tvRatingTitle;
}
