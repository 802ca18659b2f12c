// A small replacement for Banner 1.4.x (com.youth.banner), which no registry serves in this version
// (2.x is another API), with the members this app calls.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
