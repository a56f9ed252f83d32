/*
 * Shows the shortcut table for the main-menu section chosen in ListActivity_mm. It picks the rows
 * from ListActivity_mm.menunum and the Windows or Mac key column from MainActivity.platform. The
 * title is the chosen label from ListActivity_mm.menu, and its RIGHT_OF layout rule is cleared or
 * kept depending on screen width and section. Each section is three parallel arrays read by one
 * index. Back returns through onBackPressed instead of relaunching an earlier screen.
 */
package com.CalriMex.ShortcutsforCinema4D;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListActivity_pm extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listbtn_pm);
		Button b = findViewById(R.id.back);
		
		b.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        // Uses the default back handling, which finishes this activity so the one beneath
		        // it, ListActivity_mm when reached from its list, shows again, rather than
		        // clearing the stack as the other screens do.
		        onBackPressed();
		    }
		});
		
		 
		
		
		
		final TextView	panm = findViewById(R.id.pmm);
		// replace drops every pair of spaces, so "  Manager Windows" becomes "Manager Windows",
		// while single spaces inside the label stay.
		panm.setText(ListActivity_mm.menu.replace("  ",""));
		
		 // These are the title view's own layout params, changed below before the first layout
		 // pass, so the rule changes apply when the screen is first drawn.
		 final RelativeLayout.LayoutParams mLayoutParams2 = (RelativeLayout.LayoutParams) panm.getLayoutParams();
		
    	
    	final String[] col0 = new String[]{ "Perspective View", "Top View", "Right View", "Front View","All Views"};
        final String[] col00 = new String[]{"F1", "F2", "F3", "F4","F5"};
        final String[] col00mac = new String[]{"F1", "F2", "F3", "F4","F5"};
        final String[] col1 = new String[]{"Render Settings", "Render Active View", "Render to Picture Viewer"};
        final String[] col10 = new String[]{"Ctrl+B", "Ctrl+R", "Shift+R"};
        final String[] col10mac = new String[]{"Cmd+B", "Cmd+R", "Shift+R"};
        final String[] col2 = new String[]{"Object Manager","Materials Manager",
        		"Timeline","Layer Browser","Attributes Manager","Picture Viewer", 
       "Coordinate Manager","Content Browser","Command Manager"};
        final String[] col20 = new String[]{"Shift+F1", "Shift+F2", "Shift+F3", "Shift+F4","Shift+F5",
        		"Shift+F6", "Shift+F7", "Shift+F8", "Shift+F12"};
        final String[] col20mac = new String[]{"Shift+F1", "Shift+F2", "Shift+F3", "Shift+F4","Shift+F5",
        		"Shift+F6", "Shift+F7", "Shift+F8", "Shift+F12"};
        final String[] col3 = new String[]{"Play Backwards (toggle)", "Stop Playback", "Play Forwards (toggle)",
    			"To End of Animation","To Start of Animation"};
    	final String[] col30 = new String[]{"F6", "F7", "F8","Shift+F","Shift+G"};
    	final String[] col30mac = new String[]{"F6", "F7", "F8","Shift+F","Shift+G"};
    	
        final String[] col4 = new String[]{"Cinema 4D Help"};
    	final String[] col40 = new String[]{"F1"};
    	final String[] col40mac = new String[]{"F1"};
    	
		ListView lvMain = findViewById(R.id.list9);
		ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Operation","Operation:");
		map.put("Shortcuts", "Shortcuts:");
		alist.add(map);
		// Width is in physical pixels, not density-independent units, so the 500 threshold below
		// falls at different physical sizes on different screens.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// addRule with anchor 0 clears RIGHT_OF on the title. Widths above 500 clear it for every
		// section; widths below 500 clear it only for sections 0, 1 and 4; exactly 500 never
		// clears it. For example, 480 pixels keeps it for Manager Windows, and 1080 clears it
		// everywhere.
		if(metrics.widthPixels > 500) {mLayoutParams2.addRule(RelativeLayout.RIGHT_OF,0);}
		// A menunum outside 0 to 4 matches no branch and leaves only the header row.
		if (ListActivity_mm.menunum == 0) {		
		for (int i = 0; i < col0.length; i++) {
			HashMap<String, String> map1 = new HashMap<String, String>();
			map1.put("Operation", col0[i]);
			// Only "win" picks the Windows column; any other platform value gets the Mac column,
			// here and in each branch below.
			if (MainActivity.platform=="win"){
			map1.put("Shortcuts", col00[i]);}
			else {map1.put("Shortcuts", col00mac[i]);}
			alist.add(map1);		
		}
		if(metrics.widthPixels < 500) {mLayoutParams2.addRule(RelativeLayout.RIGHT_OF,0);}
		}
		else if (ListActivity_mm.menunum == 1){
		for (int i = 0; i < col1.length; i++) {
			HashMap<String, String> map1 = new HashMap<String, String>();
			map1.put("Operation", col1[i]);
			if (MainActivity.platform=="win"){
			map1.put("Shortcuts", col10[i]);}
			else {map1.put("Shortcuts", col10mac[i]);}
			alist.add(map1);
		}
		if(metrics.widthPixels < 500) {mLayoutParams2.addRule(RelativeLayout.RIGHT_OF,0);}
		}
		else if (ListActivity_mm.menunum == 2) {
		for (int i = 0; i < col2.length; i++) {
			HashMap<String, String> map1 = new HashMap<String, String>();
			map1.put("Operation", col2[i]);
			if (MainActivity.platform=="win"){
			map1.put("Shortcuts", col20[i]);}
			else {map1.put("Shortcuts", col20mac[i]);}
			alist.add(map1);
		}}
		else if (ListActivity_mm.menunum == 3) {
		for (int i = 0; i < col3.length; i++) {
			HashMap<String, String> map1 = new HashMap<String, String>();
			map1.put("Operation", col3[i]);
			if (MainActivity.platform=="win"){
			map1.put("Shortcuts", col30[i]);}
			else {map1.put("Shortcuts", col30mac[i]);}
			alist.add(map1);
		}}
		else if (ListActivity_mm.menunum == 4) {
			for (int i = 0; i < col4.length; i++) {
				HashMap<String, String> map1 = new HashMap<String, String>();
				map1.put("Operation", col4[i]);
				if (MainActivity.platform=="win"){
				map1.put("Shortcuts", col40[i]);}
				else {map1.put("Shortcuts", col40mac[i]);}
				alist.add(map1);
			}
			if(metrics.widthPixels < 500) {mLayoutParams2.addRule(RelativeLayout.RIGHT_OF,0);}
			}	
		// Every branch feeds the same two-key row layout as ListActivity, with "Operation" going
		// to text1 and "Shortcuts" to text2.
		SimpleAdapter sd = new SimpleAdapter(this, alist,R.layout.list_item,
			new String[] { "Operation", "Shortcuts" }, 
			new int[] {R.id.text1, R.id.text2});
		lvMain.setAdapter(sd);	
	}
}
