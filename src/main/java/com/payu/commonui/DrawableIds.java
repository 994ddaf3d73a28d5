/*
 * Maps 160 names to fixed int values through public static final fields, so code can read an
 * identifier by name without creating an object and can compare it with == or use it as a switch
 * label. Each value is a compile-time constant, which javac copies into the class files that use
 * it, so a changed number here reaches callers only when they are recompiled. Fields are sorted by
 * name, and their values rise strictly in that same order, so no two fields share a value.
 */
package com.payu.commonui;

public abstract class DrawableIds {

    /**
     * The first 79 fields, through abc_vector_test, take consecutive values one apart from
     * 0x7f08005b to 0x7f0800a9; 0xa9 minus 0x5b is 0x4e, or 78 steps, which matches 79 entries.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08005b;
    public static final int abc_action_bar_item_background_material = 0x7f08005c;
    public static final int abc_btn_borderless_material = 0x7f08005d;
    public static final int abc_btn_check_material = 0x7f08005e;
    public static final int abc_btn_check_material_anim = 0x7f08005f;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080060;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080061;
    public static final int abc_btn_colored_material = 0x7f080062;
    public static final int abc_btn_default_mtrl_shape = 0x7f080063;
    public static final int abc_btn_radio_material = 0x7f080064;
    public static final int abc_btn_radio_material_anim = 0x7f080065;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080066;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080067;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080068;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080069;
    public static final int abc_cab_background_internal_bg = 0x7f08006a;
    public static final int abc_cab_background_top_material = 0x7f08006b;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08006c;
    public static final int abc_control_background_material = 0x7f08006d;
    public static final int abc_dialog_material_background = 0x7f08006e;
    public static final int abc_edit_text_material = 0x7f08006f;
    public static final int abc_ic_ab_back_material = 0x7f080070;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080071;
    public static final int abc_ic_clear_material = 0x7f080072;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080073;
    public static final int abc_ic_go_search_api_material = 0x7f080074;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080075;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080076;
    public static final int abc_ic_menu_overflow_material = 0x7f080077;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080078;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080079;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08007a;
    public static final int abc_ic_search_api_material = 0x7f08007b;
    public static final int abc_ic_voice_search_api_material = 0x7f08007c;
    public static final int abc_item_background_holo_dark = 0x7f08007d;
    public static final int abc_item_background_holo_light = 0x7f08007e;
    public static final int abc_list_divider_material = 0x7f08007f;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080080;
    public static final int abc_list_focused_holo = 0x7f080081;
    public static final int abc_list_longpressed_holo = 0x7f080082;
    public static final int abc_list_pressed_holo_dark = 0x7f080083;
    public static final int abc_list_pressed_holo_light = 0x7f080084;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080085;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080086;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080087;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080088;
    public static final int abc_list_selector_holo_dark = 0x7f080089;
    public static final int abc_list_selector_holo_light = 0x7f08008a;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08008b;
    public static final int abc_popup_background_mtrl_mult = 0x7f08008c;
    public static final int abc_ratingbar_indicator_material = 0x7f08008d;
    public static final int abc_ratingbar_material = 0x7f08008e;
    public static final int abc_ratingbar_small_material = 0x7f08008f;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080090;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080091;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080092;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080093;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080094;
    public static final int abc_seekbar_thumb_material = 0x7f080095;
    public static final int abc_seekbar_tick_mark_material = 0x7f080096;
    public static final int abc_seekbar_track_material = 0x7f080097;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080098;
    public static final int abc_spinner_textfield_background_material = 0x7f080099;
    public static final int abc_star_black_48dp = 0x7f08009a;
    public static final int abc_star_half_black_48dp = 0x7f08009b;
    public static final int abc_switch_thumb_material = 0x7f08009c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08009d;
    public static final int abc_tab_indicator_material = 0x7f08009e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08009f;
    public static final int abc_text_cursor_material = 0x7f0800a0;
    public static final int abc_text_select_handle_left_mtrl = 0x7f0800a1;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f0800a2;
    public static final int abc_text_select_handle_right_mtrl = 0x7f0800a3;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800a4;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800a5;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a6;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800a7;
    public static final int abc_textfield_search_material = 0x7f0800a8;
    /**
     * abc_vector_test ends the consecutive run: the next field jumps to 0x7f0800b4, leaving ten
     * values between that no field here uses, so code cannot step by one past this point.
     */
    public static final int abc_vector_test = 0x7f0800a9;
    /**
     * Position and value part ways from here: avd_hide_password is the 80th field (index 79) yet
     * sits 0x59, or 89, above the first value, so an index computed as value minus
     * abc_ab_share_pack_mtrl_alpha comes out wrong for this field and every one below it.
     */
    public static final int avd_hide_password = 0x7f0800b4;
    public static final int avd_show_password = 0x7f0800b5;
    /**
     * bg_bottom_sheet_handle stands alone at 0x7f0800c6, seventeen above avd_show_password and
     * twelve below the btn_ run that follows.
     */
    public static final int bg_bottom_sheet_handle = 0x7f0800c6;
    /**
     * The eight btn_ fields run without gaps from 0x7f0800d2 to 0x7f0800d9.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800d2;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d3;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d4;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d5;
    public static final int btn_radio_off_mtrl = 0x7f0800d6;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d7;
    public static final int btn_radio_on_mtrl = 0x7f0800d8;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d9;
    /**
     * custom_radio_button jumps 90 past 0x7f0800d9 to 0x7f080133, and the design_ fields follow at
     * 0x7f080136 through 0x7f08013a.
     */
    public static final int custom_radio_button = 0x7f080133;
    public static final int design_fab_background = 0x7f080136;
    public static final int design_ic_visibility = 0x7f080137;
    public static final int design_ic_visibility_off = 0x7f080138;
    public static final int design_password_eye = 0x7f080139;
    public static final int design_snackbar_background = 0x7f08013a;
    /**
     * ic_clock_black_24dp sits 0x8b, or 139, above design_snackbar_background, which is the widest
     * step in the class, so anything sized or indexed by offset from the first value carries a
     * long empty stretch here.
     */
    public static final int ic_clock_black_24dp = 0x7f0801c5;
    public static final int ic_keyboard_black_24dp = 0x7f0801d0;
    /**
     * The seven ic_m3_ and ic_mtrl_ fields are consecutive from 0x7f0801d5 to 0x7f0801db; ic_m3_
     * names sort before ic_mtrl_ because the digit 3 orders before the letter t.
     */
    public static final int ic_m3_chip_check = 0x7f0801d5;
    public static final int ic_m3_chip_checked_circle = 0x7f0801d6;
    public static final int ic_m3_chip_close = 0x7f0801d7;
    public static final int ic_mtrl_checked_circle = 0x7f0801d8;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801d9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801da;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801db;
    /**
     * The seven m3_ fields fill 0x7f080210 to 0x7f080216, and m3_ precedes material_ for the same
     * reason, since 3 orders before a.
     */
    public static final int m3_popupmenu_background_overlay = 0x7f080210;
    public static final int m3_radiobutton_ripple = 0x7f080211;
    public static final int m3_selection_control_ripple = 0x7f080212;
    public static final int m3_tabs_background = 0x7f080213;
    public static final int m3_tabs_line_indicator = 0x7f080214;
    public static final int m3_tabs_rounded_line_indicator = 0x7f080215;
    public static final int m3_tabs_transparent_background = 0x7f080216;
    /**
     * The ten material_ fields run unbroken from 0x7f08021a to 0x7f080223, four above
     * m3_tabs_transparent_background.
     */
    public static final int material_cursor_drawable = 0x7f08021a;
    public static final int material_ic_calendar_black_24dp = 0x7f08021b;
    public static final int material_ic_clear_black_24dp = 0x7f08021c;
    public static final int material_ic_edit_black_24dp = 0x7f08021d;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08021e;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08021f;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080220;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080221;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080222;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080223;
    /**
     * The mtrl_ entries break into short runs: 0x7f080230 to 0x7f080234, then the lone 0x7f080238,
     * then 0x7f08023a to 0x7f08023c, with mtrl_tabs_default_indicator further out at 0x7f080249.
     */
    public static final int mtrl_dialog_background = 0x7f080230;
    public static final int mtrl_dropdown_arrow = 0x7f080231;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080232;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080233;
    public static final int mtrl_ic_cancel = 0x7f080234;
    public static final int mtrl_ic_error = 0x7f080238;
    public static final int mtrl_navigation_bar_item_background = 0x7f08023a;
    public static final int mtrl_popupmenu_background = 0x7f08023b;
    public static final int mtrl_popupmenu_background_overlay = 0x7f08023c;
    public static final int mtrl_tabs_default_indicator = 0x7f080249;
    public static final int navigation_empty_icon = 0x7f08024c;
    /**
     * The notification_ fields span 0x7f08024f to 0x7f080257 with only 0x7f080250 skipped after
     * the first; the template and tile entries resume at 0x7f080259 and end with
     * notify_panel_notification_icon_bg at 0x7f08025c.
     */
    public static final int notification_action_background = 0x7f08024f;
    public static final int notification_bg = 0x7f080251;
    public static final int notification_bg_low = 0x7f080252;
    public static final int notification_bg_low_normal = 0x7f080253;
    public static final int notification_bg_low_pressed = 0x7f080254;
    public static final int notification_bg_normal = 0x7f080255;
    public static final int notification_bg_normal_pressed = 0x7f080256;
    public static final int notification_icon_background = 0x7f080257;
    public static final int notification_template_icon_bg = 0x7f080259;
    public static final int notification_template_icon_low_bg = 0x7f08025a;
    public static final int notification_tile_bg = 0x7f08025b;
    public static final int notify_panel_notification_icon_bg = 0x7f08025c;
    /**
     * The payu_ fields are the sparsest stretch: eleven fields spread over 0x7f08028b to
     * 0x7f080349, a span of 0xbe or 190, and only 0x7f08029d and 0x7f08029e sit side by side.
     */
    public static final int payu_bottom_sheet_rounded_corner = 0x7f08028b;
    public static final int payu_cancel = 0x7f080290;
    public static final int payu_circle_selected = 0x7f08029d;
    public static final int payu_circle_unselected = 0x7f08029e;
    /**
     * payu_otp_ic_lock at 0x7f080300 is 98 above payu_circle_unselected, the second-widest step in
     * the class.
     */
    public static final int payu_otp_ic_lock = 0x7f080300;
    public static final int payu_otp_pay_u_logo = 0x7f080302;
    public static final int payu_rounded_corner = 0x7f08031d;
    public static final int payu_rounded_corner_btn = 0x7f08031f;
    public static final int payu_rounded_corner_light_blue_background = 0x7f080334;
    public static final int payu_rounded_corner_white_background = 0x7f080338;
    public static final int payu_selector_proceed_to_pay = 0x7f080349;
    /**
     * radio_button_checked and radio_button_unchecked are adjacent at 0x7f080380 and 0x7f080381,
     * 55 past payu_selector_proceed_to_pay.
     */
    public static final int radio_button_checked = 0x7f080380;
    public static final int radio_button_unchecked = 0x7f080381;
    /**
     * The last two values, 0x7f0803c0 and 0x7f0803c1, are the largest here and still below
     * 0x7fffffff, so every field is a positive int and signed comparisons order the fields the
     * same way as their hex values.
     */
    public static final int tooltip_frame_dark = 0x7f0803c0;
    public static final int tooltip_frame_light = 0x7f0803c1;
}
