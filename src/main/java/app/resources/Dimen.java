/*
 * Maps each dimension name to a fixed int identifier, so other code can name a dimension by a
 * constant rather than a bare number. The class holds only static final int fields and one static
 * initializer, with no methods and no instance state. Most fields get their value where declared,
 * while twelve are left blank and set in the static block. Both kinds interleave in one ascending
 * run of values that follows the alphabetical name order inside each group. Callers only read the
 * fields, and Java runs the static block once, before the first read of a field that is not a
 * compile-time constant.
 */
package app.resources;

/**
 * Declared final so no subclass can extend the table; with no constructor written, Java supplies a
 * public no-argument one, though an instance would carry no state.
 */
public final class Dimen
{

    /**
     * A field with an initializer like this is a compile-time constant: javac copies the number
     * into every class that reads it. Changing a value here therefore does not reach already
     * compiled callers until they are rebuilt, and the field may serve as a switch case label or
     * an annotation value.
     */
    public static final int abc_action_bar_content_inset_material = 2131100409;
    public static final int abc_action_bar_content_inset_with_nav = 2131100410;
    /**
     * Values rise by one per name inside a run, so sorted name order and numeric order agree:
     * content_inset_material is 2131100409, content_inset_with_nav is 2131100410, and
     * default_height_material is 2131100411.
     */
    public static final int abc_action_bar_default_height_material = 2131100411;
    public static final int abc_action_bar_default_padding_end_material = 2131100412;
    public static final int abc_action_bar_default_padding_start_material = 2131100413;
    public static final int abc_action_bar_elevation_material = 2131100414;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100415;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100416;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100417;
    /**
     * Blank final, so not a compile-time constant: the static block sets it to 2131100418 and the
     * next one to 2131100419, filling the run between 2131100417 above and 2131100420 below.
     * Another class reading it fetches the value at run time, which first triggers this class's
     * initialization, and it cannot be used as a switch case label.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100420;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100421;
    public static final int abc_action_button_min_height_material = 2131100422;
    public static final int abc_action_button_min_width_material = 2131100423;
    public static final int abc_action_button_min_width_overflow_material = 2131100424;
    public static final int abc_alert_dialog_button_bar_height = 2131100425;
    public static final int abc_alert_dialog_button_dimen = 2131100426;
    public static final int abc_button_inset_horizontal_material = 2131100427;
    public static final int abc_button_inset_vertical_material = 2131100428;
    public static final int abc_button_padding_horizontal_material = 2131100429;
    public static final int abc_button_padding_vertical_material = 2131100430;
    /**
     * Also set in the static block, to 2131100431 and 2131100432, between
     * button_padding_vertical_material at 2131100430 and control_corner_material at 2131100433.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131100433;
    public static final int abc_control_inset_material = 2131100434;
    public static final int abc_control_padding_material = 2131100435;
    public static final int abc_dialog_corner_radius_material = 2131100436;
    public static final int abc_dialog_fixed_height_major = 2131100437;
    public static final int abc_dialog_fixed_height_minor = 2131100438;
    public static final int abc_dialog_fixed_width_major = 2131100439;
    public static final int abc_dialog_fixed_width_minor = 2131100440;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100441;
    public static final int abc_dialog_list_padding_top_no_title = 2131100442;
    public static final int abc_dialog_min_width_major = 2131100443;
    public static final int abc_dialog_min_width_minor = 2131100444;
    public static final int abc_dialog_padding_material = 2131100445;
    public static final int abc_dialog_padding_top_material = 2131100446;
    public static final int abc_dialog_title_divider_material = 2131100447;
    public static final int abc_disabled_alpha_material_dark = 2131100448;
    public static final int abc_disabled_alpha_material_light = 2131100449;
    /**
     * The static block sets the icon width and left padding to 2131100450 and 2131100451, while
     * right padding keeps its inline value 2131100452, so all three stay consecutive.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131100452;
    public static final int abc_edit_text_inset_bottom_material = 2131100453;
    public static final int abc_edit_text_inset_horizontal_material = 2131100454;
    public static final int abc_edit_text_inset_top_material = 2131100455;
    public static final int abc_floating_window_z = 2131100456;
    public static final int abc_list_item_height_large_material = 2131100457;
    public static final int abc_list_item_height_material = 2131100458;
    public static final int abc_list_item_height_small_material = 2131100459;
    public static final int abc_list_item_padding_horizontal_material = 2131100460;
    public static final int abc_panel_menu_list_width = 2131100461;
    public static final int abc_progress_bar_height_material = 2131100462;
    /**
     * Set in the static block to 2131100463 and 2131100464, between progress_bar_height_material
     * at 2131100462 and the seekbar entries from 2131100465.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131100465;
    public static final int abc_seekbar_track_progress_height_material = 2131100466;
    public static final int abc_select_dialog_padding_start_material = 2131100467;
    public static final int abc_switch_padding = 2131100468;
    public static final int abc_text_size_body_1_material = 2131100469;
    public static final int abc_text_size_body_2_material = 2131100470;
    public static final int abc_text_size_button_material = 2131100471;
    public static final int abc_text_size_caption_material = 2131100472;
    public static final int abc_text_size_display_1_material = 2131100473;
    public static final int abc_text_size_display_2_material = 2131100474;
    public static final int abc_text_size_display_3_material = 2131100475;
    public static final int abc_text_size_display_4_material = 2131100476;
    public static final int abc_text_size_headline_material = 2131100477;
    public static final int abc_text_size_large_material = 2131100478;
    public static final int abc_text_size_medium_material = 2131100479;
    public static final int abc_text_size_menu_header_material = 2131100480;
    public static final int abc_text_size_menu_material = 2131100481;
    public static final int abc_text_size_small_material = 2131100482;
    public static final int abc_text_size_subhead_material = 2131100483;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100484;
    public static final int abc_text_size_title_material = 2131100485;
    public static final int abc_text_size_title_material_toolbar = 2131100486;
    /**
     * The compat_ group starts at 2131100519, not at 2131100487 after the last abc_ entry, so
     * values jump between groups and one group's identifiers cannot be derived from another's by
     * arithmetic.
     */
    public static final int compat_button_inset_horizontal_material = 2131100519;
    public static final int compat_button_inset_vertical_material = 2131100520;
    public static final int compat_button_padding_horizontal_material = 2131100521;
    public static final int compat_button_padding_vertical_material = 2131100522;
    public static final int compat_control_corner_material = 2131100523;
    public static final int compat_notification_large_icon_max_height = 2131100524;
    public static final int compat_notification_large_icon_max_width = 2131100525;
    /**
     * Another jump, to 2131100572 after compat_ ends at 2131100525; within this group the dark and
     * light pairs take adjacent values.
     */
    public static final int disabled_alpha_material_dark = 2131100572;
    public static final int disabled_alpha_material_light = 2131100573;
    public static final int highlight_alpha_material_colored = 2131100580;
    public static final int highlight_alpha_material_dark = 2131100581;
    public static final int highlight_alpha_material_light = 2131100582;
    public static final int hint_alpha_material_dark = 2131100583;
    public static final int hint_alpha_material_light = 2131100584;
    public static final int hint_pressed_alpha_material_dark = 2131100585;
    public static final int hint_pressed_alpha_material_light = 2131100586;
    public static final int notification_action_icon_size = 2131100652;
    public static final int notification_action_text_size = 2131100653;
    public static final int notification_big_circle_margin = 2131100654;
    public static final int notification_content_margin_start = 2131100655;
    public static final int notification_large_icon_height = 2131100656;
    public static final int notification_large_icon_width = 2131100657;
    public static final int notification_main_column_padding_top = 2131100658;
    public static final int notification_media_narrow_margin = 2131100659;
    public static final int notification_right_icon_size = 2131100660;
    public static final int notification_right_side_padding_top = 2131100661;
    public static final int notification_small_icon_background_padding = 2131100662;
    public static final int notification_small_icon_size_as_large = 2131100663;
    /**
     * The run skips one value here: subtext_size is 2131100664 and top_pad below is 2131100666, so
     * not even a single group is gap-free.
     */
    public static final int notification_subtext_size = 2131100664;
    public static final int notification_top_pad = 2131100666;
    public static final int notification_top_pad_large_text = 2131100667;
    public static final int tooltip_corner_radius = 2131100743;
    public static final int tooltip_horizontal_padding = 2131100744;
    public static final int tooltip_margin = 2131100745;
    /**
     * Blank finals set in the static block to 2131100746 and 2131100747, between tooltip_margin at
     * 2131100745 and tooltip_vertical_padding at 2131100748.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100748;
    /**
     * The last two fields, set in the static block to 2131100749 and 2131100750, carry the run
     * past vertical_padding.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    /**
     * Runs once when the class is initialized, before a read from another class can return any
     * blank field. Java requires each blank static final to be assigned exactly once here, and
     * each of the twelve assignments below is made once.
     */
    static
    {
        abc_action_bar_stacked_max_height = 2131100418;
        abc_action_bar_stacked_tab_max_width = 2131100419;
        abc_cascading_menus_min_smallest_width = 2131100431;
        abc_config_prefDialogWidth = 2131100432;
        abc_dropdownitem_icon_width = 2131100450;
        abc_dropdownitem_text_padding_left = 2131100451;
        abc_search_view_preferred_height = 2131100463;
        abc_search_view_preferred_width = 2131100464;
        tooltip_precise_anchor_extra_offset = 2131100746;
        tooltip_precise_anchor_threshold = 2131100747;
        tooltip_y_offset_non_touch = 2131100749;
        tooltip_y_offset_touch = 2131100750;
    }
}
