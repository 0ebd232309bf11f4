/*
 * Binds the theme settings screen on top of DetailsBinding, whose colour fields and views it
 * reads, and adds the included common toolbar's binding. Static tables tell the mapper where
 * things go in a 35-slot array: the toolbar include goes to slot 21 and thirteen views found by id
 * go to slots 22 to 34. The overridden colour setters store a field, set one bit in mDirtyFlags
 * and request a rebind. executeBindings then repaints only the groups whose bits are set, with
 * 0x200 meaning a full rebind, and finishes by running the toolbar's pending bindings.
 */
package app.databinding;
import binding.DataBindingInflater;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public final class SettingsThemeBinding extends DetailsBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        // There is one include: index 0 of each array gives its tag name, its slot (21) and its
        // layout resource.
        includedLayouts = new IncludedLayouts(35);
        includedLayouts.setIncludes(
                new String[]{"common_toolbar"},
                new int[]{21},
                new int[]{LayoutIds.common_toolbar});
        viewsWithIds = new SparseIntArray();
        // The thirteen entries take slots 22 to 34, so the last one sits at index 34, just inside
        // the 35 slots declared above.
        viewsWithIds.put(ViewIds.switchDynamicTheme, 22);
        viewsWithIds.put(ViewIds.layoutCustomTheme, 23);
        viewsWithIds.put(ViewIds.ivWeather, 24);
        viewsWithIds.put(ViewIds.layoutSky, 25);
        viewsWithIds.put(ViewIds.ivCheckSky, 26);
        viewsWithIds.put(ViewIds.layoutOrange, 27);
        viewsWithIds.put(ViewIds.ivCheckOrange, 28);
        viewsWithIds.put(ViewIds.layoutGray, 29);
        viewsWithIds.put(ViewIds.ivCheckGray, 30);
        viewsWithIds.put(ViewIds.layoutBlue, 31);
        viewsWithIds.put(ViewIds.ivCheckBlue, 32);
        viewsWithIds.put(ViewIds.layoutDarkBlue, 33);
        viewsWithIds.put(ViewIds.ivCheckDarkBlue, 34);
    }
    // The name the mapper reads for the same table.
    public static final SparseIntArray viewIndexById = viewsWithIds;

    // The names the mapper uses for the same views.
    public final com.gardatix.weather.utils.textview.MediumTextView textView10;
    public final com.gardatix.weather.utils.textview.RegularTextView textView11;
    public final com.gardatix.weather.utils.textview.RegularTextView textView12;
    public final com.gardatix.weather.utils.textview.MediumTextView textView13;
    public final com.gardatix.weather.utils.textview.BoldTextView textView14;
    public final com.gardatix.weather.utils.textview.RegularTextView textView15;
    public final com.gardatix.weather.utils.textview.RegularTextView textView16;
    public final com.gardatix.weather.utils.textview.MediumTextView textView17;
    public final com.gardatix.weather.utils.textview.MediumTextView textView18;
    public final com.gardatix.weather.utils.textview.RegularTextView textView19;
    public final com.gardatix.weather.utils.textview.BoldTextView textView20;
    public final com.gardatix.weather.utils.textview.RegularTextView textView21;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;
    public final android.widget.LinearLayout linearLayout1;
    public final android.widget.LinearLayout linearLayout3;
    public final android.widget.LinearLayout linearLayout5;
    public final android.widget.LinearLayout linearLayout6;
    public final android.widget.LinearLayout linearLayout7;

    // The names the mapper uses for the same views.
    public final ToolbarBinding toolbarBinding;

    public SettingsThemeBinding(Object bindingComponent, View root, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight, LinearLayout rowOne, ConstraintLayout cardOne, ConstraintLayout cardTwo, LinearLayout rowTwo, ConstraintLayout cardThree, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, ConstraintLayout cardFour, MaterialSwitch switchCompat, ToolbarBinding toolbar, RegularTextView titleText, BoldTextView sectionTitleOne, BoldTextView headingText, MediumTextView bodyText, RegularTextView labelOne, RegularTextView labelTwo, RegularTextView labelThree, BoldTextView sectionTitleTwo, MediumTextView descriptionText, RegularTextView noteText, MediumTextView captionText, MediumTextView footnoteText, RegularTextView labelFour, View topDivider, View bottomDivider) {
        super(bindingComponent, root, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven, iconEight, rowOne, cardOne, cardTwo, rowTwo, cardThree, rowThree, rowFour, rowFive, cardFour, switchCompat, toolbar, titleText, sectionTitleOne, headingText, bodyText, labelOne, labelTwo, labelThree, sectionTitleTwo, descriptionText, noteText, captionText, footnoteText, labelFour, topDivider, bottomDivider);
        // toolbarBinding is the same ToolbarBinding object that the base holds as toolbar. The
        // textView and layout fields below alias views already passed to the base, for example
        // textView10 is bodyText and constraintLayout1 is cardFour.
        this.toolbarBinding = toolbar;
        this.textView10 = bodyText;
        this.textView11 = labelOne;
        this.textView12 = noteText;
        this.textView13 = descriptionText;
        this.textView14 = headingText;
        this.textView15 = labelFour;
        this.textView16 = labelTwo;
        this.textView17 = captionText;
        this.textView18 = footnoteText;
        this.textView19 = labelThree;
        this.textView20 = sectionTitleTwo;
        this.textView21 = titleText;
        this.constraintLayout1 = cardFour;
        this.constraintLayout2 = cardThree;
        this.constraintLayout4 = cardOne;
        this.constraintLayout8 = cardTwo;
        this.linearLayout1 = rowFive;
        this.linearLayout3 = rowFour;
        this.linearLayout5 = rowThree;
        this.linearLayout6 = rowOne;
        this.linearLayout7 = rowTwo;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a setter that runs mid-pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // The local names differ from the fields: textColor comes from onSurfaceColor,
        // backgroundColor from errorColor and labelColor from outlineColor.
        final int textColor = this.onSurfaceColor;
        final int backgroundColor = this.errorColor;
        final int secondaryColor = this.secondaryColor;
        final int primaryColor = this.primaryColor;
        final int surfaceColor = this.surfaceColor;
        final int accentColor = this.accentColor;
        final int dividerColor = this.dividerColor;
        final int labelColor = this.outlineColor;
        // Bit 0x200 is set by invalidateAll, so every group runs on a full rebind.
        if ((dirtyFlags & 0x280L) != 0) {
            // This group belongs to the divider colour's bit, 0x80. After setDividerColor alone
            // the flags are 0x80, so only iconSix and captionText repaint. In this class 0x40 is
            // the accent colour, not the full-rebind bit as in the other bindings here.
            if (DataBindingInflater.SDK_INT >= 21) {
                iconSix.setImageTintList(ColorStateList.valueOf(dividerColor));
            }
            // This line sits outside the API 21 check, so the caption's text colour applies on
            // every version even when the icon tint is skipped.
            captionText.setTextColor(dividerColor);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            if (DataBindingInflater.SDK_INT >= 21) {
                iconSeven.setImageTintList(ColorStateList.valueOf(accentColor));
            }
            footnoteText.setTextColor(accentColor);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            if (DataBindingInflater.SDK_INT >= 21) {
                iconEight.setImageTintList(ColorStateList.valueOf(textColor));
            }
            titleText.setTextColor(textColor);
            // titleText, bodyText and labelThree also get a background tint in another group
            // (secondary, primary and secondary respectively), so a change to one colour repaints
            // only that side of each view.
            headingText.setTextColor(textColor);
            bodyText.setTextColor(textColor);
            labelTwo.setTextColor(textColor);
            labelThree.setTextColor(textColor);
            descriptionText.setTextColor(textColor);
            labelFour.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x210L) != 0 && DataBindingInflater.SDK_INT >= 21) {
            // A primary colour change alone (0x10) reaches only this group, which tints cardOne,
            // cardThree and bodyText's background.
            cardOne.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
            cardThree.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
            bodyText.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // setBackground with a ColorDrawable replaces cardFour's drawable with a flat fill,
            // whereas the tint groups keep each view's existing drawable.
            cardFour.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x208L) != 0) {
            if (DataBindingInflater.SDK_INT >= 21) {
                titleText.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                labelThree.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
            }
            // The two dividers get a plain drawable outside the API 21 check, so they follow
            // secondaryColor on every version.
            topDivider.setBackground(new ColorDrawable(secondaryColor));
            bottomDivider.setBackground(new ColorDrawable(secondaryColor));
        }
        if ((dirtyFlags & 0x220L) != 0) {
            sectionTitleOne.setTextColor(surfaceColor);
            sectionTitleTwo.setTextColor(surfaceColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // None of this class's setters sets 0x2, 0x4, 0x20 or 0x100, so within this class
            // those groups run only on invalidateAll's 0x200.
            labelOne.setTextColor(labelColor);
            noteText.setTextColor(labelColor);
        }
        // The toolbar keeps its own dirty state, and this call lets it flush in the same pass as
        // the screen.
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the bit that every group in executeBindings tests. The toolbar is
            // invalidated as well, so both repaint on the same rebind.
            mDirtyFlags = 512;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setPrimaryColor(final int primaryColor) {
        // The field is written before the bit, so the pass that sees 0x10 reads the new primary
        // colour.
        this.primaryColor = primaryColor;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setSecondaryColor(final int secondaryColor) {
        this.secondaryColor = secondaryColor;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setAccentColor(final int accentColor) {
        this.accentColor = accentColor;
        synchronized (this) {
            // Here 0x40 selects only the 0x240 group, iconSeven and footnoteText, because 0x40 and
            // 0x200 are separate bits.
            mDirtyFlags |= 0x40L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setDividerColor(final int dividerColor) {
        this.dividerColor = dividerColor;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because colours reach this binding through its setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static SettingsThemeBinding inflate(LayoutInflater inflater) {
        // Inflates activity_themes without a parent view and without attaching to one.
        return DataBindingUtil.inflate(inflater, LayoutIds.activity_themes, null, false);
    }


}
