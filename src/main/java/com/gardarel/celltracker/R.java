package com.gardarel.celltracker;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 0x7f010000;
        public static int ambientEnabled = 0x7f010001;
        public static int backgroundColor = 0x7f010002;
        public static int buttonSize = 0x7f010003;
        public static int cameraBearing = 0x7f010004;
        public static int cameraMaxZoomPreference = 0x7f010005;
        public static int cameraMinZoomPreference = 0x7f010006;
        public static int cameraTargetLat = 0x7f010007;
        public static int cameraTargetLng = 0x7f010008;
        public static int cameraTilt = 0x7f010009;
        public static int cameraZoom = 0x7f01000a;
        public static int circleCrop = 0x7f01000b;
        public static int colorScheme = 0x7f01000c;
        public static int coordinatorLayoutStyle = 0x7f01000d;
        public static int font = 0x7f01000e;
        public static int fontProviderAuthority = 0x7f01000f;
        public static int fontProviderCerts = 0x7f010010;
        public static int fontProviderFetchStrategy = 0x7f010011;
        public static int fontProviderFetchTimeout = 0x7f010012;
        public static int fontProviderPackage = 0x7f010013;
        public static int fontProviderQuery = 0x7f010014;
        public static int fontStyle = 0x7f010015;
        public static int fontVariationSettings = 0x7f010016;
        public static int fontWeight = 0x7f010017;
        public static int imageAspectRatio = 0x7f010018;
        public static int imageAspectRatioAdjust = 0x7f010019;
        public static int keylines = 0x7f01001a;
        public static int latLngBoundsNorthEastLatitude = 0x7f01001b;
        public static int latLngBoundsNorthEastLongitude = 0x7f01001c;
        public static int latLngBoundsSouthWestLatitude = 0x7f01001d;
        public static int latLngBoundsSouthWestLongitude = 0x7f01001e;
        public static int layout_anchor = 0x7f01001f;
        public static int layout_anchorGravity = 0x7f010020;
        public static int layout_behavior = 0x7f010021;
        public static int layout_dodgeInsetEdges = 0x7f010022;
        public static int layout_insetEdge = 0x7f010023;
        public static int layout_keyline = 0x7f010024;
        public static int liteMode = 0x7f010025;
        public static int mapId = 0x7f010026;
        public static int mapType = 0x7f010027;
        public static int scopeUris = 0x7f010028;
        public static int statusBarBackground = 0x7f010029;
        public static int ttcIndex = 0x7f01002a;
        public static int uiCompass = 0x7f01002b;
        public static int uiMapToolbar = 0x7f01002c;
        public static int uiRotateGestures = 0x7f01002d;
        public static int uiScrollGestures = 0x7f01002e;
        public static int uiScrollGesturesDuringRotateOrZoom = 0x7f01002f;
        public static int uiTiltGestures = 0x7f010030;
        public static int uiZoomControls = 0x7f010031;
        public static int uiZoomGestures = 0x7f010032;
        public static int useViewLifecycle = 0x7f010033;
        public static int zOrderOnTop = 0x7f010034;

        private attr() {}
    }

    public static final class color {
        public static int common_google_signin_btn_text_dark = 0x7f020000;
        public static int common_google_signin_btn_text_dark_default = 0x7f020001;
        public static int common_google_signin_btn_text_dark_disabled = 0x7f020002;
        public static int common_google_signin_btn_text_dark_focused = 0x7f020003;
        public static int common_google_signin_btn_text_dark_pressed = 0x7f020004;
        public static int common_google_signin_btn_text_light = 0x7f020005;
        public static int common_google_signin_btn_text_light_default = 0x7f020006;
        public static int common_google_signin_btn_text_light_disabled = 0x7f020007;
        public static int common_google_signin_btn_text_light_focused = 0x7f020008;
        public static int common_google_signin_btn_text_light_pressed = 0x7f020009;
        public static int common_google_signin_btn_tint = 0x7f02000a;
        public static int ic_launcher_background = 0x7f02000b;
        public static int notification_action_color_filter = 0x7f02000c;
        public static int notification_icon_bg_color = 0x7f02000d;
        public static int ripple_material_light = 0x7f02000e;
        public static int secondary_text_default_material_light = 0x7f02000f;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f030000;
        public static int compat_button_inset_vertical_material = 0x7f030001;
        public static int compat_button_padding_horizontal_material = 0x7f030002;
        public static int compat_button_padding_vertical_material = 0x7f030003;
        public static int compat_control_corner_material = 0x7f030004;
        public static int compat_notification_large_icon_max_height = 0x7f030005;
        public static int compat_notification_large_icon_max_width = 0x7f030006;
        public static int notification_action_icon_size = 0x7f030007;
        public static int notification_action_text_size = 0x7f030008;
        public static int notification_big_circle_margin = 0x7f030009;
        public static int notification_content_margin_start = 0x7f03000a;
        public static int notification_large_icon_height = 0x7f03000b;
        public static int notification_large_icon_width = 0x7f03000c;
        public static int notification_main_column_padding_top = 0x7f03000d;
        public static int notification_media_narrow_margin = 0x7f03000e;
        public static int notification_right_icon_size = 0x7f03000f;
        public static int notification_right_side_padding_top = 0x7f030010;
        public static int notification_small_icon_background_padding = 0x7f030011;
        public static int notification_small_icon_size_as_large = 0x7f030012;
        public static int notification_subtext_size = 0x7f030013;
        public static int notification_top_pad = 0x7f030014;
        public static int notification_top_pad_large_text = 0x7f030015;

        private dimen() {}
    }

    public static final class drawable {
        public static int androidmarker = 0x7f040000;
        public static int asterisk = 0x7f040001;
        public static int cat_blue = 0x7f040002;
        public static int cat_blue_030 = 0x7f040003;
        public static int cat_blue_150 = 0x7f040004;
        public static int cat_blue_270 = 0x7f040005;
        public static int cat_red = 0x7f040006;
        public static int cat_red_030 = 0x7f040007;
        public static int cat_red_150 = 0x7f040008;
        public static int cat_red_270 = 0x7f040009;
        public static int cat_yellow = 0x7f04000a;
        public static int cat_yellow_030 = 0x7f04000b;
        public static int cat_yellow_150 = 0x7f04000c;
        public static int cat_yellow_270 = 0x7f04000d;
        public static int circle_cyan = 0x7f04000e;
        public static int circle_cyan_030 = 0x7f04000f;
        public static int circle_cyan_150 = 0x7f040010;
        public static int circle_cyan_270 = 0x7f040011;
        public static int circle_red = 0x7f040012;
        public static int circle_red_030 = 0x7f040013;
        public static int circle_red_150 = 0x7f040014;
        public static int circle_red_270 = 0x7f040015;
        public static int circlemagenta = 0x7f040016;
        public static int common_full_open_on_phone = 0x7f040017;
        public static int common_google_signin_btn_icon_dark = 0x7f040018;
        public static int common_google_signin_btn_icon_dark_focused = 0x7f040019;
        public static int common_google_signin_btn_icon_dark_normal = 0x7f04001a;
        public static int common_google_signin_btn_icon_dark_normal_background = 0x7f04001b;
        public static int common_google_signin_btn_icon_disabled = 0x7f04001c;
        public static int common_google_signin_btn_icon_light = 0x7f04001d;
        public static int common_google_signin_btn_icon_light_focused = 0x7f04001e;
        public static int common_google_signin_btn_icon_light_normal = 0x7f04001f;
        public static int common_google_signin_btn_icon_light_normal_background = 0x7f040020;
        public static int common_google_signin_btn_text_dark = 0x7f040021;
        public static int common_google_signin_btn_text_dark_focused = 0x7f040022;
        public static int common_google_signin_btn_text_dark_normal = 0x7f040023;
        public static int common_google_signin_btn_text_dark_normal_background = 0x7f040024;
        public static int common_google_signin_btn_text_disabled = 0x7f040025;
        public static int common_google_signin_btn_text_light = 0x7f040026;
        public static int common_google_signin_btn_text_light_focused = 0x7f040027;
        public static int common_google_signin_btn_text_light_normal = 0x7f040028;
        public static int common_google_signin_btn_text_light_normal_background = 0x7f040029;
        public static int go_top = 0x7f04002a;
        public static int googleg_disabled_color_18 = 0x7f04002b;
        public static int googleg_standard_color_18 = 0x7f04002c;
        public static int icon = 0x7f04002d;
        public static int icon_new = 0x7f04002e;
        public static int icon_old = 0x7f04002f;
        public static int notification_action_background = 0x7f040030;
        public static int notification_bg = 0x7f040031;
        public static int notification_bg_low = 0x7f040032;
        public static int notification_bg_low_normal = 0x7f040033;
        public static int notification_bg_low_pressed = 0x7f040034;
        public static int notification_bg_normal = 0x7f040035;
        public static int notification_bg_normal_pressed = 0x7f040036;
        public static int notification_icon_background = 0x7f040037;
        public static int notification_template_icon_bg = 0x7f040038;
        public static int notification_template_icon_low_bg = 0x7f040039;
        public static int notification_tile_bg = 0x7f04003a;
        public static int notify_panel_notification_icon_bg = 0x7f04003b;
        public static int uc_icon_large = 0x7f04003c;
        public static int x_mark = 0x7f04003d;
        public static int x_mark_old = 0x7f04003e;
        public static int x_mark_trial = 0x7f04003f;

        private drawable() {}
    }

    public static final class id {
        public static int MenuCheckBoxes = 0x7f050000;
        public static int accessibility_action_clickable_span = 0x7f050001;
        public static int accessibility_custom_action_0 = 0x7f050002;
        public static int accessibility_custom_action_1 = 0x7f050003;
        public static int accessibility_custom_action_10 = 0x7f050004;
        public static int accessibility_custom_action_11 = 0x7f050005;
        public static int accessibility_custom_action_12 = 0x7f050006;
        public static int accessibility_custom_action_13 = 0x7f050007;
        public static int accessibility_custom_action_14 = 0x7f050008;
        public static int accessibility_custom_action_15 = 0x7f050009;
        public static int accessibility_custom_action_16 = 0x7f05000a;
        public static int accessibility_custom_action_17 = 0x7f05000b;
        public static int accessibility_custom_action_18 = 0x7f05000c;
        public static int accessibility_custom_action_19 = 0x7f05000d;
        public static int accessibility_custom_action_2 = 0x7f05000e;
        public static int accessibility_custom_action_20 = 0x7f05000f;
        public static int accessibility_custom_action_21 = 0x7f050010;
        public static int accessibility_custom_action_22 = 0x7f050011;
        public static int accessibility_custom_action_23 = 0x7f050012;
        public static int accessibility_custom_action_24 = 0x7f050013;
        public static int accessibility_custom_action_25 = 0x7f050014;
        public static int accessibility_custom_action_26 = 0x7f050015;
        public static int accessibility_custom_action_27 = 0x7f050016;
        public static int accessibility_custom_action_28 = 0x7f050017;
        public static int accessibility_custom_action_29 = 0x7f050018;
        public static int accessibility_custom_action_3 = 0x7f050019;
        public static int accessibility_custom_action_30 = 0x7f05001a;
        public static int accessibility_custom_action_31 = 0x7f05001b;
        public static int accessibility_custom_action_4 = 0x7f05001c;
        public static int accessibility_custom_action_5 = 0x7f05001d;
        public static int accessibility_custom_action_6 = 0x7f05001e;
        public static int accessibility_custom_action_7 = 0x7f05001f;
        public static int accessibility_custom_action_8 = 0x7f050020;
        public static int accessibility_custom_action_9 = 0x7f050021;
        public static int action_container = 0x7f050022;
        public static int action_divider = 0x7f050023;
        public static int action_image = 0x7f050024;
        public static int action_text = 0x7f050025;
        public static int actions = 0x7f050026;
        public static int adjust_height = 0x7f050027;
        public static int adjust_width = 0x7f050028;
        public static int all = 0x7f050029;
        public static int async = 0x7f05002a;
        public static int auto = 0x7f05002b;
        public static int blocking = 0x7f05002c;
        public static int bottom = 0x7f05002d;
        public static int center = 0x7f05002e;
        public static int center_horizontal = 0x7f05002f;
        public static int center_vertical = 0x7f050030;
        public static int chronometer = 0x7f050031;
        public static int clip_horizontal = 0x7f050032;
        public static int clip_vertical = 0x7f050033;
        public static int dark = 0x7f050034;
        public static int dialog_button = 0x7f050035;
        public static int end = 0x7f050036;
        public static int fill = 0x7f050037;
        public static int fill_horizontal = 0x7f050038;
        public static int fill_vertical = 0x7f050039;
        public static int forever = 0x7f05003a;
        public static int hybrid = 0x7f05003b;
        public static int icon = 0x7f05003c;
        public static int icon_group = 0x7f05003d;
        public static int icon_only = 0x7f05003e;
        public static int info = 0x7f05003f;
        public static int italic = 0x7f050040;
        public static int layout_main = 0x7f050041;
        public static int left = 0x7f050042;
        public static int light = 0x7f050043;
        public static int line1 = 0x7f050044;
        public static int line3 = 0x7f050045;
        public static int map = 0x7f050046;
        public static int menuAirplane = 0x7f050047;
        public static int menuAllowBackground = 0x7f050048;
        public static int menuCell = 0x7f050049;
        public static int menuCenter = 0x7f05004a;
        public static int menuDebug = 0x7f05004b;
        public static int menuExit = 0x7f05004c;
        public static int menuFlush = 0x7f05004d;
        public static int menuGps = 0x7f05004e;
        public static int menuMmap = 0x7f05004f;
        public static int menuSatellite = 0x7f050050;
        public static int menuSave = 0x7f050051;
        public static int menuTerrain = 0x7f050052;
        public static int menuTimingAdvance = 0x7f050053;
        public static int menuVersion = 0x7f050054;
        public static int none = 0x7f050055;
        public static int normal = 0x7f050056;
        public static int notification_background = 0x7f050057;
        public static int notification_main_column = 0x7f050058;
        public static int notification_main_column_container = 0x7f050059;
        public static int right = 0x7f05005a;
        public static int right_icon = 0x7f05005b;
        public static int right_side = 0x7f05005c;
        public static int satellite = 0x7f05005d;
        public static int standard = 0x7f05005e;
        public static int start = 0x7f05005f;
        public static int tag_accessibility_actions = 0x7f050060;
        public static int tag_accessibility_clickable_spans = 0x7f050061;
        public static int tag_accessibility_heading = 0x7f050062;
        public static int tag_accessibility_pane_title = 0x7f050063;
        public static int tag_screen_reader_focusable = 0x7f050064;
        public static int tag_transition_group = 0x7f050065;
        public static int tag_unhandled_key_event_manager = 0x7f050066;
        public static int tag_unhandled_key_listeners = 0x7f050067;
        public static int terrain = 0x7f050068;
        public static int text = 0x7f050069;
        public static int text2 = 0x7f05006a;
        public static int time = 0x7f05006b;
        public static int title = 0x7f05006c;
        public static int top = 0x7f05006d;
        public static int txt_message_0 = 0x7f05006e;
        public static int txt_message_1 = 0x7f05006f;
        public static int txt_message_10 = 0x7f050070;
        public static int txt_message_11 = 0x7f050071;
        public static int txt_message_12 = 0x7f050072;
        public static int txt_message_13 = 0x7f050073;
        public static int txt_message_14 = 0x7f050074;
        public static int txt_message_2 = 0x7f050075;
        public static int txt_message_3 = 0x7f050076;
        public static int txt_message_4 = 0x7f050077;
        public static int txt_message_5 = 0x7f050078;
        public static int txt_message_6 = 0x7f050079;
        public static int txt_message_7 = 0x7f05007a;
        public static int txt_message_8 = 0x7f05007b;
        public static int txt_message_9 = 0x7f05007c;
        public static int wide = 0x7f05007d;

        private id() {}
    }

    public static final class integer {
        public static int google_play_services_version = 0x7f060000;
        public static int status_bar_notification_info_maxnum = 0x7f060001;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 0x7f070000;
        public static int main = 0x7f070001;
        public static int notification_action = 0x7f070002;
        public static int notification_action_tombstone = 0x7f070003;
        public static int notification_template_custom_big = 0x7f070004;
        public static int notification_template_icon_group = 0x7f070005;
        public static int notification_template_part_chronometer = 0x7f070006;
        public static int notification_template_part_time = 0x7f070007;

        private layout() {}
    }

    public static final class menu {
        public static int mainmenu = 0x7f080000;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f090000;
        public static int ic_launcher_foreground = 0x7f090001;
        public static int ic_launcher_round = 0x7f090002;

        private mipmap() {}
    }

    public static final class raw {
        public static int cd = 0x7f0a0000;
        public static int keep = 0x7f0a0001;

        private raw() {}
    }

    public static final class string {
        public static int About = 0x7f0b0000;
        public static int Airplane = 0x7f0b0001;
        public static int AllowBackground = 0x7f0b0002;
        public static int AllowWiFiCell = 0x7f0b0003;
        public static int AppDirectory = 0x7f0b0004;
        public static int AppName = 0x7f0b0005;
        public static int BaseFileName = 0x7f0b0006;
        public static int Cell = 0x7f0b0007;
        public static int Center = 0x7f0b0008;
        public static int Debug = 0x7f0b0009;
        public static int Exit = 0x7f0b000a;
        public static int Flush = 0x7f0b000b;
        public static int ForceGPS = 0x7f0b000c;
        public static int Godot = 0x7f0b000d;
        public static int Gps = 0x7f0b000e;
        public static int Icon = 0x7f0b000f;
        public static int Mmap = 0x7f0b0010;
        public static int Satellite = 0x7f0b0011;
        public static int Save = 0x7f0b0012;
        public static int Sound = 0x7f0b0013;
        public static int Terrain = 0x7f0b0014;
        public static int TimingAdvance = 0x7f0b0015;
        public static int Version = 0x7f0b0016;
        public static int apiKeyDebug = 0x7f0b0017;
        public static int apiKeyRelease = 0x7f0b0018;
        public static int badcellID = 0x7f0b0019;
        public static int common_google_play_services_enable_button = 0x7f0b001a;
        public static int common_google_play_services_enable_text = 0x7f0b001b;
        public static int common_google_play_services_enable_title = 0x7f0b001c;
        public static int common_google_play_services_install_button = 0x7f0b001d;
        public static int common_google_play_services_install_text = 0x7f0b001e;
        public static int common_google_play_services_install_title = 0x7f0b001f;
        public static int common_google_play_services_notification_channel_name = 0x7f0b0020;
        public static int common_google_play_services_notification_ticker = 0x7f0b0021;
        public static int common_google_play_services_unknown_issue = 0x7f0b0022;
        public static int common_google_play_services_unsupported_text = 0x7f0b0023;
        public static int common_google_play_services_update_button = 0x7f0b0024;
        public static int common_google_play_services_update_text = 0x7f0b0025;
        public static int common_google_play_services_update_title = 0x7f0b0026;
        public static int common_google_play_services_updating_text = 0x7f0b0027;
        public static int common_google_play_services_wear_update_text = 0x7f0b0028;
        public static int common_open_on_phone = 0x7f0b0029;
        public static int common_signin_button_text = 0x7f0b002a;
        public static int common_signin_button_text_long = 0x7f0b002b;
        public static int copyright = 0x7f0b002c;
        public static int email = 0x7f0b002d;
        public static int geolocationUrl = 0x7f0b002e;
        public static int macVendor1 = 0x7f0b002f;
        public static int macVendor2 = 0x7f0b0030;
        public static int noregistered = 0x7f0b0031;
        public static int pingURL1 = 0x7f0b0032;
        public static int pingURL2 = 0x7f0b0033;
        public static int status_bar_notification_info_overflow = 0x7f0b0034;
        public static int webpage = 0x7f0b0035;
        public static int whatsMyIp1 = 0x7f0b0036;
        public static int whatsMyIp2 = 0x7f0b0037;
        public static int whatsMyIp3 = 0x7f0b0038;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f0c0000;
        public static int TextAppearance_Compat_Notification_Info = 0x7f0c0001;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f0c0002;
        public static int TextAppearance_Compat_Notification_Time = 0x7f0c0003;
        public static int TextAppearance_Compat_Notification_Title = 0x7f0c0004;
        public static int Widget_Compat_NotificationActionContainer = 0x7f0c0005;
        public static int Widget_Compat_NotificationActionText = 0x7f0c0006;
        public static int Widget_Support_CoordinatorLayout = 0x7f0c0007;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_alpha = 0x00000002;
        public static int CoordinatorLayout_keylines = 0x00000000;
        public static int CoordinatorLayout_statusBarBackground = 0x00000001;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;
        public static int CoordinatorLayout_Layout_layout_behavior = 0x00000003;
        public static int CoordinatorLayout_Layout_layout_anchor = 0x00000001;
        public static int CoordinatorLayout_Layout_layout_keyline = 0x00000006;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 0x00000002;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000004;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static int FontFamily_fontProviderPackage = 0x00000004;
        public static int FontFamily_fontProviderQuery = 0x00000005;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_type = 0x00000002;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int LoadingImageView_circleCrop = 0x00000000;
        public static int LoadingImageView_imageAspectRatio = 0x00000001;
        public static int LoadingImageView_imageAspectRatioAdjust = 0x00000002;
        public static int MapAttrs_ambientEnabled = 0x00000000;
        public static int MapAttrs_backgroundColor = 0x00000001;
        public static int MapAttrs_cameraBearing = 0x00000002;
        public static int MapAttrs_cameraMaxZoomPreference = 0x00000003;
        public static int MapAttrs_cameraMinZoomPreference = 0x00000004;
        public static int MapAttrs_cameraTargetLat = 0x00000005;
        public static int MapAttrs_cameraTargetLng = 0x00000006;
        public static int MapAttrs_cameraTilt = 0x00000007;
        public static int MapAttrs_cameraZoom = 0x00000008;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 0x00000009;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 0x0000000a;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 0x0000000b;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 0x0000000c;
        public static int MapAttrs_liteMode = 0x0000000d;
        public static int MapAttrs_mapId = 0x0000000e;
        public static int MapAttrs_mapType = 0x0000000f;
        public static int MapAttrs_uiCompass = 0x00000010;
        public static int MapAttrs_uiMapToolbar = 0x00000011;
        public static int MapAttrs_uiRotateGestures = 0x00000012;
        public static int MapAttrs_uiScrollGestures = 0x00000013;
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 0x00000014;
        public static int MapAttrs_uiTiltGestures = 0x00000015;
        public static int MapAttrs_uiZoomControls = 0x00000016;
        public static int MapAttrs_uiZoomGestures = 0x00000017;
        public static int MapAttrs_useViewLifecycle = 0x00000018;
        public static int MapAttrs_zOrderOnTop = 0x00000019;
        public static int SignInButton_buttonSize = 0x00000000;
        public static int SignInButton_colorScheme = 0x00000001;
        public static int SignInButton_scopeUris = 0x00000002;

        private styleable() {}

        public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x7f010000 };
        public static int[] CoordinatorLayout = { 0x7f01001a, 0x7f010029 };
        public static int[] CoordinatorLayout_Layout = { 0x010100b3, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022,
                0x7f010023, 0x7f010024 };
        public static int[] FontFamily = { 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014 };
        public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f01000e, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f01002a };
        public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };
        public static int[] LoadingImageView = { 0x7f01000b, 0x7f010018, 0x7f010019 };
        public static int[] MapAttrs = { 0x7f010001, 0x7f010002, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034 };
        public static int[] SignInButton = { 0x7f010003, 0x7f01000c, 0x7f010028 };
    }

    public static final class xml {
        public static int backup_descriptor = 0x7f0e0000;

        private xml() {}
    }
}
