/*
 * Holds integer identifiers for views and view tags as public static, non-final fields of an
 * abstract class, so callers read them by name and never create an instance. The fields fall into
 * groups: general layout parts such as icons, text lines and titles, notification layout parts,
 * action slots, thirty-two numbered accessibility custom actions, and tag keys. Nothing in the
 * class computes a value; each field is a fixed literal.
 */
package app.res.constants;

/**
 * View id resource identifiers.
 */
public abstract class IdRes {


    public static int async = 0x7f090061;
    public static int blocking = 0x7f09006d;
    public static int forever = 0x7f090112;
    public static int chronometer = 0x7f0900af;
    public static int icon = 0x7f09013f;
    public static int icon_group = 0x7f090140;
    public static int info = 0x7f09014c;
    public static int italic = 0x7f09014f;
    public static int line1 = 0x7f0901bb;
    public static int line3 = 0x7f0901bc;
    public static int normal = 0x7f09021a;

    /**
     * The background, main column and its container each get their own id, so each view can be
     * looked up on its own.
     */
    public static int notification_background = 0x7f09021c;
    public static int notification_main_column = 0x7f09021d;
    public static int notification_main_column_container = 0x7f09021e;

    public static int right_icon = 0x7f090254;
    public static int right_side = 0x7f090255;
    public static int text = 0x7f0902bb;
    public static int text2 = 0x7f0902bc;
    public static int time = 0x7f0902d0;
    public static int title = 0x7f0902d1;





    /**
     * The action ids cover a divider, a container, an image and a text, with actions naming the
     * group that holds them.
     */
    public static int action_divider = 0x7f09003c;
    public static int action_container = 0x7f09003a;
    public static int action_image = 0x7f09003d;
    public static int action_text = 0x7f090043;

    public static int actions = 0x7f090044;

    /**
     * The thirty-two custom action ids follow the string order of their names, not numeric order,
     * so _10 through _19 sit between _1 and _2 and _30, _31 between _3 and _4; code needing the id
     * for index n must use the field rather than add n to the _0 value.
     */
    public static int accessibility_custom_action_0 = 0x7f090010;
    public static int accessibility_custom_action_1 = 0x7f090011;
    public static int accessibility_custom_action_10 = 0x7f090012;
    public static int accessibility_custom_action_11 = 0x7f090013;
    public static int accessibility_custom_action_12 = 0x7f090014;
    public static int accessibility_custom_action_13 = 0x7f090015;
    public static int accessibility_custom_action_14 = 0x7f090016;
    public static int accessibility_custom_action_15 = 0x7f090017;
    public static int accessibility_custom_action_16 = 0x7f090018;
    public static int accessibility_custom_action_17 = 0x7f090019;
    public static int accessibility_custom_action_18 = 0x7f09001a;
    public static int accessibility_custom_action_19 = 0x7f09001b;
    public static int accessibility_custom_action_2 = 0x7f09001c;
    public static int accessibility_custom_action_20 = 0x7f09001d;
    public static int accessibility_custom_action_21 = 0x7f09001e;
    public static int accessibility_custom_action_22 = 0x7f09001f;
    public static int accessibility_custom_action_23 = 0x7f090020;
    public static int accessibility_custom_action_24 = 0x7f090021;
    public static int accessibility_custom_action_25 = 0x7f090022;
    public static int accessibility_custom_action_26 = 0x7f090023;
    public static int accessibility_custom_action_27 = 0x7f090024;
    public static int accessibility_custom_action_28 = 0x7f090025;
    public static int accessibility_custom_action_29 = 0x7f090026;
    public static int accessibility_custom_action_3 = 0x7f090027;
    public static int accessibility_custom_action_30 = 0x7f090028;
    public static int accessibility_custom_action_31 = 0x7f090029;
    public static int accessibility_custom_action_4 = 0x7f09002a;
    public static int accessibility_custom_action_5 = 0x7f09002b;
    public static int accessibility_custom_action_6 = 0x7f09002c;
    public static int accessibility_custom_action_7 = 0x7f09002d;
    public static int accessibility_custom_action_8 = 0x7f09002e;
    public static int accessibility_custom_action_9 = 0x7f09002f;
    public static int hide_ime_id = 0x7f090132;
    /**
     * The tag_ fields are not declared in value order, so their order here carries no meaning and
     * callers refer to them only by name.
     */
    public static int tag_state_description = 0x7f0902b5;
    public static int tag_unhandled_key_listeners = 0x7f0902b8;
    public static int edit_text_id = 0x7f0900f5;
    public static int accessibility_action_clickable_span = 0x7f09000f;
    public static int dialog_button = 0x7f0900d8;
    public static int tag_unhandled_key_event_manager = 0x7f0902b7;
    public static int tag_accessibility_actions = 0x7f0902ad;
    public static int tag_accessibility_heading = 0x7f0902af;
    public static int tag_transition_group = 0x7f0902b6;
    public static int tag_accessibility_pane_title = 0x7f0902b0;
    public static int tag_screen_reader_focusable = 0x7f0902b4;
    public static int tag_accessibility_clickable_spans = 0x7f0902ae;
    public static int tag_on_apply_window_listener = 0x7f0902b1;
    public static int tag_window_insets_animation_callback = 0x7f0902b9;
    public static int tag_on_receive_content_listener = 0x7f0902b2;
    public static int tag_on_receive_content_mime_types = 0x7f0902b3;


};
