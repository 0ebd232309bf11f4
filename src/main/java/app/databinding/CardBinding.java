/*
 * Binds a card layout's root ConstraintLayout to its icon, label and value views. bind looks up
 * the three children in a fixed order and builds the binding only when all three exist; otherwise
 * it throws with the resource name of the first ID it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class CardBinding {
    public final ConstraintLayout root;
    /** The same view as root, under the name the click listeners read. */
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final MediumTextView valueText;
    public final RegularTextView label;

    public CardBinding(ConstraintLayout root, ImageView icon,
                       MediumTextView valueText, RegularTextView label) {
        this.root = root;
        this.rootView = root;
        this.icon = icon;
        this.valueText = valueText;
        this.label = label;
    }

    /**
     * Takes the two text views in the opposite order from the other constructor; their distinct
     * types pick the overload, and both constructors fill the fields the same way.
     */
    public CardBinding(ConstraintLayout root, ImageView icon,
                       RegularTextView label, MediumTextView valueText) {
        this.root = root;
        this.rootView = root;
        this.icon = icon;
        this.label = label;
        this.valueText = valueText;
    }

    /**
     * The lookups run in the order ivWeather, tvDate, tvTemp, and id is overwritten before each
     * one, so after a failed lookup it still holds the ID that failed. rootView is cast to
     * ConstraintLayout without a check.
     */
    public static CardBinding bind(View rootView) {
        int id = ViewIds.ivWeather;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ViewIds.tvDate;
            RegularTextView label = (RegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = ViewIds.tvTemp;
                MediumTextView valueText = (MediumTextView) ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    return new CardBinding((ConstraintLayout) rootView, icon, valueText, label);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvDate is missing, id is still
        // ViewIds.tvDate, tvTemp is never searched, and tvDate's resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
