package com.json.viewer.json.editor.file.opener;

public final class R {
    private R() {
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int preloaded_fonts = 0x7f030003;

        private array() {
        }
    }

    public static final class attr {
        public static int backgroundColor = 0x7f04004e;
        public static int enabled = 0x7f040204;
        public static int gravity = 0x7f040297;
        public static int hint = 0x7f0402b2;
        public static int isRounded = 0x7f0402e1;
        public static int json_background = 0x7f040300;
        public static int json_colorAccent = 0x7f040301;
        public static int json_fabColor = 0x7f040302;
        public static int json_file_arrowIconTint = 0x7f040303;
        public static int json_file_heading = 0x7f040304;
        public static int json_file_iconTint = 0x7f040305;
        public static int json_file_selectionTint = 0x7f040306;
        public static int json_file_subHeading = 0x7f040307;
        public static int json_iconTintColor = 0x7f040308;
        public static int json_primaryTextColor = 0x7f040309;
        public static int json_secondaryTextColor = 0x7f04030a;
        public static int progressColor = 0x7f0404a2;
        public static int text = 0x7f0405b9;
        public static int textColor = 0x7f0405e5;
        public static int textSize = 0x7f0405f7;

        private attr() {
        }
    }

    public static final class color {
        public static int Primary = 0x7f060000;
        public static int Primarydark = 0x7f060001;
        public static int bg = 0x7f060024;
        public static int black = 0x7f060025;
        public static int gry = 0x7f060074;
        public static int json_black = 0x7f060079;
        public static int json_black_70 = 0x7f06007a;
        public static int json_colorAccent = 0x7f06007b;
        public static int json_colorPrimary = 0x7f06007c;
        public static int json_colorPrimaryDark = 0x7f06007d;
        public static int json_grey = 0x7f06007e;
        public static int json_light_black = 0x7f06007f;
        public static int json_white = 0x7f06008f;
        public static int json_white_70 = 0x7f060090;
        public static int primaryDark = 0x7f060327;
        public static int purple_200 = 0x7f060333;
        public static int purple_500 = 0x7f060334;
        public static int purple_700 = 0x7f060335;
        public static int statusbar = 0x7f06033d;
        public static int teal_200 = 0x7f060344;
        public static int teal_700 = 0x7f060345;
        public static int tras = 0x7f060349;
        public static int white = 0x7f06034a;
        public static int yellow = 0x7f06034b;

        private color() {
        }
    }

    public static final class drawable {
        public static int ad_mark = 0x7f080081;
        public static int appicon = 0x7f080085;
        public static int arrow_back_ic = 0x7f080086;
        public static int background_edittext = 0x7f080089;
        public static int background_ic = 0x7f08008a;
        public static int bg_rounded_item = 0x7f08008b;
        public static int border = 0x7f08008c;
        public static int browse_ic = 0x7f08008d;
        public static int check_ic = 0x7f080096;
        public static int converted_icon = 0x7f0800aa;
        public static int cross_btn = 0x7f0800ab;
        public static int custom_progress_primary = 0x7f0800ac;
        public static int download = 0x7f0800b3;
        public static int forward_arrow_ic = 0x7f0800b4;
        public static int ic_ai_bot = 0x7f0800b7;
        public static int ic_audio = 0x7f0800bb;
        public static int ic_base_cancel_24 = 0x7f0800bc;
        public static int ic_baseline_arrow_back_24 = 0x7f0800bd;
        public static int ic_baseline_feedback_24 = 0x7f0800be;
        public static int ic_baseline_local_police_24 = 0x7f0800bf;
        public static int ic_baseline_search_24 = 0x7f0800c0;
        public static int ic_baseline_share_24 = 0x7f0800c1;
        public static int ic_baseline_star_rate_24 = 0x7f0800c2;
        public static int ic_baseline_view_comfy_24 = 0x7f0800c3;
        public static int ic_cancel = 0x7f0800ca;
        public static int ic_cross = 0x7f0800cd;
        public static int ic_dialog_header = 0x7f0800ce;
        public static int ic_diamond = 0x7f0800cf;
        public static int ic_document_json_viewer = 0x7f0800d0;
        public static int ic_drawicon = 0x7f0800d1;
        public static int ic_edit = 0x7f0800d2;
        public static int ic_emptyicon = 0x7f0800d3;
        public static int ic_fill = 0x7f0800d4;
        public static int ic_folder = 0x7f0800d5;
        public static int ic_header = 0x7f0800d6;
        public static int ic_json = 0x7f0800d7;
        public static int ic_launcher_background = 0x7f0800d9;
        public static int ic_launcher_foreground = 0x7f0800da;
        public static int ic_menu = 0x7f0800de;
        public static int ic_mice = 0x7f0800df;
        public static int ic_pdf = 0x7f0800e4;
        public static int ic_permission = 0x7f0800e5;
        public static int ic_pickfile = 0x7f0800e6;
        public static int ic_recent = 0x7f0800e7;
        public static int ic_unfill = 0x7f0800e9;
        public static int ic_video_icon = 0x7f0800ea;
        public static int json_ic_arrow_right = 0x7f0800ec;
        public static int json_ic_arrow_solid_right = 0x7f0800ed;
        public static int json_ic_done = 0x7f0800ee;
        public static int json_ic_images = 0x7f0800ef;
        public static int json_ic_pdf = 0x7f0800f0;
        public static int json_ic_search = 0x7f0800f1;
        public static int json_item_layout_divider = 0x7f0800f2;
        public static int line = 0x7f0800f7;
        public static int linear_gold_gradient = 0x7f0800f8;
        public static int mconvertpic = 0x7f08010e;
        public static int nav_menu_ic = 0x7f080136;
        public static int option_background = 0x7f080147;
        public static int option_selected_background = 0x7f080148;
        public static int pick_file_ic = 0x7f08014a;
        public static int premium_ic = 0x7f08014b;
        public static int pro_ic = 0x7f08014c;
        public static int progress_bar_horizontal = 0x7f08014d;
        public static int purchase_layout_bg = 0x7f08014e;
        public static int recent_ic = 0x7f08014f;
        public static int rounded_button = 0x7f080150;
        public static int rounded_progress_bar_horizontal = 0x7f080151;
        public static int selector_radio_color = 0x7f080152;

        private drawable() {
        }
    }

    public static final class font {
        public static int gilroy_bold = 0x7f090000;
        public static int gilroy_medium = 0x7f090001;
        public static int gilroy_regular = 0x7f090002;
        public static int gilroy_semibold = 0x7f090003;
        public static int source_light = 0x7f090004;

        private font() {
        }
    }

    public static final class id {
        public static int action_search = 0x7f0a0046;
        public static int adContainer = 0x7f0a004a;
        public static int adLayout = 0x7f0a004b;
        public static int ad_area = 0x7f0a004c;
        public static int adlyout = 0x7f0a0051;
        public static int allow = 0x7f0a0057;
        public static int appBar = 0x7f0a005d;
        public static int app_name = 0x7f0a005e;
        public static int appicon = 0x7f0a005f;
        public static int area = 0x7f0a0061;
        public static int back = 0x7f0a006a;
        public static int banner_container = 0x7f0a006b;
        public static int bigtext = 0x7f0a0073;
        public static int billed_monthly_layout1 = 0x7f0a0074;
        public static int billed_monthly_layout2 = 0x7f0a0075;
        public static int billed_monthly_layout3 = 0x7f0a0076;
        public static int btnContainer = 0x7f0a0085;
        public static int buttonLayout = 0x7f0a0088;
        public static int cancel = 0x7f0a008c;
        public static int cancelButton = 0x7f0a008d;
        public static int cancel_text = 0x7f0a008f;
        public static int card = 0x7f0a0092;
        public static int card_browse_files = 0x7f0a0093;
        public static int card_correct_button = 0x7f0a0094;
        public static int card_json_input = 0x7f0a0095;
        public static int card_json_viewer = 0x7f0a0096;
        public static int card_pick_file = 0x7f0a0097;
        public static int checkIcon = 0x7f0a00ac;
        public static int checkIcon3 = 0x7f0a00ad;
        public static int checkIcon4 = 0x7f0a00ae;
        public static int checkIcon5 = 0x7f0a00af;
        public static int check_layout = 0x7f0a00b0;
        public static int check_layout3 = 0x7f0a00b1;
        public static int check_layout4 = 0x7f0a00b2;
        public static int check_layout5 = 0x7f0a00b3;
        public static int codeEditorView = 0x7f0a00be;
        public static int convert = 0x7f0a00c9;
        public static int convertPDF = 0x7f0a00ca;
        public static int converted = 0x7f0a00cb;
        public static int dialogCardView = 0x7f0a00e4;
        public static int dialog_image = 0x7f0a00e6;
        public static int dialog_text = 0x7f0a00e7;
        public static int donee = 0x7f0a00ef;
        public static int drawer = 0x7f0a00f9;
        public static int drawer_layout = 0x7f0a00fa;
        public static int drawicon = 0x7f0a00fb;
        public static int edit = 0x7f0a0103;
        public static int et_json_input = 0x7f0a0110;
        public static int exitBtn = 0x7f0a0111;
        public static int fab_select = 0x7f0a0115;
        public static int favourite_files = 0x7f0a0118;
        public static int featureText = 0x7f0a0119;
        public static int featureText3 = 0x7f0a011a;
        public static int featureText4 = 0x7f0a011b;
        public static int featureText5 = 0x7f0a011c;
        public static int feedback = 0x7f0a011d;
        public static int file_rv = 0x7f0a011e;
        public static int file_size = 0x7f0a011f;
        public static int filename = 0x7f0a0120;
        public static int final_3month_billing = 0x7f0a0125;
        public static int final_yearly_billing = 0x7f0a0126;
        public static int first = 0x7f0a0127;
        public static int header = 0x7f0a0141;
        public static int headerLayout = 0x7f0a0142;
        public static int iageView = 0x7f0a014f;
        public static int ic_arrow = 0x7f0a0150;
        public static int idmain = 0x7f0a0154;
        public static int imageanimation = 0x7f0a015a;
        public static int include_install_app = 0x7f0a015c;
        public static int item_icon = 0x7f0a0164;
        public static int ivClose = 0x7f0a0166;
        public static int ivCloseRight = 0x7f0a0167;
        public static int iv_ai_bot = 0x7f0a0168;
        public static int iv_arrow = 0x7f0a0169;
        public static int iv_converted_files_icon = 0x7f0a016a;
        public static int iv_crown = 0x7f0a016b;
        public static int iv_json_viewer_icon = 0x7f0a016c;
        public static int iv_permimumtext = 0x7f0a016d;
        public static int iv_pick_file_icon = 0x7f0a016e;
        public static int json_view = 0x7f0a016f;
        public static int linearLayout = 0x7f0a017d;
        public static int linearLayout2 = 0x7f0a017e;
        public static int mEdit = 0x7f0a0182;
        public static int main = 0x7f0a0183;
        public static int mcancel = 0x7f0a01a0;
        public static int mcopy = 0x7f0a01a1;
        public static int mdelete = 0x7f0a01a2;
        public static int menu = 0x7f0a01a3;
        public static int menu_layout = 0x7f0a01a4;
        public static int mic = 0x7f0a01a6;
        public static int montly_billing = 0x7f0a01b1;
        public static int moreapps = 0x7f0a01b2;
        public static int mrec_container = 0x7f0a01b4;
        public static int msave = 0x7f0a01b5;
        public static int mshare = 0x7f0a01b6;
        public static int mtitle = 0x7f0a01b7;
        public static int nav_menu_iv = 0x7f0a01d1;
        public static int nav_view = 0x7f0a01d2;
        public static int no_file = 0x7f0a01df;
        public static int no_text = 0x7f0a01e0;
        public static int parent = 0x7f0a020d;
        public static int privacy = 0x7f0a021c;
        public static int progress = 0x7f0a021d;
        public static int progress_circular = 0x7f0a021f;
        public static int progress_circularlayout = 0x7f0a0220;
        public static int purchase_iv = 0x7f0a0222;
        public static int purchase_layout = 0x7f0a0223;
        public static int purchase_tv = 0x7f0a0224;
        public static int radioButton1 = 0x7f0a0227;
        public static int radioButton2 = 0x7f0a0228;
        public static int radioButton3 = 0x7f0a0229;
        public static int radioGroupBilling = 0x7f0a022a;
        public static int rate = 0x7f0a022b;
        public static int rateBtn = 0x7f0a022c;
        public static int recentfile = 0x7f0a0230;
        public static int rg_selected = 0x7f0a0237;
        public static int rl_file_root = 0x7f0a023c;
        public static int rl_no_files = 0x7f0a023d;
        public static int rl_progress = 0x7f0a023e;
        public static int rv_dir_path = 0x7f0a0242;
        public static int rv_files = 0x7f0a0243;
        public static int savebtn = 0x7f0a0246;
        public static int scrollView = 0x7f0a024e;
        public static int search = 0x7f0a0251;
        public static int searchbar = 0x7f0a025c;
        public static int second = 0x7f0a025d;
        public static int share = 0x7f0a0262;
        public static int splash_icon = 0x7f0a0276;
        public static int subtitleText_bill1 = 0x7f0a028b;
        public static int subtitleText_bill2 = 0x7f0a028c;
        public static int subtitleTextt_bill3 = 0x7f0a028d;
        public static int threemonth_billing = 0x7f0a02af;
        public static int title_container = 0x7f0a02b3;
        public static int title_container2 = 0x7f0a02b4;
        public static int toolbar = 0x7f0a02b7;
        public static int toolbar1 = 0x7f0a02b8;
        public static int toolbarLayout = 0x7f0a02b9;
        public static int toolbarTitle = 0x7f0a02ba;
        public static int toolbartext = 0x7f0a02bb;
        public static int tvDialogTitle = 0x7f0a02ce;
        public static int tvJsonContent = 0x7f0a02cf;
        public static int tv_ai = 0x7f0a02d0;
        public static int tv_ai2 = 0x7f0a02d1;
        public static int tv_auto_correct = 0x7f0a02d2;
        public static int tv_converted_files_label = 0x7f0a02d3;
        public static int tv_correct_text = 0x7f0a02d4;
        public static int tv_date = 0x7f0a02d5;
        public static int tv_dir_name = 0x7f0a02d6;
        public static int tv_file_name = 0x7f0a02d7;
        public static int tv_fix_improve = 0x7f0a02d8;
        public static int tv_fix_json = 0x7f0a02d9;
        public static int tv_fix_json2 = 0x7f0a02da;
        public static int tv_folder_name = 0x7f0a02db;
        public static int tv_json_toolkit_title = 0x7f0a02dc;
        public static int tv_json_viewer_label = 0x7f0a02dd;
        public static int tv_num_files = 0x7f0a02de;
        public static int tv_pick_file_label = 0x7f0a02df;
        public static int tv_size = 0x7f0a02e0;
        public static int tv_title = 0x7f0a02e1;
        public static int txt = 0x7f0a02e2;
        public static int txt1 = 0x7f0a02e3;
        public static int version_linear = 0x7f0a02eb;
        public static int view = 0x7f0a02ee;
        public static int year_billing = 0x7f0a0304;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_billing = 0x7f0d001c;
        public static int activity_edit = 0x7f0d001d;
        public static int activity_fix_json_aiactivity = 0x7f0d001e;
        public static int activity_json_file_list = 0x7f0d001f;
        public static int activity_json_permission = 0x7f0d0020;
        public static int activity_jsonfileview = 0x7f0d0021;
        public static int activity_main = 0x7f0d0022;
        public static int activity_splash = 0x7f0d0024;
        public static int back_press = 0x7f0d0026;
        public static int banner = 0x7f0d0027;
        public static int dialog_analyzing_correcting = 0x7f0d003a;
        public static int dialog_json_success = 0x7f0d003b;
        public static int drawer_layout = 0x7f0d003d;
        public static int filename = 0x7f0d003e;
        public static int json_activity_file_picker = 0x7f0d0041;
        public static int json_item_layout_directory = 0x7f0d0042;
        public static int json_item_layout_directory_stack = 0x7f0d0043;
        public static int json_item_layout_files = 0x7f0d0044;
        public static int lotidialouge = 0x7f0d0047;
        public static int madapteritem = 0x7f0d004d;
        public static int nav_header_main = 0x7f0d008a;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 0x7f0f0000;
        public static int item = 0x7f0f0001;
        public static int json_menu_file_picker = 0x7f0f0002;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;

        private mipmap() {
        }
    }

    public static final class string {
        public static int EXIT_dic = 0x7f130000;
        public static int Permmsion_details = 0x7f130001;
        public static int Pleasewait = 0x7f130002;
        public static int RATE_dic = 0x7f130003;
        public static int _9_99_monthly = 0x7f130004;
        public static int accept = 0x7f130020;
        public static int ad_will_display_hare = 0x7f130022;
        public static int ai = 0x7f130023;
        public static int allow = 0x7f130024;
        public static int app_count = 0x7f130026;
        public static int app_fullname = 0x7f130027;
        public static int app_name = 0x7f130028;
        public static int app_openallow = 0x7f130029;
        public static int banner_ad = 0x7f13002c;
        public static int billed_after_3_months = 0x7f13002d;
        public static int billed_after_6_months = 0x7f13002e;
        public static int billed_monthly = 0x7f13002f;
        public static int browesfiles = 0x7f130036;
        public static int convert_to_pdf = 0x7f130058;
        public static int convertedfiles = 0x7f130059;
        public static int correct = 0x7f13005b;
        public static int create_json_through_ai = 0x7f13005c;
        public static int decline = 0x7f13005d;
        public static int delete = 0x7f130060;
        public static int deletedis = 0x7f130061;
        public static int edit = 0x7f130062;
        public static int exit = 0x7f130065;
        public static int fav = 0x7f13006c;
        public static int feedback = 0x7f13006e;
        public static int fix_json = 0x7f13006f;
        public static int gcm_defaultSenderId = 0x7f130070;
        public static int get_the_nfull_experience = 0x7f130071;
        public static int google_api_key = 0x7f130072;
        public static int google_app_id = 0x7f130073;
        public static int google_crash_reporting_api_key = 0x7f130074;
        public static int google_storage_bucket = 0x7f130075;
        public static int interstitial_ad = 0x7f13007e;
        public static int is_purchsed = 0x7f13007f;
        public static int json_search = 0x7f130081;
        public static int jsonview = 0x7f130089;
        public static int loading_ad = 0x7f13009e;
        public static int loading_wait = 0x7f13009f;
        public static int more = 0x7f1300c6;
        public static int my_pref = 0x7f130105;
        public static int navigation_drawer_close = 0x7f130109;
        public static int navigation_drawer_open = 0x7f13010a;
        public static int no = 0x7f13010b;
        public static int no_ads = 0x7f13010c;
        public static int no_file = 0x7f13010d;
        public static int open_app = 0x7f13011a;
        public static int pickfile = 0x7f130121;
        public static int privacy = 0x7f130122;
        public static int privacy_accepted = 0x7f130123;
        public static int privacy_policy_details = 0x7f130124;
        public static int project_id = 0x7f130125;
        public static int rate_us = 0x7f130126;
        public static int recentFile = 0x7f130127;
        public static int remname = 0x7f130128;
        public static int rewarded_video_add_count = 0x7f130129;
        public static int rewarded_video_add_count_cuurent = 0x7f13012a;
        public static int save = 0x7f130132;
        public static int search_hint = 0x7f130133;
        public static int share = 0x7f130138;
        public static int size = 0x7f13013b;
        public static int son_no_files = 0x7f13013c;
        public static int text_t_json_through_ai = 0x7f13013e;
        public static int type = 0x7f13013f;
        public static int upload_file = 0x7f130140;
        public static int upload_or_paste_a_json_file_and_let_ai_correct_syntax_or_format = 0x7f130141;
        public static int user_intro = 0x7f130142;
        public static int user_reviwed = 0x7f130143;
        public static int view = 0x7f130144;
        public static int yes = 0x7f130146;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogTheme = 0x7f140002;
        public static int AppTheme_Dialog = 0x7f14000e;
        public static int NegativeButtonStyle = 0x7f14017d;
        public static int PositiveButtonStyle = 0x7f14018c;
        public static int SearchViewStyle = 0x7f14019e;
        public static int Theme_Ardor_jsonViewer = 0x7f14026b;
        public static int Theme_PdfView_SelectedTheme = 0x7f1402c2;
        public static int billing_subtext = 0x7f1404b6;
        public static int billing_text = 0x7f1404b7;
        public static int cart = 0x7f1404b8;
        public static int edittext_font = 0x7f1404b9;
        public static int jsonFilePicker_Default = 0x7f1404ba;
        public static int jsonFilePicker_Dracula = 0x7f1404bb;
        public static int privacy_textview = 0x7f1404bf;
        public static int sub_heading_semibold = 0x7f1404c0;
        public static int sub_heading_tv = 0x7f1404c1;
        public static int textviewmaintext = 0x7f1404c2;
        public static int textviewsmall = 0x7f1404c3;
        public static int textviewtoolbar = 0x7f1404c4;
        public static int textviewtoolbar2 = 0x7f1404c5;
        public static int title_textview = 0x7f1404c6;

        private style() {
        }
    }

    public static final class styleable {
        public static int BigEditText_enabled = 0;
        public static int BigEditText_gravity = 1;
        public static int BigEditText_hint = 2;
        public static int BigEditText_text = 3;
        public static int BigEditText_textColor = 4;
        public static int BigEditText_textSize = 5;
        public static int RoundedHorizontalProgress_backgroundColor = 0;
        public static int RoundedHorizontalProgress_isRounded = 1;
        public static int RoundedHorizontalProgress_progressColor = 2;
        public static int[] BigEditText = {
                0x7f040204, 0x7f040297, 0x7f0402b2, 0x7f0405b9, 0x7f0405e5,
                0x7f0405f7
        };
        public static int[] RoundedHorizontalProgress = {
                0x7f04004e, 0x7f0402e1, 0x7f0404a2
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160003;
        public static int gma_ad_services_config = 0x7f160004;
        public static int network_security_config = 0x7f160007;
        public static int provider_paths = 0x7f160008;

        private xml() {
        }
    }
}
