// Plain stand-in for the Facebook SDK's entry point (sign-in, sharing and ad attribution are not
// rebuilt here): initializing it sets nothing up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    /**
     * Empty here; the real call initializes the SDK for the app.
     */
    public static void sdkInitialize(Context context) {
    }
}
