// Plain stand-in for the Google API client used for Google+ sign-in (no sign-in service is
// reached): it holds the APIs and scopes asked for and whether the app has connected it.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    private final List<String> apis;
    private final List<String> scopes;
    private boolean connected;

    private GoogleApiClient(List<String> apis, List<String> scopes) {
        this.apis = apis;
        this.scopes = scopes;
    }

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

        private final List<String> apis = new ArrayList<String>();
        private final List<String> scopes = new ArrayList<String>();

        public Builder(Context context) {
        }

        public Builder addApi(String api) {
            apis.add(api);
            return this;
        }

        public Builder addScope(String scope) {
            scopes.add(scope);
            return this;
        }

        public Builder useDefaultAccount() {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(apis, scopes);
        }
    }
}
