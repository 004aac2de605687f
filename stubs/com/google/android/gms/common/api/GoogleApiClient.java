// Plain stand-in for the Google API client used for Google+ sign-in (no sign-in service is
// reached): it only holds whether the app has connected it.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    private boolean connected;

    /**
     * Connects at once here; the real client connects asynchronously and reports the result
     * through callbacks.
     */
    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        /**
         * The argument is ignored, and it is a name string here, where the real builder takes an
         * Api object.
         */
        public Builder addApi(String api) {
            return this;
        }

        public Builder addScope(String scope) {
            return this;
        }

        public Builder useDefaultAccount() {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
