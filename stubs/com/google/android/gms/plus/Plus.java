// Plain stand-in for Google+'s entry point (no sign-in service is reached): the API and scope
// names the app asks its client for.
package com.google.android.gms.plus;

public final class Plus {

    /**
     * A plain string here; the real Plus.API is an Api object.
     */
    public static final String API = "Plus.API";

    public static final String SCOPE_PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";
}
