/*
 * Stand-in for Umeng's analytics set-up (not served): keeps what it was given, so a run can see that the
 * app reached it.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static String preInitAppKey;
    public static String appKey;
    public static String channel;
    public static int deviceType;
    public static boolean processEvent;

    public static void preInit(Context context, String appKey, String channel) {
        preInitAppKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }
}
