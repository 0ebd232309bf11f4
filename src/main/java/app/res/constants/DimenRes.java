/*
 * Holds integer identifiers for dimensions as public static, non-final fields of an abstract
 * class, so they are only read by name and no instance is made. No code here computes or reads
 * them; each field is a fixed literal split by prefix into compat and notification groups.
 */
package app.res.constants;

/**
 * Dimension resource identifiers.
 */
public abstract class DimenRes {

    /**
     * The compat_ group covers button insets, button padding, control corners and the large
     * notification icon limits.
     */
    public static int compat_button_inset_horizontal_material = 0x7f06037a;
    public static int compat_button_inset_vertical_material = 0x7f06037b;
    public static int compat_button_padding_horizontal_material = 0x7f06037c;
    public static int compat_button_padding_vertical_material = 0x7f06037d;
    public static int compat_control_corner_material = 0x7f06037e;
    public static int compat_notification_large_icon_max_height = 0x7f06037f;
    public static int compat_notification_large_icon_max_width = 0x7f060380;
    /**
     * Callers pick a notification_ value by field name, so renaming one breaks every reference to
     * it.
     */
    public static int notification_action_icon_size = 0x7f06063e;
    public static int notification_action_text_size = 0x7f06063f;
    public static int notification_big_circle_margin = 0x7f060640;
    public static int notification_content_margin_start = 0x7f060641;
    public static int notification_large_icon_height = 0x7f060642;
    public static int notification_large_icon_width = 0x7f060643;
    public static int notification_main_column_padding_top = 0x7f060644;
    public static int notification_media_narrow_margin = 0x7f060645;
    public static int notification_right_icon_size = 0x7f060646;
    public static int notification_right_side_padding_top = 0x7f060647;
    public static int notification_small_icon_background_padding = 0x7f060648;
    public static int notification_small_icon_size_as_large = 0x7f060649;
    public static int notification_subtext_size = 0x7f06064a;
    public static int notification_top_pad = 0x7f06064b;
    public static int notification_top_pad_large_text = 0x7f06064c;
}
