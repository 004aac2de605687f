// Plain stand-in for Google+'s +1 button (no service is reached): a button from the layout that
// holds the URL it was initialized with.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

    private String url;

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getUrl() {
        return url;
    }

    /**
     * The request code is ignored here; the real button uses it when it starts its +1 flow.
     */
    public void initialize(String url, int activityRequestCode) {
        this.url = url;
    }
}
