package com.umeng.socialize.core;

public final class R {
    private R() {}
    
    public static final class drawable {
    	public static int umeng_socialize_delete = 0x7f080409;
        public static int umeng_socialize_back_icon = 0x7f080405;
        public static int umeng_socialize_btn_bg = 0x7f080406;
        public static int umeng_socialize_copyurl = 0x7f080408;
        public static int umeng_socialize_menu_default = 0x7f08040c;
        public static int umeng_socialize_copy = 0x7f080407;
        public static int umeng_socialize_more = 0x7f08040d;
        public static int umeng_socialize_share_web = 0x7f080412;
        public static int umeng_socialize_share_video = 0x7f080411;
        public static int umeng_socialize_share_music = 0x7f080410;
        public static int umeng_socialize_edit_bg = 0x7f08040a;

        private drawable() {
        }
    }
	
    public static final class string {
        public static int umeng_socialize_sharetotencent = 0x7f1303eb;
        public static int umeng_socialize_sharetorenren = 0x7f1303e9;
        public static int umeng_socialize_sharetotwitter = 0x7f1303ec;
        public static int umeng_socialize_sharetosina = 0x7f1303ea;
        public static int umeng_socialize_sharetodouban = 0x7f1303e7;
        public static int umeng_socialize_sharetolinkin = 0x7f1303e8;

        private string() {
        }
    }
    
    public static final class layout {
        public static int umeng_socialize_oauth_dialog=0x7f0d027d;
        public static int umeng_socialize_share=0x7f0d027e;
		public static int socialize_share_menu_item = 0x7f0d0273;
		

        private layout() {
        }
    }

    public static final class id {
    	  public static int webView=0x7f0a0aa7;
    	  public static int progress_bar_parent=0x7f0a0523;
    	  public static int root = 0x7f0a05a8;
    	  public static int umeng_title=0x7f0a0a5b;
    	  public static int umeng_back=0x7f0a0a4f;
    	  public static int umeng_del=0x7f0a0a50;
    	  public static int umeng_share_btn=0x7f0a0a52;
    	  public static int umeng_image_edge=0x7f0a0a51;
    	  public static int umeng_share_icon =0x7f0a0a53;
    	  public static int umeng_socialize_titlebar = 0x7f0a0a5a;
    	  public static int umeng_socialize_share_bottom_area = 0x7f0a0a56;
    	  public static int umeng_socialize_share_edittext = 0x7f0a0a57;
    	  public static int umeng_socialize_share_titlebar = 0x7f0a0a58;
    	  public static int umeng_socialize_share_word_num = 0x7f0a0a59;
    	  public static int socialize_text_view = 0x7f0a0610;
    	  public static int socialize_image_view = 0x7f0a060f;
    	  public static int umeng_socialize_follow_check = 0x7f0a0a55;
    	  public static int umeng_socialize_follow = 0x7f0a0a54;
    	  public static int umeng_web_title = 0x7f0a0a5c;
        private id() {
        }
    }
    
    public static final class style {
        public static int Theme_UMDefault=0x7f1402b2;
        public static int umeng_socialize_popup_dialog=0x7f1404e0;
        private style() {
        }
    }
}
