package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

public final class LogoUpdateBindingImpl extends LogoUpdateBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() narrows it to 4, which both masks in executeBindings()
     * still match.
     */
    public long dirtyFlags = -1;

    static {
        viewIndices.put(ViewIds.ivLogo, 4);
        viewIndices.put(ViewIds.btnUpdate, 5);
    }

    public final ConstraintLayout clBackground;
    public final RegularTextView tvUpdateLabel2;

    public LogoUpdateBindingImpl(View root) {
        // The 6 must cover every slot read in the private constructor, 0 through 5.
        this(root, mapBindings(null, root, 6, null, viewIndices));
    }

    // The views are mapped once from the root and then shared with the base constructor.
    private LogoUpdateBindingImpl(View root, Object[] bindings) {
        // Slot order matters: 5 title, 1 subtitle, 2 update label, 0 background, 3 second label. A
        // cast throws at runtime if a slot holds another view type.
        super(null, root, (BoldTextView) bindings[5], (BoldTextView) bindings[1], (RegularTextView) bindings[2]);
        this.clBackground = (ConstraintLayout) bindings[0];
        // Tags are cleared on exactly the four views executeBindings() later recolours. tvLogoTitle keeps its
        // tag.
        this.clBackground.setTag(null);
        this.tvUpdateLabel2 = (RegularTextView) bindings[3];
        this.tvUpdateLabel2.setTag(null);
        this.tvLogoSubtitle.setTag(null);
        this.tvUpdateLabel.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every view field is assigned, because it marks all of them for the
        // next pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        {
            int textColor = this.textColor;
            int backgroundColor = this.backgroundColor;
            // 5 = 4|1 applies tempColor to the three labels, and 6 = 4|2 applies windColor to the
            // background.
            long temp1 = dirtyFlags & (long) 5;
            if ((dirtyFlags & (long) 6) != 0) {
                this.clBackground.setBackground(new ColorDrawable(backgroundColor));
            }
            if (temp1 != 0) {
                this.tvUpdateLabel2.setTextColor(textColor);
                this.tvLogoSubtitle.setTextColor(textColor);
                this.tvUpdateLabel.setTextColor(textColor);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            this.dirtyFlags = 4;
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
