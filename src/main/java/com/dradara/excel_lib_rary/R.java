package com.dradara.excel_lib_rary;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165358;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int aa_icon_doc = 2131492864;
        public static final int aa_icon_ppt = 2131492865;
        public static final int aa_icon_xls = 2131492866;
        public static final int wps_download = 2131493017;
        public static final int wps_err_template = 2131493018;
        public static final int wps_icon_black_return = 2131493019;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int wps_activity_file_list = 2131427541;
        public static final int wps_activity_new_excel = 2131427542;
        public static final int wps_activity_template_list = 2131427543;
        public static final int wps_activity_test = 2131427544;
        public static final int wps_common_title = 2131427545;
        public static final int wps_fragment_template_list = 2131427546;
        public static final int wps_item_remote_file = 2131427547;
        public static final int wps_item_template = 2131427548;

        private layout() {
        }
    }

    public static final class id {
        public static final int btn_download;
        public static final int btn_edit;
        public static final int btn_new;
        public static final int btn_new_ppt;
        public static final int btn_new_word;
        public static final int container_top = 2131230908;
        public static final int downloadBtn = 2131230945;
        public static final int f_template_list = 2131230978;
        public static final int file_list;
        public static final int iv_back;
        public static final int iv_cover;
        public static final int iv_icon;
        public static final int rv_file;
        public static final int rv_list;
        public static final int tab;
        public static final int template_list;
        public static final int top_container = 2131231578;
        public static final int tv_name;
        public static final int tv_right;
        public static final int tv_size;
        public static final int tv_time;
        public static final int tv_title;
        public static final int view_count;
        public static final int web_view;

        static {
            btn_download = 2131230841;
            btn_edit = 2131230842;
            btn_new = 2131230843;
            btn_new_ppt = 2131230844;
            btn_new_word = 2131230845;
            file_list = 2131230982;
            iv_back = 2131231077;
            iv_cover = 2131231090;
            iv_icon = 2131231101;
            rv_file = 2131231411;
            rv_list = 2131231412;
            tab = 2131231501;
            template_list = 2131231517;
            tv_name = 2131231664;
            tv_right = 2131231682;
            tv_size = 2131231693;
            tv_time = 2131231702;
            tv_title = 2131231704;
            view_count = 2131231736;
            web_view = 2131231747;
        }

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689502;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Excelfive = 2131755526;
        public static final int YourTopBarStyle = 2131755828;

        private style() {
        }
    }

    public static final class color {
        public static final int black = 2131034149;
        public static final int purple_200 = 2131034386;
        public static final int purple_500 = 2131034387;
        public static final int purple_700 = 2131034388;
        public static final int teal_200 = 2131034446;
        public static final int teal_700 = 2131034447;
        public static final int white = 2131034480;

        private color() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131886081;

        private xml() {
        }
    }
}
