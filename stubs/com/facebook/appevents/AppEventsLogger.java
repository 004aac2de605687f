// Plain stand-in for Facebook's app event logger (ad attribution is not rebuilt here): activating
// the app reports nothing.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    /**
     * Logs no activation event here, unlike the real logger.
     */
    public static void activateApp(Context context) {
    }
}
