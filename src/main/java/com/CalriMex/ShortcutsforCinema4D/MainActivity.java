/*
 * Start screen. Choosing Mac or Windows stores the platform in a static read by the list screens
 * and opens PanelsActivity, while three other buttons open a mail chooser prefilled for sharing a
 * desktop download link or contacting support. A banner ad loads at once, reloads after 15
 * seconds, then reloads every 12 seconds through tim while PanelsActivity.fl stays true. The
 * static fl flags of this class and PanelsActivity let each screen stop the other's reload chain,
 * which otherwise keeps running after its own screen is covered.
 */
package com.CalriMex.ShortcutsforCinema4D;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	/**
	 * Set to "win" or "mac" by the two platform buttons; the list screens pick the Windows column
	 * only for "win".
	 */
	public static String platform;
	AdView adView;
	CountDownTimer timer;
	/**
	 * PanelsActivity's tim re-arms only while this is true. This screen clears it, PanelsActivity
	 * sets it, and the list screens clear it again.
	 */
	public static boolean fl=true;
	/**
	 * Each link waits 12 seconds, then reloads the ad and schedules the next link only if
	 * PanelsActivity.fl is still true. timer is overwritten each time, so it always refers to the
	 * pending link; onTick does nothing.
	 */
	public void tim() {
		timer = new CountDownTimer(12000, 1000){
		    public void onTick(long millisUntilFinished){}
		    public void onFinish(){
	            if (PanelsActivity.fl==true){ 
	            AdRequest adRequest = new AdRequest.Builder().build();
	            adView.loadAd(adRequest);
	            tim();}
		    }
		}.start();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		Button bm = findViewById(R.id.mac);
		Button bw = findViewById(R.id.windows);
		Button bc = findViewById(R.id.contact);
		Button bmf = findViewById(R.id.macf);
		Button bwf = findViewById(R.id.winf);
		
		
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		fl=false;
		// Arms this screen's own chain; PanelsActivity.onCreate sets PanelsActivity.fl back to
		// false, which ends it. For example, ads reload at 15 s and 27 s, then stop at the next
		// check once PanelsActivity has opened.
		PanelsActivity.fl=true;
		timer = new CountDownTimer(15000, 1000){
		    public void onTick(long millisUntilFinished){}
		    public void onFinish(){
		        AdRequest adRequest = new AdRequest.Builder().build();
		        adView.loadAd(adRequest);
		        
		         tim();
		             }
		}.start();
		
		bwf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 Intent i = new Intent(Intent.ACTION_SEND);
			        i.setType("message/rfc822");
			        i.putExtra(Intent.EXTRA_EMAIL  , "");
			        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)+" for Windows");
			        i.putExtra(Intent.EXTRA_TEXT   , getString(R.string.app_name)+" for Windows by this link: https://downloads.example/shortcuts-windows");
			        // If no app can take the send intent, startActivity throws
			        // ActivityNotFoundException, which is reported as a toast instead of crashing.
			        try {
			            startActivity(Intent.createChooser(i, "Send mail..."));
			        } catch (ActivityNotFoundException ex) {
			            Toast.makeText(MainActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			        }
			}
		});
		
		bmf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 Intent i = new Intent(Intent.ACTION_SEND);
			        i.setType("message/rfc822");
			        i.putExtra(Intent.EXTRA_EMAIL  , "");
			        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)+" for Mac OS");
			        i.putExtra(Intent.EXTRA_TEXT   , getString(R.string.app_name)+" for Mac OS by this link: https://downloads.example/shortcuts-mac");
			        try {
			            startActivity(Intent.createChooser(i, "Send mail..."));
			        } catch (ActivityNotFoundException ex) {
			            Toast.makeText(MainActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			        }
			}
		});
		
		
		
		bc.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						 Intent i = new Intent(Intent.ACTION_SEND);
						        i.setType("message/rfc822");
						        i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"support@shortcuts.example"});
						        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)+" for Android");
						        i.putExtra(Intent.EXTRA_TEXT   , "Your text");
						        try {
						            startActivity(Intent.createChooser(i, "Send mail..."));
						        } catch (ActivityNotFoundException ex) {
						            Toast.makeText(MainActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
						        }
					}
				});
		bm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						platform="mac";
						Intent intent = new Intent(MainActivity.this, PanelsActivity.class);
				        
						startActivity(intent);
					}
				});		
		bw.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						platform="win";
						Intent intent = new Intent(MainActivity.this, PanelsActivity.class);
				        
						startActivity(intent);
					}
				});
				
			}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the pending link of the reload chain. It is the only timer still running, since
		// each one starts from the previous one's onFinish.
		timer.cancel();
	}
			
		}
