/*
 * Presents a five-star rating bottom sheet with a next button. onCreateView inflates the layout,
 * looks up each required child by id and fills a RatingViewBindings holder. It also records the
 * five star checkboxes in order in stars and attaches a RatingStarClickListener to each star and
 * to ivNext. A star click flows back into the two static helpers here: selectStarsUpTo redraws the
 * star row, and animateRatingSelection shrinks the header before a delayed
 * RatingSelectionRunnable. binding and stars are filled only in onCreateView, so getBinding and
 * both helpers need that method to have run, after which onViewCreated opens the sheet expanded.
 */
package app.weather.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.tasks.RatingSelectionRunnable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.MainScreenLambda;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import app.util.Logger2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.holders.RatingViewBindings;

import kotlin.collections.ArraysKt;

import app.views.ViewUtils;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class RatingBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Holder for the looked-up views; it is null until onCreateView and is read through
     * getBinding.
     */
    public RatingViewBindings binding;
    public final Function1 onRatingSelected;
    /**
     * Holds the star checkboxes in star order, so a list index equals the star number minus one;
     * selectStarsUpTo relies on this order.
     */
    public final ArrayList stars;

    public RatingBottomSheetFragment(MainScreenLambda onRatingSelected) {
        this.onRatingSelected = onRatingSelected;
        this.stars = new ArrayList();
    }

    // Checks every star up to and including the clicked one, unchecks the rest.
    public static final void selectStarsUpTo(RatingBottomSheetFragment fragment, CheckBox clickedStar) {
        ArrayList arrayList = fragment.stars;
        // If clickedStar is not in the list, indexOf gives -1 and every star ends unchecked; with
        // an empty list the loop does nothing.
        int indexOf = arrayList.indexOf(clickedStar);
        int size = arrayList.size();
        // For example, clicking star 3 gives index 2, so indices 0 to 2 are checked and indices 3
        // and 4 are unchecked.
        for (int i = 0; i < size; i++) {
            ((CheckBox) arrayList.get(i)).setChecked(i <= indexOf);
        }
    }

    // Shrinks and fades the title and icon, then runs the follow-up after 100 ms.
    public static final void animateRatingSelection(RatingBottomSheetFragment fragment, int i, int i2) {
        ((RegularTextView) fragment.getBinding().tvRatingTitle).animate().scaleY(0.3f).scaleX(0.3f).alpha(0.1f).setDuration(100L);
        ((ImageView) fragment.getBinding().ivRating).animate().scaleY(0.3f).scaleX(0.3f).alpha(0.1f).setDuration(100L);
        // i and i2 pass through unchanged; the star listener supplies a string id and a drawable
        // id for the chosen rating. The animators above start on their own, and the 100 ms delay
        // matches their duration, so the follow-up begins once the header has shrunk to 30% scale
        // and 10% opacity.
        Logger2.runDelayed(100L, new RatingSelectionRunnable(fragment, i, i2, 3));
    }

    @Override
    public final int getTheme() {
        // Same style as the dialog built in onCreateDialog.
        return StyleIds.CustomBottomSheetDialogTheme;
    }

    /**
     * Throws an uninitialized-property exception rather than returning null if onCreateView has
     * not stored the holder yet.
     */
    public final RatingViewBindings getBinding() {
        RatingViewBindings ratingViewBindings = this.binding;
        if (ratingViewBindings != null) {
            return ratingViewBindings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
        throw null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The dialog must stay a BottomSheetDialog, or onViewCreated finds no behavior and skips
        // expanding.
        return new BottomSheetDialog(requireContext(), StyleIds.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, because the dialog fragment attaches the returned view
        // itself.
        View inflate = getLayoutInflater().inflate(LayoutIds.bottom_sheet_rating, viewGroup, false);
        // i always holds the id currently being looked up, so if a lookup returns null the
        // exception at the end names that view's resource.
        int i = ViewIds.checkBox_star1;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, i);
        // Each nested check runs only after the previous view was found, and the first missing id
        // ends the chain.
        if (checkBox != null) {
            i = ViewIds.checkBox_star2;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
            if (checkBox2 != null) {
                i = ViewIds.checkBox_star3;
                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                if (checkBox3 != null) {
                    i = ViewIds.checkBox_star4;
                    CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                    if (checkBox4 != null) {
                        i = ViewIds.checkBox_star5;
                        CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
                        if (checkBox5 != null) {
                            i = ViewIds.ivNext;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView != null) {
                                i = ViewIds.ivRating;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                if (imageView2 != null) {
                                    i = ViewIds.layoutStars;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (constraintLayout != null) {
                                        i = ViewIds.tvRatingTitle;
                                        RegularTextView regularTextView = (RegularTextView) ViewBindings.findChildViewById(inflate, i);
                                        if (regularTextView != null) {
                                            // The root itself must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                            RatingViewBindings ratingViewBindings = new RatingViewBindings();
                                            ratingViewBindings.root = constraintLayout2;
                                            ratingViewBindings.checkBoxStar1 = checkBox;
                                            ratingViewBindings.checkBoxStar2 = checkBox2;
                                            ratingViewBindings.checkBoxStar3 = checkBox3;
                                            ratingViewBindings.checkBoxStar4 = checkBox4;
                                            ratingViewBindings.checkBoxStar5 = checkBox5;
                                            ratingViewBindings.ivNext = imageView;
                                            ratingViewBindings.ivRating = imageView2;
                                            ratingViewBindings.tvRatingTitle = regularTextView;
                                            this.binding = ratingViewBindings;
                                            ((ConstraintLayout) getBinding().root).getContext();
                                            // The order star1 to star5 fixes the indices that
                                            // selectStarsUpTo compares against.
                                            this.stars.addAll((Collection) ArraysKt.asList(new CheckBox[]{(CheckBox) getBinding().checkBoxStar1, (CheckBox) getBinding().checkBoxStar2, (CheckBox) getBinding().checkBoxStar3, (CheckBox) getBinding().checkBoxStar4, (CheckBox) getBinding().checkBoxStar5}));
                                            RatingViewBindings binding = getBinding();
                                            CheckBox checkBox6 = (CheckBox) binding.checkBoxStar1;
                                            Intrinsics.checkNotNullExpressionValue(checkBox6, "checkBoxStar1");
                                            // Listener indices 0 to 4 map to stars 1 to 5 and pick
                                            // the matching rating text and icon in
                                            // RatingStarClickListener.
                                            ViewUtils.setOnClick(checkBox6, new RatingStarClickListener(this, binding, 0));
                                            CheckBox checkBox7 = (CheckBox) binding.checkBoxStar2;
                                            Intrinsics.checkNotNullExpressionValue(checkBox7, "checkBoxStar2");
                                            ViewUtils.setOnClick(checkBox7, new RatingStarClickListener(this, binding, 1));
                                            CheckBox checkBox8 = (CheckBox) binding.checkBoxStar3;
                                            Intrinsics.checkNotNullExpressionValue(checkBox8, "checkBoxStar3");
                                            ViewUtils.setOnClick(checkBox8, new RatingStarClickListener(this, binding, 2));
                                            CheckBox checkBox9 = (CheckBox) binding.checkBoxStar4;
                                            Intrinsics.checkNotNullExpressionValue(checkBox9, "checkBoxStar4");
                                            ViewUtils.setOnClick(checkBox9, new RatingStarClickListener(this, binding, 3));
                                            CheckBox checkBox10 = (CheckBox) binding.checkBoxStar5;
                                            Intrinsics.checkNotNullExpressionValue(checkBox10, "checkBoxStar5");
                                            ViewUtils.setOnClick(checkBox10, new RatingStarClickListener(this, binding, 4));
                                            ImageView imageView3 = (ImageView) binding.ivNext;
                                            Intrinsics.checkNotNullExpressionValue(imageView3, "ivNext");
                                            // Index 5 is not a star and reaches that listener's
                                            // default branch.
                                            ViewUtils.setOnClick(imageView3, new RatingStarClickListener(this, binding, 5));
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) getBinding().root;
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
                                            return constraintLayout3;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups failed. For example, if checkBox_star3 is
        // absent, i still equals checkBox_star3 here and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        BottomSheetBehavior expandableBottomSheetBehavior;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // If the dialog is not a BottomSheetDialog, the behavior stays null and the sheet keeps
        // its default state.
        BottomSheetDialog expandableBottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (expandableBottomSheetDialog != null) {
            expandableBottomSheetBehavior = expandableBottomSheetDialog.getBehavior();
        } else {
            expandableBottomSheetBehavior = null;
        }
        if (expandableBottomSheetBehavior != null) {
            // Setting the state after the view is created opens the sheet fully instead of at its
            // collapsed peek height.
            expandableBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

}
