package jp.fenmeno.beamchart;

public final class R {
    public static final class anim {
        public static final int translate=0x7f040000;
    }
    public static final class array {
        public static final int spnEntries=0x7f060000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
    }
    public static final class drawable {
        public static final int beamcharthelp=0x7f020000;
        public static final int compare_off=0x7f020001;
        public static final int compare_on=0x7f020002;
        public static final int doublebutton=0x7f020003;
        public static final int doublebutton_off=0x7f020004;
        public static final int el350g_high=0x7f020005;
        public static final int el350g_low=0x7f020006;
        public static final int el360g_high=0x7f020007;
        public static final int el360g_low=0x7f020008;
        public static final int el540_high=0x7f020009;
        public static final int el540_img=0x7f02000a;
        public static final int el540_img_s=0x7f02000b;
        public static final int el540_img_s_off=0x7f02000c;
        public static final int el540_low=0x7f02000d;
        public static final int el550g_high=0x7f02000e;
        public static final int el550g_low=0x7f02000f;
        public static final int el560g_high=0x7f020010;
        public static final int el560g_low=0x7f020011;
        public static final int el560g_middle=0x7f020012;
        public static final int gvolt20_img=0x7f020013;
        public static final int gvolt20_img_s=0x7f020014;
        public static final int gvolt25_img=0x7f020015;
        public static final int gvolt25_img_s=0x7f020016;
        public static final int gvolt50_img=0x7f020017;
        public static final int gvolt50_img_s=0x7f020018;
        public static final int gvolt80_img=0x7f020019;
        public static final int gvolt80_img_s=0x7f02001a;
        public static final int help=0x7f02001b;
        public static final int home=0x7f02001c;
        public static final int ic_launcher=0x7f02001d;
        public static final int icon=0x7f02001e;
        public static final int line=0x7f02001f;
        public static final int mode_off=0x7f020020;
        public static final int mode_on=0x7f020021;
        public static final int sidebar=0x7f020022;
        public static final int sidebord=0x7f020023;
        public static final int single_off=0x7f020024;
        public static final int single_on=0x7f020025;
        public static final int singlebutton=0x7f020026;
        public static final int singlebutton_off=0x7f020027;
        public static final int start_hd=0x7f020028;
        public static final int volt100_150_img=0x7f020029;
        public static final int volt100_150_img_s=0x7f02002a;
        public static final int volt100_high=0x7f02002b;
        public static final int volt100_img=0x7f02002c;
        public static final int volt100_img_s=0x7f02002d;
        public static final int volt100_img_s_off=0x7f02002e;
        public static final int volt100_low=0x7f02002f;
        public static final int volt1200_img=0x7f020030;
        public static final int volt1600_high=0x7f020031;
        public static final int volt1600_img=0x7f020032;
        public static final int volt1600_img_s=0x7f020033;
        public static final int volt1600_low=0x7f020034;
        public static final int volt1600_middle=0x7f020035;
        public static final int volt200_high=0x7f020036;
        public static final int volt200_img=0x7f020037;
        public static final int volt200_img_s=0x7f020038;
        public static final int volt200_low=0x7f020039;
        public static final int volt300_img=0x7f02003a;
        public static final int volt300_img_s=0x7f02003b;
        public static final int volt400_high=0x7f02003c;
        public static final int volt400_img=0x7f02003d;
        public static final int volt400_img_s=0x7f02003e;
        public static final int volt400_low=0x7f02003f;
        public static final int volt400_middle=0x7f020040;
        public static final int volt6000_all_night=0x7f020041;
        public static final int volt6000_dynamic=0x7f020042;
        public static final int volt6000_high=0x7f020043;
        public static final int volt6000_img=0x7f020044;
        public static final int volt6000_img_s=0x7f020045;
        public static final int volt6000_low=0x7f020046;
        public static final int volt6000_middle=0x7f020047;
        public static final int volt700_img=0x7f020048;
        public static final int volt700_img_s=0x7f020049;
        public static final int volt800_high=0x7f02004a;
        public static final int volt800_img=0x7f02004b;
        public static final int volt800_img_s=0x7f02004c;
        public static final int volt800_low=0x7f02004d;
        public static final int volt800_middle=0x7f02004e;
        public static final int volt_1200_img_s=0x7f02004f;
    }
    public static final class id {
        public static final int action_settings=0x7f0b0050;
        public static final int animation_line=0x7f0b003b;
        public static final int back_left_panel=0x7f0b001d;
        public static final int btn_custom_left1=0x7f0b0024;
        public static final int btn_custom_left2=0x7f0b0027;
        public static final int btn_custom_left3=0x7f0b002a;
        public static final int btn_custom_left4=0x7f0b002d;
        public static final int btn_custom_left5=0x7f0b0030;
        public static final int btn_custom_right1=0x7f0b000a;
        public static final int btn_custom_right2=0x7f0b000e;
        public static final int btn_custom_right3=0x7f0b0012;
        public static final int btn_custom_right4=0x7f0b0016;
        public static final int btn_custom_right5=0x7f0b001a;
        public static final int button1_left=0x7f0b0023;
        public static final int button1_right=0x7f0b000c;
        public static final int button1_text_left=0x7f0b0025;
        public static final int button1_text_right=0x7f0b000b;
        public static final int button2_left=0x7f0b0026;
        public static final int button2_right=0x7f0b0010;
        public static final int button2_text_left=0x7f0b0028;
        public static final int button2_text_right=0x7f0b000f;
        public static final int button3_left=0x7f0b0029;
        public static final int button3_right=0x7f0b0014;
        public static final int button3_text_left=0x7f0b002b;
        public static final int button3_text_right=0x7f0b0013;
        public static final int button4_left=0x7f0b002c;
        public static final int button4_right=0x7f0b0018;
        public static final int button4_text_left=0x7f0b002e;
        public static final int button4_text_right=0x7f0b0017;
        public static final int button5_left=0x7f0b002f;
        public static final int button5_right=0x7f0b001c;
        public static final int button5_text_left=0x7f0b0031;
        public static final int button5_text_right=0x7f0b001b;
        public static final int checkbox=0x7f0b0005;
        public static final int compare=0x7f0b0040;
        public static final int description=0x7f0b0036;
        public static final int double_button=0x7f0b0042;
        public static final int double_select=0x7f0b0044;
        public static final int help=0x7f0b0003;
        public static final int help_close=0x7f0b0004;
        public static final int help_main=0x7f0b0000;
        public static final int help_panel=0x7f0b0002;
        public static final int home=0x7f0b0045;
        public static final int img_left=0x7f0b0020;
        public static final int img_right=0x7f0b0006;
        public static final int left_panel=0x7f0b001e;
        public static final int light_icon=0x7f0b0021;
        public static final int light_icon_text=0x7f0b0022;
        public static final int light_icon_text_r=0x7f0b0007;
        public static final int lightplan=0x7f0b0035;
        public static final int plan_close=0x7f0b0037;
        public static final int plan_close_r=0x7f0b0038;
        public static final int plantext_close=0x7f0b0039;
        public static final int plantext_close_r=0x7f0b003a;
        public static final int right_icon=0x7f0b0008;
        public static final int rl_btn_custom_right1=0x7f0b0009;
        public static final int rl_btn_custom_right2=0x7f0b000d;
        public static final int rl_btn_custom_right3=0x7f0b0011;
        public static final int rl_btn_custom_right4=0x7f0b0015;
        public static final int rl_btn_custom_right5=0x7f0b0019;
        public static final int scroll=0x7f0b0001;
        public static final int sidebar=0x7f0b003e;
        public static final int sidebord=0x7f0b003d;
        public static final int sidemenu=0x7f0b003c;
        public static final int sidemenu_close=0x7f0b0034;
        public static final int single=0x7f0b003f;
        public static final int single_button=0x7f0b0041;
        public static final int single_select=0x7f0b0043;
        public static final int textBg1_left=0x7f0b0048;
        public static final int textBg1_right=0x7f0b004c;
        public static final int textBg2_left=0x7f0b0049;
        public static final int textBg2_right=0x7f0b004d;
        public static final int textBg3_left=0x7f0b004a;
        public static final int textBg3_right=0x7f0b004e;
        public static final int textBg4_left=0x7f0b004b;
        public static final int textBg4_right=0x7f0b004f;
        public static final int textView_line=0x7f0b0032;
        public static final int text_line=0x7f0b0033;
        public static final int title=0x7f0b0047;
        public static final int title_main=0x7f0b0046;
        public static final int zoom_panel=0x7f0b001f;
    }
    public static final class layout {
        public static final int activity_help=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_title=0x7f030002;
        public static final int custom_text_layout_left=0x7f030003;
        public static final int custom_text_layout_right=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int click=0x7f050000;
    }
    public static final class string {
        public static final int action_settings=0x7f070000;
        public static final int app_name=0x7f070001;
        public static final int button_allnight=0x7f070002;
        public static final int button_dynamic=0x7f070003;
        public static final int button_hign=0x7f070004;
        public static final int button_low=0x7f070005;
        public static final int button_normal=0x7f070006;
        public static final int description1000=0x7f070007;
        public static final int description150=0x7f070008;
        public static final int description460=0x7f070009;
        public static final int description470=0x7f07000a;
        public static final int description540=0x7f07000b;
        public static final int description625=0x7f07000c;
        public static final int hello_world=0x7f07000d;
        public static final int help_text=0x7f07000e;
        public static final int site_url=0x7f07000f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
