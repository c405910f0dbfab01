/*
 * Hosts the libGDX game in a full-screen portrait Android activity and shows Appodeal interstitial
 * ads when the game asks for them. onCreate requests permissions and starts Appodeal for
 * interstitials. It then sets up the window and wraps the game view in a layout. The game gets
 * this activity as its IActivityRequestHandler, so each call it makes to showGameNumber bumps a
 * counter through a Handler and may show an ad, gated by the time kept in Savedtime.
 */
package com.fendanix.fourpointsgame;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.utils.PermissionsHelper;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.elvivel.impossiblesquare.IActivityRequestHandler;
import com.elvivel.impossiblesquare.ImpossibleSquare;

public class AndroidLauncher extends AndroidApplication implements IActivityRequestHandler{
	public int gameNum;
	public long timeDiff;
	public int adsNum;
	public long currentTime=System.currentTimeMillis();
	/**
	 * Zero means no interstitial has been shown yet; otherwise it holds the time of the last show
	 * in milliseconds.
	 */
	public long Savedtime=0;


	@SuppressLint("HandlerLeak")
	protected Handler handlerGameNumber = new Handler() {
		// Runs on the looper of the thread that built the activity, not on the caller's thread;
		// adsNum goes 1, 2, 0 as gameNum goes 1, 2, 3.
		public void handleMessage(Message msg) {
			gameNum++;
			adsNum = gameNum % 3;
		}
	};

	@Override
    public void onStart() {
        super.onStart();
    }
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Appodeal.requestAndroidMPermissions(this, new PermissionsHelper.AppodealPermissionCallbacks() {
			@Override
			public void writeExternalStorageResponse(int requestResult) {
			}

			@Override
			public void accessCoarseLocationResponse(int requestResult) {
			}
		});
		RelativeLayout layout = new RelativeLayout(this);
        Appodeal.disableNetwork(this, "flurry");
		Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL);
		// Window features must be requested before setContentView below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		View gameView = initializeForView(new ImpossibleSquare(this));
		layout.addView(gameView);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


		setContentView(layout);
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	public void showGameNumber() {
		handlerGameNumber.sendEmptyMessage(1);

		// First call shows an interstitial right away, later ones at most every two minutes
		if (Savedtime==0) {
			Appodeal.show(this, Appodeal.INTERSTITIAL);
			Savedtime = System.currentTimeMillis();
		}

		// On the first call this is near zero because Savedtime was just set, so no second ad
		// shows; a call 130000 ms after the last show passes the check and resets the clock.
		timeDiff=System.currentTimeMillis()-Savedtime;
		if (timeDiff>120000) {

			Savedtime = System.currentTimeMillis();
			Appodeal.show(this, Appodeal.INTERSTITIAL);
		}

	}

}
