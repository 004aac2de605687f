/*
 * Runs a nine-cell sliding-tile puzzle: onCreate picks one of eighteen picture sets at random,
 * shuffles its eight pieces plus one empty cell onto a 3x3 grid of buttons, and wires each button
 * to slide its piece into the empty cell. Each button carries its piece's image as its background
 * and a two-digit label as its text, and the labels travel with the pieces, so checkResult decides
 * a win by comparing texts with the labels in solved order. The empty cell is the button whose
 * background is null, and checkblank finds it again on every click. When StartActivity.retx()
 * returns 1, a countdown can end the round in a loss; a win restarts this activity with a new
 * draw.
 */
package com.garsavo.birdsounds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Board state lives in instance fields shared by the nine click listeners, the timer callbacks and
 * checkResult. Only the move counter is static, so send() can return it without an instance, and
 * onCreate must reset it.
 */
public class PuzzleActivity extends Activity {
	//declaring variables
	static int moves=0;
	int resultCode;
	/**
	 * Countdown length in milliseconds, as CountDownTimer reads it; it stays 0 when no timer is
	 * started.
	 */
	int timeLimit;
	/**
	 * b11 to b33 are the grid cells in row-major order; bm is reassigned on each click to the cell
	 * that is empty at that moment.
	 */
	Button b11,b12,b13,b21,b22,b23,b31,b32,b33,bm;
	/**
	 * Holds the empty cell's label during the label swap in a click.
	 */
	String ch;
	/**
	 * A click moves a piece only when the clicked button's id differs from this value; as an int
	 * field it starts at 0.
	 */
	int id;
	/**
	 * mySound is the background track, kept for the whole life of the activity; mp plays the win
	 * sound and is created only when a puzzle is solved.
	 */
	MediaPlayer mp,mySound;
	InterstitialAd mInterstitialAd;
	int limit=10, counter=0, level=0, score=0;
	TextView tv;
	/**
	 * Non-null only when onCreate started the countdown; checkResult and onDestroy cancel it
	 * through this field.
	 */
	CountDownTimer timer;
	int draw;
	/**
	 * Cell view ids in row-major order; index i here matches index i of the label lists and of
	 * buttonArray, which both the shuffle and checkResult rely on.
	 */
	int[] bx={R.id.one1,R.id.one2,R.id.one3,
			R.id.two1,R.id.two2,R.id.two3,
			R.id.three1,R.id.three2,R.id.three3};
	int[] pieces;
	Button[] buttonList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reset on every create because the counter is static and would otherwise carry over from
		// the previous board, including the board finished before a restart after a win.
		moves=0;
		setContentView(R.layout.activity_puzzle);
		Random rand= new Random();
		// draw is 0 to 17. When no branch below matches, cards keeps the default set declared
		// further down.
		draw= rand.nextInt(18);
		AdView mAdView = findViewById(R.id.adView);
		// The banner request is built and loaded before the board is set up; loading it does not
		// hold up the rest of onCreate.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("abc").build();
		mAdView.loadAd(adRequest);
		//Store Screen name for analytics
		try {
			// The cast expects the application object to be Analytics; if it is not, or the
			// tracker call throws, the catch shows the message as a toast and setup goes on
			// without the screen hit.
			Tracker t = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
			t.setScreenName("BirdSound: Puzzle");
			t.send(new HitBuilders.AppViewBuilder().build()); 
		}
		catch(Exception e)
		{
			Toast.makeText(getApplicationContext(), "Error"+e.getMessage(), Toast.LENGTH_LONG).show();
		}
		//sounds
		
		mySound = MediaPlayer.create(this, R.raw.musicrainforest1);
		// Background music loops until onPause pauses the player; onResume starts it again.
		mySound.setLooping(true);
		mySound.start(); 

		// Reset here; only the timer block further down sets a real length.
		timeLimit=0;
		// Default set, kept when draw is 0. Positions 0 to 7 hold the piece images in solved
		// order, and slot 8 holds 0, the resource id that leaves a button with no background and
		// so marks the empty cell.
		int[] cards={R.drawable.one1,
				R.drawable.one2,
				R.drawable.one3,
				R.drawable.two1,
				R.drawable.two2,
				R.drawable.two3,
				R.drawable.three1,
				R.drawable.three2,
				0};
		//arrays of images
		int[] fyellowbilledstork=new int[9];
		// Every bird set below has the same layout as the default: eight pieces in solved order at
		// indexes 0 to 7 and 0 at index 8 for the empty cell.
		fyellowbilledstork[0]=R.drawable.fyellowbilledstork_01;
		fyellowbilledstork[1]=R.drawable.fyellowbilledstork_02;
		fyellowbilledstork[2]=R.drawable.fyellowbilledstork_03;
		fyellowbilledstork[3]=R.drawable.fyellowbilledstork_04;
		fyellowbilledstork[4]=R.drawable.fyellowbilledstork_05;
		fyellowbilledstork[5]=R.drawable.fyellowbilledstork_06;
		fyellowbilledstork[6]=R.drawable.fyellowbilledstork_07;
		fyellowbilledstork[7]=R.drawable.fyellowbilledstork_08;
		fyellowbilledstork[8]=0;

		int[] akingeider=new int[9];
		akingeider[0]=R.drawable.akingeider_01;
		akingeider[1]=R.drawable.akingeider_02;
		akingeider[2]=R.drawable.akingeider_03;
		akingeider[3]=R.drawable.akingeider_04;
		akingeider[4]=R.drawable.akingeider_05;
		akingeider[5]=R.drawable.akingeider_06;
		akingeider[6]=R.drawable.akingeider_07;
		akingeider[7]=R.drawable.akingeider_08;
		akingeider[8]=0;

		int[] bamericanflamingo=new int[9];
		bamericanflamingo[0]=R.drawable.bamericanflamingo_01;
		bamericanflamingo[1]=R.drawable.bamericanflamingo_02;
		bamericanflamingo[2]=R.drawable.bamericanflamingo_03;
		bamericanflamingo[3]=R.drawable.bamericanflamingo_04;
		bamericanflamingo[4]=R.drawable.bamericanflamingo_05;
		bamericanflamingo[5]=R.drawable.bamericanflamingo_06;
		bamericanflamingo[6]=R.drawable.bamericanflamingo_07;
		bamericanflamingo[7]=R.drawable.bamericanflamingo_08;
		bamericanflamingo[8]=0;

		int[] bamericanwhitepelican=new int[9];
		bamericanwhitepelican[0]=R.drawable.bamericanwhitepelican_01;
		bamericanwhitepelican[1]=R.drawable.bamericanwhitepelican_02;
		bamericanwhitepelican[2]=R.drawable.bamericanwhitepelican_03;
		bamericanwhitepelican[3]=R.drawable.bamericanwhitepelican_04;
		bamericanwhitepelican[4]=R.drawable.bamericanwhitepelican_05;
		bamericanwhitepelican[5]=R.drawable.bamericanwhitepelican_06;
		bamericanwhitepelican[6]=R.drawable.bamericanwhitepelican_07;
		bamericanwhitepelican[7]=R.drawable.bamericanwhitepelican_08;
		bamericanwhitepelican[8]=0;

		int[] choopoe=new int[9];
		choopoe[0]=R.drawable.choopoe_01;
		choopoe[1]=R.drawable.choopoe_02;
		choopoe[2]=R.drawable.choopoe_03;
		choopoe[3]=R.drawable.choopoe_04;
		choopoe[4]=R.drawable.choopoe_05;
		choopoe[5]=R.drawable.choopoe_06;
		choopoe[6]=R.drawable.choopoe_07;
		choopoe[7]=R.drawable.choopoe_08;
		choopoe[8]=0;

		int[] cpaw=new int[9];
		cpaw[0]=R.drawable.cpaw_01;
		cpaw[1]=R.drawable.cpaw_02;
		cpaw[2]=R.drawable.cpaw_03;
		cpaw[3]=R.drawable.cpaw_04;
		cpaw[4]=R.drawable.cpaw_05;
		cpaw[5]=R.drawable.cpaw_06;
		cpaw[6]=R.drawable.cpaw_07;
		cpaw[7]=R.drawable.cpaw_08;
		cpaw[8]=0;

		int[] drednapedtrogon=new int[9];
		drednapedtrogon[0]=R.drawable.drednapedtrogon_01;
		drednapedtrogon[1]=R.drawable.drednapedtrogon_02;
		drednapedtrogon[2]=R.drawable.drednapedtrogon_03;
		drednapedtrogon[3]=R.drawable.drednapedtrogon_04;
		drednapedtrogon[4]=R.drawable.drednapedtrogon_05;
		drednapedtrogon[5]=R.drawable.drednapedtrogon_06;
		drednapedtrogon[6]=R.drawable.drednapedtrogon_07;
		drednapedtrogon[7]=R.drawable.drednapedtrogon_08;
		drednapedtrogon[8]=0;

		int[] drhinoceroshornbill=new int[9];
		drhinoceroshornbill[0]=R.drawable.drhinoceroshornbill_01;
		drhinoceroshornbill[1]=R.drawable.drhinoceroshornbill_02;
		drhinoceroshornbill[2]=R.drawable.drhinoceroshornbill_03;
		drhinoceroshornbill[3]=R.drawable.drhinoceroshornbill_04;
		drhinoceroshornbill[4]=R.drawable.drhinoceroshornbill_05;
		drhinoceroshornbill[5]=R.drawable.drhinoceroshornbill_06;
		drhinoceroshornbill[6]=R.drawable.drhinoceroshornbill_07;
		drhinoceroshornbill[7]=R.drawable.drhinoceroshornbill_08;
		drhinoceroshornbill[8]=0;

		int[] eazurejay=new int[9];
		eazurejay[0]=R.drawable.eazurejay_01;
		eazurejay[1]=R.drawable.eazurejay_02;
		eazurejay[2]=R.drawable.eazurejay_03;
		eazurejay[3]=R.drawable.eazurejay_04;
		eazurejay[4]=R.drawable.eazurejay_05;
		eazurejay[5]=R.drawable.eazurejay_06;
		eazurejay[6]=R.drawable.eazurejay_07;
		eazurejay[7]=R.drawable.eazurejay_08;
		eazurejay[8]=0;

		int[] ebatfalcon=new int[9];
		ebatfalcon[0]=R.drawable.ebatfalcon_01;
		ebatfalcon[1]=R.drawable.ebatfalcon_02;
		ebatfalcon[2]=R.drawable.ebatfalcon_03;
		ebatfalcon[3]=R.drawable.ebatfalcon_04;
		ebatfalcon[4]=R.drawable.ebatfalcon_05;
		ebatfalcon[5]=R.drawable.ebatfalcon_06;
		ebatfalcon[6]=R.drawable.ebatfalcon_07;
		ebatfalcon[7]=R.drawable.ebatfalcon_08;
		ebatfalcon[8]=0;

		int[] emalabarpiedhornbill=new int[9];
		emalabarpiedhornbill[0]=R.drawable.emalabarpiedhornbill_01;
		emalabarpiedhornbill[1]=R.drawable.emalabarpiedhornbill_02;
		emalabarpiedhornbill[2]=R.drawable.emalabarpiedhornbill_03;
		emalabarpiedhornbill[3]=R.drawable.emalabarpiedhornbill_04;
		emalabarpiedhornbill[4]=R.drawable.emalabarpiedhornbill_05;
		emalabarpiedhornbill[5]=R.drawable.emalabarpiedhornbill_06;
		emalabarpiedhornbill[6]=R.drawable.emalabarpiedhornbill_07;
		emalabarpiedhornbill[7]=R.drawable.emalabarpiedhornbill_08;
		emalabarpiedhornbill[8]=0;

		int[] fafricanrivermartin=new int[9];
		fafricanrivermartin[0]=R.drawable.fafricanrivermartin_01;
		fafricanrivermartin[1]=R.drawable.fafricanrivermartin_02;
		fafricanrivermartin[2]=R.drawable.fafricanrivermartin_03;
		fafricanrivermartin[3]=R.drawable.fafricanrivermartin_04;
		fafricanrivermartin[4]=R.drawable.fafricanrivermartin_05;
		fafricanrivermartin[5]=R.drawable.fafricanrivermartin_06;
		fafricanrivermartin[6]=R.drawable.fafricanrivermartin_07;
		fafricanrivermartin[7]=R.drawable.fafricanrivermartin_08;
		fafricanrivermartin[8]=0;

		int[] froyaltern=new int[9];
		froyaltern[0]=R.drawable.froyaltern_01;
		froyaltern[1]=R.drawable.froyaltern_02;
		froyaltern[2]=R.drawable.froyaltern_03;
		froyaltern[3]=R.drawable.froyaltern_04;
		froyaltern[4]=R.drawable.froyaltern_05;
		froyaltern[5]=R.drawable.froyaltern_06;
		froyaltern[6]=R.drawable.froyaltern_07;
		froyaltern[7]=R.drawable.froyaltern_08;
		froyaltern[8]=0;

		int[] fwhitethroatedkingfisher=new int[9];
		fwhitethroatedkingfisher[0]=R.drawable.fwhitethroatedkingfisher_01;
		fwhitethroatedkingfisher[1]=R.drawable.fwhitethroatedkingfisher_02;
		fwhitethroatedkingfisher[2]=R.drawable.fwhitethroatedkingfisher_03;
		fwhitethroatedkingfisher[3]=R.drawable.fwhitethroatedkingfisher_04;
		fwhitethroatedkingfisher[4]=R.drawable.fwhitethroatedkingfisher_05;
		fwhitethroatedkingfisher[5]=R.drawable.fwhitethroatedkingfisher_06;
		fwhitethroatedkingfisher[6]=R.drawable.fwhitethroatedkingfisher_07;
		fwhitethroatedkingfisher[7]=R.drawable.fwhitethroatedkingfisher_08;
		fwhitethroatedkingfisher[8]=0;
		
		int[] gcrimsonrosella=new int[9];
		gcrimsonrosella[0]=R.drawable.gcrimsonrosella_01;
		gcrimsonrosella[1]=R.drawable.gcrimsonrosella_02;
		gcrimsonrosella[2]=R.drawable.gcrimsonrosella_03;
		gcrimsonrosella[3]=R.drawable.gcrimsonrosella_04;
		gcrimsonrosella[4]=R.drawable.gcrimsonrosella_05;
		gcrimsonrosella[5]=R.drawable.gcrimsonrosella_06;
		gcrimsonrosella[6]=R.drawable.gcrimsonrosella_07;
		gcrimsonrosella[7]=R.drawable.gcrimsonrosella_08;
		gcrimsonrosella[8]=0;
		
		int[] ggalah=new int[9];
		ggalah[0]=R.drawable.ggalah_01;
		ggalah[1]=R.drawable.ggalah_02;
		ggalah[2]=R.drawable.ggalah_03;
		ggalah[3]=R.drawable.ggalah_04;
		ggalah[4]=R.drawable.ggalah_05;
		ggalah[5]=R.drawable.ggalah_06;
		ggalah[6]=R.drawable.ggalah_07;
		ggalah[7]=R.drawable.ggalah_08;
		ggalah[8]=0;
		
		int[] hkingpenguin=new int[9];
		hkingpenguin[0]=R.drawable.hkingpenguin_01;
		hkingpenguin[1]=R.drawable.hkingpenguin_02;
		hkingpenguin[2]=R.drawable.hkingpenguin_03;
		hkingpenguin[3]=R.drawable.hkingpenguin_04;
		hkingpenguin[4]=R.drawable.hkingpenguin_05;
		hkingpenguin[5]=R.drawable.hkingpenguin_06;
		hkingpenguin[6]=R.drawable.hkingpenguin_07;
		hkingpenguin[7]=R.drawable.hkingpenguin_08;
		hkingpenguin[8]=0;
		
		// draw has a single value, so at most one of these branches runs, copying its set into
		// cards element by element. The pairing is by number, not by the order of the array names:
		// draw 1 picks fyellowbilledstork and draw 6 picks akingeider.
		if(draw==1)
		{
			cards[0]=fyellowbilledstork[0];
			cards[1]=fyellowbilledstork[1];
			cards[2]=fyellowbilledstork[2];
			cards[3]=fyellowbilledstork[3];
			cards[4]=fyellowbilledstork[4];
			cards[5]=fyellowbilledstork[5];
			cards[6]=fyellowbilledstork[6];
			cards[7]=fyellowbilledstork[7];
			cards[8]=fyellowbilledstork[8]; 
			
		}
		if(draw==2)
		{
			cards[0]=bamericanflamingo[0];
			cards[1]=bamericanflamingo[1];
			cards[2]=bamericanflamingo[2];
			cards[3]=bamericanflamingo[3];
			cards[4]=bamericanflamingo[4];
			cards[5]=bamericanflamingo[5];
			cards[6]=bamericanflamingo[6];
			cards[7]=bamericanflamingo[7];
			cards[8]=bamericanflamingo[8]; }
		if(draw==3)
		{
			cards[0]=bamericanwhitepelican[0];
			cards[1]=bamericanwhitepelican[1];
			cards[2]=bamericanwhitepelican[2];
			cards[3]=bamericanwhitepelican[3];
			cards[4]=bamericanwhitepelican[4];
			cards[5]=bamericanwhitepelican[5];
			cards[6]=bamericanwhitepelican[6];
			cards[7]=bamericanwhitepelican[7];
			cards[8]=bamericanwhitepelican[8]; }
		if(draw==4)
		{
			cards[0]=choopoe[0];
			cards[1]=choopoe[1];
			cards[2]=choopoe[2];
			cards[3]=choopoe[3];
			cards[4]=choopoe[4];
			cards[5]=choopoe[5];
			cards[6]=choopoe[6];
			cards[7]=choopoe[7];
			cards[8]=choopoe[8]; }
		if(draw==5)
		{
			cards[0]=cpaw[0];
			cards[1]=cpaw[1];
			cards[2]=cpaw[2];
			cards[3]=cpaw[3];
			cards[4]=cpaw[4];
			cards[5]=cpaw[5];
			cards[6]=cpaw[6];
			cards[7]=cpaw[7];
			cards[8]=cpaw[8]; }
		if(draw==6)
		{
			cards[0]=akingeider[0];
			cards[1]=akingeider[1];
			cards[2]=akingeider[2];
			cards[3]=akingeider[3];
			cards[4]=akingeider[4];
			cards[5]=akingeider[5];
			cards[6]=akingeider[6];
			cards[7]=akingeider[7];
			cards[8]=akingeider[8]; }
		if(draw==7)
		{
			cards[0]=drednapedtrogon[0];
			cards[1]=drednapedtrogon[1];
			cards[2]=drednapedtrogon[2];
			cards[3]=drednapedtrogon[3];
			cards[4]=drednapedtrogon[4];
			cards[5]=drednapedtrogon[5];
			cards[6]=drednapedtrogon[6];
			cards[7]=drednapedtrogon[7];
			cards[8]=drednapedtrogon[8]; }
		if(draw==8)
		{
			cards[0]=drhinoceroshornbill[0];
			cards[1]=drhinoceroshornbill[1];
			cards[2]=drhinoceroshornbill[2];
			cards[3]=drhinoceroshornbill[3];
			cards[4]=drhinoceroshornbill[4];
			cards[5]=drhinoceroshornbill[5];
			cards[6]=drhinoceroshornbill[6];
			cards[7]=drhinoceroshornbill[7];
			cards[8]=drhinoceroshornbill[8]; }
		if(draw==9)
		{
			cards[0]=eazurejay[0];
			cards[1]=eazurejay[1];
			cards[2]=eazurejay[2];
			cards[3]=eazurejay[3];
			cards[4]=eazurejay[4];
			cards[5]=eazurejay[5];
			cards[6]=eazurejay[6];
			cards[7]=eazurejay[7];
			cards[8]=eazurejay[8]; }
		if(draw==10)
		{
			cards[0]=ebatfalcon[0];
			cards[1]=ebatfalcon[1];
			cards[2]=ebatfalcon[2];
			cards[3]=ebatfalcon[3];
			cards[4]=ebatfalcon[4];
			cards[5]=ebatfalcon[5];
			cards[6]=ebatfalcon[6];
			cards[7]=ebatfalcon[7];
			cards[8]=ebatfalcon[8]; }
		if(draw==11)
		{
			cards[0]=emalabarpiedhornbill[0];
			cards[1]=emalabarpiedhornbill[1];
			cards[2]=emalabarpiedhornbill[2];
			cards[3]=emalabarpiedhornbill[3];
			cards[4]=emalabarpiedhornbill[4];
			cards[5]=emalabarpiedhornbill[5];
			cards[6]=emalabarpiedhornbill[6];
			cards[7]=emalabarpiedhornbill[7];
			cards[8]=emalabarpiedhornbill[8]; }
		if(draw==12)
		{
			cards[0]=fafricanrivermartin[0];
			cards[1]=fafricanrivermartin[1];
			cards[2]=fafricanrivermartin[2];
			cards[3]=fafricanrivermartin[3];
			cards[4]=fafricanrivermartin[4];
			cards[5]=fafricanrivermartin[5];
			cards[6]=fafricanrivermartin[6];
			cards[7]=fafricanrivermartin[7];
			cards[8]=fafricanrivermartin[8]; }
		if(draw==13)
		{
			cards[0]=froyaltern[0];
			cards[1]=froyaltern[1];
			cards[2]=froyaltern[2];
			cards[3]=froyaltern[3];
			cards[4]=froyaltern[4];
			cards[5]=froyaltern[5];
			cards[6]=froyaltern[6];
			cards[7]=froyaltern[7];
			cards[8]=froyaltern[8]; }
		if(draw==14)
		{
			cards[0]=fwhitethroatedkingfisher[0];
			cards[1]=fwhitethroatedkingfisher[1];
			cards[2]=fwhitethroatedkingfisher[2];
			cards[3]=fwhitethroatedkingfisher[3];
			cards[4]=fwhitethroatedkingfisher[4];
			cards[5]=fwhitethroatedkingfisher[5];
			cards[6]=fwhitethroatedkingfisher[6];
			cards[7]=fwhitethroatedkingfisher[7];
			cards[8]=fwhitethroatedkingfisher[8]; }
		if(draw==15)
		{
			cards[0]=gcrimsonrosella[0];
			cards[1]=gcrimsonrosella[1];
			cards[2]=gcrimsonrosella[2];
			cards[3]=gcrimsonrosella[3];
			cards[4]=gcrimsonrosella[4];
			cards[5]=gcrimsonrosella[5];
			cards[6]=gcrimsonrosella[6];
			cards[7]=gcrimsonrosella[7];
			cards[8]=gcrimsonrosella[8]; }
		if(draw==16)
		{
			cards[0]=ggalah[0];
			cards[1]=ggalah[1];
			cards[2]=ggalah[2];
			cards[3]=ggalah[3];
			cards[4]=ggalah[4];
			cards[5]=ggalah[5];
			cards[6]=ggalah[6];
			cards[7]=ggalah[7];
			cards[8]=ggalah[8]; }
		if(draw==17)
		{
			cards[0]=hkingpenguin[0];
			cards[1]=hkingpenguin[1];
			cards[2]=hkingpenguin[2];
			cards[3]=hkingpenguin[3];
			cards[4]=hkingpenguin[4];
			cards[5]=hkingpenguin[5];
			cards[6]=hkingpenguin[6];
			cards[7]=hkingpenguin[7];
			cards[8]=hkingpenguin[8]; }
		//List to hold labels	
		String[] txt={"11","12","13","21","22","23","31","32","33"};

		// A second generator seeded from the clock, used only for the piece order; rand above only
		// chose the picture set.
		Random random = new Random(System.currentTimeMillis());            
		// Source indexes already placed, so each of the nine entries of cards lands on exactly one
		// button.
		List<Integer> generated = new ArrayList<Integer>();

		// place the pieces on the buttons in random order
		for(int i=0; i< bx.length; i++){

			int next = bx[i];
			// Rejection sampling: a repeated index is thrown away and i-- retries the same button.
			// Example: if buttons 0 and 1 got indexes 4 and 8 and button 2 draws 4, the loop
			// retries button 2 until it draws one of the seven unused indexes.
			int tmp=random.nextInt(9);  

			if(!generated.contains(tmp)){
				generated.add(tmp);
				Button b=findViewById(next);
				// Index 8 sets resource 0, so that button is left with no background and becomes
				// the empty cell that checkblank looks for.
				b.setBackgroundResource(cards[tmp]);
				// The label goes with the piece: a button showing piece tmp shows txt[tmp], so the
				// texts equal the solved order exactly when every piece sits in its home cell.
				b.setText(txt[tmp]);
			}
			else
			{
				i--;
			}
		}

		//initialise buttons
		b11 = findViewById(R.id.one1);
		b12 = findViewById(R.id.one2);
		b13 = findViewById(R.id.one3);
		b21 = findViewById(R.id.two1);
		b22 = findViewById(R.id.two2);
		b23 = findViewById(R.id.two3);
		b31 = findViewById(R.id.three1);
		b32 = findViewById(R.id.three2);
		b33 = findViewById(R.id.three3);

		// Same row-major order as bx and as the label list in checkResult, so buttonArray[i] is
		// solved when its text is the i-th label.
		final Button[] buttonArray = {b11,b12,b13,b21,b22,b23,b31,b32,b33};
		// Passed to checkResult on every click; it lists the default drawables in solved order
		// with 0 for the empty cell.
		final int[] cards1={R.drawable.one1,
				R.drawable.one2,
				R.drawable.one3,
				R.drawable.two1,
				R.drawable.two2,
				R.drawable.two3,
				R.drawable.three1,
				R.drawable.three2,
				0};
		
		// click listener function call
		b11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The empty cell is looked up again on each click because it moves after every
				// slide; checkblank returns the first button, in bx order, with a null background.
				bm=checkblank(bx);
				// The clicked piece's image is read before anything changes so it can be handed to
				// the empty cell.
				Drawable mf=b11.getBackground();        

				if(b11.getId()!=id)
				{
					// The move copies the clicked image onto the empty cell, swaps the two labels
					// through ch, and clears the clicked button's background, so the clicked
					// button becomes the new empty cell for the next checkblank call.
					moves++;
					bm.setBackgroundDrawable(mf);
					ch=(String)bm.getText();
					bm.setText(b11.getText());
					b11.setBackgroundResource(0);
					b11.setText(ch);
				}
				// Called after every click, so a win shows as soon as the last piece reaches its
				// home cell.
				checkResult(buttonArray,cards1);
			}
		});

		b12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same steps as the b11 listener: find the empty cell, hand it this cell's image
				// and label, then clear this cell.
				bm=checkblank(bx);
				Drawable mf=b12.getBackground();        

				if(b12.getId()!=id)
				{
					moves++;
					bm.setBackgroundDrawable(mf);
					ch=(String)bm.getText();
					bm.setText(b12.getText());
					b12.setBackgroundResource(0);
					b12.setText(ch);
				}
				checkResult(buttonArray,cards1);
			}
		});

		b13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same swap as for b11, applied to the top-right cell.
				bm=checkblank(bx);
				Drawable mf=b13.getBackground();        

				if(b13.getId()!=id)
				{
					moves++;
					bm.setBackgroundDrawable(mf);
					ch=(String)bm.getText();
					bm.setText(b13.getText());
					b13.setBackgroundResource(0);
					b13.setText(ch);

				}
				checkResult(buttonArray,cards1);
			}
		});

		b21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same swap as for b11, applied to the left cell of the middle row.
				bm=checkblank(bx);
				Drawable mf=b21.getBackground();        
				if(b21.getId()!=id){

					moves++;
					bm.setBackgroundDrawable(mf);
					ch=(String)bm.getText();
					bm.setText(b21.getText());
					b21.setBackgroundResource(0);
					b21.setText(ch);
				}
				checkResult(buttonArray,cards1);
			}
		});

		b22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same swap as for b11, applied to the centre cell.
				bm=checkblank(bx);
				Drawable mf=b22.getBackground();        

				if(b22.getId()!=id){

					moves++;
					bm.setBackgroundDrawable(mf);
					ch=(String)bm.getText();
					bm.setText(b22.getText());
					b22.setBackgroundResource(0);
					b22.setText(ch);
				}
				checkResult(buttonArray,cards1);
			}
		});

		b23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same swap as for b11, applied to the right cell of the middle row.
				bm=checkblank(bx);
				Drawable mf=b23.getBackground();        
				if(b23.getId()!=id){

					moves++;
					bm.setBackgroundDrawable(mf);
					ch=(String)bm.getText();
					bm.setText(b23.getText());
					b23.setBackgroundResource(0);
					b23.setText(ch);
				}
				checkResult(buttonArray,cards1);
			}
		});

		b31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same swap as for b11, applied to the bottom-left cell.
				bm=checkblank(bx);
				Drawable mf=b31.getBackground();        
				if(b31.getId()!=id){

					moves++;
					bm.setBackgroundDrawable(mf);
					ch=(String)bm.getText();
					bm.setText(b31.getText());
					b31.setBackgroundResource(0);
					b31.setText(ch);
				}
				checkResult(buttonArray,cards1);
			}
		});

		b32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same swap as for b11, applied to the bottom-middle cell.
				bm=checkblank(bx);
				Drawable mf=b32.getBackground();        
				if(b32.getId()!=id){

					moves++;
					bm.setBackgroundDrawable(mf);
					ch=(String)bm.getText();
					bm.setText(b32.getText());
					b32.setBackgroundResource(0);
					b32.setText(ch);
				}
				checkResult(buttonArray,cards1);
			}
		});

		b33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same swap as for b11, applied to the bottom-right cell.
				bm=checkblank(bx);
				Drawable mf=b33.getBackground();        
				if(b33.getId()!=id){

					moves++;
					bm.setBackgroundDrawable(mf);
					ch=(String)bm.getText();
					bm.setText(b33.getText());
					b33.setBackgroundResource(0);
					b33.setText(ch);
				}
				checkResult(buttonArray,cards1);
			}
		});
		
		//Timer 
		if(StartActivity.retx()==1)
		{
		// The status text is only looked up here, so tv stays null when no countdown runs.
		tv=findViewById(R.id.textView1);
		// The value from StartActivity is used as milliseconds, since CountDownTimer reads its
		// first argument that way; the timer ticks every 1000 ms.
		timeLimit=StartActivity.rety();
		timer=new CountDownTimer(timeLimit, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division shows whole seconds, rounded down: 29500 ms remaining displays
				// 29.
				tv.setText(" Solve the Puzzle! Time remaining: " + millisUntilFinished / 1000);
			}

			@Override
			public void onFinish() {
				tv.setText("Time Up! \n You Lose!");
				// Waits 1500 ms so the loss message can be read, then opens StartActivity and
				// finishes this activity so the lost board is not left open behind it.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						/* Go back to the start screen. */
						Intent mainIntent = new Intent(PuzzleActivity.this,StartActivity.class);
						PuzzleActivity.this.startActivity(mainIntent);
						PuzzleActivity.this.finish();
					}
				}, 1500);
			}
		}.start();
		}
	}

	// function to check for blank button

	protected Button checkblank(int[] bx)
	{
    Button b;
	// Walks the nine ids in bx order and returns the first button with no background; if every
	// button has a background it returns null.
	for(int i=0;i<9;i++)
	{
		b=findViewById(bx[i]);
	if(b.getBackground()==null)
			return b;
	}
		return null;
	}
	public int movesNo()
	{	
		// movesNo and send both read the same static counter; send can be called without an
		// instance of this activity.
		return moves;
	}
	public static int send()
	{
		return moves;
	}
	/**
	 * Counts buttons whose text equals the label for their position; since count rises at most
	 * once per index, it reaches 9 only when all nine match. On a win it stops the timer, plays
	 * the win sound, shows the info string and, after 2000 ms, starts a new board.
	 */
	public void checkResult(Button[] buttonArray, int cards1[]) {
		String[] corAns={"11","12","13","21","22","23","31","32","33"};
		TextView tv = findViewById(R.id.textView1);
		String key;  
		int count=0;
		for(int i=0;i<9;i++){
			key=corAns[i];
			Button b =buttonArray[i];
			if(key.equals(b.getText())){
				count++;
				if (count==9){						
					// Cancelling first keeps onFinish from replacing the win message and sending
					// the player to the start screen during the 2000 ms delay.
					if(timer!=null) timer.cancel();
					// Kept in mp so onDestroy can release it.
					mp=MediaPlayer.create(this,R.raw.powerup);
					mp.start();
					tv.setText(getResources().getString(R.string.info));
		      
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					/* Start a new puzzle. */
					Intent mainIntent = new Intent(PuzzleActivity.this,PuzzleActivity .class);


					// Starting this same activity runs onCreate again, which draws a new picture
					// set, reshuffles the board and resets moves; finish then closes the solved
					// board.
					PuzzleActivity.this.startActivity(mainIntent);
					PuzzleActivity.this.finish();
				}
			}, 2000);

		    }	
		 }
	   }

	}
	@Override
	protected void onPause() {
		// The background track is paused whenever the activity leaves the foreground.
		super.onPause();
		// Pauses the looping player created in onCreate; onDestroy frees it.
		mySound.pause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Resumes the track paused in onPause; on the first launch this follows the start call
		// already made in onCreate.
		mySound.start();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops a running countdown and frees both players.
		if(timer!=null) timer.cancel();
		// mp exists only after a solved puzzle, hence the null check; mySound is created in every
		// onCreate, so it is released without one.
		if(mp!=null) mp.release();
		mySound.release();
	}
}
