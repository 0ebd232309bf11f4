/*
 * Reacts to clicks in the rating sheet and chooses its branch by the which index fixed at
 * construction. Indices 0 to 4 stand for stars 1 to 5. Each of them plays the click animation,
 * starts RatingBottomSheetFragment.animateRatingSelection with that star's rating text and icon,
 * then calls selectStarsUpTo so the row shows that many checked stars. Any other index, used for
 * ivNext, only animates and schedules a WeatherAction 100 ms later.
 */
package app.weather.dialog;

import kotlin.Unit;

import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.functions.Function1;
import app.holders.RatingViewBindings;
import app.resources.DrawableRes;
import app.resources.StringIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.Logger2;
import app.views.ViewUtils;
import app.weather.actions.WeatherAction;

public final class RatingStarClickListener extends Lambda implements Function1 {
    /**
     * Values 0 to 4 mean the star checkboxes and anything else means the next button, as wired in
     * RatingBottomSheetFragment.onCreateView.
     */
    public final int which;
    public final RatingBottomSheetFragment fragment;
    /**
     * The same holder the fragment stores, used to reach the star checkbox that matches which.
     */
    public final RatingViewBindings binding;

    public RatingStarClickListener(RatingBottomSheetFragment ratingBottomSheetFragment, RatingViewBindings ratingViewBindings, int i) {
        super(1);
        which = i;
        fragment = ratingBottomSheetFragment;
        binding = ratingViewBindings;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-View argument fails with ClassCastException
        // in every branch.
        View view = (View) obj;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                ViewUtils.animateClick(view);
                RatingBottomSheetFragment ratingBottomSheetFragment = fragment;
                // The header animation and its delayed follow-up are scheduled first, and the star
                // row below updates at once, before that follow-up runs.
                RatingBottomSheetFragment.animateRatingSelection(ratingBottomSheetFragment, StringIds.rate_1, DrawableRes.ic_rating_1);
                CheckBox checkBox = (CheckBox) binding.checkBoxStar1;
                Intrinsics.checkNotNullExpressionValue(checkBox, "checkBoxStar1");
                // For example, which 0 leaves only star 1 checked and which 4 checks all five.
                // selectStarsUpTo sets every box explicitly, so the clicked box's own toggled
                // state does not affect the result.
                RatingBottomSheetFragment.selectStarsUpTo(ratingBottomSheetFragment, checkBox);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                ViewUtils.animateClick(view);
                RatingBottomSheetFragment ratingBottomSheetFragment2 = fragment;
                RatingBottomSheetFragment.animateRatingSelection(ratingBottomSheetFragment2, StringIds.rate_2, DrawableRes.ic_rating_2);
                CheckBox checkBox2 = (CheckBox) binding.checkBoxStar2;
                Intrinsics.checkNotNullExpressionValue(checkBox2, "checkBoxStar2");
                RatingBottomSheetFragment.selectStarsUpTo(ratingBottomSheetFragment2, checkBox2);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                ViewUtils.animateClick(view);
                RatingBottomSheetFragment ratingBottomSheetFragment3 = fragment;
                RatingBottomSheetFragment.animateRatingSelection(ratingBottomSheetFragment3, StringIds.rate_3, DrawableRes.ic_rating_3);
                CheckBox checkBox3 = (CheckBox) binding.checkBoxStar3;
                Intrinsics.checkNotNullExpressionValue(checkBox3, "checkBoxStar3");
                RatingBottomSheetFragment.selectStarsUpTo(ratingBottomSheetFragment3, checkBox3);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                ViewUtils.animateClick(view);
                RatingBottomSheetFragment ratingBottomSheetFragment4 = fragment;
                RatingBottomSheetFragment.animateRatingSelection(ratingBottomSheetFragment4, StringIds.rate_4, DrawableRes.ic_rating_4);
                CheckBox checkBox4 = (CheckBox) binding.checkBoxStar4;
                Intrinsics.checkNotNullExpressionValue(checkBox4, "checkBoxStar4");
                RatingBottomSheetFragment.selectStarsUpTo(ratingBottomSheetFragment4, checkBox4);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                ViewUtils.animateClick(view);
                RatingBottomSheetFragment ratingBottomSheetFragment5 = fragment;
                RatingBottomSheetFragment.animateRatingSelection(ratingBottomSheetFragment5, StringIds.rate_5, DrawableRes.ic_rating_5);
                CheckBox checkBox5 = (CheckBox) binding.checkBoxStar5;
                Intrinsics.checkNotNullExpressionValue(checkBox5, "checkBoxStar5");
                RatingBottomSheetFragment.selectStarsUpTo(ratingBottomSheetFragment5, checkBox5);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ViewUtils.animateClick(view);
                // The WeatherAction receives code 3, the fragment and the binding, and runs after
                // 100 ms; this branch leaves the star row and the header unchanged.
                Logger2.runDelayed(100L, new WeatherAction(3, fragment, binding));
                return Unit.INSTANCE;
        }
    }
}
