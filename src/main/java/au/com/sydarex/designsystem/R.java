package au.com.sydarex.designsystem;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ic_arrow_forward = 2131230974;
        public static int ic_baseline_error_outline_24 = 2131230982;
        public static int ic_fcl = 2131231073;
        public static int ic_sydarex_activate_offer = 2131231086;
        public static int ic_sydarex_card_blue = 2131231089;
        public static int ic_sydarex_card_gray = 2131231090;
        public static int ic_sydarex_close = 2131231092;
        public static int ic_fuel_pump = 2131231094;
        public static int ic_information = 2131231113;
        public static int ic_refresh = 2131231214;
        public static int ic_show = 2131231230;
        public static int ic_tick = 2131231265;
        public static int pill = 2131231459;

        private drawable() {
        }
    }

    public static final class font {
        public static int druk_wide = 2131296256;
        public static int druk_wide_bold = 2131296257;
        public static int public_sans = 2131296259;
        public static int public_sans_light = 2131296260;
        public static int public_sans_medium = 2131296261;

        private font() {
        }
    }

    public static final class raw {
        public static int sydarex_loading = 2131951616;
        public static int sydarex_loading_4dots = 2131951617;
        public static int sydarex_loading_with_color = 2131951618;
        public static int loading_blue = 2131951619;
        public static int scan_digital_card = 2131951620;

        private raw() {
        }
    }

    public static final class string {
        public static int sydarex_activate = 2132017939;
        public static int sydarex_activate_now = 2132017940;
        public static int sydarex_activated = 2132017941;
        public static int sydarex_activated_offers = 2132017942;
        public static int sydarex_badge = 2132017944;
        public static int sydarex_badge_new_count = 2132017945;
        public static int sydarex_button = 2132017953;
        public static int sydarex_card_number = 2132017955;
        public static int sydarex_check_scanner_text = 2132017956;
        public static int sydarex_check_scanner_text_accessibility = 2132017957;
        public static int sydarex_check_scanner_title = 2132017958;
        public static int sydarex_choose_your_offer = 2132017959;
        public static int sydarex_choose_your_offer_count_a11y = 2132017960;
        public static int sydarex_choose_your_offer_selected_a11y = 2132017961;
        public static int sydarex_choose_your_offer_toggle_item_one = 2132017962;
        public static int sydarex_choose_your_offer_toggle_item_one_a11y = 2132017963;
        public static int sydarex_choose_your_offer_toggle_item_two = 2132017964;
        public static int sydarex_choose_your_offer_toggle_item_two_a11y = 2132017965;
        public static int sydarex_choose_your_own_offers = 2132017966;
        public static int sydarex_close = 2132017967;
        public static int sydarex_continue_shopping = 2132017968;
        public static int sydarex_customer_details = 2132017969;
        public static int sydarex_days_left = 2132017970;
        public static int sydarex_ended_days_ago = 2132017974;
        public static int sydarex_ended_one_day_ago = 2132017975;
        public static int sydarex_ends = 2132017976;
        public static int sydarex_ends_today = 2132017977;
        public static int sydarex_error_state_description = 2132017978;
        public static int sydarex_error_state_title = 2132017979;
        public static int sydarex_fuel_preference_change_button = 2132017981;
        public static int sydarex_fuel_preference_change_title = 2132017985;
        public static int sydarex_heading = 2132017986;
        public static int sydarex_hidden_offers = 2132017987;
        public static int sydarex_hide_offer = 2132017988;
        public static int sydarex_keep_an_eye_out = 2132017990;
        public static int sydarex_link_or_join = 2132017993;
        public static int sydarex_link_or_join_text = 2132017994;
        public static int sydarex_loading = 2132017995;
        public static int sydarex_logo = 2132017996;
        public static int sydarex_member_number = 2132017997;
        public static int sydarex_my_sydarex_card = 2132017998;
        public static int sydarex_my_fuel_offers = 2132017999;
        public static int sydarex_new = 2132018002;
        public static int sydarex_new_offers_coming_soon = 2132018003;
        public static int sydarex_no_activated_offers_right_now = 2132018004;
        public static int sydarex_no_hidden_offers_right_now = 2132018005;
        public static int sydarex_no_offers_right_now = 2132018006;
        public static int sydarex_offer = 2132018014;
        public static int sydarex_offers = 2132018018;
        public static int sydarex_one_day_left = 2132018019;
        public static int sydarex_personalised_offers = 2132018021;
        public static int sydarex_playstore_url = 2132018022;
        public static int sydarex_points_balance = 2132018025;
        public static int sydarex_points_balance_accessibility = 2132018026;
        public static int sydarex_points_dollar_worth = 2132018027;
        public static int sydarex_points_dollar_worth_accessibility = 2132018028;
        public static int sydarex_promo_text = 2132018030;
        public static int sydarex_promo_text_accessibility = 2132018031;
        public static int sydarex_receive_digital_fuel_offer = 2132018032;
        public static int sydarex_refresh = 2132018036;
        public static int sydarex_score_more_fuel_offers = 2132018042;
        public static int sydarex_spotlight_offers = 2132018043;
        public static int sydarex_terms = 2132018044;
        public static int sydarex_trouble_scanning_question = 2132018066;
        public static int sydarex_view_all = 2132018072;
        public static int sydarex_view_details = 2132018073;
        public static int sydarex_view_my_offers = 2132018074;
        public static int sydarex_view_offer_hidden = 2132018075;

        private string() {
        }
    }
}
