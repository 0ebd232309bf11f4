/*
 * Pushes the color fields of SettingsBinding onto the settings views when a binding pass runs. The
 * text, icon, primary and background setters each store their value, OR a bit into dirtyFlags
 * under the instance lock, notify observers and request a rebind. executeBindings then swaps the
 * flags to zero and runs only the branches whose bit, or the all-dirty bit 0x80, is set. The
 * included toolbar binding is invalidated and executed together with this one, and it counts
 * toward hasPendingBindings.
 */
package app.databinding;
import binding.DataBindingInflater;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class SettingsBindingImpl extends SettingsBinding {

  /**
   * Holds 30 slots. The static block puts the common_toolbar include at slot 13 and the id-only
   * switches and chips at slots 14 to 29.
   */
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(30);

  public static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts.setIncludes(0, new String[]{"common_toolbar"}, new int[]{13}, new int[]{LayoutIds.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.switchNotification, 14);
    sViewsWithIds.put(ViewIds.switchTouchHaptics, 15);
    sViewsWithIds.put(ViewIds.switchClickAnimation, 16);
    sViewsWithIds.put(ViewIds.chip12Hour, 17);
    sViewsWithIds.put(ViewIds.chip24Hour, 18);
    sViewsWithIds.put(ViewIds.chipF, 19);
    sViewsWithIds.put(ViewIds.chipC, 20);
    sViewsWithIds.put(ViewIds.chipKilometer, 21);
    sViewsWithIds.put(ViewIds.chipMile, 22);
    sViewsWithIds.put(ViewIds.chipKmph, 23);
    sViewsWithIds.put(ViewIds.chipMph, 24);
    sViewsWithIds.put(ViewIds.chipKPa, 25);
    sViewsWithIds.put(ViewIds.chipMBar, 26);
    sViewsWithIds.put(ViewIds.chipMM, 27);
    sViewsWithIds.put(ViewIds.chipCM, 28);
    sViewsWithIds.put(ViewIds.chipInch, 29);
  }

  // Pending-change bits; 0x80 marks every binding dirty.
  public long dirtyFlags;

    // The names the mapper uses for the same views.
  public final com.gardatix.weather.utils.textview.RegularTextView tipText;

  /**
   * Passes every argument through to SettingsBinding unchanged and adds tipText as one more name
   * for noteText. This constructor neither clears tags nor calls invalidateAll.
   */
  public SettingsBindingImpl(Object _bindingComponent, View _root,
      Chip chip12Hour_par, Chip chip24Hour_par,
      Chip chipF_par, Chip chipC_par, Chip chipKilometer_par,
      Chip chipMile_par, Chip chipKmph_par, Chip chipMph_par,
      Chip chipKPa_par, Chip chipMBar_par, Chip chipMM_par,
      Chip chipCM_par, Chip chipInch_par, ConstraintLayout contentLayout_par,
      MaterialSwitch notificationSwitch_par, MaterialSwitch touchHapticsSwitch_par,
      MaterialSwitch clickAnimationSwitch_par, ToolbarBinding toolbar_par,
      RegularTextView headerText_par, RegularTextView valueText_par,
      RegularTextView subtitleText_par, MediumTextView summaryText_par,
      RegularTextView unitText_par, MediumTextView detailText_par,
      RegularTextView footerText_par, RegularTextView captionText_par,
      RegularTextView noteText_par, RegularTextView labelText_par,
      RegularTextView tagText_par, RegularTextView badgeText_par
  ) {
    super(_bindingComponent, _root, chip12Hour_par, chip24Hour_par, chipF_par, chipC_par,
        chipKilometer_par, chipMile_par, chipKmph_par, chipMph_par, chipKPa_par, chipMBar_par,
        chipMM_par, chipCM_par, chipInch_par, contentLayout_par, notificationSwitch_par, touchHapticsSwitch_par,
        clickAnimationSwitch_par, toolbar_par, headerText_par, valueText_par, subtitleText_par,
        summaryText_par, unitText_par, detailText_par, footerText_par, captionText_par, noteText_par,
        labelText_par, tagText_par, badgeText_par);
    // tipText and noteText are one view, so the text-color and accent branches of executeBindings
    // also reach tipText.
    this.tipText = noteText_par;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags_par = 0;
    synchronized (this) {
      dirtyFlags_par = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    int _s_tint_color = 0;
    int _s_text_color = 0;
    int _s_background_color = 0;
    int _s_accent_tint_color = 0;

    _s_text_color = textColor;
    _s_background_color = backgroundColor;
    _s_accent_tint_color = accentTintColor;
    _s_tint_color = tintColor;

    // Each mask is a setter's bit plus 0x80: text 0x2, background 0x4, accent 0x8, tint 0x10. For
    // example, after setTextColor alone the flags are 0x2. Then 0x2 & 0x82 = 2 runs the text
    // branch, while 0x2 & 0x84 = 0 skips the background.
    long _f_text_color = dirtyFlags_par & 0x82L;

    long _f_accent_tint_color = dirtyFlags_par & 0x88L;

    long _f_tint_color = dirtyFlags_par & 0x90L;

    long _f_background_color = dirtyFlags_par & 0x84L;

    if (_f_background_color != 0) {

      this.contentLayout.setBackground(new ColorDrawable(_s_background_color));
    }

    // When DataBindingInflater.SDK_INT is below 21 the tint is skipped. Because the flags were already cleared, it is
    // not retried on a later pass.
    if ((_f_tint_color != 0) && (DataBindingInflater.SDK_INT >= 21)) {

      this.headerText.setBackgroundTintList(ColorStateList.valueOf(_s_tint_color));
      this.unitText.setBackgroundTintList(ColorStateList.valueOf(_s_tint_color));
      this.footerText.setBackgroundTintList(ColorStateList.valueOf(_s_tint_color));
      this.tagText.setBackgroundTintList(ColorStateList.valueOf(_s_tint_color));
    }

    // All twelve text views get the same text color, including the ones tinted in the icon or
    // accent branch.
    if (_f_text_color != 0) {

      this.headerText.setTextColor(_s_text_color);
      this.valueText.setTextColor(_s_text_color);
      this.subtitleText.setTextColor(_s_text_color);
      this.summaryText.setTextColor(_s_text_color);
      this.unitText.setTextColor(_s_text_color);
      this.detailText.setTextColor(_s_text_color);
      this.footerText.setTextColor(_s_text_color);
      this.captionText.setTextColor(_s_text_color);
      this.noteText.setTextColor(_s_text_color);
      this.labelText.setTextColor(_s_text_color);
      this.tagText.setTextColor(_s_text_color);
      this.badgeText.setTextColor(_s_text_color);
    }

    // The accent tint goes to the six text views that the icon tint skips. headerText, unitText,
    // footerText and tagText never get the accent tint, and summaryText and detailText get neither
    // tint.
    if ((_f_accent_tint_color != 0) && (DataBindingInflater.SDK_INT >= 21)) {

      this.valueText.setBackgroundTintList(ColorStateList.valueOf(_s_accent_tint_color));
      this.subtitleText.setBackgroundTintList(ColorStateList.valueOf(_s_accent_tint_color));
      this.captionText.setBackgroundTintList(ColorStateList.valueOf(_s_accent_tint_color));
      this.noteText.setBackgroundTintList(ColorStateList.valueOf(_s_accent_tint_color));
      this.labelText.setBackgroundTintList(ColorStateList.valueOf(_s_accent_tint_color));
      this.badgeText.setBackgroundTintList(ColorStateList.valueOf(_s_accent_tint_color));
    }

    // Runs the toolbar's pending bindings at the end of every pass, even when no bit of this
    // binding was set.
    toolbar.executePendingBindings();
  }

  /**
   * Returns true if this binding's flags or the toolbar's bindings are pending. The lock covers
   * only the local flag read.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {

      // This assigns rather than ORs; 0x80 alone matches every mask in executeBindings.
      dirtyFlags = 0x80L;
    }

    // The toolbar is invalidated before the rebind request, so the next pass also refreshes it.
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * The field is written before bit 4 is set under the lock, so a pass that sees the bit also sees
   * the new color.
   */
  @Override
  public final void setBackgroundColor(int backgroundColor) {

    this.backgroundColor = backgroundColor;
    synchronized (this) {

      dirtyFlags |= 4;
    }
    notifyChange();

    // This calls super.requestRebind where the other setters call requestRebind. This class has no
    // override of it, so both reach the same inherited method.
    super.requestRebind();
  }


  /**
   * Accepts no variables and always returns false, so colors reach this binding only through the
   * typed setters.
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
    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }


    @Override
    public final void setIconColor(int tintColor) {
        this.tintColor = tintColor;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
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


    /**
     * Stores the value, notifies and requests a rebind, but sets no dirty bit. executeBindings
     * reads neither secondaryTextColor nor surfaceColor, so this setter on its own changes no view
     * of this binding.
     */
    @Override
    public final void setSecondaryTextColor(int secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
        notifyChange();
        requestRebind();
    }


    @Override
    public final void setSurfaceColor(int surfaceColor) {
        this.surfaceColor = surfaceColor;
        notifyChange();
        requestRebind();
    }
}
