/*
 * Holds direct references to the views of one screen, all handed in already resolved through the
 * constructor, plus plain int color fields that start at 0. Several views are exposed under two
 * field names: the constructor assigns the same argument to both, so each pair always points at
 * one object. Four abstract setters leave applying the accent, secondary, divider and primary
 * colors to a subclass. The tertiary and text color accessors at the end read and write the
 * errorColor and onSurfaceColor fields directly and schedule nothing.
 */
package app.databinding;

import binding.DataBindingInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Binding base class for the details layout.
 *
 * <p>Holds the detail cards and rows with their icons, a switch,
 * the included toolbar, the text views and two divider views.</p>
 */
public abstract class DetailsBinding extends DataBindingInflater {

  public final BoldTextView headingText;

  public final BoldTextView sectionTitleOne;

  public final ImageView iconEight;

  public final LinearLayout rowTwo;

  /**
   * Same object as rowOne, because both are assigned from rowOne_par; layoutDarkBlue, layoutGray,
   * layoutOrange and layoutSky pair with rows two to five in the same way.
   */
  public final LinearLayout layoutDarkBlue;

  public final MaterialSwitch alertSwitch;

  /**
   * Same switch as alertSwitch, so a listener or checked state set through either name acts on one
   * view.
   */
  public final MaterialSwitch switchDynamicTheme;

  public final RegularTextView titleText;

  public final LinearLayout rowThree;

  public final LinearLayout layoutGray;

  public final RegularTextView labelThree;

  public final ImageView iconTwo;

  /**
   * The int color fields have no initializer and hold 0 until something writes them;
   * DetailsBinding itself never applies them to a view.
   */
  public int secondaryColor;

  public int accentColor;

  public final MediumTextView bodyText;

  public final ImageView iconFour;

  public final ImageView iconSeven;

  public final ConstraintLayout cardOne;

  public final RegularTextView hintText;

  public final RegularTextView labelFour;

  public final MediumTextView captionText;

  public final ImageView iconFive;

  public int dividerColor;

  public final ToolbarBinding toolbar;

  public final ConstraintLayout cardTwo;

  public int surfaceColor;

  public final RegularTextView labelTwo;

  public final RegularTextView labelOne;

  public final LinearLayout rowFive;

  public final LinearLayout layoutSky;

  public final LinearLayout rowOne;

  public final LinearLayout layoutBlue;

  public final ImageView iconThree;

  public final ConstraintLayout cardFour;

  public final ImageView iconSix;

  public final BoldTextView subheadingText;

  public final ImageView iconOne;

  public int outlineColor;

  public final View topDivider;

  public int errorColor;

  public final MediumTextView footnoteText;

  public final LinearLayout rowFour;

  public final LinearLayout layoutOrange;

  public final ConstraintLayout cardThree;

  public final BoldTextView strongText;

  public final BoldTextView sectionTitleTwo;

  public final View bottomDivider;

  public final MediumTextView emphasisText;

  public final MediumTextView descriptionText;

  public int primaryColor;

  public int onSurfaceColor;

  public final RegularTextView noteText;

  /**
   * Each view argument is stored as given, with no null check. The parameter order differs from
   * the field order, so callers must match argument positions, not field names.
   */
  public DetailsBinding(
    Object _bindingComponent, View _root,
    ImageView iconOne_par, ImageView iconTwo_par,
    ImageView iconThree_par, ImageView iconFour_par,
    ImageView iconFive_par, ImageView iconSix_par,
    ImageView iconSeven_par, ImageView iconEight_par,
    LinearLayout rowOne_par, ConstraintLayout cardOne_par,
    ConstraintLayout cardTwo_par, LinearLayout rowTwo_par,
    ConstraintLayout cardThree_par, LinearLayout rowThree_par,
    LinearLayout rowFour_par, LinearLayout rowFive_par,
    ConstraintLayout cardFour_par, MaterialSwitch alertSwitch_par,
    ToolbarBinding toolbar_par, RegularTextView titleText_par,
    BoldTextView headingText_par, BoldTextView subheadingText_par,
    MediumTextView bodyText_par, RegularTextView labelOne_par,
    RegularTextView labelTwo_par, RegularTextView labelThree_par,
    BoldTextView strongText_par, MediumTextView emphasisText_par,
    RegularTextView noteText_par, MediumTextView captionText_par,
    MediumTextView footnoteText_par, RegularTextView hintText_par,
    View topDivider_par, View bottomDivider_par
  ) {

    // The third argument is the literal 1, not DEFAULT_INDEX, which is 0.
    super(_bindingComponent, _root, 1);

    this.iconOne = iconOne_par;

    this.iconTwo = iconTwo_par;

    this.iconThree = iconThree_par;

    this.iconFour = iconFour_par;

    this.iconFive = iconFive_par;

    this.iconSix = iconSix_par;

    this.iconSeven = iconSeven_par;

    this.iconEight = iconEight_par;

    this.rowOne = rowOne_par;

    this.layoutBlue = rowOne_par;

    this.cardOne = cardOne_par;

    this.cardTwo = cardTwo_par;

    this.rowTwo = rowTwo_par;

    this.layoutDarkBlue = rowTwo_par;

    this.cardThree = cardThree_par;

    this.rowThree = rowThree_par;

    this.layoutGray = rowThree_par;

    this.rowFour = rowFour_par;

    this.layoutOrange = rowFour_par;

    this.rowFive = rowFive_par;

    this.layoutSky = rowFive_par;

    this.cardFour = cardFour_par;

    this.alertSwitch = alertSwitch_par;

    this.switchDynamicTheme = alertSwitch_par;

    this.toolbar = toolbar_par;


    this.titleText = titleText_par;
    this.headingText = headingText_par;
    // sectionTitleOne aliases headingText. Below, sectionTitleTwo aliases strongText,
    // descriptionText aliases emphasisText and labelFour aliases hintText, each taken from the
    // same argument.
    this.sectionTitleOne = headingText_par;
    this.subheadingText = subheadingText_par;
    this.bodyText = bodyText_par;
    this.labelOne = labelOne_par;
    this.labelTwo = labelTwo_par;
    this.labelThree = labelThree_par;
    this.strongText = strongText_par;
    this.sectionTitleTwo = strongText_par;
    this.emphasisText = emphasisText_par;
    this.descriptionText = emphasisText_par;
    this.noteText = noteText_par;
    this.captionText = captionText_par;
    this.footnoteText = footnoteText_par;
    this.hintText = hintText_par;
    this.labelFour = hintText_par;
    this.topDivider = topDivider_par;

    this.bottomDivider = bottomDivider_par;
  }

  /**
   * Declared only: DetailsBinding neither stores the value nor touches any view for these four
   * colors.
   */
  public abstract void setAccentColor(int accentColor_par);

  public abstract void setSecondaryColor(int secondaryColor_par);

  public abstract void setDividerColor(int dividerColor_par);

  public abstract void setPrimaryColor(int primaryColor_par);

  /**
   * Always 0, assigned once in the static block before any instance exists.
   */
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
    /**
     * The tertiary color is kept in errorColor, and there is no separate field for it, so
     * setTertiaryColor and any direct write to errorColor overwrite each other.
     */
    public final int getTertiaryColor() {
        return errorColor;
    }
    public final void setTertiaryColor(int tertiaryColor) {
        this.errorColor = tertiaryColor;
    }
    /**
     * The text color lives in onSurfaceColor. These accessors only change the field and request no
     * rebind, so a view changes only when other code reads the field.
     */
    public final int getTextColor() {
        return onSurfaceColor;
    }
    public final void setTextColor(int textColor) {
        this.onSurfaceColor = textColor;
    }
}
