/*
 * Serves as the app's Application object, so screens reach the shared trackers through it;
 * getTracker is synchronized, so two first requests for one name at once still end with a single
 * tracker.
 */
package com.garsavo.birdsounds;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The app's Application. It hands out one analytics tracker per name, made on first use with the
 * tracking ID from strings.xml.
 */
public class Analytics extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    public synchronized Tracker getTracker(TrackerName trackerId) {
        // The tracker is built only when the name is absent; every later call returns the stored
        // one.
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTrackers.put(trackerId, analytics.newTracker(getString(R.string.ga_trackingId)));
        }
        return mTrackers.get(trackerId);
    }
}
