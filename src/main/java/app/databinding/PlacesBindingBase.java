/*
 * Abstract base that keeps eight views of the place search sheet as public final fields, each set
 * once in the constructor, while DataBindingInflater receives the binding component and root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import binding.DataBindingInflater;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Views of the place search sheet that PlacesSearchBinding binds.
 */
public abstract class PlacesBindingBase extends DataBindingInflater {

    /**
     * None of these is checked for null, so a subclass must pass every view it found when it calls
     * this constructor.
     */
    public final ImageView ivPress;
    public final ImageView iconOne;
    public final EditText editText;
    public final BoldTextView tvWelcomeText;
    public final RegularTextView tvSignInLabel;
    public final MediumTextView tvSignIn;
    public final View home;
    public final View onePBottomTwoView;

    public PlacesBindingBase(Object bindingComponent, View root, ImageView ivPress, ImageView iconOne,
                             EditText editText, BoldTextView tvWelcomeText, RegularTextView tvSignInLabel,
                             MediumTextView tvSignIn, View home, View onePBottomTwoView) {
        // Passes 0 as the third argument, the same value ToolbarBinding gives its
        // DataBindingInflater super call.
        super(bindingComponent, root, 0);
        this.ivPress = ivPress;
        this.iconOne = iconOne;
        this.editText = editText;
        this.tvWelcomeText = tvWelcomeText;
        this.tvSignInLabel = tvSignInLabel;
        this.tvSignIn = tvSignIn;
        this.home = home;
        this.onePBottomTwoView = onePBottomTwoView;
    }
}
