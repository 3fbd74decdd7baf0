package com.mellato.android.coffeedriptimer;

/**
 * Resource class for the application.
 */
public final class R {
    private R() {}

    public final static class color {
        public static int ic_launcher_background = 0x7f020004;

        private color() {}
    }

    public final static class drawable {
        public static int beans = 0x7f030000;
        public static int dripper = 0x7f030001;
        public static int ic_launcher_foreground = 0x7f030008;
        public static int ic_stat_name = 0x7f030009;
        public static int kettle = 0x7f03000a;
        public static int timer = 0x7f030018;

        private drawable() {}
    }

    public final static class mipmap {
        public static int ic_launcher = 0x7f080000;
        public static int ic_launcher_round = 0x7f080001;

        private mipmap() {}
    }

    public final static class string {
        public static int amount_of_beans = 0x7f090000;
        public static int amount_unit = 0x7f090001;
        public static int app_name = 0x7f090003;
        public static int cancel = 0x7f09000f;
        public static int coffee_beans = 0x7f090012;
        public static int dark_roast = 0x7f090014;
        public static int drain = 0x7f090037;
        public static int dripper = 0x7f090038;
        public static int medium_roast = 0x7f09003e;
        public static int pour_hot_water = 0x7f090043;
        public static int start = 0x7f090049;
        public static int step_amount_format = 0x7f09004b;
        public static int step_wait = 0x7f09004c;
        public static int step_wait_format = 0x7f09004d;
        public static int timer_amount_format_done = 0x7f09005e;
        public static int timer_amount_format_first = 0x7f09005f;
        public static int timer_amount_format_wait = 0x7f090060;
        public static int timer_channel_description = 0x7f090061;
        public static int timer_channel_name = 0x7f090062;

        private string() {}
    }

    public final static class style {
        public static int Theme_CoffeeDripTimer = 0x7f0a0008;

        private style() {}
    }

    public final static class xml {
        public static int backup_rules = 0x7f0c0000;
        public static int data_extraction_rules = 0x7f0c0001;

        private xml() {}
    }
}
