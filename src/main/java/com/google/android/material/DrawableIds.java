/*
 * Holds named int constants that each map a drawable name to a fixed integer id, with no methods
 * and no behavior beyond static field setup. Most ids are constant expressions written inline,
 * which Java copies into any class that reads them at compile time. Ten are blank finals filled in
 * by the static initializer at the end, so readers fetch those at run time after the class is
 * initialized. Names run in alphabetical order, and with the static-block values counted at their
 * declaration slots the ids strictly increase, so no two fields share a value.
 */
package com.google.android.material;

/**
 * Declared abstract with no abstract members, so it cannot be created with new; the fields are
 * read as DrawableIds.name without any object.
 */
public abstract class DrawableIds {
  /**
   * The first run is unbroken: the 79 fields from here through abc_vector_test take 2131230811 to
   * 2131230889, each one more than the line above (2131230811 + 78 = 2131230889).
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
   * The sequence jumps here from 2131230889 to 2131230900, so an id must never be worked out by
   * adding an offset to a neighboring field; refer to the named constant instead.
   */
  public static final int avd_hide_password = 2131230900;
  public static final int avd_show_password = 2131230901;
  /**
   * These eight fields take the consecutive ids 2131230930 through 2131230937.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230930;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230931;
  public static final int btn_checkbox_unchecked_mtrl = 2131230932;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230933;
  public static final int btn_radio_off_mtrl = 2131230934;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230935;
  public static final int btn_radio_on_mtrl = 2131230936;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230937;
  public static final int design_fab_background = 2131231030;
  public static final int design_ic_visibility = 2131231031;
  public static final int design_ic_visibility_off = 2131231032;
  /**
   * Blank final with no initializer here; Java requires the static block below to assign it
   * exactly once, and it receives 2131231033, between 2131231032 above and 2131231034 below.
   * Because it is not a constant expression, it cannot serve as a switch case label or an
   * annotation element value, unlike its neighbors.
   */
  public static final int design_password_eye;
  public static final int design_snackbar_background = 2131231034;
  /**
   * From here the gaps widen: 2131231141, then 2131231164 through 2131231169 for the next six
   * fields, then 2131231172 and 2131231173.
   */
  public static final int ic_arrow_back_black_24 = 2131231141;
  public static final int ic_call_answer = 2131231164;
  public static final int ic_call_answer_low = 2131231165;
  public static final int ic_call_answer_video = 2131231166;
  public static final int ic_call_answer_video_low = 2131231167;
  public static final int ic_call_decline = 2131231168;
  public static final int ic_call_decline_low = 2131231169;
  public static final int ic_clear_black_24 = 2131231172;
  public static final int ic_clock_black_24dp = 2131231173;
  public static final int ic_keyboard_black_24dp = 2131231184;
  /**
   * Seven consecutive ids, 2131231189 through 2131231195, end at ic_mtrl_chip_close_circle.
   */
  public static final int ic_m3_chip_check = 2131231189;
  public static final int ic_m3_chip_checked_circle = 2131231190;
  public static final int ic_m3_chip_close = 2131231191;
  public static final int ic_mtrl_checked_circle = 2131231192;
  public static final int ic_mtrl_chip_checked_black = 2131231193;
  public static final int ic_mtrl_chip_checked_circle = 2131231194;
  public static final int ic_mtrl_chip_close_circle = 2131231195;
  public static final int ic_search_black_24 = 2131231204;
  public static final int indeterminate_static = 2131231224;
  /**
   * Eleven consecutive ids, 2131231244 through 2131231254, end at m3_tabs_transparent_background.
   */
  public static final int m3_avd_hide_password = 2131231244;
  public static final int m3_avd_show_password = 2131231245;
  public static final int m3_bottom_sheet_drag_handle = 2131231246;
  public static final int m3_password_eye = 2131231247;
  public static final int m3_popupmenu_background_overlay = 2131231248;
  public static final int m3_radiobutton_ripple = 2131231249;
  public static final int m3_selection_control_ripple = 2131231250;
  public static final int m3_tabs_background = 2131231251;
  public static final int m3_tabs_line_indicator = 2131231252;
  public static final int m3_tabs_rounded_line_indicator = 2131231253;
  public static final int m3_tabs_transparent_background = 2131231254;
  /**
   * The ten fields through material_ic_menu_arrow_up_black_24dp cover 2131231258 to 2131231267
   * with no gap once the two static-block values, 2131231259 and 2131231261, are counted at their
   * slots.
   */
  public static final int material_cursor_drawable = 2131231258;
  /**
   * Blank final assigned 2131231259 in the static initializer; the class fails to compile if that
   * assignment is removed or repeated, because a static final field must be definitely assigned
   * exactly once.
   */
  public static final int material_ic_calendar_black_24dp;
  public static final int material_ic_clear_black_24dp = 2131231260;
  public static final int material_ic_edit_black_24dp;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231262;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231263;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231264;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231265;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231266;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231267;
  /**
   * The longest unbroken run after the first: the 37 fields from here to
   * mtrl_tabs_default_indicator take 2131231269 to 2131231305, including the blank finals in
   * between whose values come from the static block.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231269;
  /**
   * This and the next two fields are blank finals set to 2131231270, 2131231271 and 2131231272
   * below. Changing one of those values takes effect in reading classes without recompiling them,
   * whereas changing an inline value such as the one on the line after them does not, since javac
   * copies constant values into the code that uses them.
   */
  public static final int mtrl_checkbox_button;
  public static final int mtrl_checkbox_button_checked_unchecked;
  public static final int mtrl_checkbox_button_icon;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231273;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231274;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231275;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231276;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231277;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231278;
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231279;
  public static final int mtrl_dialog_background = 2131231280;
  /**
   * Blank final set to 2131231281 below, which keeps it between mtrl_dialog_background at
   * 2131231280 and mtrl_ic_arrow_drop_down at 2131231282.
   */
  public static final int mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down = 2131231282;
  public static final int mtrl_ic_arrow_drop_up = 2131231283;
  public static final int mtrl_ic_cancel;
  public static final int mtrl_ic_check_mark = 2131231285;
  public static final int mtrl_ic_checkbox_checked = 2131231286;
  public static final int mtrl_ic_checkbox_unchecked = 2131231287;
  public static final int mtrl_ic_error = 2131231288;
  public static final int mtrl_ic_indeterminate = 2131231289;
  public static final int mtrl_navigation_bar_item_background;
  public static final int mtrl_popupmenu_background = 2131231291;
  public static final int mtrl_popupmenu_background_overlay = 2131231292;
  /**
   * The ten thumb fields from here to mtrl_switch_thumb_unchecked_pressed take 2131231293 through
   * 2131231302, each one above its predecessor.
   */
  public static final int mtrl_switch_thumb = 2131231293;
  public static final int mtrl_switch_thumb_checked = 2131231294;
  public static final int mtrl_switch_thumb_checked_pressed = 2131231295;
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231296;
  public static final int mtrl_switch_thumb_pressed = 2131231297;
  public static final int mtrl_switch_thumb_pressed_checked = 2131231298;
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231299;
  public static final int mtrl_switch_thumb_unchecked = 2131231300;
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231301;
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231302;
  public static final int mtrl_switch_track = 2131231303;
  public static final int mtrl_switch_track_decoration = 2131231304;
  public static final int mtrl_tabs_default_indicator = 2131231305;
  /**
   * Blank final set to 2131231308 below, which places it between mtrl_tabs_default_indicator at
   * 2131231305 and notification_action_background at 2131231311.
   */
  public static final int navigation_empty_icon;
  /**
   * The next field is 2131231313, not 2131231312, so this group is not contiguous from its start;
   * the twelve fields from notification_bg to notify_panel_notification_icon_bg then run unbroken
   * from 2131231313 to 2131231324.
   */
  public static final int notification_action_background = 2131231311;
  public static final int notification_bg = 2131231313;
  public static final int notification_bg_low = 2131231314;
  public static final int notification_bg_low_normal = 2131231315;
  public static final int notification_bg_low_pressed = 2131231316;
  public static final int notification_bg_normal = 2131231317;
  public static final int notification_bg_normal_pressed = 2131231318;
  public static final int notification_icon_background = 2131231319;
  public static final int notification_oversize_large_icon_bg = 2131231320;
  public static final int notification_template_icon_bg = 2131231321;
  public static final int notification_template_icon_low_bg = 2131231322;
  public static final int notification_tile_bg = 2131231323;
  public static final int notify_panel_notification_icon_bg = 2131231324;
  /**
   * The last three ids sit far above the rest at 2131231668, 2131231680 and 2131231681, so
   * tooltip_frame_light holds the largest value in the class.
   */
  public static final int test_level_drawable = 2131231668;
  public static final int tooltip_frame_dark = 2131231680;
  public static final int tooltip_frame_light = 2131231681;

  // Assigned here rather than inline so these ids are not compile-time constants.
  static {
    // The block runs once, when the class is first initialized, and every value here fits its
    // field's alphabetical slot; for example 2131231033 lies between design_ic_visibility_off and
    // design_snackbar_background. That keeps all ids distinct across both kinds of declaration.
    design_password_eye = 2131231033;
    material_ic_calendar_black_24dp = 2131231259;
    material_ic_edit_black_24dp = 2131231261;
    // These three consecutive values, 2131231270 to 2131231272, fall just above
    // mtrl_bottomsheet_drag_handle at 2131231269 and just below
    // mtrl_checkbox_button_icon_checked_indeterminate at 2131231273.
    mtrl_checkbox_button = 2131231270;
    mtrl_checkbox_button_checked_unchecked = 2131231271;
    mtrl_checkbox_button_icon = 2131231272;
    mtrl_dropdown_arrow = 2131231281;
    mtrl_ic_cancel = 2131231284;
    mtrl_navigation_bar_item_background = 2131231290;
    // This is the final assignment. Once the block completes, all 188 fields hold their values,
    // ten from this block and the rest from inline initializers.
    navigation_empty_icon = 2131231308;
  }
}
