package com.jalsaza.dog;

public final class R {

    public static final class color {
        public static int accent_color = 2131099673;
        public static int backgroundColor = 2131099678;
        public static int background_color = 2131099679;
        public static int background_grey = 2131099682;
        public static int black = 2131099685;
        public static int buttonBackground = 2131099696;
        public static int buttonTextColor = 2131099697;
        public static int button_background = 2131099698;
        public static int button_color = 2131099699;
        public static int button_text = 2131099702;
        public static int button_text_color = 2131099703;
        public static int card_background = 2131099706;
        public static int card_background1 = 2131099707;
        public static int card_stroke = 2131099708;
        public static int colorAccent = 2131099713;
        public static int colorCardBackground = 2131099714;
        public static int colorHint = 2131099715;
        public static int colorPrimary = 2131099716;
        public static int colorPrimaryDark = 2131099717;
        public static int colorRadioButtonChecked = 2131099718;
        public static int colorRadioButtonUnchecked = 2131099719;
        public static int coral = 2131099731;
        public static int divider_grey = 2131099774;
        public static int error_color = 2131099775;
        public static int formBackground = 2131099780;
        public static int gray = 2131099781;
        public static int gray_dark = 2131099782;
        public static int icon_tint = 2131099785;
        public static int input = 2131099786;
        public static int light = 2131099787;
        public static int light_blue = 2131099788;
        public static int material_dynamic_error40 = 2131100239;
        public static int material_dynamic_neutral60 = 2131100247;
        public static int material_dynamic_primary80 = 2131100275;
        public static int primaryColor = 2131100446;
        public static int primaryDarkColor = 2131100447;
        public static int primary_blue = 2131100448;
        public static int primary_color = 2131100449;
        public static int primary_dark_color = 2131100450;
        public static int primary_light_color = 2131100453;
        public static int primary_text = 2131100456;
        public static int radioButtonTint = 2131100461;
        public static int scrollViewBackground = 2131100464;
        public static int secondaryColor = 2131100465;
        public static int secondaryDarkColo = 2131100466;
        public static int secondaryDarkColor = 2131100467;
        public static int secondary_blue = 2131100468;
        public static int secondary_text = 2131100469;
        public static int slate = 2131100474;
        public static int social_button_background = 2131100475;
        public static int stroke_color = 2131100476;
        public static int surface = 2131100477;
        public static int teal = 2131100484;
        public static int teal1 = 2131100485;
        public static int tertiaryColor = 2131100486;
        public static int textColor = 2131100487;
        public static int text_hint = 2131100488;
        public static int text_primary = 2131100489;
        public static int text_secondary = 2131100490;
        public static int transparent = 2131100493;
        public static int video_placeholder_color = 2131100494;
        public static int white = 2131100495;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131165331;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int baseline_business_24 = 2131230842;
        public static int baseline_camera_alt_24 = 2131230843;
        public static int baseline_contact_page_24 = 2131230844;
        public static int baseline_date_range_24 = 2131230845;
        public static int baseline_email_24 = 2131230846;
        public static int baseline_insert_photo_24 = 2131230847;
        public static int baseline_keyboard_24 = 2131230848;
        public static int baseline_location_pin_24 = 2131230849;
        public static int baseline_logout_24 = 2131230850;
        public static int baseline_my_location_24 = 2131230851;
        public static int baseline_newspaper_24 = 2131230852;
        public static int baseline_person_24 = 2131230853;
        public static int baseline_phone_android_24 = 2131230854;
        public static int baseline_privacy_tip_24 = 2131230855;
        public static int baseline_qr_code_scanner_24 = 2131230856;
        public static int baseline_refresh_24 = 2131230857;
        public static int baseline_search_24 = 2131230858;
        public static int baseline_share_24 = 2131230859;
        public static int baseline_store_24 = 2131230860;
        public static int baseline_supervised_user_circle_24 = 2131230861;
        public static int baseline_verified_24 = 2131230862;
        public static int baseline_video_camera_front_24 = 2131230863;
        public static int baseline_visibility_24 = 2131230864;
        public static int baseline_visibility_off_24 = 2131230865;
        public static int button_cancel_background = 2131230874;
        public static int button_logout_background = 2131230875;
        public static int circle_background = 2131230876;
        public static int circle_mask = 2131230877;
        public static int circular_ripple = 2131230878;
        public static int defake = 2131230898;
        public static int dialog_background = 2131230904;
        public static int googlelogo = 2131230907;
        public static int gradient_background = 2131230908;
        public static int gradient_button = 2131230909;
        public static int gradient_primary = 2131230910;
        public static int ic_inventory = 2131230920;
        public static int ic_launcher_background = 2131230922;
        public static int ic_launcher_foreground = 2131230923;
        public static int icon_background = 2131230935;
        public static int login_gradient_background = 2131230937;
        public static int rashcon_logo = 2131231010;
        public static int sign_up_background_gradient = 2131231011;
        public static int subtle_gradient_background = 2131231012;
        public static int unnamed = 2131231016;

        private drawable() {
        }
    }

    public static final class id {
        public static int FirstFragment = 2131296261;
        public static int SecondFragment = 2131296269;
        public static int action_FirstFragment_to_SecondFragment = 2131296309;
        public static int action_SecondFragment_to_FirstFragment = 2131296310;
        public static int appName = 2131296345;
        public static int btnDial = 2131296369;
        public static int btnEmail = 2131296370;
        public static int btnGallery = 2131296371;
        public static int btnShare = 2131296372;
        public static int btnView = 2131296373;
        public static int buttonGoogleSignIn = 2131296374;
        public static int buttonLogin = 2131296375;
        public static int buttonRegister = 2131296377;
        public static int buttonSubmit = 2131296378;
        public static int button_first = 2131296379;
        public static int button_second = 2131296380;
        public static int cancelButton = 2131296383;
        public static int captureImage4 = 2131296385;
        public static int capturedImage = 2131296386;
        public static int capturedImage1 = 2131296387;
        public static int capturedImage2 = 2131296388;
        public static int capturedImage3 = 2131296389;
        public static int clients = 2131296404;
        public static int companyNameInput = 2131296410;
        public static int container = 2131296414;
        public static int descriptionText = 2131296435;
        public static int drawer_layout = 2131296457;
        public static int editTextCompanyName = 2131296464;
        public static int editTextPassword = 2131296465;
        public static int editTextProductName = 2131296466;
        public static int editTextRegConfirmPassword = 2131296467;
        public static int editTextRegEmail = 2131296468;
        public static int editTextRegPassword = 2131296469;
        public static int editTextRegUsername = 2131296470;
        public static int editTextShopName = 2131296471;
        public static int editTextUsername = 2131296472;
        public static int editTextdob = 2131296473;
        public static int editlocation = 2131296476;
        public static int educational_content = 2131296477;
        public static int guideline = 2131296513;
        public static int headingTextView = 2131296515;
        public static int locationInput = 2131296553;
        public static int logo = 2131296554;
        public static int logoutButton = 2131296555;
        public static int main = 2131296558;
        public static int map = 2131296559;
        public static int messageTextView = 2131296586;
        public static int nav_contact = 2131296620;
        public static int nav_graph = 2131296622;
        public static int nav_home = 2131296623;
        public static int nav_host_fragment_content_login = 2131296625;
        public static int nav_logout = 2131296626;
        public static int nav_profile = 2131296627;
        public static int nav_search = 2131296628;
        public static int nav_utilities = 2131296629;
        public static int navigation_view = 2131296637;
        public static int openCamera = 2131296652;
        public static int privacy = 2131296685;
        public static int productNameInput = 2131296686;
        public static int profileContainer = 2131296687;
        public static int profileImageView = 2131296688;
        public static int profileTextView = 2131296689;
        public static int radioGroupDiscount = 2131296693;
        public static int radioNo = 2131296694;
        public static int radioYes = 2131296695;
        public static int resetImage = 2131296699;
        public static int resetImage1 = 2131296700;
        public static int resetImage2 = 2131296701;
        public static int resetImage3 = 2131296702;
        public static int resetImage4 = 2131296703;
        public static int scannedValueTv = 2131296717;
        public static int searchBtn = 2131296724;
        public static int shareBtn = 2131296738;
        public static int shopNameInput = 2131296741;
        public static int spinnerGender = 2131296759;
        public static int submitInfoBtn = 2131296779;
        public static int textViewExistingUser = 2131296804;
        public static int textViewRegister = 2131296805;
        public static int textViewTitle = 2131296806;
        public static int textview_first = 2131296816;
        public static int textview_second = 2131296817;
        public static int titleText = 2131296821;
        public static int titleTextView = 2131296822;
        public static int toolbar = 2131296825;
        public static int verifyButton = 2131296845;
        public static int videoview = 2131296848;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_login = 2131492892;
        public static int activity_main = 2131492893;
        public static int activity_maps = 2131492894;
        public static int activity_signup = 2131492895;
        public static int activity_splash_screen = 2131492896;
        public static int content_login = 2131492899;
        public static int custom_dialog_box = 2131492901;
        public static int fragment_a = 2131492917;
        public static int fragment_b = 2131492918;
        public static int fragment_c = 2131492919;
        public static int fragment_clients = 2131492920;
        public static int fragment_d = 2131492921;
        public static int fragment_e = 2131492922;
        public static int fragment_educational_ = 2131492923;
        public static int fragment_first = 2131492924;
        public static int fragment_privacy = 2131492925;
        public static int fragment_second = 2131492926;
        public static int nav_header = 2131492980;

        private layout() {
        }
    }

    public static final class menu {
        public static int drawer_menu = 2131623936;
        public static int nav_items = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static int innovation = 2131886081;

        private raw() {
        }
    }

    public static final class array {
        public static int gender_options = 2130903040;

        private array() {
        }
    }

    public static final class string {
        public static int No = 2131951616;
        public static int OpenDrawer = 2131951617;
        public static int action_sign_in = 2131951645;
        public static int action_sign_in_short = 2131951646;
        public static int app_name = 2131951650;
        public static int barcode = 2131951652;
        public static int batchnumber = 2131951653;
        public static int body = 2131951654;
        public static int btn = 2131951661;
        public static int call = 2131951662;
        public static int camera = 2131951670;
        public static int cap = 2131951671;
        public static int cc = 2131951672;
        public static int click = 2131951677;
        public static int closeDrawer = 2131951678;
        public static int contact = 2131951697;
        public static int default_web_client_id = 2131951699;
        public static int discount = 2131951701;
        public static int dontent = 2131951702;
        public static int email = 2131951703;
        public static int enjoy = 2131951704;
        public static int first_fragment_label = 2131951713;
        public static int gcm_defaultSenderId = 2131951714;
        public static int google_api_key = 2131951715;
        public static int google_app_id = 2131951716;
        public static int google_crash_reporting_api_key = 2131951717;
        public static int google_storage_bucket = 2131951718;
        public static int heading = 2131951719;
        public static int heading1 = 2131951720;
        public static int hello_blank_fragment = 2131951721;
        public static int ingridents = 2131951724;
        public static int invalid_password = 2131951725;
        public static int invalid_username = 2131951726;
        public static int location = 2131951728;
        public static int login_failed = 2131951729;
        public static int logout = 2131951730;
        public static int lorem_ipsum = 2131951731;
        public static int manual = 2131951748;
        public static int manualsubmission = 2131951749;
        public static int name = 2131951834;
        public static int navigation_drawer_close = 2131951837;
        public static int navigation_drawer_open = 2131951838;
        public static int next = 2131951839;
        public static int note = 2131951840;
        public static int oor = 2131951841;
        public static int or = 2131951842;
        public static int photograph = 2131951848;
        public static int premium = 2131951849;
        public static int previous = 2131951850;
        public static int privacy = 2131951851;
        public static int product = 2131951852;
        public static int productname = 2131951853;
        public static int project_id = 2131951854;
        public static int prompt_email = 2131951855;
        public static int prompt_password = 2131951856;
        public static int qrcode = 2131951857;
        public static int reset = 2131951858;
        public static int second_fragment_label = 2131951863;
        public static int share = 2131951864;
        public static int shopname = 2131951865;
        public static int sign = 2131951868;
        public static int sub = 2131951870;
        public static int title_activity_login = 2131951871;
        public static int title_activity_maps = 2131951872;
        public static int title_activity_signup = 2131951873;
        public static int titleei = 2131951874;
        public static int titlef = 2131951875;
        public static int titlefi = 2131951876;
        public static int titles = 2131951877;
        public static int titlese = 2131951878;
        public static int titlesi = 2131951879;
        public static int titlet = 2131951880;
        public static int verify = 2131951881;
        public static int welcome = 2131951882;
        public static int yes = 2131951883;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Dog = 2132017241;
        public static int Theme_Dog = 2132017704;
        public static int Theme_MyApp = 2132017783;
        public static int Theme_MyApp_Light = 2132017784;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int network_security_config = 2132148227;

        private xml() {
        }
    }

    private R() {
    }
}
