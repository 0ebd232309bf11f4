/*
 * Holds the three text views of the logo and update header and the two colours that
 * LogoUpdateBindingImpl applies, passing the root to the DataBindingInflater base.
 */
package app.databinding;

import android.view.View;
import binding.DataBindingInflater;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public abstract class LogoUpdateBinding extends DataBindingInflater {

    public static final int BINDING_INDEX;

    static {
        BINDING_INDEX = 0;
    }

    public final BoldTextView tvLogoTitle;
    public final BoldTextView tvLogoSubtitle;
    public final RegularTextView tvUpdateLabel;


    /**
     * No setter raises a dirty bit, so a new value shows only on a pass selected by other bits,
     * such as the 4 that invalidateAll() sets.
     */
    public int backgroundColor;
    public int textColor;

    public LogoUpdateBinding(Object bindingComponent, View root, BoldTextView tvLogoTitle, BoldTextView tvLogoSubtitle, RegularTextView tvUpdateLabel) {
        super(bindingComponent, root, 0);
        this.tvLogoTitle = tvLogoTitle;
        this.tvLogoSubtitle = tvLogoSubtitle;
        this.tvUpdateLabel = tvUpdateLabel;
    }
}
