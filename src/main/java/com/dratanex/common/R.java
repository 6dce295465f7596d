package com.dratanex.common;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int colorGrayDark = 0x7f06003b;
        public static final int colorGrayLight = 0x7f06003c;
        public static final int colorGrayMedium = 0x7f06003e;
        public static final int colorPrimary = 0x7f060043;
        public static final int gray_dark = 0x7f0600a6;
        public static final int white = 0x7f06036d;

        private color() {
        }
    }

    public static final class drawable {
        public static final int activity_round_edges = 0x7f080078;
        public static final int icon_language = 0x7f080132;
        public static final int icon_more_apps = 0x7f080137;
        public static final int icon_new_tab = 0x7f08013b;
        public static final int icon_no_ads = 0x7f08013e;
        public static final int icon_settings = 0x7f080147;
        public static final int item_language = 0x7f080154;

        public static final int flag_ar = 0x7f0800e0;
        public static final int flag_az = 0x7f0800e1;
        public static final int flag_cs = 0x7f0800e2;
        public static final int flag_da = 0x7f0800e3;
        public static final int flag_de = 0x7f0800e4;
        public static final int flag_el = 0x7f0800e5;
        public static final int flag_en = 0x7f0800e6;
        public static final int flag_es = 0x7f0800e7;
        public static final int flag_fa = 0x7f0800e8;
        public static final int flag_fi = 0x7f0800e9;
        public static final int flag_fr = 0x7f0800ea;
        public static final int flag_hi = 0x7f0800eb;
        public static final int flag_hu = 0x7f0800ec;
        public static final int flag_hy = 0x7f0800ed;
        public static final int flag_it = 0x7f0800ee;
        public static final int flag_iw = 0x7f0800ef;
        public static final int flag_ja = 0x7f0800f0;
        public static final int flag_ka = 0x7f0800f1;
        public static final int flag_ko = 0x7f0800f2;
        public static final int flag_lt = 0x7f0800f3;
        public static final int flag_lv = 0x7f0800f4;
        public static final int flag_nl = 0x7f0800f5;
        public static final int flag_no = 0x7f0800f6;
        public static final int flag_pl = 0x7f0800f7;
        public static final int flag_pt = 0x7f0800f8;
        public static final int flag_ro = 0x7f0800f9;
        public static final int flag_ru = 0x7f0800fa;
        public static final int flag_sv = 0x7f0800fb;
        public static final int flag_th = 0x7f0800fc;
        public static final int flag_tr = 0x7f0800fd;
        public static final int flag_uk = 0x7f0800fe;
        public static final int flag_vi = 0x7f0800ff;
        public static final int flag_zh = 0x7f080100;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bt_close = 0x7f0a0075;
        public static final int bt_refresh = 0x7f0a0084;
        public static final int container_main = 0x7f0a00b5;
        public static final int img = 0x7f0a0139;
        public static final int listview = 0x7f0a0172;
        public static final int progress_bar = 0x7f0a01fa;
        public static final int rvLanguages = 0x7f0a0218;
        public static final int rvMenu = 0x7f0a0219;
        public static final int txtLanguage = 0x7f0a029d;
        public static final int txt_descr = 0x7f0a02a1;
        public static final int txt_name = 0x7f0a02a5;

        private id() {
        }
    }

    public static final class layout {
        public static final int common_activity_language = 0x7f0d0036;
        public static final int common_activity_more_apps = 0x7f0d0037;
        public static final int common_activity_settings_menu = 0x7f0d0038;
        public static final int common_item_language = 0x7f0d0039;
        public static final int common_item_more_apps = 0x7f0d003a;
        public static final int common_item_settings_menu = 0x7f0d003b;
        public static final int common_no_connection = 0x7f0d003c;
        public static final int common_progress_bar = 0x7f0d003d;

        private layout() {
        }
    }

    public static final class string {
        public static final int back = 0x7f120032;
        public static final int buy = 0x7f12003e;
        public static final int congratulations = 0x7f120061;
        public static final int continue_text = 0x7f120062;
        public static final int enjoy_using_premium_version_of_the_app = 0x7f120075;
        public static final int free_premium = 0x7f120087;
        public static final int language = 0x7f12009b;
        public static final int login = 0x7f12009e;
        public static final int main_menu = 0x7f1200af;
        public static final int more_apps = 0x7f1200e6;
        public static final int new_game = 0x7f120129;
        public static final int no_connection = 0x7f12012c;
        public static final int no_thanks = 0x7f12012e;
        public static final int not_now = 0x7f120131;
        public static final int ok = 0x7f12013e;
        public static final int play = 0x7f120145;
        public static final int premium = 0x7f120148;
        public static final int premium_version = 0x7f120149;
        public static final int privacy_options = 0x7f12014a;
        public static final int privacy_policy = 0x7f12014b;
        public static final int rate = 0x7f12014f;
        public static final int rate_app = 0x7f120150;
        public static final int rate_app_text = 0x7f120151;
        public static final int remove_ads = 0x7f120155;
        public static final int reload = 0x7f120154;
        public static final int restore_purchase = 0x7f120156;
        public static final int send_review = 0x7f120168;
        public static final int settings = 0x7f120169;
        public static final int share = 0x7f12016a;
        public static final int share_text = 0x7f12016b;
        public static final int terms_and_conditions = 0x7f120173;
        public static final int thank_you = 0x7f120174;
        public static final int the_connection_to_the_billing_service_was_lost = 0x7f120175;
        public static final int toggle_sound = 0x7f12017b;
        public static final int try_again = 0x7f12017e;

        private string() {
        }
    }

    public static final class style {
        public static final int NoTitleDialog = 0x7f130160;
        public static final int max_container_width = 0x7f1304ba;

        private style() {
        }
    }
}
