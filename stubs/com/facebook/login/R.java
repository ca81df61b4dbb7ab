// Stand-in for the Facebook SDK's generated R class: only the id that NotificationReceiver reads.
package com.facebook.login;

public final class R {

    public static final class attr {
        public static int actionBarDivider = 0x7f010000;
    }
}
