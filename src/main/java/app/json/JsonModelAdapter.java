package app.json;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * onApplyWindowInsets acts the same for every kind.
 */
public final class JsonModelAdapter implements OnApplyWindowInsetsListener {
    public final int kind;

    public JsonModelAdapter(int kind) {
        this.kind = kind;
    }

    // Each screen pads its root view by the insets of type mask 7.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Every branch is identical, so kind has no effect on the result. The insets object is
        // returned unchanged.
        switch (this.kind) {
            case 7:
                {
                    // A null view or a null insets result throws before any padding changes.
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    // setPadding overwrites all four sides, so padding set in the layout is
                    // replaced.
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 14:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 15:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 16:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 17:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 18:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 19:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 20:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 21:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 22:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 23:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 24:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 25:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
        }
    }
}
