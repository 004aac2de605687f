package com.garsavo.birdsounds;

import android.app.Activity;

/**
 * Region screen; its name, the label given in the manifest, shows as the screen's title.
 */
public class AmerNorth extends Activity {
}
