package app.insets;

import android.view.WindowInsetsController;

/**
 * Light status-bar appearance through the API 30 WindowInsetsController; callers check the API
 * level and null.
 */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    /** Dark status-bar icons on a light background. */
    public static void setLightBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightSystemBars(WindowInsetsController controller) {
        setLightBars(controller);
    }

    /** Light status-bar icons again. */
    public static void clearLightBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
