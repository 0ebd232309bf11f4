package app.databinding;

import androidx.databinding.DataBindingComponent;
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
    // 17 is one past the highest index: 15 is the included toolbar and 16 is the moon image view.
    sIncludes = new IncludedLayouts(17);
    sIncludes.setIncludes(0, new String[] {"common_toolbar"}, 
        new int[] {15}, new int[] {LayoutIds.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ivMoonMain,16);
  }

  public long mDirtyFlags;

  public MoonDetailBinding(Object _bindingComponent, View _root, ImageView moonImage,
                                 ConstraintLayout layout, TemperatureRowBinding toolbarBinding,
                                 MediumTextView tvTemperature, MediumTextView tvHumidity,
                                 MediumTextView tvWind, RegularTextView tvDate,
                                 MediumTextView tvSunrise, MediumTextView tvSunset,
                                 MediumTextView tvMoonPhase, MediumTextView tvMoonAge,
                                 BoldTextView tvMoonRise, MediumTextView tvMoonSet,
                                 MediumTextView tvMoonDistance, MediumTextView tvMoonIllumination,
                                 MediumTextView tvMoonNextPhase, MediumTextView tvMoonTitle) {
    super(_bindingComponent, _root, moonImage, layout, toolbarBinding, tvTemperature, tvHumidity, tvWind, tvDate, tvSunrise, tvSunset, tvMoonPhase, tvMoonAge, tvMoonRise, tvMoonSet, tvMoonDistance, tvMoonIllumination, tvMoonNextPhase, tvMoonTitle);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    
    final int primaryTextColorCompat37 = textColor;
    final int primaryBgColorCompat1 = backgroundColor;
    final int secondaryTextColorCompat16 = secondaryTextColor;
    // Each mask is the full-rebind bit 0x40 plus one variable bit: 0x8 for background, 0x20 for
    // secondary text, 0x4 for main text, each set by its setter.
    if ((dirtyFlags & 0x48L) != 0) {
      // Replaces the layout's background outright on every API level.
      this.layout.setBackground(new ColorDrawable(primaryBgColorCompat1));
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // tvDate and tvMoonAge take the secondary color and are left out of the 0x44 block, so they
      // never receive textColor.
      this.tvDate.setTextColor(secondaryTextColorCompat16);
      this.tvMoonAge.setTextColor(secondaryTextColorCompat16);
    }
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
    // The toolbar binding is flushed last, on every pass.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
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
        mDirtyFlags = 0x40L;
    }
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

    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setSecondaryTextColor(int secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    public MoonDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MoonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (android.widget.ImageView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (TemperatureRowBinding) bindings[15], (com.gardatix.weather.utils.textview.MediumTextView) bindings[6], (com.gardatix.weather.utils.textview.MediumTextView) bindings[1], (com.gardatix.weather.utils.textview.MediumTextView) bindings[4], (com.gardatix.weather.utils.textview.RegularTextView) bindings[5], (com.gardatix.weather.utils.textview.MediumTextView) bindings[9], (com.gardatix.weather.utils.textview.MediumTextView) bindings[11], (com.gardatix.weather.utils.textview.MediumTextView) bindings[13], (com.gardatix.weather.utils.textview.MediumTextView) bindings[3], (com.gardatix.weather.utils.textview.BoldTextView) bindings[2], (com.gardatix.weather.utils.textview.MediumTextView) bindings[7], (com.gardatix.weather.utils.textview.MediumTextView) bindings[14], (com.gardatix.weather.utils.textview.MediumTextView) bindings[12], (com.gardatix.weather.utils.textview.MediumTextView) bindings[8], (com.gardatix.weather.utils.textview.MediumTextView) bindings[10]);
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.tvTemperature.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvWind.setTag(null);
        this.tvDate.setTag(null);
        this.tvSunrise.setTag(null);
        this.tvSunset.setTag(null);
        this.tvMoonPhase.setTag(null);
        this.tvMoonAge.setTag(null);
        this.tvMoonRise.setTag(null);
        this.tvMoonSet.setTag(null);
        this.tvMoonDistance.setTag(null);
        this.tvMoonIllumination.setTag(null);
        this.tvMoonNextPhase.setTag(null);
        this.tvMoonTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
