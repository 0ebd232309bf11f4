/*
 * Applies five colour values to the weather-detail views as image tints, text colours, panel
 * backgrounds and background tints. Typed setters store each colour in an inherited field and
 * request a rebind. executeBindings() takes the pending bits under the lock and runs only the
 * blocks whose masks meet them, touching views outside the lock. The constructor passes every view
 * to WeatherDetailBaseBinding and keeps many again under extra names, so several fields reach one
 * object.
 */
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
 * dirtyFlags, and bit 64 is the full-rebind bit that every block in executeBindings() also accepts.
 */
public final class SavedLocationsBinding extends WeatherDetailBaseBinding {

    /**
     * Maps view ids to slot indices. ivAppIcon and rvSavedLocation get slots 26 and 27, and executeBindings()
     * gives neither of them a colour.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Bits per setter are 1 setTintColor, 2 setCardColor, 8 setBackgroundColor, 16 setTextColor
     * and 32 setAccentColor, plus 64 from invalidateAll(). The field starts at 0 and the
     * constructor does not call invalidateAll(), so no colour is applied until a setter or
     * invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(ViewIds.ivAppIcon, 26);
        viewIndices.put(ViewIds.rvSavedLocation, 27);
    }

    // The names the mapper uses for the same views.
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final android.widget.ImageView imageView4;
    public final android.widget.ImageView imageView5;
    public final android.widget.ImageView imageView6;
    public final android.widget.ImageView imageView7;
    public final android.widget.ImageView imageView8;
    public final com.gardatix.weather.utils.textview.MediumTextView textView10;
    public final com.gardatix.weather.utils.textview.RegularTextView textView11;
    public final com.gardatix.weather.utils.textview.MediumTextView textView12;
    public final com.gardatix.weather.utils.textview.BoldTextView textView13;
    public final com.gardatix.weather.utils.textview.MediumTextView textView14;
    public final com.gardatix.weather.utils.textview.RegularTextView textView15;
    public final com.gardatix.weather.utils.textview.RegularTextView textView16;
    public final com.gardatix.weather.utils.textview.RegularTextView textView17;
    public final com.gardatix.weather.utils.textview.RegularTextView textView18;
    /**
     * The numbered names do not follow argument order: constraintLayout1 is mainWeekCl and
     * constraintLayout5 is mainTodaysCl, so check the constructor before using one.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;
    public final androidx.recyclerview.widget.RecyclerView recyclerView9;

    // The names the mapper uses for the same views.
    public final com.google.android.material.imageview.ShapeableImageView shapeableImage;

    // The constructor's views under their own names (the base holds them as ivTheme, ivWidget,
    // ivRateUs, ivFeedback, ivPrivacyPolicy, layoutSettings ... tvManage, subtitleText).
    public final ImageView ivCalls;
    public final ImageView ivHome;
    public final ImageView ivMenu;
    public final ImageView ivMoreDot;
    public final ImageView ivSearch;
    public final ConstraintLayout mainContentCl;
    public final ConstraintLayout mainHeader;
    public final ConstraintLayout mainHourlyCl;
    public final ConstraintLayout mainMoreCl;
    public final ConstraintLayout mainSevenDaysCl;
    public final ConstraintLayout mainTabCl;
    public final MediumTextView tvActionButton;
    public final RegularTextView tvAqi;

    /**
     * Views are passed by position and many share a type, so swapping two arguments of one type
     * compiles and binds each view under the other's names.
     */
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
        // The base constructor runs first. executeBindings() reaches ivSetting, ivShare,
        // mainTodaysCl, mainWeekCl, tvAqiLabel, tvAqiLevel, tvAqiNumber, tvDay1, tvDay2, tvDay3,
        // tvDescription, tvEvening and tvFeelsLike only through inherited fields, since this class
        // declares none of those names.
        super(bindingComponent, root, ivAppIcon, ivCalls, ivHome, ivMenu, ivMoreDot,
                ivSearch, ivSetting, ivShare, mainContentCl, mainHeader,
                mainHourlyCl, mainMoreCl, mainSevenDaysCl, mainTabCl, mainTodaysCl,
                mainWeekCl, rvSavedLocation, tvActionButton, tvAqi, tvAqiLabel,
                tvAqiLevel, tvAqiNumber, tvDay1, tvDay2, tvDay3, tvDescription,
                tvEvening, tvFeelsLike);
        this.shapeableImage = ivAppIcon;
        this.ivCalls = ivCalls;
        this.ivHome = ivHome;
        this.ivMenu = ivMenu;
        this.ivMoreDot = ivMoreDot;
        this.ivSearch = ivSearch;
        this.mainContentCl = mainContentCl;
        this.mainHeader = mainHeader;
        this.mainHourlyCl = mainHourlyCl;
        this.mainMoreCl = mainMoreCl;
        this.mainSevenDaysCl = mainSevenDaysCl;
        this.mainTabCl = mainTabCl;
        this.tvActionButton = tvActionButton;
        this.tvAqi = tvAqi;
        // Each numbered alias is the same object as a named view, so a tint set on ivSetting shows
        // on imageView4 and a background set on mainContentCl shows on constraintLayout2.
        this.imageView2 = ivMoreDot;
        this.imageView3 = ivSearch;
        this.imageView4 = ivSetting;
        this.imageView5 = ivShare;
        this.imageView6 = ivMenu;
        this.imageView7 = ivCalls;
        this.imageView8 = ivHome;
        this.textView10 = tvActionButton;
        this.textView11 = tvAqi;
        this.textView12 = tvDay3;
        this.textView13 = tvAqiNumber;
        this.textView14 = tvAqiLevel;
        this.textView15 = tvDescription;
        this.textView16 = tvEvening;
        this.textView17 = tvFeelsLike;
        this.textView18 = tvDay2;
        this.constraintLayout1 = mainWeekCl;
        this.constraintLayout2 = mainContentCl;
        this.constraintLayout3 = mainSevenDaysCl;
        this.constraintLayout4 = mainTabCl;
        this.constraintLayout5 = mainTodaysCl;
        this.constraintLayout6 = mainMoreCl;
        this.constraintLayout7 = mainHeader;
        this.constraintLayout8 = mainHourlyCl;
        this.recyclerView9 = rvSavedLocation;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a bit raised after this point stays set for
        // the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        {
            // All five colours are read once, even those whose blocks the flags skip.
            int backgroundColor = this.backgroundColor;
            int cardColor = this.cardColor;
            int textColor = this.textColor;
            int tintColor = this.tintColor;
            int accentColor = this.accentColor;
            // Bits 2 or 64, that is setCardColor() or a full rebind.
            long temp1 = dirtyFlags & (long) 66;
            // Bits 1 or 64: the value from setTintColor() tints six icons and colours ten text
            // views.
            if ((dirtyFlags & (long) 65) != 0) {
                // Image tints apply only when getBuildSdkInt() is at least 21. The text colours below are
                // set regardless.
                if (getBuildSdkInt() >= 21) {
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
            // Bits 32 or 64: the accent reaches only ivMoreDot, and below SDK 21 this block
            // changes nothing.
            if ((dirtyFlags & (long) 96) != 0) {
                if (getBuildSdkInt() >= 21) {
                    this.ivMoreDot.setImageTintList(ColorStateList.valueOf(accentColor));
                }
            }
            // Bits 8 or 64: the value from setBackgroundColor(), held in cardColor, becomes
            // mainContentCl's background on any SDK and tints six other panels from SDK 21.
            if ((dirtyFlags & (long) 72) != 0) {
                this.mainContentCl.setBackground(new ColorDrawable(cardColor));
                if (getBuildSdkInt() >= 21) {
                    this.mainHeader.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                    this.mainHourlyCl.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                    this.mainMoreCl.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                    this.mainSevenDaysCl.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                    this.mainTabCl.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                    this.mainTodaysCl.setBackgroundTintList(ColorStateList.valueOf(cardColor));
                }
            }
            // The value from setCardColor(), held in backgroundColor, tints mainWeekCl and the
            // background of tvAqiNumber, only from SDK 21.
            if (temp1 != 0) {
                if (getBuildSdkInt() >= 21) {
                    this.mainWeekCl.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                    this.tvAqiNumber.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                }
            }
            // Bits 16 or 64: the text colour reaches tvAqiNumber alone. For example,
            // setTintColor() then setTextColor() leave 17, so 17 & 65 = 1 and 17 & 80 = 16 run,
            // while 17 & 96, 17 & 72 and 17 & 66 are all 0.
            if ((dirtyFlags & (long) 80) != 0) {
                this.tvAqiNumber.setTextColor(textColor);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits count; no included binding is consulted.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 64, which still selects every block
            // in executeBindings().
            this.dirtyFlags = 64;
        }
        // Called outside the lock, after the bits are in place.
        requestRebind();
    }

    @Override
    public final void setBackgroundColor(int backgroundColor) {
        // Stores into cardColor, not backgroundColor, and bit 8 routes it to the mainContentCl
        // background and the panel tints.
        this.cardColor = backgroundColor;
        synchronized (this) {
            // The |= keeps bits raised by other setters, so changes made before one pass are
            // applied together. Calling the same setter twice keeps only the last value.
            this.dirtyFlags |= 8;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int textColor) {
        // Bit 16 sets only tvAqiNumber's text colour; the other text views follow setTintColor().
        this.textColor = textColor;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTintColor(int tintColor) {
        // Shared by the icon tints and most text colours, so one call recolours both.
        this.tintColor = tintColor;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setAccentColor(int accentColor) {
        // Bit 32 reaches ivMoreDot only.
        this.accentColor = accentColor;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setCardColor(int cardColor) {
        // Stores into backgroundColor, and bit 2 routes it to the mainWeekCl and tvAqiNumber
        // background tints.
        this.backgroundColor = cardColor;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed field change triggers a rebind.
        return false;
    }


}
