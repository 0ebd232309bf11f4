package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

/**
 * Binds five colour variables onto the weather-detail views. Each setter sets one bit in
 * dirtyFlags, and bit 64 is the full-rebind bit that every block in R() also accepts.
 */
public final class SavedLocationsBinding extends WeatherDetailBaseBinding {

    /**
     * Maps view ids to slot indices. ivAppIcon and rvSavedLocation get slots 26 and 27, and R()
     * gives neither of them a colour.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Pending-change bits: 1 tintColor, 2 backgroundColor, 8 cardColor, 16 textColor, 32
     * accentColor, 64 everything. Every access in this class is inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        viewIndices.put(ViewIds.ivAppIcon, 26);
        viewIndices.put(ViewIds.rvSavedLocation, 27);
    }

    public SavedLocationsBinding(Object bindingComponent, View root, ShapeableImageView ivAppIcon,
                                 ImageView ivCalls, ImageView ivHome, ImageView ivMenu, ImageView ivMoreDot,
                                 ImageView ivSearch, ImageView ivSetting, ImageView ivShare,
                                 ConstraintLayout mainContentCl, ConstraintLayout mainHeader, ConstraintLayout mainHourlyCl,
                                 ConstraintLayout mainMoreCl, ConstraintLayout mainSevenDaysCl, ConstraintLayout mainTabCl,
                                 ConstraintLayout mainTodaysCl, ConstraintLayout mainWeekCl, RecyclerView rvSavedLocation,
                                 MediumTextView tvActionButton, RegularTextView tvAqi, RegularTextView tvAqiLabel,
                                 MediumTextView tvAqiLevel, BoldTextView tvAqiNumber, RegularTextView tvDay1,
                                 RegularTextView tvDay2, MediumTextView tvDay3, RegularTextView tvDescription,
                                 RegularTextView tvEvening, RegularTextView tvFeelsLike) {
        // Arguments pass straight through in declaration order. Many share a type, so a swapped
        // pair still compiles and binds the wrong view.
        super(bindingComponent, root, ivAppIcon, ivCalls, ivHome, ivMenu, ivMoreDot,
                ivSearch, ivSetting, ivShare, mainContentCl, mainHeader,
                mainHourlyCl, mainMoreCl, mainSevenDaysCl, mainTabCl, mainTodaysCl,
                mainWeekCl, rvSavedLocation, tvActionButton, tvAqi, tvAqiLabel,
                tvAqiLevel, tvAqiNumber, tvDay1, tvDay2, tvDay3, tvDescription,
                tvEvening, tvFeelsLike);
    }

    @Override
    public final void R() {
        // Snapshot and clear the bits under the lock, then touch views outside it. A setter that
        // runs after the clear sets its bit again, and the next pass picks it up.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        {
            // Field values are read after the lock is released. A pass may apply a newer colour
            // than the bits it took, and the next pass applies it again.
            int backgroundColor = this.backgroundColor;
            int cardColor = this.cardColor;
            int textColor = this.textColor;
            int tintColor = this.tintColor;
            int accentColor = this.accentColor;
            // Each mask is one variable bit plus 64: 66 = 64|2 backgroundColor, 65 = 64|1 tint, 96
            // = 64|32 accent, 72 = 64|8 card, 80 = 64|16 text.
            long temp1 = dirtyFlags & (long) 66;
            if ((dirtyFlags & (long) 65) != 0) {
                // Image tints apply only when Y.d_2.n is at least 21. The text colours below are
                // set regardless.
                if (Y.d_2.n >= 21) {
                    this.ivCalls.setImageTintList(ColorStateList.valueOf(tintColor));
                    this.ivHome.setImageTintList(ColorStateList.valueOf(tintColor));
                    this.ivMenu.setImageTintList(ColorStateList.valueOf(tintColor));
                    this.ivSearch.setImageTintList(ColorStateList.valueOf(tintColor));
                    this.ivSetting.setImageTintList(ColorStateList.valueOf(tintColor));
                    this.ivShare.setImageTintList(ColorStateList.valueOf(tintColor));
                }
                this.tvActionButton.setTextColor(tintColor);
                this.tvAqi.setTextColor(tintColor);
                this.tvAqiLabel.setTextColor(tintColor);
                this.tvAqiLevel.setTextColor(tintColor);
                this.tvDay1.setTextColor(tintColor);
                this.tvDay2.setTextColor(tintColor);
                this.tvDay3.setTextColor(tintColor);
                this.tvDescription.setTextColor(tintColor);
                this.tvEvening.setTextColor(tintColor);
                this.tvFeelsLike.setTextColor(tintColor);
            }
            if ((dirtyFlags & (long) 96) != 0) {
                if (Y.d_2.n >= 21) {
                    this.ivMoreDot.setImageTintList(ColorStateList.valueOf(accentColor));
                }
            }
            if ((dirtyFlags & (long) 72) != 0) {
                this.mainContentCl.setBackground(new ColorDrawable(cardColor));
                if (Y.d_2.n >= 21) {
                    this.mainHeader.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                    this.mainHourlyCl.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                    this.mainMoreCl.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                    this.mainSevenDaysCl.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                    this.mainTabCl.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                    this.mainTodaysCl.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                }
            }
            if (temp1 != 0) {
                if (Y.d_2.n >= 21) {
                    // backgroundColor tints the tvAqiNumber background while textColor sets its
                    // text, so the two change independently.
                    this.mainWeekCl.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                    this.tvAqiNumber.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                }
            }
            if ((dirtyFlags & (long) 80) != 0) {
                this.tvAqiNumber.setTextColor(textColor);
            }
        }
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void W() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 64, which still selects every block
            // in R().
            this.dirtyFlags = 64;
        }
        Z();
    }

    @Override
    public final void setBackgroundColor(int backgroundColor) {
        this.cardColor = backgroundColor;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        E();
        Z();
    }

    @Override
    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        E();
        Z();
    }

    @Override
    public final void setTintColor(int tintColor) {
        // Bit 1 recolours the six icons and ten labels together.
        this.tintColor = tintColor;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        E();
        Z();
    }

    @Override
    public final void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        E();
        Z();
    }

    @Override
    public final void setCardColor(int cardColor) {
        // Stores into backgroundColor and sets bit 2, so the value lands on mainWeekCl and
        // tvAqiNumber.
        this.backgroundColor = cardColor;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        E();
        Z();
    }
}
