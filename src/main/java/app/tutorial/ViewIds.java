/*
 * Holds named int constants whose values rise strictly in the order the names are listed, and that
 * order follows character codes rather than natural number order. Most fields get their value
 * where they are declared; ten are blank finals set once in the static initializer at the end. The
 * class has no methods and no state beyond these constants.
 */
package app.tutorial;

/**
 * Every value lies between 2131361793 and 2131362326, and the list has gaps, so no constant can be
 * derived from another by adding an offset.
 */
public final class ViewIds {
    /**
     * Initialized fields like this one are compile-time constants: javac copies the value into
     * each class that reads it, so changing a value here needs those classes rebuilt to take
     * effect.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The four uppercase names come first because uppercase letters have lower character codes
     * than lowercase ones.
     */
    public static final int TOP_END = 2131361800;
    public static final int TOP_START = 2131361801;
    public static final int accessibility_action_clickable_span = 2131361802;
    /**
     * The 32 custom action constants, _0 through _31, hold the consecutive values 2131361803 to
     * 2131361834, but they follow the string order of their suffixes, not numeric order.
     */
    public static final int accessibility_custom_action_0 = 2131361803;
    public static final int accessibility_custom_action_1 = 2131361804;
    /**
     * _10 follows _1 because suffixes compare as text: after _1 (2131361804) come _10 through _19
     * (2131361805 to 2131361814), and only then _2.
     */
    public static final int accessibility_custom_action_10 = 2131361805;
    public static final int accessibility_custom_action_11 = 2131361806;
    public static final int accessibility_custom_action_12 = 2131361807;
    public static final int accessibility_custom_action_13 = 2131361808;
    public static final int accessibility_custom_action_14 = 2131361809;
    public static final int accessibility_custom_action_15 = 2131361810;
    public static final int accessibility_custom_action_16 = 2131361811;
    public static final int accessibility_custom_action_17 = 2131361812;
    public static final int accessibility_custom_action_18 = 2131361813;
    public static final int accessibility_custom_action_19 = 2131361814;
    /**
     * _2 gets 2131361815, which is 12 above _0, since _1 and the ten _1x entries sit between them.
     */
    public static final int accessibility_custom_action_2 = 2131361815;
    public static final int accessibility_custom_action_20 = 2131361816;
    public static final int accessibility_custom_action_21 = 2131361817;
    public static final int accessibility_custom_action_22 = 2131361818;
    public static final int accessibility_custom_action_23 = 2131361819;
    public static final int accessibility_custom_action_24 = 2131361820;
    public static final int accessibility_custom_action_25 = 2131361821;
    public static final int accessibility_custom_action_26 = 2131361822;
    public static final int accessibility_custom_action_27 = 2131361823;
    public static final int accessibility_custom_action_28 = 2131361824;
    public static final int accessibility_custom_action_29 = 2131361825;
    /**
     * _3 likewise lands after _29 and before _30, so a value can't be computed from the numeric
     * suffix; it has to be looked up by name.
     */
    public static final int accessibility_custom_action_3 = 2131361826;
    public static final int accessibility_custom_action_30 = 2131361827;
    public static final int accessibility_custom_action_31 = 2131361828;
    public static final int accessibility_custom_action_4 = 2131361829;
    public static final int accessibility_custom_action_5 = 2131361830;
    public static final int accessibility_custom_action_6 = 2131361831;
    public static final int accessibility_custom_action_7 = 2131361832;
    public static final int accessibility_custom_action_8 = 2131361833;
    public static final int accessibility_custom_action_9 = 2131361834;
    /**
     * action0 sorts before action_bar because '0' has a lower character code than '_'; the values
     * then skip from 2131361835 to 2131361839.
     */
    public static final int action0 = 2131361835;
    /**
     * action_bar through action_divider take the ten consecutive values 2131361839 to 2131361848;
     * action_image then resumes at 2131361854.
     */
    public static final int action_bar = 2131361839;
    public static final int action_bar_activity_content = 2131361840;
    public static final int action_bar_container = 2131361841;
    public static final int action_bar_root = 2131361842;
    public static final int action_bar_spinner = 2131361843;
    public static final int action_bar_subtitle = 2131361844;
    public static final int action_bar_title = 2131361845;
    public static final int action_container = 2131361846;
    public static final int action_context_bar = 2131361847;
    public static final int action_divider = 2131361848;
    public static final int action_image = 2131361854;
    public static final int action_menu_divider = 2131361855;
    public static final int action_menu_presenter = 2131361856;
    public static final int action_mode_bar = 2131361857;
    public static final int action_mode_bar_stub = 2131361858;
    public static final int action_mode_close_button = 2131361859;
    public static final int action_text = 2131361864;
    public static final int actions = 2131361865;
    public static final int activity_chooser_view_content = 2131361867;
    public static final int add = 2131361868;
    /**
     * alertTitle falls between add and async: mixed-case names sort by character code alongside
     * snake_case ones.
     */
    public static final int alertTitle = 2131361871;
    public static final int async = 2131361874;
    public static final int auto = 2131361875;
    public static final int blocking = 2131361878;
    public static final int bottom = 2131361880;
    /**
     * br_end, br_start, btn_ignore and btn_update are blank finals: Java requires each to be
     * assigned exactly once, which the static initializer does, and without that assignment the
     * class would not compile.
     */
    public static final int br_end;
    public static final int br_start;
    /**
     * Because these blank finals are not compile-time constants, a reader fetches the value at run
     * time after the class initializes, and they cannot serve as switch case labels.
     */
    public static final int btn_ignore;
    public static final int btn_update;
    /**
     * buttonPanel (2131361892) sits after btn_update (2131361890) because 'u' sorts after 't'; the
     * values assigned in the static block keep the rising sequence intact.
     */
    public static final int buttonPanel = 2131361892;
    public static final int cancel_action = 2131361894;
    public static final int cancel_button = 2131361895;
    public static final int center = 2131361897;
    public static final int checkbox = 2131361901;
    public static final int checked = 2131361902;
    public static final int chip = 2131361903;
    public static final int chip_group = 2131361907;
    public static final int chronometer = 2131361908;
    public static final int clear_text = 2131361910;
    public static final int confirm_button = 2131361914;
    public static final int container = 2131361915;
    public static final int content = 2131361916;
    public static final int contentPanel = 2131361917;
    public static final int coordinator = 2131361919;
    public static final int custom = 2131361920;
    public static final int customPanel = 2131361921;
    public static final int customToolbar = 2131361922;
    public static final int cut = 2131361924;
    public static final int dataBinding = 2131361927;
    public static final int date_picker_actions = 2131361928;
    public static final int decor_content_parent = 2131361929;
    public static final int default_activity_button = 2131361930;
    public static final int design_bottom_sheet = 2131361932;
    public static final int design_menu_item_action_area = 2131361933;
    public static final int design_menu_item_action_area_stub = 2131361934;
    public static final int design_menu_item_text = 2131361935;
    public static final int design_navigation_view = 2131361936;
    public static final int dialog_button = 2131361937;
    public static final int dropdown_menu = 2131361943;
    /**
     * edit_query, end and end_padder are consecutive, but expand_activities_button jumps from
     * 2131361946 to 2131361989, the widest gap in the list.
     */
    public static final int edit_query = 2131361944;
    public static final int end = 2131361945;
    public static final int end_padder = 2131361946;
    public static final int expand_activities_button = 2131361989;
    public static final int expanded_menu = 2131361990;
    public static final int fade = 2131361991;
    public static final int fill = 2131361992;
    public static final int filled = 2131361995;
    public static final int fixed = 2131361998;
    public static final int forever = 2131362002;
    /**
     * fragment_container is another blank final; its value 2131362003 lies between forever
     * (2131362002) and fragment_container_view_tag (2131362004), so the static assignment keeps
     * the ascending order.
     */
    public static final int fragment_container;
    public static final int fragment_container_view_tag = 2131362004;
    public static final int ghost_view = 2131362007;
    public static final int ghost_view_holder = 2131362008;
    /**
     * gl_end is set to 2131362009 later, which fits between ghost_view_holder and
     * glide_custom_view_target_tag.
     */
    public static final int gl_end;
    public static final int glide_custom_view_target_tag = 2131362010;
    public static final int gone = 2131362011;
    public static final int group_divider = 2131362012;
    public static final int home = 2131362015;
    public static final int icon = 2131362017;
    public static final int icon_group = 2131362018;
    public static final int image = 2131362022;
    public static final int info = 2131362023;
    public static final int invisible = 2131362024;
    public static final int italic = 2131362025;
    public static final int item_touch_helper_previous_elevation = 2131362034;
    /**
     * ivBack gets 2131362035 in the static block, one above item_touch_helper_previous_elevation;
     * the next value, for labeled, jumps to 2131362050.
     */
    public static final int ivBack;
    public static final int labeled = 2131362050;
    public static final int largeLabel = 2131362051;
    public static final int left = 2131362053;
    /**
     * line1 and line3 have neighbouring values, 2131362055 and 2131362056; the digits in a name
     * say nothing about how far apart the values are.
     */
    public static final int line1 = 2131362055;
    public static final int line3 = 2131362056;
    public static final int listMode = 2131362057;
    public static final int list_item = 2131362058;
    public static final int masked = 2131362064;
    public static final int media_actions = 2131362065;
    public static final int message = 2131362075;
    public static final int mini = 2131362077;
    public static final int month_grid = 2131362079;
    public static final int month_navigation_bar = 2131362080;
    public static final int month_navigation_fragment_toggle = 2131362081;
    public static final int month_navigation_next = 2131362082;
    public static final int month_navigation_previous = 2131362083;
    public static final int month_title = 2131362084;
    /**
     * The mtrl_calendar and mtrl_card entries run consecutively from 2131362085 to 2131362095;
     * 2131362096 is skipped before mtrl_picker_fullscreen.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362085;
    public static final int mtrl_calendar_days_of_week = 2131362086;
    public static final int mtrl_calendar_frame = 2131362087;
    public static final int mtrl_calendar_main_pane = 2131362088;
    public static final int mtrl_calendar_months = 2131362089;
    public static final int mtrl_calendar_selection_frame = 2131362090;
    public static final int mtrl_calendar_text_input_frame = 2131362091;
    public static final int mtrl_calendar_year_selector_frame = 2131362092;
    public static final int mtrl_card_checked_layer_id = 2131362093;
    public static final int mtrl_child_content_container = 2131362094;
    public static final int mtrl_internal_children_alpha_tag = 2131362095;
    public static final int mtrl_picker_fullscreen = 2131362097;
    public static final int mtrl_picker_header = 2131362098;
    public static final int mtrl_picker_header_selection_text = 2131362099;
    public static final int mtrl_picker_header_title_and_selection = 2131362100;
    public static final int mtrl_picker_header_toggle = 2131362101;
    public static final int mtrl_picker_text_input_date = 2131362102;
    public static final int mtrl_picker_text_input_range_end = 2131362103;
    public static final int mtrl_picker_text_input_range_start = 2131362104;
    public static final int mtrl_picker_title_text = 2131362105;
    public static final int multiply = 2131362106;
    public static final int navigation_header_container = 2131362115;
    public static final int none = 2131362120;
    public static final int normal = 2131362121;
    public static final int notification_background = 2131362122;
    public static final int notification_main_column = 2131362123;
    public static final int notification_main_column_container = 2131362124;
    public static final int off = 2131362125;
    public static final int on = 2131362126;
    /**
     * Names that extend on come right after it, and all of them sort before outline because 'n'
     * precedes 'u'.
     */
    public static final int onAttachStateChangeListener = 2131362127;
    public static final int onDateChanged = 2131362128;
    public static final int outline = 2131362130;
    public static final int packed = 2131362131;
    public static final int parallax = 2131362132;
    public static final int parent = 2131362133;
    public static final int parentPanel = 2131362134;
    public static final int parent_matrix = 2131362135;
    public static final int password_toggle = 2131362136;
    public static final int percent = 2131362138;
    public static final int pin = 2131362139;
    public static final int progress_circular = 2131362142;
    public static final int progress_horizontal = 2131362143;
    public static final int radio = 2131362145;
    public static final int right = 2131362151;
    public static final int right_icon = 2131362152;
    public static final int right_side = 2131362153;
    public static final int rounded = 2131362154;
    public static final int save_non_transition_alpha = 2131362163;
    public static final int save_overlay_view = 2131362164;
    public static final int scale = 2131362165;
    public static final int screen = 2131362166;
    /**
     * scrollIndicatorDown sorts ahead of scrollView and scrollable because 'I' and 'V' are
     * uppercase and so precede lowercase 'a'.
     */
    public static final int scrollIndicatorDown = 2131362168;
    public static final int scrollIndicatorUp = 2131362169;
    public static final int scrollView = 2131362170;
    public static final int scrollable = 2131362171;
    public static final int search_badge = 2131362172;
    public static final int search_bar = 2131362173;
    public static final int search_button = 2131362174;
    public static final int search_close_btn = 2131362175;
    public static final int search_edit_frame = 2131362176;
    public static final int search_go_btn = 2131362177;
    public static final int search_mag_icon = 2131362178;
    public static final int search_plate = 2131362179;
    public static final int search_src_text = 2131362180;
    public static final int search_voice_btn = 2131362181;
    public static final int select_dialog_listview = 2131362182;
    public static final int selected = 2131362183;
    public static final int shortcut = 2131362184;
    public static final int slide = 2131362189;
    public static final int smallLabel = 2131362190;
    public static final int snackbar_action = 2131362191;
    public static final int snackbar_text = 2131362192;
    public static final int spacer = 2131362195;
    public static final int split_action_bar = 2131362197;
    public static final int spread = 2131362198;
    public static final int spread_inside = 2131362199;
    public static final int src_atop = 2131362200;
    public static final int src_in = 2131362201;
    public static final int src_over = 2131362202;
    public static final int start = 2131362204;
    public static final int status_bar_latest_event_content = 2131362205;
    public static final int stretch = 2131362206;
    public static final int submenuarrow = 2131362207;
    public static final int submit_area = 2131362208;
    public static final int tabMode = 2131362211;
    /**
     * The tag_ entries fill 2131362212 to 2131362219 without a gap.
     */
    public static final int tag_accessibility_actions = 2131362212;
    public static final int tag_accessibility_clickable_spans = 2131362213;
    public static final int tag_accessibility_heading = 2131362214;
    public static final int tag_accessibility_pane_title = 2131362215;
    public static final int tag_screen_reader_focusable = 2131362216;
    public static final int tag_transition_group = 2131362217;
    public static final int tag_unhandled_key_event_manager = 2131362218;
    public static final int tag_unhandled_key_listeners = 2131362219;
    public static final int test_checkbox_android_button_tint = 2131362220;
    public static final int test_checkbox_app_button_tint = 2131362221;
    /**
     * text, text2, textSpacerNoButtons and textWatcher come before text_input_end_icon, since '2'
     * and uppercase letters sort before '_'.
     */
    public static final int text = 2131362224;
    public static final int text2 = 2131362225;
    public static final int textSpacerNoButtons = 2131362227;
    public static final int textSpacerNoTitle = 2131362228;
    public static final int textWatcher = 2131362231;
    public static final int text_input_end_icon = 2131362233;
    public static final int text_input_start_icon = 2131362234;
    public static final int textinput_counter = 2131362236;
    public static final int textinput_error = 2131362237;
    public static final int textinput_helper_text = 2131362238;
    public static final int time = 2131362243;
    public static final int title = 2131362244;
    public static final int titleDividerNoCustom = 2131362245;
    public static final int title_template = 2131362246;
    public static final int top = 2131362248;
    public static final int topPanel = 2131362249;
    public static final int touch_outside = 2131362250;
    public static final int transition_current_scene = 2131362251;
    public static final int transition_layout_save = 2131362252;
    public static final int transition_position = 2131362253;
    public static final int transition_scene_layoutid_cache = 2131362254;
    public static final int transition_transform = 2131362255;
    /**
     * tvOption, tvTitle and tv_desc are the last blank finals: 2131362284, 2131362291 and
     * 2131362296 put them after transition_transform (2131362255) and before unchecked
     * (2131362297), in line with the 'O' < 'T' < '_' order.
     */
    public static final int tvOption;
    public static final int tvTitle;
    public static final int tv_desc;
    public static final int unchecked = 2131362297;
    public static final int uniform = 2131362298;
    public static final int unlabeled = 2131362299;
    public static final int up = 2131362300;
    public static final int view_offset_helper = 2131362304;
    /**
     * visible jumps 14 above view_offset_helper; visible_removing_fragment_view_tag follows at the
     * next value because its name extends visible.
     */
    public static final int visible = 2131362318;
    public static final int visible_removing_fragment_view_tag = 2131362319;
    public static final int wrap = 2131362325;
    /**
     * wrap_content holds the largest value, 2131362326; a name sorting after it would need a
     * larger value to keep the rising order.
     */
    public static final int wrap_content = 2131362326;

    static {
        // Runs once when the class initializes, before any of the ten blank finals can be read;
        // these assignments must stay here, since a static blank final can only be set at its
        // declaration or in a static initializer. Each value fits its field's ascending slot:
        // br_end at 2131361882, for example, sits two above bottom (2131361880).
        br_end = 2131361882;
        br_start = 2131361883;
        btn_ignore = 2131361889;
        btn_update = 2131361890;
        fragment_container = 2131362003;
        gl_end = 2131362009;
        ivBack = 2131362035;
        tvOption = 2131362284;
        tvTitle = 2131362291;
        tv_desc = 2131362296;
    }
}
