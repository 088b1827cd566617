/*
 * Holds a flat table of named int constants, one per field, with no methods and no state beyond
 * the constants themselves. Read in listing order, the values climb by one from each field to the
 * next, from 2131296256 for ALT up to 2131297281 for zip_til, so no two fields share a number.
 * Most fields take their value from a literal. Fifteen are blank finals whose values arrive in the
 * trailing static block, and those values fill exactly the gaps that the literals leave. Class
 * initialization has to run that block before the fifteen are read; until it does, they hold 0.
 */
package app.databinding;

/**
 * Declared final, so no subclass can exist. Every field is static, so callers read the numbers as
 * ResourceIds.NAME and never need an instance. No constructor is written, so Java supplies the
 * default public one, and any object it creates carries no state of its own.
 */
public final class ResourceIds {
  /**
   * Base of the whole sequence: a field's value is 2131296256 plus its zero-based position in the
   * listing. ALT is at position 0, CTRL at position 1 gives 2131296257, and zip_til at position
   * 1025 gives 2131297281. A literal on a static final int makes a compile-time constant, which
   * javac copies into every class that reads it, so a changed number reaches callers only after
   * they are recompiled.
   */
  public static final int ALT = 2131296256;

  public static final int CTRL = 2131296257;

  /**
   * Names are ordered by character code, case-sensitively. Capitalised names such as
   * CropOverlayView come before every lower-case name, because all upper-case letters (65 to 90)
   * sort below all lower-case ones (97 to 122). That is why CropOverlayView sits at 2131296258,
   * while cropImageView appears 227 places later at 2131296485.
   */
  public static final int CropOverlayView = 2131296258;

  public static final int CropProgressBar = 2131296259;

  public static final int FUNCTION = 2131296260;

  public static final int ImageView_image = 2131296261;

  public static final int META = 2131296262;

  public static final int NO_DEBUG = 2131296263;

  /**
   * Names compare on their first differing character, whatever their length. PoweredByLinearLayout
   * is at position 8, giving 2131296264, between NO_DEBUG and SHIFT, because 'P' falls between 'N'
   * and 'S'.
   */
  public static final int PoweredByLinearLayout = 2131296264;

  public static final int SHIFT = 2131296265;

  public static final int SHOW_ALL = 2131296266;

  public static final int SHOW_PATH = 2131296267;

  public static final int SHOW_PROGRESS = 2131296268;

  public static final int SYM = 2131296269;

  public static final int Slash = 2131296270;

  /**
   * The underscore, code 95, lies between the upper-case range and the lower-case range. So
   * __arcore_cancelButton follows Slash and precedes every lower-case name. Its value is
   * 2131296256 + 15 = 2131296271.
   */
  public static final int __arcore_cancelButton = 2131296271;

  public static final int __arcore_continueButton = 2131296272;

  public static final int __arcore_messageText = 2131296273;

  /**
   * First name that begins with a lower-case letter, at position 18, so 2131296256 + 18 =
   * 2131296274. Everything from here to the end starts with a lower-case letter, and the ordering
   * is again by character code.
   */
  public static final int abandoned_cart_switch = 2131296274;

  public static final int accelerate = 2131296275;

  public static final int accessibility_action_clickable_span = 2131296276;

  public static final int accessibility_custom_action_0 = 2131296277;

  public static final int accessibility_custom_action_1 = 2131296278;

  /**
   * Digits compare as characters, not as numbers. So action_10 through action_19 take 2131296279
   * to 2131296288, and action_2 appears only after them at 2131296289. To find a number in this
   * run, follow string order, not numeric order.
   */
  public static final int accessibility_custom_action_10 = 2131296279;

  public static final int accessibility_custom_action_11 = 2131296280;

  public static final int accessibility_custom_action_12 = 2131296281;

  public static final int accessibility_custom_action_13 = 2131296282;

  public static final int accessibility_custom_action_14 = 2131296283;

  public static final int accessibility_custom_action_15 = 2131296284;

  public static final int accessibility_custom_action_16 = 2131296285;

  public static final int accessibility_custom_action_17 = 2131296286;

  public static final int accessibility_custom_action_18 = 2131296287;

  public static final int accessibility_custom_action_19 = 2131296288;

  public static final int accessibility_custom_action_2 = 2131296289;

  public static final int accessibility_custom_action_20 = 2131296290;

  public static final int accessibility_custom_action_21 = 2131296291;

  public static final int accessibility_custom_action_22 = 2131296292;

  public static final int accessibility_custom_action_23 = 2131296293;

  public static final int accessibility_custom_action_24 = 2131296294;

  public static final int accessibility_custom_action_25 = 2131296295;

  public static final int accessibility_custom_action_26 = 2131296296;

  public static final int accessibility_custom_action_27 = 2131296297;

  public static final int accessibility_custom_action_28 = 2131296298;

  public static final int accessibility_custom_action_29 = 2131296299;

  /**
   * action_29 sits at 2131296299, then action_3 at 2131296300, followed by action_30 and
   * action_31. The thirty-two names action_0 to action_31 therefore fill the unbroken block
   * 2131296277 through 2131296308, which is 308 − 277 + 1 = 32 values.
   */
  public static final int accessibility_custom_action_3 = 2131296300;

  public static final int accessibility_custom_action_30 = 2131296301;

  public static final int accessibility_custom_action_31 = 2131296302;

  public static final int accessibility_custom_action_4 = 2131296303;

  public static final int accessibility_custom_action_5 = 2131296304;

  public static final int accessibility_custom_action_6 = 2131296305;

  public static final int accessibility_custom_action_7 = 2131296306;

  public static final int accessibility_custom_action_8 = 2131296307;

  public static final int accessibility_custom_action_9 = 2131296308;

  /**
   * action0 precedes action_back because '0' (48) sorts below '_' (95). It takes position 53:
   * 2131296256 + 53 = 2131296309.
   */
  public static final int action0 = 2131296309;

  public static final int action_back = 2131296310;

  public static final int action_bar = 2131296311;

  public static final int action_bar_activity_content = 2131296312;

  public static final int action_bar_container = 2131296313;

  public static final int action_bar_root = 2131296314;

  public static final int action_bar_spinner = 2131296315;

  public static final int action_bar_subtitle = 2131296316;

  public static final int action_bar_title = 2131296317;

  public static final int action_camera = 2131296318;

  public static final int action_clear = 2131296319;

  public static final int action_container = 2131296320;

  public static final int action_context_bar = 2131296321;

  public static final int action_divider = 2131296322;

  public static final int action_image = 2131296323;

  public static final int action_menu_divider = 2131296324;

  public static final int action_menu_presenter = 2131296325;

  public static final int action_mode_bar = 2131296326;

  public static final int action_mode_bar_stub = 2131296327;

  public static final int action_mode_close_button = 2131296328;

  public static final int action_save = 2131296329;

  public static final int action_scan = 2131296330;

  public static final int action_text = 2131296331;

  public static final int action_voice = 2131296332;

  public static final int actions = 2131296333;

  public static final int activity_chooser_view_content = 2131296334;

  public static final int activity_customer_dashboard = 2131296335;

  public static final int activity_splash_screen = 2131296336;

  /**
   * A name that is a prefix of another sorts first. So add, at 2131296337, comes immediately
   * before add_cursor at 2131296338, and both come before add_edit_add_btn.
   */
  public static final int add = 2131296337;

  public static final int add_cursor = 2131296338;

  public static final int add_edit_add_btn = 2131296339;

  public static final int add_source_card_entry_widget = 2131296340;

  public static final int add_source_error_container = 2131296341;

  public static final int add_to_cart_rv = 2131296342;

  public static final int additional_address_rv = 2131296343;

  public static final int address = 2131296344;

  public static final int address_layout = 2131296345;

  public static final int adjust_height = 2131296346;

  public static final int adjust_width = 2131296347;

  public static final int advance_search_field_container = 2131296348;

  public static final int alertTitle = 2131296349;

  public static final int aligned = 2131296350;

  public static final int all = 2131296351;

  public static final int always = 2131296352;

  public static final int amu_text = 2131296353;

  public static final int animateToEnd = 2131296354;

  public static final int animateToStart = 2131296355;

  public static final int animation_view = 2131296356;

  public static final int app_bar_layout = 2131296357;

  public static final int ar_button = 2131296358;

  public static final int ar_field_et = 2131296359;

  public static final int ar_layout = 2131296360;

  public static final int asConfigured = 2131296361;

  public static final int assigned_delivery_boys = 2131296362;

  public static final int async = 2131296363;

  public static final int attribute_name = 2131296364;

  public static final int attribute_rv = 2131296365;

  public static final int attributes_container = 2131296366;

  public static final int auto = 2131296367;

  public static final int autoComplete = 2131296368;

  public static final int autoCompleteToEnd = 2131296369;

  public static final int autoCompleteToStart = 2131296370;

  /**
   * autoComplete, autoCompleteToEnd and autoCompleteToStart all precede autocomplete_country_cat
   * (2131296371), because 'C' (67) sorts below 'c' (99). automatic comes after the lower-case
   * pair, at 2131296373, because 'c' sorts below 'm'.
   */
  public static final int autocomplete_country_cat = 2131296371;

  public static final int autocomplete_places = 2131296372;

  public static final int automatic = 2131296373;

  public static final int availability = 2131296374;

  public static final int back_layer = 2131296375;

  public static final int banner = 2131296376;

  public static final int banner_dots_tab_layout = 2131296377;

  public static final int banner_image = 2131296378;

  public static final int barrier = 2131296379;

  public static final int baseline = 2131296380;

  public static final int beginning = 2131296381;

  public static final int blocking = 2131296382;

  /**
   * Last literal before the first pair of blank finals, at position 127. The static block later
   * supplies 2131296384 and 2131296385 to the two fields below, and the literal sequence resumes
   * at 2131296386 with bounce.
   */
  public static final int bottom = 2131296383;

  /**
   * Blank final: it has no initializer here, and its value, 2131296384, comes from the static
   * block. It is therefore not a compile-time constant. It cannot serve as a switch case label,
   * and every read is a runtime field access rather than a copied literal. A new value here
   * reaches callers without recompiling them, which is not true of the literal fields. Code that
   * reads it before the static block finishes sees 0.
   */
  public static final int bottomNav;

  /**
   * Second blank final of the pair. The static block gives it 2131296385, position 129, which is
   * the one slot left between bottomNav and bounce.
   */
  public static final int bottom_sheet_parent;

  public static final int bounce = 2131296386;

  public static final int browseButton = 2131296387;

  public static final int browser_actions_header_text = 2131296388;

  public static final int browser_actions_menu_item_icon = 2131296389;

  public static final int browser_actions_menu_item_text = 2131296390;

  public static final int browser_actions_menu_items = 2131296391;

  public static final int browser_actions_menu_view = 2131296392;

  public static final int btnClear = 2131296393;

  /**
   * Within one prefix, upper-case letters again sort ahead of the underscore. So btnClear,
   * btnCopy, btnDone and btnMark (2131296393 to 2131296396) come before btn_apply at 2131296397.
   */
  public static final int btnCopy = 2131296394;

  public static final int btnDone = 2131296395;

  public static final int btnMark = 2131296396;

  public static final int btn_apply = 2131296397;

  public static final int btn_cont_submit = 2131296398;

  public static final int btn_manage_settings = 2131296399;

  public static final int btn_order_again = 2131296400;

  public static final int btn_reset = 2131296401;

  public static final int btn_submit = 2131296402;

  public static final int btn_submit_order = 2131296403;

  public static final int bundle_option_rg = 2131296404;

  public static final int button2 = 2131296405;

  public static final int buttonPanel = 2131296406;

  public static final int calender_view = 2131296407;

  public static final int calligraphy_tag_id = 2131296408;

  public static final int camera_preview = 2131296409;

  public static final int cancel_action = 2131296410;

  public static final int cancel_btn = 2131296411;

  public static final int cardInputWidget = 2131296412;

  public static final int cardName = 2131296413;

  public static final int cardName_linearLayout = 2131296414;

  public static final int cardNumber = 2131296415;

  public static final int card_number_label = 2131296416;

  /**
   * cardNumber and cardnumber differ only in case. Java treats them as separate fields, and they
   * get separate values, 2131296415 and 2131296417. card_number_label falls between them at
   * 2131296416 because 'N' (78) < '_' (95) < 'n' (110).
   */
  public static final int cardnumber = 2131296417;

  public static final int carousel_background_image = 2131296418;

  public static final int carousel_banner_view_pager = 2131296419;

  public static final int carousel_heading = 2131296420;

  public static final int carousel_label = 2131296421;

  public static final int carousels_layout = 2131296422;

  public static final int cart = 2131296423;

  public static final int cart_bottom_sheet = 2131296424;

  public static final int cart_heading = 2131296425;

  public static final int cart_items_rv = 2131296426;

  public static final int catalog_product_list_layout = 2131296427;

  public static final int categories_rv = 2131296428;

  public static final int category_banner_view_pager = 2131296429;

  public static final int category_image = 2131296430;

  public static final int category_label = 2131296431;

  public static final int category_slider_dots_tab_layout = 2131296432;

  public static final int cb_save_card_details = 2131296433;

  public static final int cb_shipping_address = 2131296434;

  public static final int center = 2131296435;

  public static final int centerCrop = 2131296436;

  public static final int centerInside = 2131296437;

  /**
   * centerCrop (2131296436) and centerInside (2131296437) precede center_horizontal (2131296438).
   * At the seventh character, 'C' and 'I' both sort below '_'.
   */
  public static final int center_horizontal = 2131296438;

  public static final int center_vertical = 2131296439;

  public static final int chain = 2131296440;

  public static final int chains = 2131296441;

  public static final int change_add_btn = 2131296442;

  public static final int change_email = 2131296443;

  public static final int change_password = 2131296444;

  public static final int chat_message_iv = 2131296445;

  public static final int checkbox = 2131296446;

  public static final int checked = 2131296447;

  public static final int checkout_address_rv = 2131296448;

  public static final int chronometer = 2131296449;

  public static final int city = 2131296450;

  public static final int cl_container = 2131296451;

  public static final int cl_main = 2131296452;

  public static final int clear_all = 2131296453;

  public static final int clear_filter_iv = 2131296454;

  public static final int clip_horizontal = 2131296455;

  public static final int clip_vertical = 2131296456;

  public static final int cms_label = 2131296457;

  public static final int cms_page_info_web_view = 2131296458;

  public static final int collapseActionView = 2131296459;

  public static final int collapsing_toolbar = 2131296460;

  public static final int colon = 2131296461;

  public static final int comment_et = 2131296462;

  public static final int comment_til = 2131296463;

  public static final int comment_view = 2131296464;

  public static final int company = 2131296465;

  public static final int configurable_attribute_error = 2131296466;

  public static final int configurable_attribute_label = 2131296467;

  public static final int configurable_item_rv = 2131296468;

  public static final int confirm_new_password = 2131296469;

  public static final int confirm_password = 2131296470;

  public static final int constraint = 2131296471;

  public static final int constraint_layout_btn = 2131296472;

  public static final int container = 2131296473;

  public static final int content = 2131296474;

  public static final int contentPanel = 2131296475;

  public static final int control = 2131296476;

  public static final int coordinator = 2131296477;

  public static final int cos = 2131296478;

  public static final int country_autocomplete_aaw = 2131296479;

  public static final int country_heading = 2131296480;

  public static final int country_sp = 2131296481;

  public static final int create_account_btn = 2131296482;

  public static final int cretae_review_bottom_sheet = 2131296483;

  public static final int criteria_data_rv = 2131296484;

  public static final int cropImageView = 2131296485;

  public static final int crop_image_menu_crop = 2131296486;

  public static final int crop_image_menu_flip = 2131296487;

  public static final int crop_image_menu_flip_horizontally = 2131296488;

  public static final int crop_image_menu_flip_vertically = 2131296489;

  public static final int crop_image_menu_rotate_left = 2131296490;

  public static final int crop_image_menu_rotate_right = 2131296491;

  public static final int cross_sell_products_rv = 2131296492;

  public static final int currencies_rv = 2131296493;

  public static final int currency_label = 2131296494;

  public static final int current_password = 2131296495;

  public static final int custom = 2131296496;

  public static final int customPanel = 2131296497;

  public static final int customer_email_tv = 2131296498;

  public static final int customer_name_tv = 2131296499;

  public static final int cv_product = 2131296500;

  public static final int cvv = 2131296501;

  public static final int cvvnum = 2131296502;

  public static final int cw_0 = 2131296503;

  public static final int cw_180 = 2131296504;

  public static final int cw_270 = 2131296505;

  /**
   * The four cw_ names appear in string order: cw_0, cw_180, cw_270, cw_90. So cw_90 gets the
   * largest of the four values, 2131296506, even though its digits stand for a smaller number than
   * 180 or 270.
   */
  public static final int cw_90 = 2131296506;

  public static final int dark = 2131296507;

  public static final int dataBinding = 2131296508;

  public static final int dateET = 2131296509;

  public static final int dateTitle = 2131296510;

  public static final int date_of_birth = 2131296511;

  public static final int db_mobile_no = 2131296512;

  public static final int db_vehicle_no = 2131296513;

  public static final int decelerate = 2131296514;

  public static final int decelerateAndComplete = 2131296515;

  public static final int decor_content_parent = 2131296516;

  public static final int decrement_qty_iv = 2131296517;

  public static final int default_activity_button = 2131296518;

  public static final int default_billing_switch = 2131296519;

  public static final int default_shipping_switch = 2131296520;

  public static final int delivery_boy_name = 2131296521;

  public static final int delivery_boy_rating = 2131296522;

  public static final int deltaRelative = 2131296523;

  public static final int description = 2131296524;

  public static final int description_heading = 2131296525;

  public static final int description_webview = 2131296526;

  public static final int design_bottom_sheet = 2131296527;

  public static final int design_menu_item_action_area = 2131296528;

  public static final int design_menu_item_action_area_stub = 2131296529;

  public static final int design_menu_item_text = 2131296530;

  public static final int design_navigation_view = 2131296531;

  public static final int details_web_view = 2131296532;

  public static final int dialog_button = 2131296533;

  public static final int dimensions = 2131296534;

  public static final int direct = 2131296535;

  public static final int disableHome = 2131296536;

  public static final int disablePostScroll = 2131296537;

  public static final int disableScroll = 2131296538;

  public static final int discount_code = 2131296539;

  public static final int discount_code_heading = 2131296540;

  public static final int discount_heading_view = 2131296541;

  public static final int distance = 2131296542;

  public static final int downloadable_product_sample_ll = 2131296543;

  public static final int downloadable_products_rv = 2131296544;

  public static final int dragDown = 2131296545;

  public static final int dragEnd = 2131296546;

  public static final int dragLeft = 2131296547;

  public static final int dragRight = 2131296548;

  public static final int dragStart = 2131296549;

  public static final int dragUp = 2131296550;

  public static final int drawer_layout = 2131296551;

  public static final int dropdown_bundle_option_spinner = 2131296552;

  public static final int dummy_line = 2131296553;

  public static final int easeIn = 2131296554;

  public static final int easeInOut = 2131296555;

  public static final int easeOut = 2131296556;

  /**
   * Blank final set in the static block to 2131296557, position 301. Its neighbours, easeOut at
   * 2131296556 and edit_banner_image at 2131296558, bracket that value, so once initialization is
   * done the sequence has no hole here.
   */
  public static final int edComment;

  public static final int edit_banner_image = 2131296558;

  public static final int edit_profile_image = 2131296559;

  public static final int edit_query = 2131296560;

  public static final int email = 2131296561;

  public static final int email_tiet = 2131296562;

  public static final int email_til = 2131296563;

  public static final int empty_layout = 2131296564;

  public static final int empty_layout_cart = 2131296565;

  public static final int end = 2131296566;

  public static final int end_padder = 2131296567;

  public static final int enterAlways = 2131296568;

  public static final int enterAlwaysCollapsed = 2131296569;

  public static final int estimate_layout = 2131296570;

  public static final int estimate_time_text = 2131296571;

  public static final int et_add_source_card_number_ml = 2131296572;

  public static final int et_add_source_cvc_ml = 2131296573;

  public static final int et_add_source_expiry_ml = 2131296574;

  public static final int et_add_source_postal_ml = 2131296575;

  public static final int et_address_line_one_aaw = 2131296576;

  public static final int et_address_line_two_aaw = 2131296577;

  /**
   * Blank final that the static block sets to 2131296578, position 322. That is the one value
   * between et_address_line_two_aaw (2131296577) and et_city_aaw (2131296579).
   */
  public static final int et_card_number;

  public static final int et_city_aaw = 2131296579;

  public static final int et_comment = 2131296580;

  public static final int et_cvc = 2131296581;

  public static final int et_cvc_number = 2131296582;

  public static final int et_expiry_date = 2131296583;

  public static final int et_name_aaw = 2131296584;

  public static final int et_phone_number_aaw = 2131296585;

  public static final int et_postal_code_aaw = 2131296586;

  public static final int et_search = 2131296587;

  public static final int et_state_aaw = 2131296588;

  public static final int exitUntilCollapsed = 2131296589;

  public static final int expand_activities_button = 2131296590;

  public static final int expanded_menu = 2131296591;

  public static final int expiration_linearLayout = 2131296592;

  public static final int expiry = 2131296593;

  public static final int expiryMonth = 2131296594;

  public static final int expiryYear = 2131296595;

  public static final int expiry_date_label = 2131296596;

  public static final int extras_label = 2131296597;

  public static final int fab_current_location = 2131296598;

  public static final int facingswitch = 2131296599;

  public static final int favourites = 2131296600;

  public static final int fax = 2131296601;

  public static final int featured_categories_rv = 2131296602;

  public static final int fileSelectedTV = 2131296603;

  public static final int fill = 2131296604;

  public static final int fill_horizontal = 2131296605;

  public static final int fill_vertical = 2131296606;

  public static final int filled = 2131296607;

  public static final int filter_container = 2131296608;

  public static final int filter_tv = 2131296609;

  public static final int finger_print_iv = 2131296610;

  public static final int fingerprint_error_tv = 2131296611;

  public static final int fireFaceOverlay = 2131296612;

  public static final int firePreview = 2131296613;

  public static final int fireTopLayout = 2131296614;

  public static final int first_name = 2131296615;

  public static final int fitCenter = 2131296616;

  public static final int fixed = 2131296617;

  public static final int flashSwitch = 2131296618;

  public static final int flip = 2131296619;

  public static final int floating_add_to_cart_btn = 2131296620;

  public static final int floating_buy_layout = 2131296621;

  public static final int floating_buy_now_btn = 2131296622;

  public static final int flow_layout = 2131296623;

  public static final int forever = 2131296624;

  public static final int fragment_container_view_tag = 2131296625;

  public static final int frame_container = 2131296626;

  public static final int full_screen_product_view_pager = 2131296627;

  public static final int fullname = 2131296628;

  public static final int gender = 2131296629;

  public static final int gender_error = 2131296630;

  public static final int gender_sp = 2131296631;

  public static final int ghost_view = 2131296632;

  public static final int give_us_a_review_landmine_button = 2131296633;

  public static final int give_us_a_review_landmine_main_layout = 2131296634;

  public static final int give_us_a_review_landmine_text_1 = 2131296635;

  public static final int give_us_a_review_landmine_text_2 = 2131296636;

  public static final int glide_custom_view_target_tag = 2131296637;

  public static final int gone = 2131296638;

  public static final int goto_sign_in_layout = 2131296639;

  public static final int graph = 2131296640;

  public static final int graph_wrap = 2131296641;

  public static final int group_divider = 2131296642;

  public static final int grouped_product_image = 2131296643;

  public static final int groups = 2131296644;

  public static final int hamburgur = 2131296645;

  public static final int hardware = 2131296646;

  public static final int home = 2131296647;

  public static final int homeAsUp = 2131296648;

  public static final int honorRequest = 2131296649;

  public static final int hot_sellers_carousel_rv = 2131296650;

  public static final int hybrid = 2131296651;

  public static final int ic_menu_badge = 2131296652;

  public static final int icon = 2131296653;

  public static final int icon_group = 2131296654;

  public static final int icon_only = 2131296655;

  public static final int ifRoom = 2131296656;

  public static final int ignore = 2131296657;

  public static final int ignoreRequest = 2131296658;

  public static final int image = 2131296659;

  public static final int imageView = 2131296660;

  public static final int img = 2131296661;

  public static final int imgFour = 2131296662;

  public static final int imgOne = 2131296663;

  public static final int imgThree = 2131296664;

  public static final int imgTwo = 2131296665;

  public static final int img_account = 2131296666;

  public static final int img_address = 2131296667;

  public static final int img_cartpk_logo = 2131296668;

  public static final int img_close_icon = 2131296669;

  public static final int img_contact = 2131296670;

  public static final int img_cross = 2131296671;

  /**
   * Blank final that receives 2131296672 from the static block. img_cross, at 2131296671, comes
   * first because a prefix sorts before its extensions. img_del_address follows at 2131296673.
   */
  public static final int img_cross_icon;

  public static final int img_del_address = 2131296673;

  public static final int img_del_billing_address = 2131296674;

  public static final int img_edit_address = 2131296675;

  public static final int img_edit_address_book = 2131296676;

  public static final int img_edit_billing_address = 2131296677;

  public static final int img_login_logo = 2131296678;

  public static final int img_login_profile = 2131296679;

  public static final int img_logout = 2131296680;

  public static final int img_minus = 2131296681;

  public static final int img_orders = 2131296682;

  public static final int img_plus = 2131296683;

  public static final int img_search = 2131296684;

  public static final int img_settings = 2131296685;

  public static final int increment_qty_iv = 2131296686;

  public static final int info = 2131296687;

  public static final int invisible = 2131296688;

  public static final int italic = 2131296689;

  public static final int item_data_tv = 2131296690;

  public static final int item_message_ll = 2131296691;

  public static final int item_touch_helper_previous_elevation = 2131296692;

  public static final int ivBack = 2131296693;

  public static final int ivMinus = 2131296694;

  public static final int iv_card_icon = 2131296695;

  public static final int iv_selected_icon = 2131296696;

  public static final int jumpToEnd = 2131296697;

  public static final int jumpToStart = 2131296698;

  public static final int keyboard_height_layout = 2131296699;

  public static final int label_tv = 2131296700;

  public static final int labeled = 2131296701;

  public static final int language_bottom_sheet = 2131296702;

  public static final int largeLabel = 2131296703;

  public static final int last_name = 2131296704;

  public static final int last_name_til = 2131296705;

  public static final int layout = 2131296706;

  public static final int layout_save_btn = 2131296707;

  /**
   * First of seven consecutive blank finals. The static block gives layout_search_bar through
   * layout_search_bar_wishlist the values 2131296708 to 2131296714, one per field in listing
   * order. Like every blank final here, none of the seven can be used as a case label.
   */
  public static final int layout_search_bar;

  /**
   * Comes before the _catalog variant because "cartCheckout" and "catalog" first differ at their
   * third letter, and 'r' (114) sorts below 't' (116). The static block gives it 2131296709.
   */
  public static final int layout_search_bar_cartCheckout;

  public static final int layout_search_bar_catalog;

  public static final int layout_search_bar_myOrders;

  public static final int layout_search_bar_order_detail;

  public static final int layout_search_bar_product_detail;

  public static final int layout_search_bar_wishlist;

  /**
   * Position 459 gives 2131296256 + 459 = 2131296715. This confirms that the seven blank finals
   * above occupy exactly 2131296708 through 2131296714, with nothing skipped.
   */
  public static final int left = 2131296715;

  public static final int light = 2131296716;

  public static final int line1 = 2131296717;

  public static final int line3 = 2131296718;

  public static final int linear = 2131296719;

  public static final int listMode = 2131296720;

  public static final int list_item = 2131296721;

  public static final int llUnitView = 2131296722;

  public static final int ll_account = 2131296723;

  public static final int ll_address_book = 2131296724;

  public static final int ll_change_email = 2131296725;

  public static final int ll_change_password = 2131296726;

  public static final int ll_contact = 2131296727;

  public static final int ll_container = 2131296728;

  public static final int ll_discount = 2131296729;

  public static final int ll_fav = 2131296730;

  public static final int ll_header = 2131296731;

  public static final int ll_logout = 2131296732;

  public static final int ll_main = 2131296733;

  public static final int ll_orders = 2131296734;

  public static final int ll_payment_methods = 2131296735;

  public static final int ll_settings = 2131296736;

  public static final int ll_shipping_method = 2131296737;

  public static final int loader = 2131296738;

  public static final int login_bottom_sheet = 2131296739;

  public static final int lottie_layer_name = 2131296740;

  public static final int main_container = 2131296741;

  public static final int main_frame = 2131296742;

  public static final int main_layout = 2131296743;

  public static final int main_scroller = 2131296744;

  public static final int main_swatch_layout = 2131296745;

  public static final int map = 2131296746;

  public static final int masked = 2131296747;

  public static final int masked_card_info_view = 2131296748;

  public static final int masked_card_item = 2131296749;

  public static final int masked_check_icon = 2131296750;

  public static final int masked_icon_view = 2131296751;

  public static final int material_search_layout = 2131296752;

  public static final int media_actions = 2131296753;

  /**
   * Nothing in the language stops two fields from holding the same int. A field added with a
   * number copied from a neighbour would compile fine, but any code comparing values with == could
   * no longer tell the two names apart. In the listing as it stands, every value is one above the
   * previous, so no collision exists.
   */
  public static final int menu_item_cart = 2131296754;

  public static final int menu_item_more_options = 2131296755;

  public static final int menu_item_notification = 2131296756;

  public static final int menu_item_search = 2131296757;

  public static final int menu_item_settings = 2131296758;

  public static final int menu_item_share = 2131296759;

  public static final int menu_item_wishlist = 2131296760;

  public static final int message = 2131296761;

  public static final int middle = 2131296762;

  public static final int middle_name = 2131296763;

  public static final int mini = 2131296764;

  public static final int mobile = 2131296765;

  public static final int more_info_rv = 2131296766;

  public static final int more_information = 2131296767;

  public static final int more_information_heading = 2131296768;

  public static final int motion_base = 2131296769;

  public static final int msg = 2131296770;

  public static final int msg_container = 2131296771;

  public static final int msg_rv = 2131296772;

  public static final int msg_til = 2131296773;

  public static final int mtrl_child_content_container = 2131296774;

  public static final int mtrl_internal_children_alpha_tag = 2131296775;

  /**
   * Blank final given 2131296776 by the static block. It sorts after
   * mtrl_internal_children_alpha_tag (2131296775) and before multiply (2131296777), because
   * "multi_" and "multip" differ at '_' (95) versus 'p' (112).
   */
  public static final int multi_line_input_widget;

  public static final int multiply = 2131296777;

  public static final int name = 2131296778;

  public static final int nameOfGroupedData = 2131296779;

  public static final int name_til = 2131296780;

  public static final int nav_drawer_account_rv = 2131296781;

  public static final int nav_drawer_category_label = 2131296782;

  public static final int nav_drawer_category_rv = 2131296783;

  public static final int nav_drawer_mp_landing_page = 2131296784;

  public static final int nav_drawer_others_rv = 2131296785;

  public static final int nav_drawer_parent_title = 2131296786;

  public static final int nav_drawer_preferences_rv = 2131296787;

  public static final int nav_drawer_seller_account_view = 2131296788;

  public static final int nav_drawer_start = 2131296789;

  public static final int nav_drawer_start_frame = 2131296790;

  public static final int nav_drawer_store_view_rv = 2131296791;

  public static final int navigation_header_container = 2131296792;

  public static final int ncv_container = 2131296793;

  public static final int nested_scroll_view = 2131296794;

  public static final int never = 2131296795;

  public static final int newView = 2131296796;

  public static final int new_nested_layout = 2131296797;

  public static final int new_password = 2131296798;

  public static final int new_tag_iv = 2131296799;

  public static final int next_btn = 2131296800;

  public static final int nickname_til = 2131296801;

  public static final int no_product_rating = 2131296802;

  public static final int none = 2131296803;

  public static final int normal = 2131296804;

  public static final int notification_background = 2131296805;

  public static final int notification_content = 2131296806;

  public static final int notification_list_rv = 2131296807;

  public static final int notification_main_column = 2131296808;

  public static final int notification_main_column_container = 2131296809;

  public static final int notification_title = 2131296810;

  public static final int notifications_badge = 2131296811;

  public static final int notifications_bottom_sheet = 2131296812;

  public static final int notify_price_drop_tv = 2131296813;

  public static final int notify_product_in_stock = 2131296814;

  public static final int off = 2131296815;

  public static final int offer_banners_rv = 2131296816;

  public static final int offers_switch = 2131296817;

  public static final int on = 2131296818;

  /**
   * Another prefix chain: on at 2131296818 is followed directly by onAttachStateChangeListener at
   * 2131296819, then onDateChanged and onTouch. 'A', 'D' and 'T' keep their upper-case order.
   */
  public static final int onAttachStateChangeListener = 2131296819;

  public static final int onDateChanged = 2131296820;

  public static final int onTouch = 2131296821;

  public static final int option_table_layout = 2131296822;

  public static final int order_by_spinner = 2131296823;

  public static final int order_details_reorder_btn = 2131296824;

  public static final int order_id = 2131296825;

  public static final int order_id_til = 2131296826;

  public static final int order_id_tv = 2131296827;

  public static final int order_invoice_details_bottom_sheet = 2131296828;

  public static final int order_invoices_rv = 2131296829;

  public static final int order_items_rv = 2131296830;

  public static final int order_refunds_rv = 2131296831;

  public static final int order_shipments_rv = 2131296832;

  public static final int order_totals_rv = 2131296833;

  public static final int orders_rv = 2131296834;

  public static final int orders_switch = 2131296835;

  public static final int other_product_options_container = 2131296836;

  public static final int otp = 2131296837;

  public static final int outline = 2131296838;

  public static final int outofstock = 2131296839;

  public static final int oval = 2131296840;

  public static final int packed = 2131296841;

  public static final int parallax = 2131296842;

  public static final int parent = 2131296843;

  public static final int parentPanel = 2131296844;

  public static final int parentRelative = 2131296845;

  public static final int parent_matrix = 2131296846;

  public static final int pass_length_valid_text = 2131296847;

  public static final int pass_valid_image = 2131296848;

  public static final int pass_validation_layout = 2131296849;

  public static final int password = 2131296850;

  public static final int password_til = 2131296851;

  public static final int path = 2131296852;

  public static final int pathRelative = 2131296853;

  public static final int pay = 2131296854;

  public static final int payButton = 2131296855;

  public static final int payment_heading_view = 2131296856;

  public static final int payment_method_rg = 2131296857;

  public static final int payment_methods_add_payment_container = 2131296858;

  public static final int payment_methods_progress_bar = 2131296859;

  public static final int payment_methods_recycler = 2131296860;

  public static final int payment_methods_toolbar = 2131296861;

  public static final int payment_page_indicator = 2131296862;

  public static final int payment_webview = 2131296863;

  public static final int percent = 2131296864;

  public static final int phone = 2131296865;

  public static final int phone_til = 2131296866;

  public static final int pin = 2131296867;

  public static final int pin_map = 2131296868;

  public static final int place_order_btn = 2131296869;

  public static final int places_autocomplete_action_bar = 2131296870;

  public static final int places_autocomplete_back_button = 2131296871;

  public static final int places_autocomplete_clear_button = 2131296872;

  public static final int places_autocomplete_content = 2131296873;

  public static final int places_autocomplete_edit_text = 2131296874;

  public static final int places_autocomplete_error = 2131296875;

  public static final int places_autocomplete_error_message = 2131296876;

  public static final int places_autocomplete_error_progress = 2131296877;

  public static final int places_autocomplete_list = 2131296878;

  public static final int places_autocomplete_overlay_content = 2131296879;

  public static final int places_autocomplete_overlay_root = 2131296880;

  public static final int places_autocomplete_powered_by_google = 2131296881;

  public static final int places_autocomplete_powered_by_google_separator = 2131296882;

  public static final int places_autocomplete_prediction_primary_text = 2131296883;

  public static final int places_autocomplete_prediction_secondary_text = 2131296884;

  public static final int places_autocomplete_progress = 2131296885;

  public static final int places_autocomplete_sad_cloud = 2131296886;

  public static final int places_autocomplete_search_bar = 2131296887;

  public static final int places_autocomplete_search_bar_container = 2131296888;

  public static final int places_autocomplete_search_bar_separator = 2131296889;

  public static final int places_autocomplete_search_button = 2131296890;

  public static final int places_autocomplete_search_input = 2131296891;

  public static final int places_autocomplete_separator = 2131296892;

  public static final int places_autocomplete_try_again = 2131296893;

  public static final int places_autocomplete_try_again_progress = 2131296894;

  public static final int popular_products_rv = 2131296895;

  public static final int position = 2131296896;

  public static final int postLayout = 2131296897;

  public static final int prefix = 2131296898;

  public static final int prefix_error = 2131296899;

  public static final int prefix_heading = 2131296900;

  public static final int prefix_sp = 2131296901;

  public static final int priceOfGroupedProduct = 2131296902;

  public static final int price_details = 2131296903;

  public static final int price_details_heading = 2131296904;

  public static final int price_details_rv = 2131296905;

  public static final int price_from_et = 2131296906;

  public static final int price_ll = 2131296907;

  public static final int price_to_et = 2131296908;

  public static final int proceed_to_checkout_btn = 2131296909;

  public static final int product_card_view = 2131296910;

  public static final int product_custom_options_container = 2131296911;

  public static final int product_discount_percentage = 2131296912;

  public static final int product_grp_price_tv = 2131296913;

  public static final int product_image = 2131296914;

  public static final int product_iv = 2131296915;

  public static final int product_label = 2131296916;

  public static final int product_list_container = 2131296917;

  public static final int product_max_price_tv = 2131296918;

  public static final int product_min_max_price_dash_tv = 2131296919;

  public static final int product_min_price_tv = 2131296920;

  public static final int product_price_tv = 2131296921;

  public static final int product_rating = 2131296922;

  public static final int product_slider_dots_tab_layout = 2131296923;

  public static final int product_slider_view_pager = 2131296924;

  public static final int product_special_price_tv = 2131296925;

  public static final int products_carousel_heading = 2131296926;

  public static final int products_carousel_rv = 2131296927;

  public static final int products_layout = 2131296928;

  public static final int products_options_layout = 2131296929;

  public static final int products_review_rv = 2131296930;

  public static final int products_rv = 2131296931;

  public static final int profile_image = 2131296932;

  public static final int profile_image_frame = 2131296933;

  public static final int progress = 2131296934;

  public static final int progress_bar = 2131296935;

  public static final int progress_bar_as = 2131296936;

  public static final int progress_bar_splash = 2131296937;

  public static final int progress_circular = 2131296938;

  public static final int progress_horizontal = 2131296939;

  public static final int qty = 2131296940;

  public static final int qty_et = 2131296941;

  public static final int qty_layout = 2131296942;

  public static final int qty_til = 2131296943;

  public static final int qty_tv = 2131296944;

  public static final int qty_tv1 = 2131296945;

  public static final int quantity_container = 2131296946;

  public static final int radial = 2131296947;

  /**
   * radial at 2131296947 precedes radialBT at 2131296948 because the shorter name is a prefix of
   * the longer. radio follows at 2131296949, since "radia" sorts below "radio".
   */
  public static final int radialBT = 2131296948;

  public static final int radio = 2131296949;

  public static final int rating_bar = 2131296950;

  public static final int rating_data_rv = 2131296951;

  public static final int ratio = 2131296952;

  public static final int recent_search_rv = 2131296953;

  public static final int recent_searches_layout = 2131296954;

  public static final int recently_viewed_products = 2131296955;

  /**
   * The double underscore sorts before the single-underscore _heading variant. After "products_",
   * the next characters compared are '_' (95) and 'h' (104). That puts this field at 2131296956
   * and recently_viewed_products_heading at 2131296957.
   */
  public static final int recently_viewed_products__rv = 2131296956;

  public static final int recently_viewed_products_heading = 2131296957;

  public static final int recently_viewed_products_image = 2131296958;

  public static final int rectangle = 2131296959;

  public static final int rectangles = 2131296960;

  public static final int related_detail_products_rv = 2131296961;

  public static final int related_products_rv = 2131296962;

  public static final int remove = 2131296963;

  public static final int remove_coupon_btn = 2131296964;

  public static final int resetBtn = 2131296965;

  public static final int restart = 2131296966;

  public static final int resultsMessageTv = 2131296967;

  public static final int results_spinner = 2131296968;

  public static final int reverse = 2131296969;

  public static final int reverseSawtooth = 2131296970;

  public static final int review_pie_chart = 2131296971;

  public static final int review_rv = 2131296972;

  public static final int reviews = 2131296973;

  public static final int reviews_header = 2131296974;

  public static final int reviews_heading = 2131296975;

  public static final int reviews_layout = 2131296976;

  public static final int reviews_list_rv = 2131296977;

  public static final int reviews_rv = 2131296978;

  public static final int rg_delivery_slot_time = 2131296979;

  public static final int right = 2131296980;

  public static final int right_icon = 2131296981;

  public static final int right_side = 2131296982;

  public static final int rl_image_container = 2131296983;

  public static final int rv_categories = 2131296984;

  public static final int rv_shipping_methods_ssmw = 2131296985;

  public static final int same_as_shipping_switch = 2131296986;

  public static final int satellite = 2131296987;

  public static final int saveCardCheckBox = 2131296988;

  public static final int saveCardText = 2131296989;

  public static final int saveCard_linearLayout = 2131296990;

  public static final int save_account_info_btn = 2131296991;

  public static final int save_address_btn = 2131296992;

  public static final int save_btn = 2131296993;

  public static final int save_image_matrix = 2131296994;

  public static final int save_in_address_book_switch = 2131296995;

  public static final int save_non_transition_alpha = 2131296996;

  public static final int save_scale_type = 2131296997;

  public static final int sawtooth = 2131296998;

  public static final int sceneform_ar_scene_view = 2131296999;

  /**
   * Value 2131297000, at position 744, is simply the next step after 2131296999. The change in the
   * leading digits is an ordinary decimal carry, not a gap or the start of a separate range.
   */
  public static final int sceneform_hand_image = 2131297000;

  public static final int sceneform_hand_layout = 2131297001;

  public static final int screen = 2131297002;

  public static final int scroll = 2131297003;

  public static final int scrollIndicatorDown = 2131297004;

  public static final int scrollIndicatorUp = 2131297005;

  public static final int scrollView = 2131297006;

  /**
   * scrollView (2131297006) and scroll_view (2131297007) are distinct fields with distinct values.
   * 'V' (86) sorts below '_' (95), so the camel-case name comes first.
   */
  public static final int scroll_view = 2131297007;

  public static final int scrollable = 2131297008;

  public static final int search_badge = 2131297009;

  public static final int search_bar = 2131297010;

  public static final int search_btn = 2131297011;

  public static final int search_button = 2131297012;

  public static final int search_close_btn = 2131297013;

  public static final int search_edit_frame = 2131297014;

  public static final int search_go_btn = 2131297015;

  public static final int search_layout = 2131297016;

  public static final int search_mag_icon = 2131297017;

  public static final int search_plate = 2131297018;

  public static final int search_src_text = 2131297019;

  public static final int search_terms_rv = 2131297020;

  public static final int search_voice_btn = 2131297021;

  public static final int second_row_layout = 2131297022;

  public static final int select_dialog_listview = 2131297023;

  public static final int select_shipping_method_widget = 2131297024;

  public static final int selected = 2131297025;

  public static final int selected_address = 2131297026;

  public static final int selected_filters_layout = 2131297027;

  public static final int seller_info = 2131297028;

  public static final int send_button = 2131297029;

  public static final int send_message_button_container = 2131297030;

  public static final int send_message_card_view = 2131297031;

  public static final int settings_bottom_sheet = 2131297032;

  public static final int shipping_flow_viewpager = 2131297033;

  public static final int shipping_info_widget = 2131297034;

  public static final int shipping_method_rb = 2131297035;

  public static final int shipping_method_rg = 2131297036;

  public static final int shipping_page_indicator = 2131297037;

  public static final int shop_url = 2131297038;

  public static final int shop_url_et = 2131297039;

  public static final int shortcut = 2131297040;

  public static final int showCustom = 2131297041;

  public static final int showHome = 2131297042;

  public static final int showTitle = 2131297043;

  public static final int sign_up_as_seller_check = 2131297044;

  public static final int sign_up_bottom_sheet = 2131297045;

  public static final int sin = 2131297046;

  public static final int smallLabel = 2131297047;

  public static final int small_image_btn = 2131297048;

  public static final int small_image_btn_hsv = 2131297049;

  public static final int small_image_container = 2131297050;

  public static final int snackbar_action = 2131297051;

  public static final int snackbar_text = 2131297052;

  public static final int snap = 2131297053;

  public static final int snapMargins = 2131297054;

  public static final int software = 2131297055;

  public static final int sort_rg = 2131297056;

  public static final int sort_tv = 2131297057;

  public static final int spPartyList = 2131297058;

  public static final int spTime = 2131297059;

  /**
   * spPartyList and spTime, at 2131297058 and 2131297059, precede spacer at 2131297060. Their
   * third characters, 'P' and 'T', are upper case and sort below 'a'.
   */
  public static final int spacer = 2131297060;

  public static final int specialpriceOfGroupedProduct = 2131297061;

  public static final int spinner_configurable_item = 2131297062;

  public static final int splash_screen_animation = 2131297063;

  public static final int spline = 2131297064;

  public static final int split_action_bar = 2131297065;

  public static final int spread = 2131297066;

  public static final int spread_inside = 2131297067;

  public static final int square = 2131297068;

  public static final int src_atop = 2131297069;

  public static final int src_in = 2131297070;

  public static final int src_over = 2131297071;

  public static final int standard = 2131297072;

  public static final int start = 2131297073;

  public static final int startHorizontal = 2131297074;

  public static final int startVertical = 2131297075;

  public static final int state = 2131297076;

  public static final int state_error = 2131297077;

  public static final int state_heading = 2131297078;

  public static final int state_sp = 2131297079;

  public static final int staticLayout = 2131297080;

  public static final int staticPostLayout = 2131297081;

  public static final int static_add_to_cart_btn = 2131297082;

  public static final int static_buy_layout = 2131297083;

  public static final int static_buy_now_btn = 2131297084;

  public static final int status_bar_latest_event_content = 2131297085;

  public static final int stop = 2131297086;

  public static final int store_label = 2131297087;

  public static final int store_view_indicator = 2131297088;

  public static final int stores_rv = 2131297089;

  public static final int street_Address = 2131297090;

  /**
   * Each numbered street_Address_n is followed by its _et variant before the next number appears.
   * The order runs street_Address_0 (2131297091), street_Address_0_et (2131297092),
   * street_Address_1 (2131297093), and so on, because a prefix sorts before its extensions.
   */
  public static final int street_Address_0 = 2131297091;

  public static final int street_Address_0_et = 2131297092;

  public static final int street_Address_1 = 2131297093;

  public static final int street_Address_1_et = 2131297094;

  public static final int street_Address_2 = 2131297095;

  public static final int street_Address_2_et = 2131297096;

  public static final int street_Address_3 = 2131297097;

  public static final int street_Address_3_et = 2131297098;

  public static final int stretch = 2131297099;

  public static final int sub_categories_rv = 2131297100;

  public static final int subcategory_indicator = 2131297101;

  public static final int submenuarrow = 2131297102;

  /**
   * Blank final that the static block sets to 2131297103, position 847. It fits between
   * submenuarrow (2131297102) and submit_area (2131297104), and submit precedes submit_area as its
   * prefix.
   */
  public static final int submit;

  public static final int submit_area = 2131297104;

  public static final int submit_btn = 2131297105;

  public static final int suffix = 2131297106;

  public static final int suffix_error = 2131297107;

  public static final int suffix_heading = 2131297108;

  public static final int suffix_sp = 2131297109;

  public static final int suggestion_tags_rv = 2131297110;

  public static final int summary_til = 2131297111;

  public static final int swipe_refresh_layout = 2131297112;

  public static final int tabMode = 2131297113;

  public static final int tabs = 2131297114;

  public static final int tag_accessibility_actions = 2131297115;

  public static final int tag_accessibility_clickable_spans = 2131297116;

  public static final int tag_accessibility_heading = 2131297117;

  public static final int tag_accessibility_pane_title = 2131297118;

  public static final int tag_screen_reader_focusable = 2131297119;

  public static final int tag_transition_group = 2131297120;

  public static final int tag_unhandled_key_event_manager = 2131297121;

  public static final int tag_unhandled_key_listeners = 2131297122;

  public static final int tax_vat_number = 2131297123;

  public static final int telephone = 2131297124;

  public static final int terrain = 2131297125;

  public static final int text = 2131297126;

  public static final int text2 = 2131297127;

  public static final int textSpacerNoButtons = 2131297128;

  public static final int textSpacerNoTitle = 2131297129;

  public static final int textStart = 2131297130;

  public static final int textWatcher = 2131297131;

  public static final int text_input_password_toggle = 2131297132;

  public static final int text_msg_et = 2131297133;

  public static final int textinput_counter = 2131297134;

  public static final int textinput_error = 2131297135;

  public static final int textinput_helper_text = 2131297136;

  public static final int tier_price_rv = 2131297137;

  public static final int time = 2131297138;

  public static final int timeET = 2131297139;

  public static final int time_tv = 2131297140;

  public static final int title = 2131297141;

  public static final int titleDividerNoCustom = 2131297142;

  public static final int title_template = 2131297143;

  public static final int tl_add_source_card_number_ml = 2131297144;

  public static final int tl_add_source_cvc_ml = 2131297145;

  public static final int tl_add_source_expiry_ml = 2131297146;

  public static final int tl_add_source_postal_ml = 2131297147;

  public static final int tl_address_line1_aaw = 2131297148;

  public static final int tl_address_line2_aaw = 2131297149;

  public static final int tl_city_aaw = 2131297150;

  public static final int tl_country_cat = 2131297151;

  public static final int tl_name_aaw = 2131297152;

  public static final int tl_phone_number_aaw = 2131297153;

  public static final int tl_postal_code_aaw = 2131297154;

  public static final int tl_state_aaw = 2131297155;

  public static final int toggle = 2131297156;

  public static final int toolbar = 2131297157;

  public static final int toolbar_as = 2131297158;

  public static final int toolbar_parent = 2131297159;

  public static final int top = 2131297160;

  public static final int topPanel = 2131297161;

  public static final int touch_outside = 2131297162;

  public static final int tracking_details_rv = 2131297163;

  public static final int transitionToEnd = 2131297164;

  public static final int transitionToStart = 2131297165;

  public static final int transition_current_scene = 2131297166;

  public static final int transition_layout_save = 2131297167;

  public static final int transition_position = 2131297168;

  public static final int transition_scene_layoutid_cache = 2131297169;

  public static final int transition_transform = 2131297170;

  public static final int triangle = 2131297171;

  /**
   * tvCounterItem, tvLable and tvUnitCount (2131297172 to 2131297174) come before
   * tv_acc_info_heading (2131297175). Upper-case letters after the shared "tv" sort below '_'.
   */
  public static final int tvCounterItem = 2131297172;

  public static final int tvLable = 2131297173;

  public static final int tvUnitCount = 2131297174;

  public static final int tv_acc_info_heading = 2131297175;

  public static final int tv_account = 2131297176;

  public static final int tv_add_new_address = 2131297177;

  public static final int tv_add_source_error = 2131297178;

  public static final int tv_address_book = 2131297179;

  public static final int tv_address_book_heading = 2131297180;

  public static final int tv_amount_smv = 2131297181;

  public static final int tv_arriving = 2131297182;

  public static final int tv_billing_address = 2131297183;

  public static final int tv_billing_address_data = 2131297184;

  public static final int tv_clear_recent_viewed_products = 2131297185;

  public static final int tv_clear_search_history = 2131297186;

  public static final int tv_comment_heading = 2131297187;

  public static final int tv_constraint_product = 2131297188;

  public static final int tv_contact = 2131297189;

  public static final int tv_contact_us = 2131297190;

  public static final int tv_create_account = 2131297191;

  public static final int tv_date = 2131297192;

  public static final int tv_debit_credit_heading = 2131297193;

  public static final int tv_default_billing_address_heading = 2131297194;

  public static final int tv_default_shipping_address_heading = 2131297195;

  public static final int tv_detail_smv = 2131297196;

  public static final int tv_discount_code = 2131297197;

  public static final int tv_fav_related_products = 2131297198;

  public static final int tv_filter = 2131297199;

  public static final int tv_forgot_password = 2131297200;

  public static final int tv_heading_address = 2131297201;

  public static final int tv_heading_delivery_date = 2131297202;

  public static final int tv_heading_notifications = 2131297203;

  public static final int tv_heading_orders = 2131297204;

  public static final int tv_heading_price = 2131297205;

  public static final int tv_heading_settings = 2131297206;

  public static final int tv_heading_shipping = 2131297207;

  public static final int tv_heading_subtotal = 2131297208;

  public static final int tv_label = 2131297209;

  public static final int tv_label_smv = 2131297210;

  public static final int tv_login = 2131297211;

  public static final int tv_logout = 2131297212;

  public static final int tv_name = 2131297213;

  public static final int tv_no_payment_methods = 2131297214;

  public static final int tv_numbers = 2131297215;

  public static final int tv_offline_data = 2131297216;

  public static final int tv_order = 2131297217;

  public static final int tv_order_details = 2131297218;

  public static final int tv_order_heading = 2131297219;

  public static final int tv_order_no = 2131297220;

  public static final int tv_order_quantity = 2131297221;

  public static final int tv_orders = 2131297222;

  public static final int tv_other_address = 2131297223;

  public static final int tv_other_address_value = 2131297224;

  public static final int tv_payment_heading = 2131297225;

  public static final int tv_product = 2131297226;

  public static final int tv_qty_heading = 2131297227;

  public static final int tv_qty_number = 2131297228;

  public static final int tv_recently_viewed_products = 2131297229;

  public static final int tv_related_products = 2131297230;

  public static final int tv_reset_password = 2131297231;

  public static final int tv_selected_date = 2131297232;

  public static final int tv_settings = 2131297233;

  public static final int tv_shipping_address_data = 2131297234;

  public static final int tv_shipping_heading = 2131297235;

  public static final int tv_sort = 2131297236;

  public static final int tv_status = 2131297237;

  public static final int tv_time_slots = 2131297238;

  public static final int tv_title = 2131297239;

  public static final int tv_update_time = 2131297240;

  public static final int tv_upsell_products = 2131297241;

  public static final int tv_version_name = 2131297242;

  public static final int unchecked = 2131297243;

  public static final int uniform = 2131297244;

  public static final int unlabeled = 2131297245;

  public static final int up = 2131297246;

  public static final int upsell_products_rv = 2131297247;

  public static final int useLogo = 2131297248;

  /**
   * useLogo at 2131297248 precedes use_this_location at 2131297249 because 'L' (76) sorts below
   * '_' (95).
   */
  public static final int use_this_location = 2131297249;

  public static final int user_email = 2131297250;

  public static final int username_tiet = 2131297251;

  public static final int username_til = 2131297252;

  public static final int ux_fragment = 2131297253;

  public static final int view = 2131297254;

  /**
   * Blank final that the static block sets to 2131297255, position 999. It sits between view
   * (2131297254) and view_four (2131297256), because 'D' (68) sorts below '_'.
   */
  public static final int viewDeliverySlot;

  public static final int view_four = 2131297256;

  public static final int view_line = 2131297257;

  public static final int view_offset_helper = 2131297258;

  public static final int view_pager = 2131297259;

  public static final int view_three = 2131297260;

  public static final int view_two = 2131297261;

  public static final int viewpump_layout_res = 2131297262;

  public static final int viewpump_tag_id = 2131297263;

  public static final int visible = 2131297264;

  public static final int visible_removing_fragment_view_tag = 2131297265;

  public static final int webView = 2131297266;

  /**
   * webView at 2131297266 and webView1 at 2131297267 both come before website_bottom_sheet,
   * because 'V' (86) sorts below 's'. The all-lower-case webview comes last, at 2131297270, after
   * websites_rv, because 's' sorts below 'v'.
   */
  public static final int webView1 = 2131297267;

  public static final int website_bottom_sheet = 2131297268;

  public static final int websites_rv = 2131297269;

  public static final int webview = 2131297270;

  public static final int wide = 2131297271;

  public static final int widget_viewstub_as = 2131297272;

  public static final int window = 2131297273;

  public static final int wish_list_rv = 2131297274;

  public static final int wishlist_animation_view = 2131297275;

  public static final int wishlist_comment_bottom_sheet = 2131297276;

  public static final int withText = 2131297277;

  public static final int wrap = 2131297278;

  public static final int wrap_content = 2131297279;

  public static final int zip = 2131297280;

  /**
   * Highest value and last position, 1025. The listing holds 2131297281 − 2131296256 + 1 = 1026
   * fields. The remaining headroom below Integer.MAX_VALUE (2147483647) is 16186366, so further
   * steps in this sequence cannot overflow int for a long way.
   */
  public static final int zip_til = 2131297281;

  static {
    // Runs once, when the class is initialized. Java requires every static final without an
    // initializer to be assigned exactly once here, so dropping any of these fifteen lines would
    // stop the class from compiling. None of the assignments reads another field, so their order
    // among themselves changes no result. 2131296384 is base + 128, matching the position of
    // bottomNav.
    bottomNav = 2131296384;
    bottom_sheet_parent = 2131296385;
    // 2131296557 = 2131296256 + 301, the listing position of edComment, which lies between easeOut
    // and edit_banner_image.
    edComment = 2131296557;
    et_card_number = 2131296578;
    img_cross_icon = 2131296672;
    // The seven assignments starting here give consecutive values, 2131296708 to 2131296714, to
    // the seven layout_search_bar fields in listing order. Swapping two of these lines would swap
    // their numbers without any compile error, breaking the order that the rest of the listing
    // follows.
    layout_search_bar = 2131296708;
    layout_search_bar_cartCheckout = 2131296709;
    layout_search_bar_catalog = 2131296710;
    layout_search_bar_myOrders = 2131296711;
    layout_search_bar_order_detail = 2131296712;
    layout_search_bar_product_detail = 2131296713;
    layout_search_bar_wishlist = 2131296714;
    // 2131296776 = 2131296256 + 520, the position of multi_line_input_widget between the mtrl_
    // names and multiply.
    multi_line_input_widget = 2131296776;
    // 2131297103 = 2131296256 + 847, the listing position of submit.
    submit = 2131297103;
    // 2131297255 = 2131296256 + 999. This is the last gap in the sequence. After this assignment,
    // all 1026 fields hold distinct values from 2131296256 to 2131297281.
    viewDeliverySlot = 2131297255;
  }
}
