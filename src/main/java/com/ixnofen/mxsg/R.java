package com.ixnofen.mxsg;

public final class R {
    public static final class attr {
        public static final int childSize = 0x7f010002;
        public static final int fromDegrees = 0x7f010000;
        public static final int leftHolderWidth = 0x7f010003;
        public static final int toDegrees = 0x7f010001;
    }
    public static final class dimen {
        public static final int dw_sdk_floatmenu_btn_logo = 0x7f040003;
        public static final int padding_large = 0x7f040002;
        public static final int padding_medium = 0x7f040001;
        public static final int padding_small = 0x7f040000;
    }
    public static final class drawable {
        public static final int btn_bg = 0x7f020000;
        public static final int ic_action_search = 0x7f020001;
        public static final int icon = 0x7f020002;
        public static final int setbar_bg = 0x7f020003;
        public static final int splash = 0x7f020004;
        public static final int zq_account_1 = 0x7f020005;
        public static final int zq_account_2 = 0x7f020006;
        public static final int zq_choice_frame_l = 0x7f020007;
        public static final int zq_choice_frame_r = 0x7f020008;
        public static final int zq_customer_service_1 = 0x7f020009;
        public static final int zq_customer_service_2 = 0x7f02000a;
        public static final int zq_forum_1 = 0x7f02000b;
        public static final int zq_forum_2 = 0x7f02000c;
        public static final int zq_help_1 = 0x7f02000d;
        public static final int zq_help_2 = 0x7f02000e;
        public static final int zq_packages_1 = 0x7f02000f;
        public static final int zq_packages_2 = 0x7f020010;
        /**  浮标  */
        public static final int zq_sdk_float_logo = 0x7f020011;
        public static final int zq_strategy_1 = 0x7f020012;
        public static final int zq_strategy_2 = 0x7f020013;
        public static final int zq_xml_seat_shape = 0x7f020014;
    }
    public static final class id {
        public static final int account = 0x7f080028;
        public static final int activities = 0x7f08002b;
        public static final int btn_container = 0x7f080026;
        public static final int btn_logo = 0x7f080027;
        public static final int cancel_btn = 0x7f08001d;
        public static final int confirm_btn = 0x7f08001e;
        public static final int content_txt = 0x7f08001f;
        public static final int customer = 0x7f080029;
        public static final int down_btn = 0x7f080003;
        public static final int down_text = 0x7f080001;
        public static final int down_title = 0x7f080000;
        public static final int first_edt = 0x7f080020;
        public static final int help = 0x7f08002d;
        public static final int menu_settings = 0x7f08002f;
        public static final int package_info_imei = 0x7f08000e;
        public static final int package_info_imei_value = 0x7f08000f;
        public static final int package_info_lv = 0x7f080012;
        public static final int package_info_phone = 0x7f080010;
        public static final int package_info_phone_type = 0x7f080011;
        public static final int package_info_pname = 0x7f080006;
        public static final int package_info_pname_value = 0x7f080007;
        public static final int package_info_rly = 0x7f080004;
        public static final int package_info_sim = 0x7f08000c;
        public static final int package_info_sim_number = 0x7f08000d;
        public static final int package_info_title_tv = 0x7f080005;
        public static final int package_info_version_code = 0x7f080008;
        public static final int package_info_version_code_value = 0x7f080009;
        public static final int package_info_version_name = 0x7f08000a;
        public static final int package_info_version_name_value = 0x7f08000b;
        public static final int package_itemid_tv = 0x7f080013;
        public static final int package_itemtext_tv = 0x7f080014;
        public static final int packages = 0x7f08002a;
        public static final int relativeLayout = 0x7f08002e;
        public static final int result_edt = 0x7f080022;
        public static final int second_edt = 0x7f080021;
        public static final int splash_view = 0x7f080015;
        public static final int strategy = 0x7f08002c;
        public static final int test_itemid_tv = 0x7f080016;
        public static final int test_itemsubmit_btn = 0x7f080018;
        public static final int test_itemtext_tv = 0x7f080017;
        public static final int test_linearlayout = 0x7f080019;
        public static final int test_lv = 0x7f08001b;
        public static final int text_txt = 0x7f08001c;
        public static final int tips_text = 0x7f080002;
        public static final int tips_txt = 0x7f080023;
        public static final int title_tv = 0x7f08001a;
        public static final int ver_cancel_Button = 0x7f080024;
        public static final int ver_confirm_Button = 0x7f080025;
    }
    public static final class layout {
        public static final int activity_splash = 0x7f030000;
        public static final int downgame_lly = 0x7f030001;
        public static final int package_info = 0x7f030002;
        public static final int package_item = 0x7f030003;
        public static final int splash = 0x7f030004;
        public static final int switch_activity = 0x7f030005;
        public static final int test_item = 0x7f030006;
        public static final int test_lly = 0x7f030007;
        public static final int threeleveldialog_lly = 0x7f030008;
        /**  验证码 输入框 界面  */
        public static final int verificationcode_lly = 0x7f030009;
        /**  浮标目录  */
        public static final int zq_sdk_floatmenu_container = 0x7f03000a;
        public static final int zq_sdk_floatmenu_logo = 0x7f03000b;
    }
    public static final class menu {
        public static final int activity_splash = 0x7f070000;
    }
    public static final class string {
        public static final int app_name = 0x7f050000;
        public static final int hello_world = 0x7f050001;
        public static final int menu_settings = 0x7f050002;
        public static final int migusign = 0x7f050006;
        public static final int paycode = 0x7f050004;
        public static final int spksign = 0x7f050005;
        public static final int title_activity_splash = 0x7f050003;
    }
    public static final class style {
        public static final int AppTheme = 0x7f060000;
        public static final int dialog_20 = 0x7f060001;
        /**  自定义的样式  */
        public static final int down_style = 0x7f060002;
    }
    public static final class styleable {
        /**
         * <p>This symbol is the offset where the {@link R.attr#childSize}
         * attribute's value can be found in the {@link #ArcLayout} array.
         *
         * @attr name com.ixnofen.mxsg:childSize
         */
        public static final int ArcLayout_childSize = 2;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fromDegrees}
         * attribute's value can be found in the {@link #ArcLayout} array.
         *
         * @attr name com.ixnofen.mxsg:fromDegrees
         */
        public static final int ArcLayout_fromDegrees = 0;
        /**
         * <p>This symbol is the offset where the {@link R.attr#toDegrees}
         * attribute's value can be found in the {@link #ArcLayout} array.
         *
         * @attr name com.ixnofen.mxsg:toDegrees
         */
        public static final int ArcLayout_toDegrees = 1;
        /**
         * <p>This symbol is the offset where the {@link R.attr#childSize}
         * attribute's value can be found in the {@link #ArcMenu} array.
         *
         * @attr name com.ixnofen.mxsg:childSize
         */
        public static final int ArcMenu_childSize = 2;
        /**
         * <p>This symbol is the offset where the {@link R.attr#fromDegrees}
         * attribute's value can be found in the {@link #ArcMenu} array.
         *
         * @attr name com.ixnofen.mxsg:fromDegrees
         */
        public static final int ArcMenu_fromDegrees = 0;
        /**
         * <p>This symbol is the offset where the {@link R.attr#toDegrees}
         * attribute's value can be found in the {@link #ArcMenu} array.
         *
         * @attr name com.ixnofen.mxsg:toDegrees
         */
        public static final int ArcMenu_toDegrees = 1;
        /**
         * <p>This symbol is the offset where the {@link R.attr#leftHolderWidth}
         * attribute's value can be found in the {@link #RayLayout} array.
         *
         * @attr name com.ixnofen.mxsg:leftHolderWidth
         */
        public static final int RayLayout_leftHolderWidth = 0;
        public static final int[] ArcLayout = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int[] ArcMenu = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int[] RayLayout = {
            0x7f010003
        };
    }
}
