package com.melrelix.easyfinderCN;

/**
 * Style IDs use type byte 0x07, with entries 0x0000 through 0x0025 and no gaps. Unlike the
 * layouts, the index does not follow name order: nqav_textsize_medium is entry 0x0001 while
 * AppBaseTheme is 0x0011. Neither the listing order nor the name tells a style's number.
 */
public final class R$style {
    /**
     * A theme ID passed to setTheme or named in the manifest must agree with the packaged resource
     * table, like every constant here.
     */
    public static final int AppBaseTheme=0x7f070011;
    public static final int AppTheme=0x7f070012;
    public static final int Button_keyboard_sign=0x7f070020;
    public static final int Button_keyboard_sign_marginLeft=0x7f070021;
    public static final int CustomDialog=0x7f070025;
    public static final int NetQinTextStyle=0x7f070000;
    public static final int RelativeLayout_Text=0x7f07001d;
    public static final int RelativeLayout_Text2=0x7f07001e;
    public static final int ThemeNoTitleBar=0x7f070024;
    public static final int ThemeTranslucentDialog=0x7f070023;
    public static final int Theme_FloatActivity=0x7f07001f;
    public static final int Widget=0x7f07001c;
    public static final int custom_dialog_style=0x7f070014;
    public static final int dialog_btn=0x7f070015;
    public static final int dialog_style=0x7f070019;
    public static final int dialog_title=0x7f070016;
    public static final int list_item_text_style=0x7f070003;
    public static final int loading_style=0x7f07001a;
    public static final int login_on_pc_text_marginbottom=0x7f07000f;
    public static final int logo_text_marginbottom=0x7f07000e;
    public static final int nqav_textsize_medium=0x7f070001;
    public static final int nqav_textsize_small=0x7f070002;
    public static final int padding_questions=0x7f070010;
    public static final int progress_img_margintop=0x7f070008;
    public static final int progress_one_txt_margintop=0x7f07000a;
    public static final int progress_txt_marginbottom=0x7f070009;
    public static final int progress_txt_margintop=0x7f07000b;
    public static final int setting_checkbox_width=0x7f070017;
    public static final int start_image_margin=0x7f07000d;
    public static final int start_txt_margintop=0x7f07000c;
    public static final int style_textview_21=0x7f070018;
    public static final int textSize_big=0x7f070005;
    public static final int textSize_biggest=0x7f070004;
    public static final int textSize_middle=0x7f070006;
    public static final int textSize_small=0x7f070007;
    public static final int theme=0x7f070022;
    public static final int title_size=0x7f070013;
    public static final int titlebar=0x7f07001b;
}
