package com.obvaria.jsonview;

public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int json_view_array_color = 0x7f060080;

        public static int json_view_boolean_color = 0x7f060081;

        public static int json_view_collapsed_info_text_color = 0x7f060082;

        public static int json_view_double_color = 0x7f060083;

        public static int json_view_false_color = 0x7f060084;

        public static int json_view_index_background_color = 0x7f060085;

        public static int json_view_index_text_color = 0x7f060086;

        public static int json_view_int_color = 0x7f060087;

        public static int json_view_key_color = 0x7f060088;

        public static int json_view_long_color = 0x7f060089;

        public static int json_view_null_color = 0x7f06008a;

        public static int json_view_object_color = 0x7f06008b;

        public static int json_view_string_color = 0x7f06008c;

        public static int json_view_true_color = 0x7f06008d;

        public static int json_view_value_color = 0x7f06008e;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int json_view_caption_text_size = 0x7f0703af;

        public static int json_view_indentation = 0x7f0703b0;

        public static int json_view_index_corner_radius = 0x7f0703b1;

        public static int json_view_index_padding = 0x7f0703b2;

        public static int json_view_primary_icon_padding = 0x7f0703b3;

        public static int json_view_primary_item_height = 0x7f0703b4;

        public static int json_view_primary_margin = 0x7f0703b5;

        public static int json_view_primary_margin_bottom = 0x7f0703b6;

        public static int json_view_primary_margin_left = 0x7f0703b7;

        public static int json_view_primary_margin_right = 0x7f0703b8;

        public static int json_view_primary_margin_top = 0x7f0703b9;

        public static int json_view_primary_padding = 0x7f0703ba;

        public static int json_view_primary_padding_bottom = 0x7f0703bb;

        public static int json_view_primary_padding_left = 0x7f0703bc;

        public static int json_view_primary_padding_right = 0x7f0703bd;

        public static int json_view_primary_padding_top = 0x7f0703be;

        public static int json_view_primary_text_size = 0x7f0703bf;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int json_view_collapse = 0x7f0800f3;

        public static int json_view_copy = 0x7f0800f4;

        public static int json_view_expand = 0x7f0800f5;

        public static int json_view_index_background = 0x7f0800f6;
    }

    public static final class string {
        private string() {
        }

        public static int json_view_app_name = 0x7f130082;

        public static int json_view_closing_brace = 0x7f130083;

        public static int json_view_closing_bracket = 0x7f130084;

        public static int json_view_json_array_collapsed_info = 0x7f130085;

        public static int json_view_json_object_collapsed_info = 0x7f130086;

        public static int json_view_opening_brace = 0x7f130087;

        public static int json_view_opening_bracket = 0x7f130088;
    }
}
