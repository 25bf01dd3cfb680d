package com.melrelix.insurance;

/**
 * These are style resource IDs with the type prefix 0x7F07. For example, 2131165184 is 0x7F070000,
 * entry 0. Names such as textSize_big and progress_img_margintop are still styles, so passing them
 * where a dimension or string ID is expected fails the lookup. Because these are static final int,
 * callers keep the inlined value until they are recompiled.
 */
public final class R$style
{
    public static final int NetQinTextStyle = 2131165184;
    public static final int nqav_textsize_medium = 2131165185;
    public static final int nqav_textsize_small = 2131165186;
    public static final int list_item_text_style = 2131165187;
    public static final int textSize_biggest = 2131165188;
    public static final int textSize_big = 2131165189;
    public static final int textSize_middle = 2131165190;
    public static final int textSize_small = 2131165191;
    public static final int progress_img_margintop = 2131165192;
    public static final int progress_txt_marginbottom = 2131165193;
    public static final int progress_one_txt_margintop = 2131165194;
    public static final int progress_txt_margintop = 2131165195;
    public static final int start_txt_margintop = 2131165196;
    public static final int start_image_margin = 2131165197;
    public static final int logo_text_marginbottom = 2131165198;
    public static final int login_on_pc_text_marginbottom = 2131165199;
    public static final int padding_questions = 2131165200;
    public static final int AppBaseTheme = 2131165201;
    public static final int AppTheme = 2131165202;
    public static final int title_size = 2131165203;
    public static final int custom_dialog_style = 2131165204;
    public static final int dialog_btn = 2131165205;
    public static final int dialog_title = 2131165206;
    public static final int setting_checkbox_width = 2131165207;
    public static final int style_textview_21 = 2131165208;
    public static final int dialog_style = 2131165209;
    public static final int loading_style = 2131165210;
    public static final int titlebar = 2131165211;
    public static final int Widget = 2131165212;
    public static final int RelativeLayout_Text = 2131165213;
    public static final int RelativeLayout_Text2 = 2131165214;
    public static final int Theme_FloatActivity = 2131165215;
    public static final int Button_keyboard_sign = 2131165216;
    public static final int Button_keyboard_sign_marginLeft = 2131165217;
    /**
     * This is the highest style ID shown: 2131165218 is 0x7F070022, entry 34. The 35 styles from
     * entry 0 to entry 34 each have a distinct value.
     */
    public static final int theme = 2131165218;
}
