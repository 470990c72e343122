/*
 * Gives each animation name a fixed int identifier as a public static final int that callers read
 * by name rather than by number. Every value shares the upper half 0x7f04, and the lower 16 bits
 * count up by one in listing order, from 0x0000 at the first entry to 0x0072 at the last, so the
 * 115 names fill indices 0 to 114 with no gaps. The class holds only these constants, with no
 * state or methods.
 */
package com.elteria.main;

/**
 * Each field is a compile-time constant, so the Java compiler copies its number into every class
 * that reads it; a value changed here has no effect on already compiled callers until they are
 * rebuilt as well.
 */
public final class R$anim {
    /**
     * Index 0 of the 0x7f04 block; the next entry, ani_piggy_tip_out, is 0x7f040001, which is this
     * prefix plus index 1.
     */
    public static final int ani_piggy_tip_in=0x7f040000;
    public static final int ani_piggy_tip_out=0x7f040001;
    public static final int ani_piggy_tiphall_in=0x7f040002;
    public static final int ani_piggybank_top_in=0x7f040003;
    public static final int ani_piggybank_top_out=0x7f040004;
    public static final int anialphain_playerinfo=0x7f040005;
    public static final int anialphaout_playerinfo=0x7f040006;
    public static final int aniin_playerinfo=0x7f040007;
    public static final int anim_light_clock=0x7f040008;
    public static final int anim_light_flash=0x7f040009;
    public static final int animationdown=0x7f04000a;
    public static final int animationdownin=0x7f04000b;
    public static final int animationdownout=0x7f04000c;
    public static final int animationleft=0x7f04000d;
    public static final int animationleftin=0x7f04000e;
    public static final int animationleftout=0x7f04000f;
    public static final int animationlefttoright=0x7f040010;
    public static final int animationright=0x7f040011;
    public static final int animationrightin=0x7f040012;
    public static final int animationrightout=0x7f040013;
    public static final int animationup=0x7f040014;
    public static final int animationupin=0x7f040015;
    public static final int animationupout=0x7f040016;
    public static final int animationwebviewdown=0x7f040017;
    public static final int animationwebviewup=0x7f040018;
    public static final int aniout_playerinfo=0x7f040019;
    public static final int bean_splash=0x7f04001a;
    public static final int bomb=0x7f04001b;
    public static final int challenge_star1=0x7f04001c;
    public static final int challenge_star2=0x7f04001d;
    public static final int challenge_star3=0x7f04001e;
    /**
     * Names are ordered as strings, not by their numeric suffix, so chat10 to chat12 (0x20 to
     * 0x22) come straight after chat1 (0x1f) and chat2 only gets 0x23; adding 1 to chat1's value
     * gives chat10, not chat2.
     */
    public static final int chat1=0x7f04001f;
    public static final int chat10=0x7f040020;
    public static final int chat11=0x7f040021;
    public static final int chat12=0x7f040022;
    public static final int chat2=0x7f040023;
    public static final int chat3=0x7f040024;
    public static final int chat4=0x7f040025;
    public static final int chat5=0x7f040026;
    public static final int chat6=0x7f040027;
    public static final int chat7=0x7f040028;
    public static final int chat8=0x7f040029;
    public static final int chat9=0x7f04002a;
    public static final int cludy=0x7f04002b;
    public static final int coin_splash=0x7f04002c;
    public static final int coin_splash_three=0x7f04002d;
    public static final int coin_splash_two=0x7f04002e;
    public static final int confuse_cludy=0x7f04002f;
    public static final int doubles=0x7f040030;
    public static final int down_in=0x7f040031;
    public static final int down_in_out=0x7f040032;
    public static final int down_out=0x7f040033;
    public static final int drawbox_btn_scale=0x7f040034;
    public static final int drawbox_getaward_bg=0x7f040035;
    public static final int drawbox_swing=0x7f040036;
    public static final int drawboxrotate=0x7f040037;
    public static final int fadein=0x7f040038;
    public static final int fadeout=0x7f040039;
    /**
     * The same string ordering puts flow_dot22 (0x3c) between flow_dot2 (0x3b) and flow_dot3
     * (0x3d), with flow_dot33 at 0x3e, so flow_dot4 (0x3f) is two above flow_dot3 rather than one.
     */
    public static final int flow_dot1=0x7f04003a;
    public static final int flow_dot2=0x7f04003b;
    public static final int flow_dot22=0x7f04003c;
    public static final int flow_dot3=0x7f04003d;
    public static final int flow_dot33=0x7f04003e;
    public static final int flow_dot4=0x7f04003f;
    public static final int flow_dot5=0x7f040040;
    public static final int flow_dot6=0x7f040041;
    public static final int foreverrotate=0x7f040042;
    public static final int fudaiscale=0x7f040043;
    public static final int game_alarm=0x7f040044;
    public static final int game_charge=0x7f040045;
    public static final int gameitemtoast=0x7f040046;
    public static final int gameitemtoast_end=0x7f040047;
    public static final int gift_beat=0x7f040048;
    /**
     * gold1 to gold5 are consecutive, 0x49 to 0x4d, only because no other name sorts between them.
     */
    public static final int gold1=0x7f040049;
    public static final int gold2=0x7f04004a;
    public static final int gold3=0x7f04004b;
    public static final int gold4=0x7f04004c;
    public static final int gold5=0x7f04004d;
    public static final int leaf=0x7f04004e;
    public static final int levelup=0x7f04004f;
    public static final int levelup_star=0x7f040050;
    public static final int loading_pearsant=0x7f040051;
    public static final int loading_rocket=0x7f040052;
    public static final int notify_alpha=0x7f040053;
    public static final int notify_light=0x7f040054;
    public static final int notify_lightbg=0x7f040055;
    public static final int notify_swing=0x7f040056;
    public static final int notify_up=0x7f040057;
    public static final int plane=0x7f040058;
    public static final int right_in=0x7f040059;
    public static final int right_in_challenge=0x7f04005a;
    public static final int right_out=0x7f04005b;
    public static final int rocket=0x7f04005c;
    public static final int rotateanticlockwise=0x7f04005d;
    public static final int rotateclockwise=0x7f04005e;
    public static final int scale=0x7f04005f;
    public static final int scale_in=0x7f040060;
    public static final int scale_out=0x7f040061;
    public static final int scaleamplify=0x7f040062;
    public static final int scalein=0x7f040063;
    public static final int scalein_result=0x7f040064;
    public static final int scaleout=0x7f040065;
    public static final int scaleout_confuse=0x7f040066;
    public static final int scaleout_result=0x7f040067;
    public static final int scaleshrink=0x7f040068;
    public static final int shake=0x7f040069;
    public static final int shakefix=0x7f04006a;
    public static final int staright=0x7f04006b;
    public static final int task_splash=0x7f04006c;
    public static final int taskbox_award_bg_anticlockwise=0x7f04006d;
    public static final int taskbox_award_bg_clockwise=0x7f04006e;
    public static final int taskbox_award_star=0x7f04006f;
    public static final int taskbox_open=0x7f040070;
    public static final int taskbox_splash=0x7f040071;
    /**
     * Last entry, index 0x72 = 114, which together with index 0 at the top accounts for all 115
     * constants; under this gap-free alphabetical numbering, any name inserted earlier in the list
     * would push this value to 0x73.
     */
    public static final int thransdk_loading_animation=0x7f040072;
}
