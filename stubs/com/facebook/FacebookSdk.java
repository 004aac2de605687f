// Plain stand-in for the Facebook SDK's entry point (sign-in, sharing and ad attribution are not
// rebuilt here): it only keeps the context the app hands it.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context;
    }
}
