/*
 * Binds three colors onto one image, a root layout and fourteen text views. Each setter stores its
 * color and sets one dirty bit. executeBindings takes and clears the flags under the lock, then
 * repaints only the groups whose bit, or the full-rebind bit 0x40 from invalidateAll, is set.
 * backgroundColor goes onto the root layout, secondaryTextColor onto tvDate and tvMoonAge, and
 * textColor onto the other twelve text views. Each pass, pending check and invalidation is passed
 * on to the nested toolbar binding.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class MoonDetailBinding extends MoonDetailBaseBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Seventeen slots: index 15 holds the common_toolbar include and index 16 holds ivMoonMain.
    sIncludes = new IncludedLayouts(17);
    sIncludes.setIncludes(0, new String[] {"common_toolbar"}, 
        new int[] {15}, new int[] {LayoutIds.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ivMoonMain,16);
  }
  // The name the mapper reads for the same include table.
  public static final IncludedLayouts includedLayouts = sIncludes;

  /**
   * 0x4 is textColor, 0x8 is backgroundColor, 0x20 is secondaryTextColor and 0x40 is a full
   * rebind; this class touches the field only under synchronized(this).
   */
  public long mDirtyFlags;

    // The names the mapper uses for the same views.
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  public MoonDetailBinding(Object _bindingComponent, View _root, ImageView moonImage,
                                 ConstraintLayout layout, ToolbarBinding toolbarBinding,
                                 MediumTextView tvTemperature, MediumTextView tvHumidity,
                                 MediumTextView tvWind, RegularTextView tvDate,
                                 MediumTextView tvSunrise, MediumTextView tvSunset,
                                 MediumTextView tvMoonPhase, MediumTextView tvMoonAge,
                                 BoldTextView tvMoonRise, MediumTextView tvMoonSet,
                                 MediumTextView tvMoonDistance, MediumTextView tvMoonIllumination,
                                 MediumTextView tvMoonNextPhase, MediumTextView tvMoonTitle) {
    super(_bindingComponent, _root, moonImage, layout, toolbarBinding, tvTemperature, tvHumidity, tvWind, tvDate, tvSunrise, tvSunset, tvMoonPhase, tvMoonAge, tvMoonRise, tvMoonSet, tvMoonDistance, tvMoonIllumination, tvMoonNextPhase, tvMoonTitle);
        // This is the same object as layout, the view that takes the background color.
        this.constraintLayout = layout;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed together, so a setter running during the pass sets its bit
    // again and is handled by the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    
    // The three colors are copied once, so every view in a group gets the same value in this pass.
    final int primaryTextColorCompat37 = textColor;
    final int primaryBgColorCompat1 = backgroundColor;
    final int secondaryTextColorCompat16 = secondaryTextColor;
    // 0x48 is 0x40 | 0x8. For example, after only setTextColor the flags are 0x4, 0x4 & 0x48 = 0,
    // and the background is left alone.
    if ((dirtyFlags & 0x48L) != 0) {
      this.layout.setBackground(new ColorDrawable(primaryBgColorCompat1));
    }
    // 0x60 is 0x40 | 0x20, the secondaryTextColor bit plus a full rebind.
    if ((dirtyFlags & 0x60L) != 0) {
      this.tvDate.setTextColor(secondaryTextColorCompat16);
      this.tvMoonAge.setTextColor(secondaryTextColorCompat16);
    }
    // 0x44 is 0x40 | 0x4. tvDate and tvMoonAge are absent here because they take the secondary
    // color above.
    if ((dirtyFlags & 0x44L) != 0) {
      this.tvTemperature.setTextColor(primaryTextColorCompat37);
      this.tvHumidity.setTextColor(primaryTextColorCompat37);
      this.tvWind.setTextColor(primaryTextColorCompat37);
      this.tvSunrise.setTextColor(primaryTextColorCompat37);
      this.tvSunset.setTextColor(primaryTextColorCompat37);
      this.tvMoonPhase.setTextColor(primaryTextColorCompat37);
      this.tvMoonRise.setTextColor(primaryTextColorCompat37);
      this.tvMoonSet.setTextColor(primaryTextColorCompat37);
      this.tvMoonDistance.setTextColor(primaryTextColorCompat37);
      this.tvMoonIllumination.setTextColor(primaryTextColorCompat37);
      this.tvMoonNextPhase.setTextColor(primaryTextColorCompat37);
      this.tvMoonTitle.setTextColor(primaryTextColorCompat37);
    }
    // The toolbar is flushed after this layout's colors, in the same pass.
    toolbarBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The lock covers only this binding's flags; the toolbar is asked after the lock is released.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns 0x40 and drops any single bits. Nothing is lost, because 0x40 is part of
        // all three masks.
        mDirtyFlags = 0x40L;
    }
    // The toolbar is invalidated too, so the full pass repaints it as well.
    toolbarBinding.invalidateAll();
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


    /**
     * There is no equality check, so the same color passed again still sets 0x8 and repaints the
     * layout.
     */
    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }


    /**
     * Bit 0x4 covers twelve text views, including the bold tvMoonRise.
     */
    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }


    /**
     * Bit 0x20 covers only tvDate and tvMoonAge.
     */
    public final void setSecondaryTextColor(int secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }
}
