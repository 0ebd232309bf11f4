/*
 * Abstract data binding base that holds four text views and three colour fields for its
 * subclasses, and inflates the dialog_redirect layout. Subclasses such as UpdateBannerBinding pass
 * the views into the constructor and read the colour fields in their own binding pass.
 */
package app.databinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import app.resources.LayoutIds;

import android.view.View;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import binding.DataBindingInflater;

public abstract class SummaryBaseBinding extends DataBindingInflater {

    public static final int NO_TINT = 0;

    public final BoldTextView primaryText;
    public final MediumTextView secondaryText;
    public final RegularTextView valueText;
    public final BoldTextView captionText;

    /**
     * Plain fields with no setter here, so writing one schedules no rebind. A subclass's binding
     * pass reads them.
     */
    public int titleColor;
    public int subtitleColor;
    public int tintColor;

    public SummaryBaseBinding(Object composable, View boundView,
            BoldTextView primaryText, MediumTextView secondaryText,
            RegularTextView valueText, BoldTextView captionText) {
        super(composable, boundView, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.valueText = valueText;
        this.captionText = captionText;
    }


    /**
     * Inflates with no parent and without attaching. DataBindingUtil's generic result is typed as
     * SummaryBaseBinding, so the binding created for dialog_redirect must be a subclass, or a
     * ClassCastException follows.
     */
    public static SummaryBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, LayoutIds.dialog_redirect, null, false);
    }
}
