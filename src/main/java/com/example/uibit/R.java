package com.example.uibit;

public final class R {

    public static final class string {
        public static int app_name = 2131951788;

        private string() {
        }
    }


}
