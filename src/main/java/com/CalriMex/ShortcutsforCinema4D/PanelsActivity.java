/*
 * Second screen. Three buttons store a panel name in the static panel and open ListActivity for
 * Tools or Canvas, or ListActivity_mm for the main menu, and back returns to MainActivity. It
 * loads a banner ad, reloads after 15 seconds, then reloads every 12 seconds while MainActivity.fl
 * stays true, mirroring MainActivity with the roles of the two fl flags swapped.
 */
package com.CalriMex.ShortcutsforCinema4D;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PanelsActivity extends Activity {

	/**
	 * Read by ListActivity for its title and to choose the tools table on "Tools"; it is set just
	 * before each launch.
	 */
	public static String panel;
   
	AdView adView;
	CountDownTimer timer;
	/**
	 * MainActivity's reload chain continues only while this is true; MainActivity sets it, and
	 * this screen clears it in onCreate.
	 */
	public static boolean fl=true;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	boolean wasConsumed;
       // Relaunches MainActivity with CLEAR_TOP so the screens above it are removed; returning
       // true suppresses the default back action.
       if (keyCode == KeyEvent.KEYCODE_BACK) {
           wasConsumed = true;

           Intent intent = new Intent(this, MainActivity.class);
           intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           startActivity(intent);
       } else {
           wasConsumed = super.onKeyDown(keyCode, event);
       }
       return wasConsumed;
    } 

	public void tim() {
		timer = new CountDownTimer(12000, 1000){
		    public void onTick(long millisUntilFinished){}
		    public void onFinish(){
		            
		            if (MainActivity.fl==true){
		             AdRequest adRequest = new AdRequest.Builder().build();
		             adView.loadAd(adRequest);
		             tim();
		             }
		    }
		}.start();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.panels);
		
		Button b = findViewById(R.id.back);
		Button bt = findViewById(R.id.mt);
		Button bc = findViewById(R.id.mc);
	
		Button bm = findViewById(R.id.mm);
		
		// Ends MainActivity's reload chain at its next check, and lets this screen's own chain run
		// until a list screen clears MainActivity.fl.
		fl=false;
		MainActivity.fl=true;
		
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		timer = new CountDownTimer(15000, 1000){
		    public void onTick(long millisUntilFinished){}
		    public void onFinish(){
		        AdRequest adRequest = new AdRequest.Builder().build();
		        adView.loadAd(adRequest);
		        
		         tim();
		             }
		}.start();
		
		
		b.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        Intent intent = new Intent(PanelsActivity.this, MainActivity.class);
		        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(intent);
		    }
		});
		
		
		bt.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						panel="Tools";
						Intent intent = new Intent(PanelsActivity.this, ListActivity.class);
						startActivity(intent);
					}
				});		
		bc.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						panel="Canvas";
						Intent intent = new Intent(PanelsActivity.this, ListActivity.class);
						startActivity(intent);
					}
				});
	
		bm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						panel="Main Menu";
						Intent intent = new Intent(PanelsActivity.this, ListActivity_mm.class);
						startActivity(intent);
					}
				});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the currently pending timer link, which is all that remains of the chain.
		timer.cancel();
	}
}
