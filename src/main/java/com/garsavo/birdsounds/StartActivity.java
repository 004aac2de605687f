/*
 * Runs the app's start screen. It plays a looping background track and routes nine image buttons
 * through one click handler that opens a region screen or the puzzle screen. It also sets up
 * Facebook sharing, a Google +1 button, a banner ad and Google Analytics hits. The MediaPlayer
 * made in onCreate is shared by the lifecycle callbacks: onResume starts it, onPause pauses it and
 * onDestroy releases it. The GoogleApiClient is built once in onCreate, connected in onStart and
 * disconnected in onStop, in step with the analytics start and stop reports.
 */
package com.garsavo.birdsounds;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusOneButton;

/**
 * The activity is the listener for every clickable button, so a single onClick picks the action by
 * view id instead of each button having its own listener.
 */
public class StartActivity extends Activity
        implements View.OnClickListener {

    /**
     * The same Play Store link is shared on Facebook and given to the +1 button on every resume.
     */
    private static final String APP_URL="https://play.google.com/store/apps/details?id=com.garsavo.birdsounds";
    /**
     * This activity owns the player from onCreate to onDestroy; once onDestroy releases it, it
     * must not be used again.
     */
    MediaPlayer mySound;
    TextView textname;
    Button button_arctic, button_amernorth, button_europe, button_asia, button_amersouth,
            button_africa, button_australia, button_antarctica, button_puzzle;

    private GoogleApiClient mGoogleApiClient;
    /**
     * The +1 button uses this request code when it launches its own activity for a result.
     */
    private static final int PLUS_ONE_REQUEST_CODE=0;

    private PlusOneButton mPlusOneButton;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is set up before setContentView because the inflated layout holds the Facebook
        // ShareButton looked up just below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        setContentView(R.layout.activity_start);

        // The share button posts only the app link; ShareLinkContent cannot change once built, so
        // a different link needs new content.
        ShareButton fbShareButton = findViewById(R.id.share_btn);
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(APP_URL))
                .build();
        fbShareButton.setShareContent(shareLinkContent);


        // The button is only looked up here; it is initialized in onResume so it is set up again
        // each time the screen comes back.
        mPlusOneButton=findViewById(R.id.plus_one_button);


        // The client is only built here, with the device's default account; connecting waits for
        // onStart.
        mGoogleApiClient=new GoogleApiClient.Builder(this)
                .addApi(Plus.API)
                .addScope(Plus.SCOPE_PLUS_LOGIN)
                .useDefaultAccount()
                .build();




        //Запуск фоновой музыки в цикле
        mySound = MediaPlayer.create(this, R.raw.musicrainforest1);
        // With looping on, the track repeats until onPause pauses it; onResume starts it again.
        mySound.setLooping(true);
        mySound.start();

        // imageButton1 to imageButton8 and btn_puzzle are exactly the ids handled in onClick, so a
        // new button needs both a listener here and a case there.
        View button1 = findViewById(R.id.imageButton1);
        View button2 = findViewById(R.id.imageButton2);
        View button3 = findViewById(R.id.imageButton3);
        View button4 = findViewById(R.id.imageButton4);
        View button5 = findViewById(R.id.imageButton5);
        View button6 = findViewById(R.id.imageButton6);
        View button7 = findViewById(R.id.imageButton7);
        View button8 = findViewById(R.id.imageButton8);
        View button9= findViewById(R.id.btn_puzzle);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);

        // The banner loads once per onCreate; the request marks one device as a test device by its
        // id string.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("abc")
                .build();

        mAdView.loadAd(adRequest);

        // These fields use ids separate from the image buttons above, and none of them gets a
        // listener here.
        textname = findViewById(R.id.textView_appname);
        button_arctic=findViewById(R.id.button_arctic);
        button_amernorth=findViewById(R.id.button_amernorth);
        button_europe=findViewById(R.id.button_europe);
        button_asia=findViewById(R.id.button_asia);
        button_amersouth=findViewById(R.id.button_amersouth);
        button_africa=findViewById(R.id.button_africa);
        button_australia=findViewById(R.id.button_australia);
        button_antarctica=findViewById(R.id.button_antarctica);
        button_puzzle=findViewById(R.id.button_puzzle);

        // Отправляем статистику в Google Analytics.
        try {
            // The cast expects the Application to be Analytics; if it is not, or any send throws,
            // the catch below shows the message in a toast instead of ending onCreate with an
            // exception.
            Tracker tracker = ((Analytics)getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
            // The screen name stays set on the shared tracker, so it goes with this screen view
            // and with later hits from the tracker until it is changed.
            tracker.setScreenName("BirdSound: Main Screen");
            tracker.send(new HitBuilders.AppViewBuilder().build());
            // Every onCreate sends these seven Start events, one per region action, right after
            // the screen view, whether or not a button was tapped.
            tracker.send(new HitBuilders.EventBuilder().setCategory("Start").setAction("AmerNorth").setLabel("clicked").build());
            tracker.send(new HitBuilders.EventBuilder().setCategory("Start").setAction("Europe").setLabel("clicked").build());
            tracker.send(new HitBuilders.EventBuilder().setCategory("Start").setAction("Asia").setLabel("clicked").build());
            tracker.send(new HitBuilders.EventBuilder().setCategory("Start").setAction("AmerSouth").setLabel("clicked").build());
            tracker.send(new HitBuilders.EventBuilder().setCategory("Start").setAction("Africa").setLabel("clicked").build());
            tracker.send(new HitBuilders.EventBuilder().setCategory("Start").setAction("Australia").setLabel("clicked").build());
            tracker.send(new HitBuilders.EventBuilder().setCategory("Start").setAction("Antarctic").setLabel("clicked").build());
        }
        catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * For imageButton1 to imageButton8 it starts the matching region activity and then plays the
     * alpha fade on the tapped view. For btn_puzzle it starts PuzzleActivity with no animation.
     * Any other id matches no case and does nothing.
     */
    public void onClick(View v)
    {
        switch (v.getId()) {
            // startActivity only queues the new screen and returns at once, so the fade started
            // after it still runs on this view.
            case R.id.imageButton1:
            {
                Intent newActivity1 = new Intent(this, Arctic.class);
                startActivity(newActivity1);

                //создаем анимацию   -   Транспарентности
                Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
                //запускаем анимацию
                v.startAnimation(animAlpha);

            }; break;
            case R.id.imageButton2:
            {
                Intent newActivity2 = new Intent(this, AmerNorth.class);
                startActivity(newActivity2);

                //создаем анимацию   -   Транспарентности
                Animation animAlpha= AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
                //запускаем анимацию
                v.startAnimation(animAlpha);

            }; break;
            case R.id.imageButton3:
            {
                Intent newActivity3 = new Intent(this, Europe.class);
                startActivity(newActivity3);

                //создаем анимацию   -   Транспарентности
                Animation animAlpha= AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
                //запускаем анимацию
                v.startAnimation(animAlpha);

            }; break;
            case R.id.imageButton4:
            {
                Intent newActivity4 = new Intent(this, Asia.class);
                startActivity(newActivity4);

                //создаем анимацию   -   Транспарентности
                Animation animAlpha= AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
                //запускаем анимацию
                v.startAnimation(animAlpha);

            }; break;
            case R.id.imageButton5:
            {
                Intent newActivity5 = new Intent(this, AmerSouth.class);
                startActivity(newActivity5);

                //создаем анимацию   -   Транспарентности
                Animation animAlpha= AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
                //запускаем анимацию
                v.startAnimation(animAlpha);

            }; break;
            case R.id.imageButton6:
            {
                Intent newActivity6 = new Intent(this, Africa.class);
                startActivity(newActivity6);

                //создаем анимацию   -   Транспарентности
                Animation animAlpha= AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
                //запускаем анимацию
                v.startAnimation(animAlpha);

            }; break;
            case R.id.imageButton7:
            {
                Intent newActivity7 = new Intent(this, Australia.class);
                startActivity(newActivity7);

                //создаем анимацию   -   Транспарентности
                Animation animAlpha= AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
                //запускаем анимацию
                v.startAnimation(animAlpha);

            }; break;
            case R.id.imageButton8:
            {
                Intent newActivity8 = new Intent(this, Antarctica.class);
                startActivity(newActivity8);

                //создаем анимацию   -   Транспарентности
                Animation animAlpha= AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
                //запускаем анимацию
                v.startAnimation(animAlpha);

            }; break;
            // Unlike the region cases, the break sits inside the block and no animation is loaded.
            case R.id.btn_puzzle:
            {
                Intent newActivity9 = new Intent(this, PuzzleActivity.class);
                startActivity(newActivity9);
                break;
            }
        }
    }

    /**
     * Returns the framework attribute resource id android.R.attr.y, a fixed id rather than a
     * screen coordinate; retx below does the same for x.
     */
    public static int rety() {
            return android.R.attr.y;
        }

        public static int retx() {
            return android.R.attr.x;
        }

    @Override
    protected void onResume() {
        super.onResume();
        // The button is initialized again on every resume with the same URL and request code, so
        // it is set up afresh after the user returns from another screen.
        mPlusOneButton.initialize(APP_URL, PLUS_ONE_REQUEST_CODE);
        // Restarts the track that onPause paused; on the first resume after onCreate the track is
        // already playing.
        mySound.start();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with reportActivityStop in onStop, so the analytics start and stop reports
        // bracket the time this screen is started.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
        // Connecting here and disconnecting in onStop holds the Google API connection only between
        // onStart and onStop.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused whenever the screen pauses, and freed in onDestroy.
        mySound.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player; onPause has already paused it by now, and no later callback may touch
        // the released field.
        mySound.release();
    }

    @Override
    protected void onStop() {

        super.onStop();

        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        // Mirrors the connect in onStart; the same client is connected again on the next onStart.
        mGoogleApiClient.disconnect();
    }

}
