/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instances
 * and no state that changes after class initialization. All but one field are compile-time
 * constants that the Java compiler copies into every class that reads them, so a value edited here
 * takes effect elsewhere only after those readers are recompiled. The one exception gets its value
 * in the static block at the end of the class, so it is read at run time and reading it starts
 * initialization of this class. Apart from that field, values rise with declaration order, with
 * gaps.
 */
package com.payu.socketverification;

/**
 * Declared abstract with no constructor, so the constants are reached statically; the implicit
 * constructor still lets a subclass exist, and such a subclass could read every constant by its
 * simple name.
 */
public abstract class DrawableResourceIds {
    /**
     * Each initializer in this run is a literal, which makes the field a constant variable: it may
     * serve as a switch case label or an annotation value, and reading it does not initialize this
     * class. From here each value is one more than the last, so 2131230811 is followed by
     * 2131230812 and so on up to 2131230889.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230811;
    public static final int abc_action_bar_item_background_material = 2131230812;
    public static final int abc_btn_borderless_material = 2131230813;
    public static final int abc_btn_check_material = 2131230814;
    public static final int abc_btn_check_material_anim = 2131230815;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230816;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230817;
    public static final int abc_btn_colored_material = 2131230818;
    public static final int abc_btn_default_mtrl_shape = 2131230819;
    public static final int abc_btn_radio_material = 2131230820;
    public static final int abc_btn_radio_material_anim = 2131230821;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230822;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230823;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230824;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230825;
    public static final int abc_cab_background_internal_bg = 2131230826;
    public static final int abc_cab_background_top_material = 2131230827;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230828;
    public static final int abc_control_background_material = 2131230829;
    public static final int abc_dialog_material_background = 2131230830;
    public static final int abc_edit_text_material = 2131230831;
    public static final int abc_ic_ab_back_material = 2131230832;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230833;
    public static final int abc_ic_clear_material = 2131230834;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230835;
    public static final int abc_ic_go_search_api_material = 2131230836;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230837;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230838;
    public static final int abc_ic_menu_overflow_material = 2131230839;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230840;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230841;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230842;
    public static final int abc_ic_search_api_material = 2131230843;
    public static final int abc_ic_voice_search_api_material = 2131230844;
    public static final int abc_item_background_holo_dark = 2131230845;
    public static final int abc_item_background_holo_light = 2131230846;
    public static final int abc_list_divider_material = 2131230847;
    public static final int abc_list_divider_mtrl_alpha = 2131230848;
    public static final int abc_list_focused_holo = 2131230849;
    public static final int abc_list_longpressed_holo = 2131230850;
    public static final int abc_list_pressed_holo_dark = 2131230851;
    public static final int abc_list_pressed_holo_light = 2131230852;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230853;
    public static final int abc_list_selector_background_transition_holo_light = 2131230854;
    public static final int abc_list_selector_disabled_holo_dark = 2131230855;
    public static final int abc_list_selector_disabled_holo_light = 2131230856;
    public static final int abc_list_selector_holo_dark = 2131230857;
    public static final int abc_list_selector_holo_light = 2131230858;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230859;
    public static final int abc_popup_background_mtrl_mult = 2131230860;
    public static final int abc_ratingbar_indicator_material = 2131230861;
    public static final int abc_ratingbar_material = 2131230862;
    public static final int abc_ratingbar_small_material = 2131230863;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230864;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230865;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230866;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230867;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230868;
    public static final int abc_seekbar_thumb_material = 2131230869;
    public static final int abc_seekbar_tick_mark_material = 2131230870;
    public static final int abc_seekbar_track_material = 2131230871;
    public static final int abc_spinner_mtrl_am_alpha = 2131230872;
    public static final int abc_spinner_textfield_background_material = 2131230873;
    public static final int abc_star_black_48dp = 2131230874;
    public static final int abc_star_half_black_48dp = 2131230875;
    public static final int abc_switch_thumb_material = 2131230876;
    public static final int abc_switch_track_mtrl_alpha = 2131230877;
    public static final int abc_tab_indicator_material = 2131230878;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230879;
    public static final int abc_text_cursor_material = 2131230880;
    public static final int abc_text_select_handle_left_mtrl = 2131230881;
    public static final int abc_text_select_handle_middle_mtrl = 2131230882;
    public static final int abc_text_select_handle_right_mtrl = 2131230883;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230884;
    public static final int abc_textfield_default_mtrl_alpha = 2131230885;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230886;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230887;
    public static final int abc_textfield_search_material = 2131230888;
    public static final int abc_vector_test = 2131230889;
    /**
     * The sequence jumps here: the previous value is 2131230889 and this one is 2131230900, so no
     * constant in this class holds 2131230890 through 2131230899. Code that finds a neighbouring
     * value by adding or subtracting one would land on an unnamed number at such a gap.
     */
    public static final int avd_hide_password = 2131230900;
    public static final int avd_show_password = 2131230901;
    /**
     * Another jump, from 2131230901 to 2131230930; the eight values from here step by one again,
     * up to 2131230937.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230930;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230931;
    public static final int btn_checkbox_unchecked_mtrl = 2131230932;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230933;
    public static final int btn_radio_off_mtrl = 2131230934;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230935;
    public static final int btn_radio_on_mtrl = 2131230936;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230937;
    /**
     * Declared without an initializer, so it is a blank final that the static block below must
     * assign exactly once, or the class does not compile. Because its value is not a constant
     * expression, it cannot be a switch case label or an annotation argument, the compiler emits a
     * field read instead of inlining it, and the first read runs this class's static
     * initialization. It also breaks the ascending order: the value it receives, 2131231458, lies
     * between the 2131231324 and 2131231541 held by fields declared much further down.
     */
    public static final int payu_loader;
    /**
     * Ascending order resumes from the field before the blank final: 2131230937 is followed by
     * 2131230961, then 2131230970 and 2131230973, and none of the values in between is named here.
     */
    public static final int cb_edit_text = 2131230961;
    public static final int cb_otp_ic_lock = 2131230970;
    public static final int cb_otp_pay_u_logo = 2131230973;
    public static final int design_fab_background = 2131231030;
    public static final int design_ic_visibility = 2131231031;
    public static final int design_ic_visibility_off = 2131231032;
    public static final int design_password_eye = 2131231033;
    public static final int design_snackbar_background = 2131231034;
    /**
     * Gaps widen in this part of the table: 2131231034 on the line above jumps to 2131231173 here,
     * and the next value is 2131231184.
     */
    public static final int ic_clock_black_24dp = 2131231173;
    public static final int ic_keyboard_black_24dp = 2131231184;
    public static final int ic_m3_chip_check = 2131231189;
    public static final int ic_m3_chip_checked_circle = 2131231190;
    public static final int ic_m3_chip_close = 2131231191;
    public static final int ic_mtrl_checked_circle = 2131231192;
    public static final int ic_mtrl_chip_checked_black = 2131231193;
    public static final int ic_mtrl_chip_checked_circle = 2131231194;
    public static final int ic_mtrl_chip_close_circle = 2131231195;
    /**
     * These four step by one, from 2131231233 through 2131231236, so their numeric order matches
     * the trailing digit in their names.
     */
    public static final int l_icon1 = 2131231233;
    public static final int l_icon2 = 2131231234;
    public static final int l_icon3 = 2131231235;
    public static final int l_icon4 = 2131231236;
    public static final int m3_popupmenu_background_overlay = 2131231248;
    public static final int m3_radiobutton_ripple = 2131231249;
    public static final int m3_selection_control_ripple = 2131231250;
    public static final int m3_tabs_background = 2131231251;
    public static final int m3_tabs_line_indicator = 2131231252;
    public static final int m3_tabs_rounded_line_indicator = 2131231253;
    public static final int m3_tabs_transparent_background = 2131231254;
    public static final int material_cursor_drawable = 2131231258;
    public static final int material_ic_calendar_black_24dp = 2131231259;
    public static final int material_ic_clear_black_24dp = 2131231260;
    public static final int material_ic_edit_black_24dp = 2131231261;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231262;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231263;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231264;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231265;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231266;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231267;
    public static final int mtrl_dialog_background = 2131231280;
    public static final int mtrl_dropdown_arrow = 2131231281;
    public static final int mtrl_ic_arrow_drop_down = 2131231282;
    public static final int mtrl_ic_arrow_drop_up = 2131231283;
    public static final int mtrl_ic_cancel = 2131231284;
    public static final int mtrl_ic_error = 2131231288;
    public static final int mtrl_navigation_bar_item_background = 2131231290;
    public static final int mtrl_popupmenu_background = 2131231291;
    public static final int mtrl_popupmenu_background_overlay = 2131231292;
    public static final int mtrl_tabs_default_indicator = 2131231305;
    /**
     * Values from here to the end of the run keep rising with small gaps, for example 2131231308,
     * then 2131231311, then 2131231313.
     */
    public static final int navigation_empty_icon = 2131231308;
    public static final int notification_action_background = 2131231311;
    public static final int notification_bg = 2131231313;
    public static final int notification_bg_low = 2131231314;
    public static final int notification_bg_low_normal = 2131231315;
    public static final int notification_bg_low_pressed = 2131231316;
    public static final int notification_bg_normal = 2131231317;
    public static final int notification_bg_normal_pressed = 2131231318;
    public static final int notification_icon_background = 2131231319;
    public static final int notification_template_icon_bg = 2131231321;
    public static final int notification_template_icon_low_bg = 2131231322;
    public static final int notification_tile_bg = 2131231323;
    public static final int notify_panel_notification_icon_bg = 2131231324;
    /**
     * Comes after the blank final in source order but is numerically above it: 2131231541 is
     * greater than the 2131231458 assigned in the static block, so sorting all fields by value
     * places that field just before this one.
     */
    public static final int payu_rounded_corner_low_balance_item = 2131231541;
    public static final int shape_progress = 2131231651;
    public static final int tooltip_frame_dark = 2131231680;
    /**
     * Last and largest value in the class, so every constant here falls between 2131230811 and
     * 2131231681, and since the values rise strictly apart from the one static assignment, which
     * matches none of them, no two fields share a value.
     */
    public static final int tooltip_frame_light = 2131231681;

    static {
        // Runs once, during class initialization, and is the only assignment of the blank final
        // field. Any ordinary read from another class triggers that initialization first, so the
        // caller sees 2131231458 rather than the default 0.
        payu_loader = 2131231458;
    }
}
