/*
 * Margin layout params built from XML attributes, from an explicit width and height, or from
 * another LayoutParams, through the matching superclass constructors.
 */
package app.ui.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChipGroupLayoutParams extends ViewGroup.MarginLayoutParams {

    public ChipGroupLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChipGroupLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChipGroupLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
