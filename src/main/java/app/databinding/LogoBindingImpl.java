/*
 * Applies the backgroundColor and textColor fields to the root layout and the app name text when a
 * binding pass runs. A dirtyFlags bit mask, read and cleared under the instance lock, decides
 * which of the two to apply. invalidateAll marks everything dirty and asks for a rebind.
 * setVariable and onFieldChange accept nothing and always return false.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.weather.utils.textview.MediumTextView;

import app.resources.ViewIds;

public final class LogoBindingImpl extends LogoBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The logo image is mapped by id to slot 2, and no field in this class holds it.
    sViewsWithIds.put(ViewIds.ivLogo, 2);
  }

  public long dirtyFlags = (long) (0);

  public LogoBindingImpl(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout_par, MediumTextView appNameText_par
  ) {
    super(_bindingComponent, _root, rootLayout_par, appNameText_par);
  }

  /** ViewDataBinding's requestRebind, opened for SplashActivity. */
  @Override
  public void requestRebind() {
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and zeroing the flags inside the lock means a change marked while this pass runs
    // lands in the next pass instead of being lost.
    long dirtyFlags_par = 0;
    synchronized (this) {
      dirtyFlags_par = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int _l_value;
    int _s_text_color = 0;
    int _s_background_color = 0;

    _l_value = textColor;
    _s_text_color = _l_value;
    _s_background_color = backgroundColor;

    long _f_background_color = 0;
    // Bit 0x2 or 0x4 selects the background branch, and bit 0x1 or 0x4 the text branch. After
    // invalidateAll stores 0x4, both run: 0x4 & 0x6 = 4 and 0x4 & 0x5 = 4.
    _f_background_color = dirtyFlags_par & 0x6L;

    long _f_text_color = 0;
    _f_text_color = dirtyFlags_par & 0x5L;

    if (_f_background_color != 0) {

      this.rootLayout.setBackground(new ColorDrawable(_s_background_color));
    }

    if (_f_text_color != 0) {

      this.appNameText.setTextColor(_s_text_color);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {

      // This assigns rather than ORs, so earlier bits are replaced; 0x4 alone already selects both
      // branches.
      dirtyFlags = 0x4L;
    }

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
}
