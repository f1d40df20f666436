package com.brightcove.ssai;

public final class R {
    private R() {
    }

    public static final class array {
        public static int captioning_color_selector_titles = 2130903040;
        public static int captioning_color_selector_values = 2130903041;
        public static int captioning_edge_type_selector_titles = 2130903042;
        public static int captioning_edge_type_selector_values = 2130903043;
        public static int captioning_font_size_selector_titles = 2130903044;
        public static int captioning_font_size_selector_values = 2130903045;
        public static int captioning_opacity_selector_titles = 2130903046;
        public static int captioning_opacity_selector_values = 2130903047;
        public static int captioning_preset_selector_titles = 2130903048;
        public static int captioning_preset_selector_values = 2130903049;
        public static int captioning_typeface_selector_titles = 2130903050;
        public static int captioning_typeface_selector_values = 2130903051;

        private array() {
        }
    }

    public static final class attr {
        public static int brightcove_align = 2130968719;
        public static int brightcove_animation_style = 2130968720;
        public static int brightcove_audio_tracks = 2130968721;
        public static int brightcove_audio_tracks_image = 2130968722;
        public static int brightcove_chrome_cast = 2130968723;
        public static int brightcove_chrome_cast_image = 2130968724;
        public static int brightcove_close = 2130968725;
        public static int brightcove_close_image = 2130968726;
        public static int brightcove_closed_captions = 2130968727;
        public static int brightcove_closed_captions_image = 2130968728;
        public static int brightcove_enter_full_screen_image = 2130968729;
        public static int brightcove_exit_full_screen_image = 2130968730;
        public static int brightcove_fast_forward = 2130968731;
        public static int brightcove_fast_forward_image = 2130968732;
        public static int brightcove_full_screen = 2130968733;
        public static int brightcove_live = 2130968734;
        public static int brightcove_marker_color = 2130968735;
        public static int brightcove_marker_width = 2130968736;
        public static int brightcove_pause_image = 2130968737;
        public static int brightcove_picture_in_picture = 2130968738;
        public static int brightcove_picture_in_picture_off_image = 2130968739;
        public static int brightcove_picture_in_picture_on_image = 2130968740;
        public static int brightcove_play = 2130968741;
        public static int brightcove_play_image = 2130968742;
        public static int brightcove_player_options = 2130968743;
        public static int brightcove_player_options_image = 2130968744;
        public static int brightcove_rewind = 2130968745;
        public static int brightcove_rewind_image = 2130968746;
        public static int brightcove_seekbar = 2130968747;
        public static int brightcove_timeout = 2130968748;
        public static int brightcove_vr_mode = 2130968749;
        public static int brightcove_vr_mode_image = 2130968750;
        public static int layoutManager = 2130969279;
        public static int reverseLayout = 2130969588;
        public static int spanCount = 2130969659;
        public static int stackFromEnd = 2130969666;

        private attr() {
        }
    }

    public static final class color {
        public static int black_semi_trans = 2131099681;
        public static int bmc_background = 2131099682;
        public static int bmc_button = 2131099683;
        public static int bmc_button_disabled = 2131099684;
        public static int bmc_live = 2131099685;
        public static int bmc_not_live = 2131099686;
        public static int bmc_seekbar_buffered = 2131099687;
        public static int bmc_seekbar_marker = 2131099688;
        public static int bmc_seekbar_marker_tv = 2131099689;
        public static int bmc_seekbar_played = 2131099690;
        public static int bmc_seekbar_thumb_center = 2131099691;
        public static int bmc_seekbar_thumb_outside = 2131099692;
        public static int bmc_seekbar_track = 2131099693;
        public static int bmc_time_text = 2131099694;
        public static int brightcove_black = 2131099701;
        public static int brightcove_ssai_opaque_white = 2131099702;
        public static int brightcove_ssai_semitransparent = 2131099703;
        public static int brightcove_ssai_shadow = 2131099704;
        public static int fuchsia = 2131099803;
        public static int gray_semi_trans = 2131099805;
        public static int green_almost_opaque = 2131099806;
        public static int lighter_gray = 2131099809;
        public static int smoke = 2131100504;
        public static int white = 2131100519;
        public static int white_almost_opaque = 2131100520;
        public static int white_semi_trans = 2131100521;
        public static int yellow = 2131100522;

        private color() {
        }
    }

    public static final class dimen {
        public static int captioning_preview_height = 2131165268;
        public static int captions_text_size = 2131165269;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165413;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165414;
        public static int item_touch_helper_swipe_escape_velocity = 2131165415;
        public static int player_control_button_small_min_height_tv = 2131166073;
        public static int player_control_button_small_min_width_tv = 2131166074;
        public static int player_control_seek_bar_time_padding = 2131166075;
        public static int player_control_text_size_small_tv = 2131166076;
        public static int player_control_text_size_tv = 2131166077;
        public static int player_live_indicator_size = 2131166078;
        public static int player_options_button_margin_left_tv = 2131166079;
        public static int player_options_button_margin_right_tv = 2131166080;
        public static int player_options_button_padding_tv = 2131166081;
        public static int player_options_title_margin_bottom_tv = 2131166082;
        public static int player_options_title_margin_left_tv = 2131166083;
        public static int player_options_title_margin_top_tv = 2131166084;
        public static int player_options_title_text_size_tv = 2131166085;
        public static int player_options_width_tv = 2131166086;
        public static int player_overscan_margin_bottom_tv = 2131166087;
        public static int player_overscan_margin_left_tv = 2131166088;
        public static int player_overscan_margin_right_tv = 2131166089;
        public static int player_overscan_margin_top_tv = 2131166090;
        public static int player_seekbar_stroke_width = 2131166091;
        public static int ssai_ad_info_overlay_margin_bottom = 2131166103;
        public static int ssai_ad_info_overlay_margin_left = 2131166104;
        public static int ssai_ad_info_overlay_margin_right = 2131166105;
        public static int ssai_ad_info_overlay_margin_top = 2131166106;
        public static int ssai_ad_info_overlay_padding_default = 2131166107;
        public static int ssai_ad_learn_more_margin_bottom = 2131166108;
        public static int ssai_ad_learn_more_margin_left = 2131166109;
        public static int ssai_ad_learn_more_margin_right = 2131166110;
        public static int ssai_ad_learn_more_margin_top = 2131166111;
        public static int ssai_ad_learn_more_padding_default = 2131166112;
        public static int ssai_message_text_size = 2131166113;
        public static int ssai_skip_ad_bg_stroke_width = 2131166114;
        public static int ssai_skip_ad_margin_bottom = 2131166115;
        public static int ssai_skip_ad_margin_left = 2131166116;
        public static int ssai_skip_ad_margin_right = 2131166117;
        public static int ssai_skip_ad_margin_top = 2131166118;
        public static int ssai_skip_ad_padding = 2131166119;
        public static int ssai_skip_ad_padding_left = 2131166120;
        public static int ssai_skip_ad_padding_right = 2131166121;
        public static int ssai_tv_ad_info_overlay_margin_bottom = 2131166122;
        public static int ssai_tv_ad_info_overlay_margin_left = 2131166123;
        public static int ssai_tv_ad_info_overlay_margin_right = 2131166124;
        public static int ssai_tv_ad_info_overlay_margin_top = 2131166125;
        public static int ssai_tv_ad_learn_more_margin_bottom = 2131166126;
        public static int ssai_tv_ad_learn_more_margin_left = 2131166127;
        public static int ssai_tv_ad_learn_more_margin_right = 2131166128;
        public static int ssai_tv_ad_learn_more_margin_top = 2131166129;
        public static int ssai_tv_skip_ad_margin_bottom = 2131166130;
        public static int ssai_tv_skip_ad_margin_left = 2131166131;
        public static int ssai_tv_skip_ad_margin_right = 2131166132;
        public static int ssai_tv_skip_ad_margin_top = 2131166133;
        public static int ssai_tv_skip_ad_padding = 2131166134;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int caption_background = 2131230853;
        public static int default_scrubber_primary = 2131230931;
        public static int default_scrubber_progress_horizontal = 2131230932;
        public static int default_scrubber_secondary = 2131230933;
        public static int default_scrubber_thumb = 2131230934;
        public static int default_scrubber_track = 2131230935;
        public static int default_video_still = 2131230936;
        public static int ic_film = 2131231059;
        public static int ic_pause_24dp = 2131231244;
        public static int ic_play_arrow_24dp = 2131231248;
        public static int player_live_indicator = 2131231400;
        public static int player_on_focused_selector = 2131231401;
        public static int player_on_focused_shape = 2131231402;
        public static int player_on_focused_text_selector = 2131231403;
        public static int player_option_item_bg = 2131231404;
        public static int player_option_item_button = 2131231405;
        public static int player_option_item_text = 2131231406;
        public static int player_option_radiobutton_checked = 2131231407;
        public static int player_option_radiobutton_unchecked = 2131231408;
        public static int scrubber = 2131231451;
        public static int ssai_skip_button_background_default = 2131231452;
        public static int ssai_skip_button_background_focused = 2131231453;
        public static int ssai_skip_button_background_selector = 2131231454;
        public static int transparency = 2131231458;
        public static int transparency_tileable = 2131231459;

        private drawable() {
        }
    }

    public static final class id {
        public static int audioTracksGroup = 2131361883;
        public static int audioTracksTitle = 2131361884;
        public static int audio_tracks = 2131361886;
        public static int brightcove_control_bar = 2131361902;
        public static int caption_block = 2131361919;
        public static int caption_prefs_frag = 2131361920;
        public static int captions = 2131361921;
        public static int captionsGroup = 2131361922;
        public static int captionsTitle = 2131361923;
        public static int close = 2131361964;
        public static int close_button_spacer = 2131361965;
        public static int color_preview = 2131361968;
        public static int color_swatch = 2131361969;
        public static int complete_video_view_spacer = 2131361971;
        public static int current_time = 2131361988;
        public static int end_time = 2131362033;
        public static int fast_forward = 2131362091;
        public static int full_screen = 2131362110;
        public static int item_touch_helper_previous_elevation = 2131362144;
        public static int live = 2131362158;
        public static int one_line_spacer = 2131362304;
        public static int picture_in_picture = 2131362332;
        public static int play = 2131362334;
        public static int playerItemGroup = 2131362335;
        public static int playerItemTitle = 2131362336;
        public static int playerOptions = 2131362337;
        public static int player_options = 2131362338;
        public static int preview = 2131362344;
        public static int preview_text = 2131362345;
        public static int preview_viewport = 2131362346;
        public static int properties_fragment = 2131362350;
        public static int rewind = 2131362357;
        public static int seek_bar = 2131362384;
        public static int summary = 2131362430;
        public static int text_ad_countdown = 2131362457;
        public static int text_ad_learn_more = 2131362458;
        public static int text_ad_number_countdown = 2131362459;
        public static int text_ad_skip = 2131362460;
        public static int text_single_ad_duration_countdown = 2131362465;
        public static int time_separator = 2131362474;
        public static int two_line_spacer = 2131362498;
        public static int vr_mode = 2131362514;

        private id() {
        }
    }

    public static final class integer {
        public static int default_animation_timeout = 2131427335;

        private integer() {
        }
    }

    public static final class layout {
        public static int brightcove_audio_tracks_button = 2131558431;
        public static int brightcove_captions_button = 2131558432;
        public static int brightcove_close_button = 2131558433;
        public static int brightcove_current_time_button = 2131558434;
        public static int brightcove_end_time_button = 2131558435;
        public static int brightcove_full_screen_button = 2131558436;
        public static int brightcove_live_button = 2131558437;
        public static int brightcove_picture_in_picture_button = 2131558438;
        public static int brightcove_play_button = 2131558439;
        public static int brightcove_rewind_button = 2131558440;
        public static int brightcove_seek_bar = 2131558441;
        public static int brightcove_time_separator_button = 2131558442;
        public static int brightcove_vr_button = 2131558443;
        public static int caption_prefs_activity = 2131558446;
        public static int captioning_preview = 2131558447;
        public static int close_layout = 2131558457;
        public static int color_picker_item = 2131558458;
        public static int default_media_controller = 2131558460;
        public static int default_ssai_ad_media_controller = 2131558461;
        public static int grid_picker_dialog = 2131558488;
        public static int pip_media_controller = 2131558576;
        public static int player_option_item = 2131558577;
        public static int preference_color = 2131558578;
        public static int preset_picker_item = 2131558579;
        public static int ssai_ad_countdown_and_learn_more_overlay = 2131558585;
        public static int ssai_ad_learn_more_view = 2131558586;
        public static int ssai_ad_number_countdown_view = 2131558587;
        public static int ssai_ad_overlay = 2131558588;
        public static int ssai_ad_pod_duration_countdown_view = 2131558589;
        public static int ssai_ad_skip_overlay = 2131558590;
        public static int ssai_ad_skip_view = 2131558591;
        public static int ssai_single_ad_duration_countdown_view = 2131558592;
        public static int tv_media_controller = 2131558594;
        public static int tv_player_options = 2131558595;
        public static int tv_player_options_item = 2131558596;

        private layout() {
        }
    }

    public static final class plurals {
        public static int accessibility_hours = 2131820544;
        public static int accessibility_minutes = 2131820545;
        public static int accessibility_seconds = 2131820546;
        public static int ssai_message_ad_break_duration_countdown = 2131820550;
        public static int you_can_skip_text = 2131820551;

        private plurals() {
        }
    }

    public static final class raw {
        public static int omsdk_v1 = 2131886084;
        public static int video_fragment_shader = 2131886085;
        public static int video_vertex_shader = 2131886086;

        private raw() {
        }
    }

    public static final class string {
        public static int accessibility_ad_learn_more = 2131951643;
        public static int accessibility_video_player_action_click = 2131951644;
        public static int ad_buffering_text = 2131951645;
        public static int ad_info_now_text = 2131951646;
        public static int ad_response_errors_text = 2131951647;
        public static int ad_response_message_text = 2131951648;
        public static int ad_response_no_errors_text = 2131951649;
        public static int ad_response_no_exception_text = 2131951650;
        public static int brightcove_arrow_down = 2131951666;
        public static int brightcove_arrow_down_1 = 2131951667;
        public static int brightcove_arrow_down_2 = 2131951668;
        public static int brightcove_arrow_down_3 = 2131951669;
        public static int brightcove_arrow_up = 2131951670;
        public static int brightcove_audio_track_selection = 2131951671;
        public static int brightcove_caption_selection = 2131951672;
        public static int brightcove_captioning_title = 2131951673;
        public static int brightcove_channel_id = 2131951674;
        public static int brightcove_controls_audio_tracks = 2131951675;
        public static int brightcove_controls_audio_tracks_tv = 2131951676;
        public static int brightcove_controls_captions = 2131951677;
        public static int brightcove_controls_captions_tv = 2131951678;
        public static int brightcove_controls_close = 2131951679;
        public static int brightcove_controls_enter_full_screen = 2131951680;
        public static int brightcove_controls_exit_full_screen = 2131951681;
        public static int brightcove_controls_fast_backward = 2131951682;
        public static int brightcove_controls_fast_forward = 2131951683;
        public static int brightcove_controls_live = 2131951684;
        public static int brightcove_controls_pause = 2131951685;
        public static int brightcove_controls_play = 2131951686;
        public static int brightcove_controls_player_options = 2131951687;
        public static int brightcove_controls_rewind = 2131951688;
        public static int brightcove_controls_vr_mode = 2131951689;
        public static int brightcove_notification_channel = 2131951690;
        public static int brightcove_picture_in_picture_off = 2131951691;
        public static int brightcove_picture_in_picture_on = 2131951692;
        public static int brightcove_settings = 2131951693;
        public static int captioning_background_color = 2131951711;
        public static int captioning_background_opacity = 2131951712;
        public static int captioning_custom_options_title = 2131951713;
        public static int captioning_edge_color = 2131951714;
        public static int captioning_edge_type = 2131951715;
        public static int captioning_foreground_color = 2131951716;
        public static int captioning_foreground_opacity = 2131951717;
        public static int captioning_preset = 2131951718;
        public static int captioning_preview_characters = 2131951719;
        public static int captioning_preview_text = 2131951720;
        public static int captioning_standard_options_title = 2131951721;
        public static int captioning_text_size = 2131951722;
        public static int captioning_typeface = 2131951723;
        public static int captioning_window_color = 2131951724;
        public static int captioning_window_opacity = 2131951725;
        public static int color_black = 2131951788;
        public static int color_blue = 2131951789;
        public static int color_custom = 2131951790;
        public static int color_cyan = 2131951791;
        public static int color_green = 2131951792;
        public static int color_magenta = 2131951793;
        public static int color_none = 2131951794;
        public static int color_red = 2131951795;
        public static int color_white = 2131951796;
        public static int color_yellow = 2131951797;
        public static int default_filedownloader_notification_content = 2131951834;
        public static int default_filedownloader_notification_title = 2131951835;
        public static int desc_audio_tracks = 2131951841;
        public static int desc_captions = 2131951842;
        public static int desc_close = 2131951843;
        public static int desc_enter_full_screen = 2131951844;
        public static int desc_exit_full_screen = 2131951845;
        public static int desc_fast_forward = 2131951846;
        public static int desc_live = 2131951847;
        public static int desc_pause = 2131951848;
        public static int desc_picture_in_picture = 2131951849;
        public static int desc_play = 2131951850;
        public static int desc_player_options = 2131951851;
        public static int desc_rewind = 2131951852;
        public static int desc_video_player = 2131951853;
        public static int desc_vr_mode = 2131951854;
        public static int skip_text = 2131952326;
        public static int ssai_message_ad_duration_countdown = 2131952327;
        public static int ssai_message_ad_number_countdown = 2131952328;
        public static int ssai_message_learn_more = 2131952329;
        public static int time_placeholder = 2131952359;
        public static int time_separator = 2131952360;
        public static int tools_ssai_message_ad_break_duration_countdown = 2131952362;

        private string() {
        }
    }

    public static final class style {
        public static int BorderlessButton = 2132017447;
        public static int BorderlessButtonDefault = 2132017451;
        public static int BorderlessButton_TV = 2132017449;
        public static int BorderlessButton_TV_Live = 2132017450;
        public static int BrightcoveControlBar = 2132017452;
        public static int BrightcoveControlBarDefault = 2132017456;
        public static int BrightcoveControlBar_Pip = 2132017454;
        public static int BrightcoveControlBar_TV = 2132017455;
        public static int BrightcovePlayerOptions = 2132017457;
        public static int BrightcovePlayerOptionsButton = 2132017458;
        public static int BrightcovePlayerOptionsButtonDefault = 2132017459;
        public static int BrightcovePlayerOptionsDefault = 2132017460;
        public static int BrightcovePlayerOptionsTitle = 2132017461;
        public static int BrightcovePlayerOptionsTitleDefault = 2132017462;
        public static int BrightcoveSeekBar = 2132017463;
        public static int BrightcoveSeekBarDefault = 2132017465;
        public static int BrightcoveSeekBar_TV = 2132017464;
        public static int SSAIAdControlBar = 2132017567;
        public static int SSAIAdControlBarDefault = 2132017568;
        public static int SSAISkipAdLayout = 2132017569;
        public static int caption_text_bold = 2132018395;
        public static int caption_text_default = 2132018396;
        public static int caption_text_italic = 2132018397;

        private style() {
        }
    }

    public static final class styleable {
        public static int BrightcoveMediaController_brightcove_align = 0;
        public static int BrightcoveMediaController_brightcove_animation_style = 1;
        public static int BrightcoveMediaController_brightcove_audio_tracks = 2;
        public static int BrightcoveMediaController_brightcove_audio_tracks_image = 3;
        public static int BrightcoveMediaController_brightcove_chrome_cast = 4;
        public static int BrightcoveMediaController_brightcove_chrome_cast_image = 5;
        public static int BrightcoveMediaController_brightcove_close = 6;
        public static int BrightcoveMediaController_brightcove_close_image = 7;
        public static int BrightcoveMediaController_brightcove_closed_captions = 8;
        public static int BrightcoveMediaController_brightcove_closed_captions_image = 9;
        public static int BrightcoveMediaController_brightcove_enter_full_screen_image = 10;
        public static int BrightcoveMediaController_brightcove_exit_full_screen_image = 11;
        public static int BrightcoveMediaController_brightcove_fast_forward = 12;
        public static int BrightcoveMediaController_brightcove_fast_forward_image = 13;
        public static int BrightcoveMediaController_brightcove_full_screen = 14;
        public static int BrightcoveMediaController_brightcove_live = 15;
        public static int BrightcoveMediaController_brightcove_marker_color = 16;
        public static int BrightcoveMediaController_brightcove_marker_width = 17;
        public static int BrightcoveMediaController_brightcove_pause_image = 18;
        public static int BrightcoveMediaController_brightcove_picture_in_picture = 19;
        public static int BrightcoveMediaController_brightcove_picture_in_picture_off_image = 20;
        public static int BrightcoveMediaController_brightcove_picture_in_picture_on_image = 21;
        public static int BrightcoveMediaController_brightcove_play = 22;
        public static int BrightcoveMediaController_brightcove_play_image = 23;
        public static int BrightcoveMediaController_brightcove_player_options = 24;
        public static int BrightcoveMediaController_brightcove_player_options_image = 25;
        public static int BrightcoveMediaController_brightcove_rewind = 26;
        public static int BrightcoveMediaController_brightcove_rewind_image = 27;
        public static int BrightcoveMediaController_brightcove_seekbar = 28;
        public static int BrightcoveMediaController_brightcove_timeout = 29;
        public static int BrightcoveMediaController_brightcove_vr_mode = 30;
        public static int BrightcoveMediaController_brightcove_vr_mode_image = 31;
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] BrightcoveMediaController = {
                R.attr.brightcove_align, R.attr.brightcove_animation_style, R.attr.brightcove_audio_tracks,
                R.attr.brightcove_audio_tracks_image, R.attr.brightcove_chrome_cast, R.attr.brightcove_chrome_cast_image,
                R.attr.brightcove_close, R.attr.brightcove_close_image, R.attr.brightcove_closed_captions,
                R.attr.brightcove_closed_captions_image, R.attr.brightcove_enter_full_screen_image,
                R.attr.brightcove_exit_full_screen_image, R.attr.brightcove_fast_forward,
                R.attr.brightcove_fast_forward_image, R.attr.brightcove_full_screen, R.attr.brightcove_live,
                R.attr.brightcove_marker_color, R.attr.brightcove_marker_width, R.attr.brightcove_pause_image,
                R.attr.brightcove_picture_in_picture, R.attr.brightcove_picture_in_picture_off_image,
                R.attr.brightcove_picture_in_picture_on_image, R.attr.brightcove_play,
                R.attr.brightcove_play_image, R.attr.brightcove_player_options,
                R.attr.brightcove_player_options_image, R.attr.brightcove_rewind,
                R.attr.brightcove_rewind_image, R.attr.brightcove_seekbar,
                R.attr.brightcove_timeout, R.attr.brightcove_vr_mode,
                R.attr.brightcove_vr_mode_image};
        public static int[] RecyclerView = {
                android.R.attr.orientation, android.R.attr.clipToPadding,
                android.R.attr.descendantFocusability, 2130969123,
                2130969124,
                2130969125,
                2130969126,
                2130969127,
                R.attr.layoutManager, R.attr.reverseLayout,
                R.attr.spanCount, R.attr.stackFromEnd};

        private styleable() {
        }
    }

    public static final class xml {
        public static int brightcove_captioning_settings = 2132148224;

        private xml() {
        }
    }
}
