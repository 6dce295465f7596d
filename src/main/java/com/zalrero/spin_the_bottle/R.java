package com.zalrero.spin_the_bottle;

public final class R {

    public static final class anim {
        public static final int anim_shake_rating_icon = 2130771980;
        public static final int anim_themes_scroll = 2130771981;

        private anim() {
        }
    }

    public static final class array {
        public static final int kisses = 2130903040;
        public static final int players_names = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static final int PremiumButton = 2131099648;
        public static final int PremiumCaption = 2131099649;
        public static final int black = 2131099683;
        public static final int colorAccent = 2131099702;
        public static final int colorBgRound = 2131099703;
        public static final int colorBgTextRound = 2131099704;
        public static final int colorButtonRoundNormal = 2131099705;
        public static final int colorButtonRoundPressed = 2131099706;
        public static final int colorGrayDark = 2131099707;
        public static final int colorGrayLight = 2131099708;
        public static final int colorGrayLight2 = 2131099709;
        public static final int colorGreen = 2131099711;
        public static final int colorHightlightRandom = 2131099712;
        public static final int colorNavigationBar = 2131099713;
        public static final int colorOrangeBadge = 2131099714;
        public static final int colorPrimary = 2131099715;
        public static final int colorRoundBig = 2131099716;
        public static final int colorSegmentButtonStroke = 2131099717;
        public static final int colorSegmentStroke = 2131099718;
        public static final int colorSelectThemeStroke = 2131099719;
        public static final int colorSettingsMenu = 2131099720;
        public static final int colorSettingsMenu2 = 2131099721;
        public static final int colorSplashBackground = 2131099722;
        public static final int colorThemeStroke = 2131099723;
        public static final int colorThemeStroke2 = 2131099724;
        public static final int colorTransparent = 2131099725;
        public static final int colorTransparentBlack = 2131099726;
        public static final int colorTransparentBlackActivity = 2131099727;
        public static final int colorTransparentBlackCover = 2131099728;
        public static final int colorTransparentSelectTheme = 2131099729;
        public static final int colorWhite = 2131099730;
        public static final int colorWindowBackgroundPremium = 2131099731;
        public static final int colorWindowBackgroundThemeBaby = 2131099732;
        public static final int colorWindowBackgroundThemeBeach = 2131099733;
        public static final int colorWindowBackgroundThemeMilitary = 2131099734;
        public static final int colorWindowBackgroundThemeSushi = 2131099735;
        public static final int colorWindowBackgroundThemeWestern = 2131099736;
        public static final int gray = 2131099813;
        public static final int white = 2131100525;
        public static final int whiteTransparent = 2131100526;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;
        public static final int bt_back_menu_icon_size = 2131165270;
        public static final int bt_back_menu_size = 2131165271;
        public static final int bt_dictionary_height = 2131165272;
        public static final int bt_main_menu_height = 2131165273;
        public static final int bt_main_menu_width = 2131165274;
        public static final int bt_round_size = 2131165275;
        public static final int bt_round_theme_size = 2131165276;
        public static final int bt_theme_height = 2131165277;
        public static final int bt_theme_width = 2131165278;
        public static final int theme_beach_bottle_container_weight = 2131166212;
        public static final int theme_beach_bottom_container_weight = 2131166213;
        public static final int theme_beach_top_container_weight = 2131166214;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int activity_round_edges = 2131230840;
        public static final int arrow_up = 2131230844;
        public static final int bg_dictionary_selected = 2131230847;
        public static final int bg_main_menu = 2131230848;
        public static final int bg_round_edges = 2131230849;
        public static final int bg_select_theme = 2131230850;
        public static final int bg_text_round = 2131230851;
        public static final int bg_theme_adventure = 2131230852;
        public static final int bg_theme_baby = 2131230853;
        public static final int bg_theme_beach = 2131230854;
        public static final int bg_theme_sushi = 2131230855;
        public static final int bg_theme_western = 2131230856;
        public static final int bg_window_adventure = 2131230857;
        public static final int bg_window_baby = 2131230858;
        public static final int bg_window_beach = 2131230859;
        public static final int bg_window_military2 = 2131230860;
        public static final int bg_window_premium = 2131230861;
        public static final int bg_window_sushi = 2131230862;
        public static final int bg_window_western = 2131230863;
        public static final int bottle_adventure = 2131230864;
        public static final int bottle_baby = 2131230865;
        public static final int bottle_baby_smaller = 2131230866;
        public static final int bottle_beach = 2131230867;
        public static final int bottle_main_menu = 2131230868;
        public static final int bottle_splash_screen = 2131230869;
        public static final int bottle_sushi = 2131230870;
        public static final int bottle_sushi_smaler = 2131230871;
        public static final int bottle_western = 2131230872;
        public static final int bottle_western22 = 2131230873;
        public static final int bt_settings_menu = 2131230874;
        public static final int button_game_mode = 2131230884;
        public static final int button_game_mode_normal = 2131230885;
        public static final int button_game_mode_pressed = 2131230886;
        public static final int button_main = 2131230887;
        public static final int button_main_normal = 2131230888;
        public static final int button_main_pressed = 2131230889;
        public static final int button_round = 2131230890;
        public static final int button_round_change_gender = 2131230891;
        public static final int button_round_normal = 2131230892;
        public static final int button_round_normal_2 = 2131230893;
        public static final int button_round_pressed = 2131230894;
        public static final int button_round_pressed_2 = 2131230895;
        public static final int button_segment_left = 2131230896;
        public static final int button_segment_left_normal = 2131230897;
        public static final int button_segment_left_pressed = 2131230898;
        public static final int button_segment_right = 2131230899;
        public static final int button_segment_right_normal = 2131230900;
        public static final int button_segment_right_pressed = 2131230901;
        public static final int button_theme = 2131230902;
        public static final int button_theme_normal = 2131230903;
        public static final int button_theme_pressed = 2131230904;
        public static final int flag_en = 2131230950;
        public static final int ic_launcher_background = 2131230990;
        public static final int ic_launcher_foreground = 2131230991;
        public static final int icon_add = 2131231001;
        public static final int icon_add_old = 2131231002;
        public static final int icon_back = 2131231003;
        public static final int icon_cancel = 2131231004;
        public static final int icon_dare = 2131231005;
        public static final int icon_delete = 2131231006;
        public static final int icon_dictionary1 = 2131231007;
        public static final int icon_dictionary2 = 2131231008;
        public static final int icon_dictionary3 = 2131231009;
        public static final int icon_dictionary4 = 2131231010;
        public static final int icon_dictionary_kisses = 2131231011;
        public static final int icon_dictionary_user = 2131231012;
        public static final int icon_done = 2131231013;
        public static final int icon_edit = 2131231014;
        public static final int icon_happy = 2131231015;
        public static final int icon_happy2 = 2131231016;
        public static final int icon_info = 2131231017;
        public static final int icon_kiss1 = 2131231018;
        public static final int icon_kiss2 = 2131231019;
        public static final int icon_kiss3 = 2131231020;
        public static final int icon_kiss4 = 2131231021;
        public static final int icon_kiss5 = 2131231022;
        public static final int icon_kiss6 = 2131231023;
        public static final int icon_kiss7 = 2131231024;
        public static final int icon_kisses = 2131231025;
        public static final int icon_lock = 2131231027;
        public static final int icon_lock_small = 2131231028;
        public static final int icon_man = 2131231029;
        public static final int icon_man2 = 2131231030;
        public static final int icon_more_apps2 = 2131231032;
        public static final int icon_music_off = 2131231033;
        public static final int icon_music_on = 2131231034;
        public static final int icon_next = 2131231036;
        public static final int icon_next2 = 2131231037;
        public static final int icon_or = 2131231039;
        public static final int icon_play = 2131231040;
        public static final int icon_play2 = 2131231041;
        public static final int icon_random = 2131231042;
        public static final int icon_rate = 2131231043;
        public static final int icon_rate_star = 2131231044;
        public static final int icon_rating = 2131231045;
        public static final int icon_rating_inline = 2131231046;
        public static final int icon_settings_menu = 2131231048;
        public static final int icon_share = 2131231049;
        public static final int icon_spin_bottle = 2131231050;
        public static final int icon_star = 2131231051;
        public static final int icon_time = 2131231052;
        public static final int icon_truth = 2131231053;
        public static final int icon_zalrero = 2131231054;
        public static final int icon_unhappy = 2131231055;
        public static final int icon_watch_video = 2131231056;
        public static final int icon_woman = 2131231057;
        public static final int icon_woman2 = 2131231058;
        public static final int item_language = 2131231060;
        public static final int player_add_score = 2131231234;
        public static final int round_arrow = 2131231236;
        public static final int round_big = 2131231237;
        public static final int splash_background = 2131231238;
        public static final int theme_preview_adventure = 2131231241;
        public static final int theme_preview_baby = 2131231242;
        public static final int theme_preview_beach = 2131231243;
        public static final int theme_preview_sushi = 2131231244;
        public static final int theme_preview_western = 2131231245;
        public static final int theme_preview_western22 = 2131231246;
        public static final int themes = 2131231247;
        public static final int white_rect = 2131231252;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottle = 2131361896;
        public static final int bottle_container = 2131361897;
        public static final int bt_add = 2131361905;
        public static final int bt_back = 2131361906;
        public static final int bt_back2 = 2131361907;
        public static final int bt_buy = 2131361908;
        public static final int bt_close = 2131361909;
        public static final int bt_continue = 2131361910;
        public static final int bt_dare = 2131361911;
        public static final int bt_dares = 2131361912;
        public static final int bt_man = 2131361913;
        public static final int bt_music = 2131361914;
        public static final int bt_new_game = 2131361915;
        public static final int bt_next = 2131361916;
        public static final int bt_no = 2131361917;
        public static final int bt_not_now = 2131361918;
        public static final int bt_ok = 2131361919;
        public static final int bt_play = 2131361920;
        public static final int bt_players_rating = 2131361921;
        public static final int bt_random = 2131361922;
        public static final int bt_rate = 2131361923;
        public static final int bt_settings = 2131361925;
        public static final int bt_share = 2131361926;
        public static final int bt_theme_1 = 2131361927;
        public static final int bt_theme_2 = 2131361928;
        public static final int bt_theme_3 = 2131361929;
        public static final int bt_theme_4 = 2131361930;
        public static final int bt_theme_5 = 2131361931;
        public static final int bt_truth = 2131361932;
        public static final int bt_truths = 2131361933;
        public static final int bt_try_again = 2131361934;
        public static final int bt_watch_video = 2131361935;
        public static final int bt_woman = 2131361936;
        public static final int bt_yes = 2131361937;
        public static final int container = 2131361963;
        public static final int container_action_buttons = 2131361964;
        public static final int container_ads = 2131361965;
        public static final int container_bottom = 2131361966;
        public static final int container_buy = 2131361967;
        public static final int container_congratulations = 2131361968;
        public static final int container_error = 2131361969;
        public static final int container_game_mode = 2131361970;
        public static final int container_help = 2131361971;
        public static final int container_kisses = 2131361972;
        public static final int container_main = 2131361973;
        public static final int container_player = 2131361974;
        public static final int container_players_names = 2131361975;
        public static final int container_question = 2131361976;
        public static final int container_rate = 2131361977;
        public static final int container_result = 2131361978;
        public static final int container_themes = 2131361979;
        public static final int container_top = 2131361980;
        public static final int container_zalrero_screenshot = 2131361981;
        public static final int cover = 2131361988;
        public static final int dictionary_description = 2131362007;
        public static final int dictionary_image = 2131362008;
        public static final int dictionary_name = 2131362009;
        public static final int img = 2131362105;
        public static final int imgThemeBackground = 2131362106;
        public static final int img_bg = 2131362107;
        public static final int img_cup = 2131362108;
        public static final int img_delete = 2131362109;
        public static final int img_gender = 2131362110;
        public static final int img_lock = 2131362111;
        public static final int img_music = 2131362112;
        public static final int img_rating_1 = 2131362113;
        public static final int img_rating_2 = 2131362114;
        public static final int img_rating_3 = 2131362115;
        public static final int img_rating_4 = 2131362116;
        public static final int img_rating_5 = 2131362117;
        public static final int img_result = 2131362118;
        public static final int item_theme = 2131362143;
        public static final int kisses_recycler_view = 2131362149;
        public static final int listview = 2131362162;
        public static final int progress_bar = 2131362298;
        public static final int round_big = 2131362319;
        public static final int rvDare = 2131362325;
        public static final int rvDictionaries = 2131362326;
        public static final int rvKisses = 2131362327;
        public static final int rvLanguages = 2131362328;
        public static final int rvPlayers = 2131362330;
        public static final int rvTruth = 2131362331;
        public static final int rv_themes = 2131362332;
        public static final int txt = 2131362459;
        public static final int txtKissDescription = 2131362460;
        public static final int txt_action_type = 2131362462;
        public static final int txt_buy = 2131362463;
        public static final int txt_category = 2131362464;
        public static final int txt_description = 2131362466;
        public static final int txt_error = 2131362467;
        public static final int txt_kisses_info = 2131362468;
        public static final int txt_name = 2131362469;
        public static final int txt_player_name = 2131362470;
        public static final int txt_player_score = 2131362471;
        public static final int txt_premium = 2131362472;
        public static final int txt_price = 2131362473;
        public static final int txt_question = 2131362474;
        public static final int txt_thank_you = 2131362475;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_continue_new_game = 2131558428;
        public static final int activity_edit_dictionary = 2131558430;
        public static final int activity_edit_kisses = 2131558431;
        public static final int activity_edit_players = 2131558432;
        public static final int activity_kisses = 2131558433;
        public static final int activity_kisses_description = 2131558434;
        public static final int activity_kisses_test = 2131558435;
        public static final int activity_language = 2131558436;
        public static final int activity_main = 2131558437;
        public static final int activity_more_apps = 2131558438;
        public static final int activity_play_controls = 2131558439;
        public static final int activity_players_rating = 2131558440;
        public static final int activity_premium = 2131558441;
        public static final int activity_rate_app = 2131558442;
        public static final int activity_select_kisses = 2131558443;
        public static final int activity_select_theme = 2131558444;
        public static final int activity_theme_adventure = 2131558445;
        public static final int activity_theme_baby = 2131558446;
        public static final int activity_theme_beach = 2131558447;
        public static final int activity_theme_sushi = 2131558448;
        public static final int activity_theme_western = 2131558449;
        public static final int activity_zalrero = 2131558450;
        public static final int container_kisses_screenshot = 2131558462;
        public static final int container_zalrero_screenshot = 2131558463;
        public static final int item_dictionary = 2131558493;
        public static final int item_dictionary_old = 2131558494;
        public static final int item_kiss = 2131558495;
        public static final int item_language = 2131558496;
        public static final int item_more_apps = 2131558497;
        public static final int item_player = 2131558498;
        public static final int item_player_in_game = 2131558499;
        public static final int item_player_rating = 2131558500;
        public static final int item_theme = 2131558501;
        public static final int item_theme_in_game = 2131558502;
        public static final int item_zalrero = 2131558503;
        public static final int no_connection = 2131558575;
        public static final int progress_bar = 2131558599;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int bottle_fling_5 = 2131820544;

        private raw() {
        }
    }

    public static final class string {
        public static final int _3_themes = 2131886080;
        public static final int accept_challenge = 2131886108;
        public static final int add = 2131886110;
        public static final int add_players = 2131886111;
        public static final int additional_game_modes = 2131886112;
        public static final int additional_truths_dares = 2131886113;
        public static final int ads_google_app_id = 2131886114;
        public static final int ads_google_banner_id = 2131886115;
        public static final int ads_google_interstitial_id = 2131886116;
        public static final int ads_yandex_banner_age_restriction = 2131886118;
        public static final int ads_yandex_banner_id = 2131886119;
        public static final int ads_yandex_interstitial_id = 2131886120;
        public static final int app_name = 2131886125;
        public static final int back = 2131886130;
        public static final int bottle_1 = 2131886131;
        public static final int bottle_2 = 2131886132;
        public static final int bottle_3 = 2131886133;
        public static final int bottle_4 = 2131886134;
        public static final int bottle_5 = 2131886135;
        public static final int buy = 2131886142;
        public static final int change = 2131886150;
        public static final int change_bottle = 2131886151;
        public static final int change_theme = 2131886152;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886157;
        public static final int congratulations = 2131886177;
        public static final int continue_text = 2131886178;
        public static final int dare = 2131886181;
        public static final int dare_question = 2131886182;
        public static final int default_web_client_id = 2131886185;
        public static final int delete_record = 2131886186;
        public static final int dictionary1_name = 2131886187;
        public static final int dictionary2_name = 2131886188;
        public static final int dictionary3_name = 2131886189;
        public static final int dictionary4_name = 2131886190;
        public static final int dictionary_user_name = 2131886191;
        public static final int enjoy_using_premium_version_of_the_game = 2131886198;
        public static final int enter_dare_description = 2131886199;
        public static final int enter_player_name = 2131886200;
        public static final int enter_truth_description = 2131886201;
        public static final int font_bold = 2131886212;
        public static final int font_light = 2131886213;
        public static final int font_medium = 2131886214;
        public static final int free_premium = 2131886215;
        public static final int game_mode_kisses_description = 2131886216;
        public static final int gcm_defaultSenderId = 2131886217;
        public static final int google_api_key = 2131886218;
        public static final int google_app_id = 2131886219;
        public static final int google_crash_reporting_api_key = 2131886220;
        public static final int google_storage_bucket = 2131886221;
        public static final int kiss_game_description = 2131886231;
        public static final int kisses = 2131886232;
        public static final int kisses_game = 2131886233;
        public static final int kisses_game_description = 2131886234;
        public static final int language = 2131886235;
        public static final int main_menu = 2131886255;
        public static final int maximum_players = 2131886278;
        public static final int more_apps = 2131886310;
        public static final int my_list_description = 2131886373;
        public static final int new_game = 2131886377;
        public static final int no_advertisement = 2131886379;
        public static final int no_connection = 2131886380;
        public static final int no_monthly_charges = 2131886381;
        public static final int no_thanks = 2131886382;
        public static final int not_now = 2131886385;
        public static final int ok = 2131886398;
        public static final int or_just_press_this_button = 2131886399;
        public static final int play = 2131886405;
        public static final int players_rating = 2131886406;
        public static final int premium = 2131886408;
        public static final int premium_version = 2131886409;
        public static final int privacy_policy = 2131886411;
        public static final int project_id = 2131886412;
        public static final int random = 2131886414;
        public static final int rate = 2131886415;
        public static final int rate_app = 2131886416;
        public static final int rate_app_text = 2131886417;
        public static final int rate_this_question = 2131886418;
        public static final int refuse_it = 2131886419;
        public static final int reload = 2131886420;
        public static final int remove_ads = 2131886421;
        public static final int restore_purchase = 2131886422;
        public static final int select_bottle = 2131886437;
        public static final int select_game_mode = 2131886438;
        public static final int select_theme = 2131886439;
        public static final int send_review = 2131886440;
        public static final int settings = 2131886441;
        public static final int share = 2131886442;
        public static final int share_text = 2131886443;
        public static final int share_this_app_with_2_people = 2131886444;
        public static final int terms_and_conditions = 2131886451;
        public static final int thank_you = 2131886452;
        public static final int the_connection_to_the_billing_service_was_lost = 2131886453;
        public static final int theme1_name = 2131886454;
        public static final int theme2_name = 2131886455;
        public static final int theme3_name = 2131886456;
        public static final int theme4_name = 2131886457;
        public static final int theme5_name = 2131886458;
        public static final int toggle_sound = 2131886459;
        public static final int truth = 2131886460;
        public static final int truth_question = 2131886461;
        public static final int try_again = 2131886462;
        public static final int write_good_review = 2131886467;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951627;
        public static final int AppTheme_ProgressBar = 2131951628;
        public static final int BtTheme = 2131951907;
        public static final int ButtonActionsDescription = 2131951908;
        public static final int ButtonMain = 2131951909;
        public static final int ButtonMainText = 2131951910;
        public static final int ButtonRound = 2131951911;
        public static final int ButtonSegmentText = 2131951912;
        public static final int ButtonTheme = 2131951913;
        public static final int InfoText = 2131951932;
        public static final int NoTitleDialogWithTouchOutside = 2131951969;
        public static final int NoTitleDialogWithoutTouchOutside = 2131951970;
        public static final int PremiumText = 2131952016;
        public static final int PremiumTextSmall = 2131952017;
        public static final int Theme_SpinTheBottle = 2131952324;
        public static final int Theme_SplashTheme = 2131952325;
        public static final int WindowTitleText = 2131952825;
        public static final int max_container_width = 2131952826;
        public static final int max_container_width_dictionary_list = 2131952827;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082690;
        public static final int network_security_config = 2132082693;

        private xml() {
        }
    }

    private R() {
    }
}
