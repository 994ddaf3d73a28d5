/*
 * Lists named integer identifiers as static final fields of an abstract class that declares no
 * instance state, so they are read statically. Every field but one is a compile-time constant,
 * which javac copies into any class that reads it. glide_custom_view_target_tag instead gets its
 * value in the static initializer, so reading it goes through this class at runtime. Names are
 * declared in ASCII order and values rise strictly along that order, so each value is distinct.
 */
package com.bumptech.glide;

public abstract class k {
    /**
     * Suffixes sort as text, not as numbers, so the number in a name is not an offset.
     * accessibility_custom_action_0 is 2131361816, but _10 follows _1 at 2131361818, and _2 comes
     * after _19 at 2131361828, twelve above _0. A lookup by action index therefore needs the
     * explicit name for each index rather than arithmetic on _0.
     */
    public static final int accessibility_action_clickable_span = 2131361815;
    public static final int accessibility_custom_action_0 = 2131361816;
    public static final int accessibility_custom_action_1 = 2131361817;
    public static final int accessibility_custom_action_10 = 2131361818;
    public static final int accessibility_custom_action_11 = 2131361819;
    public static final int accessibility_custom_action_12 = 2131361820;
    public static final int accessibility_custom_action_13 = 2131361821;
    public static final int accessibility_custom_action_14 = 2131361822;
    public static final int accessibility_custom_action_15 = 2131361823;
    public static final int accessibility_custom_action_16 = 2131361824;
    public static final int accessibility_custom_action_17 = 2131361825;
    public static final int accessibility_custom_action_18 = 2131361826;
    public static final int accessibility_custom_action_19 = 2131361827;
    public static final int accessibility_custom_action_2 = 2131361828;
    public static final int accessibility_custom_action_20 = 2131361829;
    public static final int accessibility_custom_action_21 = 2131361830;
    public static final int accessibility_custom_action_22 = 2131361831;
    public static final int accessibility_custom_action_23 = 2131361832;
    public static final int accessibility_custom_action_24 = 2131361833;
    public static final int accessibility_custom_action_25 = 2131361834;
    public static final int accessibility_custom_action_26 = 2131361835;
    public static final int accessibility_custom_action_27 = 2131361836;
    public static final int accessibility_custom_action_28 = 2131361837;
    public static final int accessibility_custom_action_29 = 2131361838;
    public static final int accessibility_custom_action_3 = 2131361839;
    public static final int accessibility_custom_action_30 = 2131361840;
    public static final int accessibility_custom_action_31 = 2131361841;
    public static final int accessibility_custom_action_4 = 2131361842;
    public static final int accessibility_custom_action_5 = 2131361843;
    public static final int accessibility_custom_action_6 = 2131361844;
    public static final int accessibility_custom_action_7 = 2131361845;
    public static final int accessibility_custom_action_8 = 2131361846;
    public static final int accessibility_custom_action_9 = 2131361847;
    /**
     * The sequence skips values between neighbours, here from 2131361847 to 2131361852, and later
     * from action_bar_container 2131361854 to action_bar_root 2131361856. No field can be derived
     * from another by adding a fixed step; only the declared name gives the right number.
     */
    public static final int action_bar = 2131361852;
    public static final int action_bar_activity_content = 2131361853;
    public static final int action_bar_container = 2131361854;
    public static final int action_bar_root = 2131361856;
    public static final int action_bar_spinner = 2131361857;
    public static final int action_bar_subtitle = 2131361858;
    public static final int action_bar_title = 2131361859;
    public static final int action_container = 2131361861;
    public static final int action_context_bar = 2131361862;
    public static final int action_divider = 2131361863;
    public static final int action_image = 2131361864;
    public static final int action_menu_divider = 2131361865;
    public static final int action_menu_presenter = 2131361866;
    public static final int action_mode_bar = 2131361867;
    public static final int action_mode_bar_stub = 2131361868;
    public static final int action_mode_close_button = 2131361869;
    public static final int action_text = 2131361870;
    public static final int actions = 2131361871;
    public static final int activity_chooser_view_content = 2131361875;
    public static final int add = 2131361877;
    public static final int alertTitle = 2131361881;
    public static final int async = 2131361905;
    public static final int blocking = 2131361925;
    public static final int buttonPanel = 2131362000;
    public static final int checkbox = 2131362067;
    public static final int checked = 2131362068;
    public static final int chronometer = 2131362071;
    public static final int content = 2131362109;
    public static final int contentPanel = 2131362110;
    public static final int custom = 2131362129;
    public static final int customPanel = 2131362130;
    public static final int decor_content_parent = 2131362144;
    public static final int default_activity_button = 2131362146;
    public static final int dialog_button = 2131362156;
    public static final int edit_query = 2131362202;
    public static final int expand_activities_button = 2131362305;
    public static final int expanded_menu = 2131362306;
    public static final int forever = 2131362339;
    public static final int fragment_container_view_tag = 2131362341;
    /**
     * Declared blank, with no initializer, which makes it a static final variable but not a
     * constant expression. Unlike its neighbours, its value is not copied into other classes at
     * compile time: each read loads this class and sees what the static block assigned. For the
     * same reason it cannot serve as a case label in a switch. Its value, 2131362359, still sits
     * between fragment_container_view_tag at 2131362341 and group_divider at 2131362368, keeping
     * the rising order.
     */
    public static final int glide_custom_view_target_tag;
    public static final int group_divider = 2131362368;
    public static final int home = 2131362394;
    public static final int icon = 2131362399;
    public static final int icon_group = 2131362401;
    public static final int image = 2131362407;
    public static final int info = 2131362442;
    public static final int italic = 2131362449;
    public static final int line1 = 2131362545;
    public static final int line3 = 2131362546;
    /**
     * listMode sorts before list_item because 'M' is below '_' in ASCII, and its value 2131362553
     * is one less than list_item's 2131362554, matching that order.
     */
    public static final int listMode = 2131362553;
    public static final int list_item = 2131362554;
    public static final int message = 2131362702;
    public static final int multiply = 2131362746;
    public static final int none = 2131362792;
    public static final int normal = 2131362794;
    public static final int notification_background = 2131362796;
    public static final int notification_main_column = 2131362797;
    public static final int notification_main_column_container = 2131362798;
    public static final int off = 2131362803;
    public static final int on = 2131362808;
    public static final int parentPanel = 2131362864;
    public static final int progress_circular = 2131362944;
    public static final int progress_horizontal = 2131362945;
    public static final int radio = 2131362963;
    public static final int right_icon = 2131363015;
    public static final int right_side = 2131363016;
    public static final int screen = 2131363167;
    public static final int scrollIndicatorDown = 2131363169;
    public static final int scrollIndicatorUp = 2131363170;
    public static final int scrollView = 2131363171;
    public static final int search_badge = 2131363181;
    public static final int search_bar = 2131363182;
    public static final int search_button = 2131363183;
    public static final int search_close_btn = 2131363184;
    public static final int search_edit_frame = 2131363186;
    public static final int search_go_btn = 2131363187;
    public static final int search_mag_icon = 2131363188;
    public static final int search_plate = 2131363189;
    public static final int search_src_text = 2131363190;
    public static final int search_voice_btn = 2131363191;
    public static final int select_dialog_listview = 2131363195;
    public static final int shortcut = 2131363209;
    public static final int spacer = 2131363231;
    public static final int special_effects_controller_view_tag = 2131363232;
    public static final int split_action_bar = 2131363236;
    public static final int src_atop = 2131363241;
    public static final int src_in = 2131363242;
    public static final int src_over = 2131363243;
    public static final int submenuarrow = 2131363258;
    public static final int submit_area = 2131363261;
    public static final int tabMode = 2131363284;
    /**
     * The tag_ fields form an unbroken run from 2131363286 to 2131363298, one apart. tabMode just
     * before it is 2131363284 and text after it is 2131363304, so the gaps around this run lie
     * only at its edges.
     */
    public static final int tag_accessibility_actions = 2131363286;
    public static final int tag_accessibility_clickable_spans = 2131363287;
    public static final int tag_accessibility_heading = 2131363288;
    public static final int tag_accessibility_pane_title = 2131363289;
    public static final int tag_on_apply_window_listener = 2131363290;
    public static final int tag_on_receive_content_listener = 2131363291;
    public static final int tag_on_receive_content_mime_types = 2131363292;
    public static final int tag_screen_reader_focusable = 2131363293;
    public static final int tag_state_description = 2131363294;
    public static final int tag_transition_group = 2131363295;
    public static final int tag_unhandled_key_event_manager = 2131363296;
    public static final int tag_unhandled_key_listeners = 2131363297;
    public static final int tag_window_insets_animation_callback = 2131363298;
    /**
     * text2 precedes textSpacerNoButtons because the digit '2' sorts below 'S', and the values,
     * 2131363305 then 2131363308, follow the same order.
     */
    public static final int text = 2131363304;
    public static final int text2 = 2131363305;
    public static final int textSpacerNoButtons = 2131363308;
    public static final int textSpacerNoTitle = 2131363309;
    public static final int time = 2131363333;
    public static final int title = 2131363334;
    public static final int titleDividerNoCustom = 2131363335;
    public static final int title_template = 2131363337;
    public static final int topPanel = 2131363351;
    /**
     * The step from topPanel at 2131363351 to unchecked at 2131363653 is 302, the widest gap
     * between neighbouring values in the list.
     */
    public static final int unchecked = 2131363653;
    public static final int uniform = 2131363655;
    public static final int up = 2131363657;
    public static final int view_tree_lifecycle_owner = 2131363688;
    public static final int view_tree_saved_state_registry_owner = 2131363690;
    public static final int view_tree_view_model_store_owner = 2131363691;
    public static final int visible_removing_fragment_view_tag = 2131363695;
    /**
     * The largest value, 2131363722, belongs to the name that sorts last, as the rising order
     * requires.
     */
    public static final int wrap_content = 2131363722;

    static {
        // Runs once when the class is initialized, before any read of this field completes.
        // Because the field is final and blank, javac requires exactly one assignment to it here,
        // or compilation fails.
        glide_custom_view_target_tag = 2131362359;
    }
}
