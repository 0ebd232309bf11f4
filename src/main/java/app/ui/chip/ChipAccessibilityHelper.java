/*
 * Exposes a Chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews decides which ids exist, and
 * onPopulateNodeForVirtualView fills the node for each id. Only id 1 gets a real description,
 * bounds, a click action and the chip's enabled state. Every other id gets an empty description
 * and fixed bounds.
 */
package app.ui.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.NodeAction;
import app.accessibility.NodeInfo;
import app.res.StringRes;
import app.touch.VirtualViewHelper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * Initializes the chip's accessibility helper.
     *
     * @param z2    The Chip whose close icon is described
     * @param chip2 The view hosting this helper
     */
    public ChipAccessibilityHelper(Chip z2, Chip chip2) {
        super(chip2);
        this.chip = z2;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        arrayList.add(Integer.valueOf(0));
        int selectedState = Chip.v;
        if (this.chip.c()) {
            ChipShapeDrawable drawable = this.chip.c;
            if (drawable != null && drawable.closeIconVisible && this.chip.f != null) {
                arrayList.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int n, NodeInfo node) {
        AccessibilityNodeInfo info = node.info;
        Rect rect2;
        // Any id other than 1, including 0, gets an empty description and the shared Chip.w
        // bounds.
        if (n != 1) {
            info.setContentDescription("");
            rect2 = Chip.w;
            info.setBoundsInParent(rect2);
            return;
        }
        CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            info.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = this.chip.getText();
            Context context = this.chip.getContext();
            CharSequence charSequence = text;
            // TextUtils.isEmpty is true for both null and "", so the format argument is never
            // null. trim strips leading and trailing whitespace from the formatted result.
            if (TextUtils.isEmpty(text)) {
                charSequence = "";
            }
            info.setContentDescription(context.getString(StringRes.mtrl_chip_close_icon_content_description, charSequence).trim());
        }
        info.setBoundsInParent(Chip.a(this.chip));
        // Only the close icon node advertises a click action. Its enabled flag mirrors the whole
        // chip, so a disabled chip reports a disabled icon.
        node.addAction(NodeAction.CLICK);
        info.setEnabled(this.chip.isEnabled());
    }
}
