/*
 * Stand-in for Umeng's MobclickAgent (not served): keeps the page collection mode it was given.
 */
package com.umeng.analytics;

public final class MobclickAgent {
    public static PageMode pageCollectionMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }

    public enum PageMode {
        AUTO
    }
}
