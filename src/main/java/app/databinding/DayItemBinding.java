/*
 * Holds the root ConstraintLayout of a day item together with its two images and two text views,
 * assigned straight from the constructor; nothing here looks views up or inflates them, so the
 * caller supplies every view.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.weather.utils.textview.RegularTextView;

public final class DayItemBinding {

    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView badge;
    public final RegularTextView label;
    public final RegularTextView caption;

    public DayItemBinding(ConstraintLayout root, ImageView icon,
            ImageView badge, RegularTextView label,
            RegularTextView caption) {
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.label = label;
        this.caption = caption;
    }
}
