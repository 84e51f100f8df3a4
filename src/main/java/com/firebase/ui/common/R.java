package com.firebase.ui.common;

public final class R {

    private R() {
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] FontFamily = {
                0x7f0200d4, 0x7f0200d5, 0x7f0200d6, 0x7f0200d7, 0x7f0200d8,
                0x7f0200d9
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
                0x7f0200d2, 0x7f0200da, 0x7f0200db, 0x7f0200dc, 0x7f0201e8
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }

    public static final class style {

        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 0x7f0e00f1;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0e00f2;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0e00f4;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0e00f7;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0e00f9;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0e0167;
        public static final int Widget_Compat_NotificationActionText = 0x7f0e0168;
    }

    public static final class string {

        private string() {
        }

        public static final int status_bar_notification_info_overflow =
                0x7f0d0043;
    }

    public static final class layout {

        private layout() {
        }

        public static final int notification_action = 0x7f0a0032;
        public static final int notification_action_tombstone = 0x7f0a0033;
        public static final int notification_template_custom_big = 0x7f0a003a;
        public static final int notification_template_icon_group = 0x7f0a003b;
        public static final int notification_template_part_chronometer =
                0x7f0a003f;
        public static final int notification_template_part_time = 0x7f0a0040;
    }

    public static final class integer {

        private integer() {
        }

        public static final int status_bar_notification_info_maxnum =
                0x7f080005;
    }

    public static final class id {

        private id() {
        }

        public static final int action_container = 0x7f070034;
        public static final int action_divider = 0x7f070036;
        public static final int action_image = 0x7f070037;
        public static final int action_text = 0x7f07003d;
        public static final int actions = 0x7f07003e;
        public static final int async = 0x7f070052;
        public static final int blocking = 0x7f07005c;
        public static final int chronometer = 0x7f070075;
        public static final int forever = 0x7f0700a9;
        public static final int icon = 0x7f0700b7;
        public static final int icon_group = 0x7f0700b8;
        public static final int info = 0x7f0700c0;
        public static final int italic = 0x7f0700c2;
        public static final int line1 = 0x7f0700cc;
        public static final int line3 = 0x7f0700cd;
        public static final int normal = 0x7f0700e9;
        public static final int notification_background = 0x7f0700ea;
        public static final int notification_main_column = 0x7f0700eb;
        public static final int notification_main_column_container = 0x7f0700ec;
        public static final int right_icon = 0x7f070106;
        public static final int right_side = 0x7f070107;
        public static final int text = 0x7f07014b;
        public static final int text2 = 0x7f07014c;
        public static final int time = 0x7f070150;
        public static final int title = 0x7f070151;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int notification_action_background = 0x7f06007c;
        public static final int notification_bg = 0x7f06007d;
        public static final int notification_bg_low = 0x7f06007e;
        public static final int notification_bg_low_normal = 0x7f06007f;
        public static final int notification_bg_low_pressed = 0x7f060080;
        public static final int notification_bg_normal = 0x7f060081;
        public static final int notification_bg_normal_pressed = 0x7f060082;
        public static final int notification_icon_background = 0x7f060083;
        public static final int notification_template_icon_bg = 0x7f060084;
        public static final int notification_template_icon_low_bg = 0x7f060085;
        public static final int notification_tile_bg = 0x7f060086;
        public static final int notify_panel_notification_icon_bg = 0x7f060087;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material =
                0x7f050053;
        public static final int compat_button_inset_vertical_material =
                0x7f050054;
        public static final int compat_button_padding_horizontal_material =
                0x7f050055;
        public static final int compat_button_padding_vertical_material =
                0x7f050056;
        public static final int compat_control_corner_material = 0x7f050057;
        public static final int notification_action_icon_size = 0x7f050069;
        public static final int notification_action_text_size = 0x7f05006a;
        public static final int notification_big_circle_margin = 0x7f05006b;
        public static final int notification_content_margin_start = 0x7f05006c;
        public static final int notification_large_icon_height = 0x7f05006d;
        public static final int notification_large_icon_width = 0x7f05006e;
        public static final int notification_main_column_padding_top =
                0x7f05006f;
        public static final int notification_media_narrow_margin = 0x7f050070;
        public static final int notification_right_icon_size = 0x7f050071;
        public static final int notification_right_side_padding_top =
                0x7f050072;
        public static final int notification_small_icon_background_padding =
                0x7f050073;
        public static final int notification_small_icon_size_as_large =
                0x7f050074;
        public static final int notification_subtext_size = 0x7f050075;
        public static final int notification_top_pad = 0x7f050076;
        public static final int notification_top_pad_large_text = 0x7f050077;
    }

    public static final class color {

        private color() {
        }

        public static final int notification_action_color_filter = 0x7f040056;
        public static final int notification_icon_bg_color = 0x7f040057;
        public static final int ripple_material_light = 0x7f040062;
        public static final int secondary_text_default_material_light =
                0x7f040064;
    }

    public static final class bool {

        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 0x7f030000;
    }

    public static final class attr {

        private attr() {
        }

        public static final int font = 0x7f0200d2;
        public static final int fontProviderAuthority = 0x7f0200d4;
        public static final int fontProviderCerts = 0x7f0200d5;
        public static final int fontProviderFetchStrategy = 0x7f0200d6;
        public static final int fontProviderFetchTimeout = 0x7f0200d7;
        public static final int fontProviderPackage = 0x7f0200d8;
        public static final int fontProviderQuery = 0x7f0200d9;
        public static final int fontStyle = 0x7f0200da;
        public static final int fontWeight = 0x7f0200dc;
    }
}
