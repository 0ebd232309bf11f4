/*
 * Resolves the weather cards layout's views from a view tree, hands them to WeatherCardsBinding,
 * and applies five color fields to icons, cards and text when a binding pass runs. The public
 * constructor maps the tree into 33 slots. The private constructor casts the slots into fields,
 * clears the bound views' tags, registers the toolbar as a contained binding and calls
 * invalidateAll. Each color setter stores its value, ORs its bit into dirtyFlags under the lock,
 * notifies observers and requests a rebind. executeBindings swaps the flags to zero, runs only the
 * matching branches, and then runs the toolbar's bindings.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class WeatherCardsBindingImpl extends WeatherCardsBinding {

  /**
   * 33 slots, indices 0 to 32. The toolbar takes 26 and the id-only views take 27 to 32.
   */
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(33);

  /**
   * Maps view ids that have no binding expression to their slots so mapBindings can place them.
   * Slot 31 (ivUVProgressBar) also becomes iconUv, slot 32 becomes chartView, and the four guide
   * slots are stored in no field.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts.setIncludes(0, new String[]{"common_toolbar"}, new int[]{26}, new int[]{LayoutIds.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.guide2, 27);
    sViewsWithIds.put(ViewIds.guide4, 28);
    sViewsWithIds.put(ViewIds.guide6, 29);
    sViewsWithIds.put(ViewIds.guide8, 30);
    sViewsWithIds.put(ViewIds.ivUVProgressBar, 31);
    sViewsWithIds.put(ViewIds.ivUV, 32);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll() then replaces it with 64, which still selects
   * every branch of executeBindings().
   */
  public long dirtyFlags = (long) (-1);

  public final RegularTextView labelTempUnit;

  public final RegularTextView labelPrecipUnit;

  public final RegularTextView labelSpeedUnit;

  public final RegularTextView labelPressureUnit;

  public final RegularTextView labelDistanceUnit;

  /**
   * Takes only the root; the binding component passed to the base is always null.
   */
  public WeatherCardsBindingImpl(View _root) {
    // Maps the inflated view tree into 33 binding slots.
    this(_root, mapBindings(null, _root, 33, includedLayouts, sViewsWithIds));
  }

  private WeatherCardsBindingImpl(View _root, Object[] bindings) {
    // Slot numbers do not follow parameter order. For example, cardSun comes from slot 0,
    // iconWeather from slot 24 and iconUv from slot 31. Changing the layout's slot layout means
    // re-checking every cast here.
    super(null, _root, (ImageView) bindings[24], (ImageView) bindings[20], (ImageView) bindings[5],
        (ImageView) bindings[31], (ImageView) bindings[11], (ConstraintLayout) bindings[22],
        (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0],
        (ToolbarBinding) bindings[26], (MediumTextView) bindings[1], (RegularTextView) bindings[10],
        (MediumTextView) bindings[23], (BoldTextView) bindings[25], (MediumTextView) bindings[19],
        (BoldTextView) bindings[21], (RegularTextView) bindings[8], (RegularTextView) bindings[9],
        (MediumTextView) bindings[2], (MediumTextView) bindings[4], (BoldTextView) bindings[6],
        (BoldTextView) bindings[7], (RegularTextView) bindings[12]);
    // Assigned after super because the base constructor has no parameter for it.
    this.chartView = (ImageView) bindings[32];

    // Clears the tag of each bound view. iconUv and chartView are not among them.
    iconWeather.setTag(null);

    iconWind.setTag(null);

    iconHumidity.setTag(null);

    iconPressure.setTag(null);

    cardCurrent.setTag(null);

    cardDetails.setTag(null);

    cardForecast.setTag(null);

    cardSun.setTag(null);

    // The five unit labels exist only in this subclass. They come from slots 13 to 17 and get the
    // secondary text color in executeBindings.
    this.labelTempUnit = (RegularTextView) bindings[13];
    this.labelTempUnit.setTag(null);
    this.labelPrecipUnit = (RegularTextView) bindings[14];
    this.labelPrecipUnit.setTag(null);
    this.labelSpeedUnit = (RegularTextView) bindings[15];
    this.labelSpeedUnit.setTag(null);
    this.labelPressureUnit = (RegularTextView) bindings[16];
    this.labelPressureUnit.setTag(null);
    this.labelDistanceUnit = (RegularTextView) bindings[17];
    this.labelDistanceUnit.setTag(null);

    if (toolbar != null) {
      setContainedBinding(toolbar);
    }

    titleTemperature.setTag(null);

    valueTemperature.setTag(null);

    titleHumidity.setTag(null);

    valueHumidity.setTag(null);

    titleWind.setTag(null);

    valueWind.setTag(null);

    valueUv.setTag(null);

    valuePressure.setTag(null);

    titleUv.setTag(null);

    titlePressure.setTag(null);

    valueSunrise.setTag(null);

    valueSunset.setTag(null);

    labelUvIndex.setTag(null);

    setRootTag(_root);

    // Schedules the first full bind. It runs after every field above is assigned, because it
    // reaches toolbar.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags_par = 0;
    synchronized (this) {
      dirtyFlags_par = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    int _l_value;
    int _s_primary_text_color = 0;
    int _s_background_color = 0;
    int _s_accent_tint_color = 0;
    int _s_tint_color = 0;
    int _s_secondary_text_color = 0;

    _l_value = primaryTextColor;
    _s_primary_text_color = _l_value;
    _s_background_color = backgroundColor;
    _s_accent_tint_color = accentTintColor;
    _s_tint_color = tintColor;
    _s_secondary_text_color = secondaryTextColor;

    // Each mask is a setter's bit plus the all-dirty bit 0x40: text 0x2, background 0x4, accent
    // 0x8, tint 0x10, secondary 0x20. For example, setSecondaryTextColor alone leaves 0x20. Then
    // 0x20 & 0x60 = 0x20 runs the secondary branch, while 0x20 & 0x42 = 0 skips the primary text.
    long _f_primary_text_color = dirtyFlags_par & 0x42L;

    long _f_background_color = dirtyFlags_par & 0x44L;

    long _f_accent_tint_color = dirtyFlags_par & 0x48L;

    long _f_tint_color = dirtyFlags_par & 0x50L;

    long _f_secondary_text_color = dirtyFlags_par & 0x60L;

    // The whole accent branch is skipped when getBuildSdkInt() is below 21, and the cleared bit is not
    // retried.
    if ((_f_accent_tint_color != 0) && (((getBuildSdkInt()) >= 21))) {

      // Only three icons get the accent tint. iconPressure takes the tint color instead, and
      // iconUv gets no tint.
      this.iconWeather.setImageTintList(ColorStateList.valueOf(_s_accent_tint_color));
      this.iconWind.setImageTintList(ColorStateList.valueOf(_s_accent_tint_color));
      this.iconHumidity.setImageTintList(ColorStateList.valueOf(_s_accent_tint_color));
      this.cardCurrent.setBackgroundTintList(ColorStateList.valueOf(_s_accent_tint_color));
      this.cardDetails.setBackgroundTintList(ColorStateList.valueOf(_s_accent_tint_color));
      this.cardForecast.setBackgroundTintList(ColorStateList.valueOf(_s_accent_tint_color));
    }

    // Only the image tint depends on getBuildSdkInt(); valuePressure's text color is set regardless.
    if ((_f_tint_color != 0)) {

      if (((getBuildSdkInt()) >= 21)) {
        this.iconPressure.setImageTintList(ColorStateList.valueOf(_s_tint_color));
      }

      this.valuePressure.setTextColor(_s_tint_color);
    }

    if (_f_background_color != 0) {

      // Only cardSun's background drawable is replaced. The other three cards keep their drawable
      // and take the accent as a tint.
      this.cardSun.setBackground(new ColorDrawable(_s_background_color));
    }

    if (_f_secondary_text_color != 0) {

      this.labelTempUnit.setTextColor(_s_secondary_text_color);
      this.labelSpeedUnit.setTextColor(_s_secondary_text_color);
      this.labelPressureUnit.setTextColor(_s_secondary_text_color);
      this.labelDistanceUnit.setTextColor(_s_secondary_text_color);
      this.labelPrecipUnit.setTextColor(_s_secondary_text_color);
      this.valueTemperature.setTextColor(_s_secondary_text_color);
      this.valueUv.setTextColor(_s_secondary_text_color);
      this.titleUv.setTextColor(_s_secondary_text_color);
      this.valueSunset.setTextColor(_s_secondary_text_color);
      this.labelUvIndex.setTextColor(_s_secondary_text_color);
    }

    // titleUv gets the secondary color and valuePressure the tint color, so neither is in this
    // list.
    if (_f_primary_text_color != 0) {

      this.titleTemperature.setTextColor(_s_primary_text_color);
      this.titleHumidity.setTextColor(_s_primary_text_color);
      this.valueHumidity.setTextColor(_s_primary_text_color);
      this.titleWind.setTextColor(_s_primary_text_color);
      this.valueWind.setTextColor(_s_primary_text_color);
      this.titlePressure.setTextColor(_s_primary_text_color);
      this.valueSunrise.setTextColor(_s_primary_text_color);
    }

    // Runs the toolbar's pending bindings at the end of every pass, whatever bits were set here.
    executeBindingsOn(toolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the toolbar has changes.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, because 64 alone selects every branch. The toolbar is
      // invalidated before the single rebind request.
      dirtyFlags = 64L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * setAccentTintColor and setPrimaryColor both write accentTintColor and bit 8, so the later call
   * wins and both update the same icons and cards.
   */
  @Override
  public final void setAccentTintColor(int accentTintColor) {

    this.accentTintColor = accentTintColor;
    synchronized (this) {

      dirtyFlags |= 8;
    }
    notifyChange();

    super.requestRebind();
  }

  /**
   * Accepts no variables and always returns false; colors arrive only through the typed setters.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setPrimaryColor(int accentTintColor) {
        this.accentTintColor = accentTintColor;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSecondaryTextColor(int secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Writes primaryTextColor, which feeds the titles and the humidity, wind and sunrise values;
     * secondaryTextColor is untouched.
     */
    @Override
    public final void setTextColor(int primaryTextColor) {
        this.primaryTextColor = primaryTextColor;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Bit 0x10 drives iconPressure's tint and valuePressure's text color together.
     */
    @Override
    public final void setIconColor(int tintColor) {
        this.tintColor = tintColor;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }
}
