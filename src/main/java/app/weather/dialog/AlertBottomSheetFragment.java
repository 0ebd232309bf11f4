/*
 * Shows a themed confirmation bottom sheet with a title, a positive button and a negative button.
 * onCreateDialog builds a BottomSheetDialog, and onCreateView inflates the layout through data
 * binding, fills in the three texts, pushes theme colors into the binding and wires both buttons
 * to DialogButtonClickListener. onViewCreated then opens the sheet fully expanded. The context
 * field is set only in onCreateView, so getDialogContext and every color lookup depend on that
 * method having run first. A positive click runs callback before a delayed dismiss, while a
 * negative click only dismisses.
 */
package app.weather.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;
import app.databinding.HeaderCardBinding;
import binding.DataBindingInflater;
import kotlin.jvm.functions.Function0;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.views.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public final class AlertBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView; the button listeners receive this same instance and read their
     * views from it.
     */
    public HeaderCardBinding binding;
    /**
     * Taken from the inflated root view in onCreateView and read through getDialogContext; it is
     * null until then.
     */
    public Context context;
    /**
     * Run by the positive button's listener just before the close is scheduled; the negative
     * button never runs it.
     */
    public final Function0 callback;
    public final String negativeText;
    public final String positiveText;
    /**
     * Chooses the fixed sky_* colors over the user's theme colors; the only constructor sets it to
     * false.
     */
    public final boolean skyTheme;
    public final String title;

    /**
     * Only title is null-checked; positiveText, negativeText and callback are stored as given.
     */
    public AlertBottomSheetFragment(String title, String positiveText, String negativeText, Function0 callback) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.skyTheme = false;
        this.callback = callback;
    }

    @Override
    public final int getTheme() {
        // Same style that onCreateDialog passes to the BottomSheetDialog, so both paths use one
        // theme.
        return StyleIds.CustomBottomSheetDialogTheme;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when called before
     * onCreateView has stored the context.
     */
    public final Context getDialogContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The BottomSheetDialog type is what lets onViewCreated reach its behavior and open the
        // sheet fully expanded.
        return new BottomSheetDialog(requireContext(), StyleIds.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int theme2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater layoutInflater2 = getLayoutInflater();
        int i = HeaderCardBinding.DEFAULT_FLAG;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // The context is read from this binding's root on the next lines, so every
        // getDialogContext call later in this method depends on this inflation succeeding.
        HeaderCardBinding headerCardBinding = (HeaderCardBinding) DataBindingInflater.inflate(layoutInflater2, LayoutIds.bottom_sheet_alert, viewGroup, null);
        Intrinsics.checkNotNullExpressionValue(headerCardBinding, "inflate(...)");
        this.binding = headerCardBinding;
        Context context = headerCardBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        HeaderCardBinding headerCardBinding2 = this.binding;
        if (headerCardBinding2 != null) {
            String str = this.title;
            // The text views are reused under their binding names: subtitleView shows the title,
            // titleView the negative label and badgeView the positive label, which matches the
            // listeners wired below.
            BoldTextView boldTextView = headerCardBinding2.subtitleView;
            boldTextView.setText(str);
            headerCardBinding2.titleView.setText(this.negativeText);
            String str2 = this.positiveText;
            headerCardBinding2.badgeView.setText(str2);
            // Saved theme: 1 sky, 2 orange, 3 to 5 blue, anything else uses the stored primary color.
            int i2 = ((SharedPreferences) AppUtils.getThemeColors(getDialogContext()).preferences).getInt("current_theme", 3);
            if (i2 == 1) {
                theme2 = ContextCompat.getColor(getDialogContext(), ColorIds.sky_primary);
            } else if (i2 == 2) {
                theme2 = ContextCompat.getColor(getDialogContext(), ColorIds.orange_primary);
            } else {
                // The range is 3 to 5 inclusive. For example, with no stored key the default 3
                // gives blue_color, a stored 5 also gives blue_color, and a stored 0 or 6 takes
                // the saved primary color. This value is used only as the badge tint.
                theme2 = 3 <= i2 && i2 < 6 ? ContextCompat.getColor(getDialogContext(), ColorIds.blue_color) : AppUtils.getThemeColors(getDialogContext()).getPrimaryColor();
            }
            // With skyTheme false, this color and the ones after it come from
            // AppUtils.getThemeColors.
            int color = this.skyTheme ? ContextCompat.getColor(getDialogContext(), ColorIds.sky_window) : AppUtils.getThemeColors(getDialogContext()).getWindowColor();
            headerCardBinding2.windowColor = color;
            // Each binding property is marked dirty and then rebound.
            synchronized (headerCardBinding2) {
                headerCardBinding2.dirtyFlags |= 16;
            }
            // Calling executePendingBindings right after invalidateAll applies the new color to
            // the views at once, before the next property is assigned, rather than on a later
            // frame.
            headerCardBinding2.invalidateAll();
            headerCardBinding2.executePendingBindings();
            headerCardBinding2.textPrimaryColor = this.skyTheme ? ContextCompat.getColor(getDialogContext(), ColorIds.sky_text_primary) : AppUtils.getThemeColors(getDialogContext()).getTextPrimaryColor();
            synchronized (headerCardBinding2) {
                headerCardBinding2.dirtyFlags |= 2;
            }
            headerCardBinding2.invalidateAll();
            headerCardBinding2.executePendingBindings();
            headerCardBinding2.textSecondaryColor = this.skyTheme ? ContextCompat.getColor(getDialogContext(), ColorIds.sky_text_secondary) : AppUtils.getThemeColors(getDialogContext()).getTextSecondaryColor();
            synchronized (headerCardBinding2) {
                headerCardBinding2.dirtyFlags |= 4;
            }
            headerCardBinding2.invalidateAll();
            headerCardBinding2.executePendingBindings();
            headerCardBinding2.strokeColor = this.skyTheme ? ContextCompat.getColor(getDialogContext(), ColorIds.sky_stroke) : AppUtils.getThemeColors(getDialogContext()).getStrokeColor();
            synchronized (headerCardBinding2) {
                headerCardBinding2.dirtyFlags |= 32;
            }
            headerCardBinding2.invalidateAll();
            headerCardBinding2.executePendingBindings();
            // The header and badge tints go through setters instead of the field-plus-flag pattern
            // above; the badge gets the theme2 color chosen from current_theme.
            headerCardBinding2.setHeaderTint(this.skyTheme ? ContextCompat.getColor(getDialogContext(), ColorIds.sky_bg) : AppUtils.getThemeColors(getDialogContext()).getBackgroundColor());
            headerCardBinding2.setBadgeTint(theme2);
            HeaderCardBinding headerCardBinding3 = this.binding;
            if (headerCardBinding3 != null) {
                BoldTextView boldTextView2 = headerCardBinding3.badgeView;
                Intrinsics.checkNotNullExpressionValue(boldTextView2, "btnPositive");
                // Index 0 selects the positive branch in DialogButtonClickListener; index 1 below
                // selects the negative branch.
                ViewUtils.setOnClick(boldTextView2, new DialogButtonClickListener(headerCardBinding3, this, 0));
                RegularTextView regularTextView = headerCardBinding3.titleView;
                Intrinsics.checkNotNullExpressionValue(regularTextView, "btnNegative");
                ViewUtils.setOnClick(regularTextView, new DialogButtonClickListener(headerCardBinding3, this, 1));
                HeaderCardBinding headerCardBinding4 = this.binding;
                if (headerCardBinding4 != null) {
                    View root = headerCardBinding4.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The inflated root becomes the fragment's view, and onViewCreated runs after
                    // this returns.
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        BottomSheetBehavior expandableBottomSheetBehavior;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // Any other dialog type leaves the behavior null, and the sheet keeps its default state.
        BottomSheetDialog expandableBottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (expandableBottomSheetDialog != null) {
            expandableBottomSheetBehavior = expandableBottomSheetDialog.getBehavior();
        } else {
            expandableBottomSheetBehavior = null;
        }
        if (expandableBottomSheetBehavior != null) {
            // Setting the state once the view exists opens the sheet fully instead of at its
            // collapsed peek height.
            expandableBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
