package com.drasavia.nflquarterbacks;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int custom_anim=0x7f040000;
        public static final int fade_in=0x7f040001;
        public static final int fade_in2=0x7f040002;
    }
    public static final class attr {
        /** 
 Request a background color of either black or white.
 If you use this, do not include the @color/ on the color name.
         <p>May be a color value, in the form of "#rgb", "#argb", "#rrggbb", or "#aarrggbb".
          */
        public static final int backgroundColor=0x7f010000;
        /** 
 Request a primary text color such as red, green, or blue.
 If you use this, do not include the @color/ on the color name.
         <p>May be a color value, in the form of "#rgb", "#argb", "#rrggbb", or "#aarrggbb".
          */
        public static final int primaryTextColor=0x7f010001;
        /** 
 Request a secondary text color such as red, green, or blue.
 If you use this, do not include the @color/ on the color name.
         <p>May be a color value, in the form of "#rgb", "#argb", "#rrggbb", or "#aarrggbb".
          */
        public static final int secondaryTextColor=0x7f010002;
        /** 
 Request specific keywords to be used for targeting ads.
         <p>Must be a string value, using '\' to escape characters such as '\n' or '\"'.
          */
        public static final int keywords=0x7f010003;
        /** 
 How often the AdView is requested to refresh, in seconds.
         <p>Must be an integer value, such as "<code>60</code>".
          */
        public static final int refreshInterval=0x7f010004;
    }
    public static final class color {
        public static final int error_color=0x7f070007;
        public static final int logo_color=0x7f070000;
        public static final int menu_color=0x7f070005;
        public static final int menu_glow=0x7f070006;
        public static final int title_color=0x7f070003;
        public static final int title_glow=0x7f070004;
        public static final int version_bkgrd=0x7f070002;
        public static final int version_color=0x7f070001;
    }
    public static final class dimen {
        public static final int game_question_size=0x7f080005;
        public static final int help_text_padding=0x7f080008;
        /**  Help text  */
        public static final int help_text_size=0x7f080006;
        /**  Splash screen logo  */
        public static final int logo_size=0x7f080000;
        /**  Version info  */
        public static final int version_size=0x7f080001;
        /**  Version info  */
        public static final int version_spacing=0x7f080002;
        public static final int screen_title_size=0x7f080003;
        public static final int menu_item_size=0x7f080004;
        /**  Scores text  */
        public static final int scores_text_size=0x7f080007;
    }
    public static final class drawable {
        /** 
         Image used as the background of a layout
        */
        public static final int bkgrnd=0x7f020000;
        /** 
         Image used as a divider
        */
        public static final int divider=0x7f020001;
        /** 
         Image used as the background of a layout
        */
        public static final int half=0x7f020002;
        /** 
         Application icon
        */
        public static final int icon=0x7f020003;
        public static final int jersey=0x7f020004;
        public static final int noquestion=0x7f020005;
        public static final int q10_image=0x7f020006;
        public static final int q11_image=0x7f020007;
        public static final int q12_image=0x7f020008;
        public static final int q13_image=0x7f020009;
        public static final int q14_image=0x7f02000a;
        public static final int q15_image=0x7f02000b;
        public static final int q16_image=0x7f02000c;
        public static final int q17_image=0x7f02000d;
        public static final int q18_image=0x7f02000e;
        public static final int q19_image=0x7f02000f;
        public static final int q1_image=0x7f020010;
        public static final int q20_image=0x7f020011;
        public static final int q21_image=0x7f020012;
        public static final int q22_image=0x7f020013;
        public static final int q23_image=0x7f020014;
        public static final int q24_image=0x7f020015;
        public static final int q25_image=0x7f020016;
        public static final int q26_image=0x7f020017;
        public static final int q27_image=0x7f020018;
        public static final int q28_image=0x7f020019;
        public static final int q29_image=0x7f02001a;
        public static final int q2_image=0x7f02001b;
        public static final int q30_image=0x7f02001c;
        public static final int q3_image=0x7f02001d;
        public static final int q4_image=0x7f02001e;
        public static final int q5_image=0x7f02001f;
        public static final int q6_image=0x7f020020;
        public static final int q7_image=0x7f020021;
        public static final int q8_image=0x7f020022;
        public static final int q9_image=0x7f020023;
        public static final int quizicon=0x7f020024;
        /**  Splash screen background images  */
        public static final int splash1=0x7f020025;
        public static final int splash2=0x7f020026;
        public static final int splash3=0x7f020027;
        public static final int splash4=0x7f020028;
        public static final int textured=0x7f020029;
    }
    public static final class id {
        /**  In-game layout buttons  */
        /** 
         A button used as an answer choice in the game 
         */
        public static final int Button_No1=0x7f0b000e;
        /** 
         A button used as an answer choice in the game 
         */
        public static final int Button_No2=0x7f0b0010;
        /** 
         A button used as an answer choice in the game 
         */
        public static final int Button_No3=0x7f0b000f;
        /** 
         A button used as an answer choice in the game 
         */
        public static final int Button_No4=0x7f0b0011;
        /**  Settings layout  */
        /** 
         Reset button of the settings layout
         */
        public static final int Button_Reset=0x7f0b0021;
        /** 
         An editable text field for the user's email address
         */
        public static final int EditText_Email=0x7f0b001e;
        public static final int LinearLayout01=0x7f0b001f;
        public static final int ScrollView01=0x7f0b001a;
        /**  Scores layout  */
        public static final int TabHost1=0x7f0b0005;
        public static final int TableLayout01=0x7f0b0023;
        public static final int TableRow01=0x7f0b0024;
        public static final int TableRow02=0x7f0b0027;
        /** 
         A TextSwitcher that shows the text for each question
         */
        public static final int TextSwitcher_QuestionText=0x7f0b000d;
        /** 
         View for showing ads 
         */
        public static final int ad=0x7f0b0000;
        /**  Options menu items  */
        public static final int help_menu_item=0x7f0b002d;
        /** 
         An ImageSwitcher that shows the image for each question
         */
        public static final int ImageSwitcher_QuestionImage=0x7f0b000c;
        /**  Options menu items  */
        public static final int settings_menu_item=0x7f0b002c;
        public static final int ImageView_Header=0x7f0b0002;
        public static final int TextView01=0x7f0b0003;
        public static final int ImageView_Header2=0x7f0b0004;
        public static final int ImageView_Header3=0x7f0b0012;
        public static final int ImageView_Header4=0x7f0b0014;
        public static final int TextView_Bottom_Text=0x7f0b0013;
        public static final int TextView_HelpText=0x7f0b0015;
        public static final int ImageView_MenuHeader=0x7f0b0016;
        public static final int ImageView_MenuHeader2=0x7f0b0017;
        public static final int ListView_Menu=0x7f0b0018;
        public static final int ScrollViewRankScores=0x7f0b0006;
        public static final int TableLayout_RankScores=0x7f0b0007;
        public static final int ScrollViewNameScores=0x7f0b0008;
        public static final int TableLayout_NameScores=0x7f0b0009;
        /**  In-game layout widgets  */
        /** 
         Text field showing the question number
         */
        public static final int TextView_Question_No=0x7f0b000a;
        public static final int RelativeLayout_Content=0x7f0b000b;
        public static final int ImageView2_Left=0x7f0b0025;
        public static final int ImageView2_Right=0x7f0b0026;
        public static final int ImageView3_Left=0x7f0b0028;
        public static final int ImageView3_Right=0x7f0b0029;
        /** 
         An editable text field for the user's nickname 
         */
        public static final int EditText_Nickname=0x7f0b001c;
        /**  Label of the email field  */
        public static final int TextView_Email=0x7f0b001d;
        /** 
         Label of the nickname field 
         */
        public static final int TextView_Nickname=0x7f0b001b;
        public static final int TextViewTopTitle=0x7f0b0022;
        public static final int TextViewBottomTitle=0x7f0b002a;
        public static final int TextViewBottomVersion=0x7f0b002b;
        public static final int RelativeLayout01=0x7f0b0001;
        public static final int ImageView_MenuBottom=0x7f0b0019;
        public static final int TextView_Reset=0x7f0b0020;
    }
    public static final class layout {
        /** 
        Answers layout 
        */
        public static final int answers=0x7f030000;
        /** 
        Game layout 
        */
        public static final int game=0x7f030001;
        public static final int help=0x7f030002;
        /** 
        Menu layout 
        */
        public static final int menu=0x7f030003;
        public static final int menu_item=0x7f030004;
        public static final int scores=0x7f030005;
        public static final int settings=0x7f030006;
        /** 
        Splash screen layout 
        */
        public static final int splash=0x7f030007;
    }
    public static final class menu {
        /**  Options menu of the game  */
        public static final int gameoptions=0x7f0a0000;
    }
    public static final class raw {
        public static final int quizhelp=0x7f060000;
    }
    public static final class string {
        public static final int exit=0x7f090027;
        public static final int no1=0x7f090021;
        public static final int no2=0x7f090022;
        public static final int question=0x7f090015;
        public static final int username=0x7f090014;
        public static final int bottom_msg=0x7f090025;
        public static final int no3=0x7f090023;
        public static final int no4=0x7f090024;
        public static final int help=0x7f090004;
        public static final int scores=0x7f090002;
        public static final int no_answers=0x7f090013;
        public static final int no_questions=0x7f090026;
        public static final int splash=0x7f090001;
        public static final int scores_summary=0x7f090011;
        public static final int menu=0x7f090008;
        public static final int wait_title=0x7f09001b;
        public static final int answer=0x7f090019;
        public static final int answers=0x7f090003;
        public static final int app_logo_bottom=0x7f090006;
        public static final int app_logo_top=0x7f090005;
        public static final int app_name=0x7f090000;
        public static final int app_version_info=0x7f090007;
        public static final int correct=0x7f090017;
        public static final int menu_item_answers=0x7f09000c;
        public static final int menu_item_help=0x7f09000d;
        public static final int menu_item_play=0x7f09000a;
        public static final int menu_item_scores=0x7f09000b;
        public static final int menu_item_settings=0x7f090009;
        public static final int no_scores=0x7f090012;
        public static final int rank=0x7f090016;
        public static final int score=0x7f090018;
        public static final int scores_by_name=0x7f09000f;
        public static final int scores_by_rank=0x7f09000e;
        public static final int scores_detail=0x7f090010;
        public static final int settings=0x7f09001c;
        public static final int settings_button_reset=0x7f09001f;
        public static final int settings_email=0x7f09001e;
        public static final int settings_nickname=0x7f09001d;
        public static final int settings_reset=0x7f090020;
        public static final int wait_msg=0x7f09001a;
    }
    public static final class styleable {
        /**  If you want to create an AdView with specific attributes in XML, 
          use this as the namespace to specify them.  Valid attributes 
          are background color, primary text color (the main color of the 
          ad text), secondary text color (the color of the URL at the 
          bottom) and keywords (e.g. sample keywords "Business", "Economy"). */
        public static final int[] com_admob_android_ads_AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor=0;
        public static final int com_admob_android_ads_AdView_keywords=3;
        public static final int com_admob_android_ads_AdView_primaryTextColor=1;
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
    }
    public static final class xml {
        public static final int samplequestions=0x7f050000;
        public static final int samplequestions2=0x7f050001;
    }
}
