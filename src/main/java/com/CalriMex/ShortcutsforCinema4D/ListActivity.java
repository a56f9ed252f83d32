/*
 * Displays a two-column list of Cinema 4D operations and their key shortcuts for the panel picked
 * in PanelsActivity, reading the shared statics PanelsActivity.panel and MainActivity.platform
 * that the earlier screens set before launching it. The "Tools" panel yields the four-row tool
 * table; any other panel value yields the canvas table. Each table is three parallel arrays
 * (names, Windows keys, Mac keys) walked by one index, so a row's three entries must stay at the
 * same position. Back, by key or by button, relaunches PanelsActivity.
 */
package com.CalriMex.ShortcutsforCinema4D;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListActivity extends Activity {
		
    /**
     * Intercepts only the back key: starting PanelsActivity with FLAG_ACTIVITY_CLEAR_TOP removes
     * the activities stacked above it, and returning true stops the default back handling from
     * also running. Other keys go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       boolean wasConsumed;
       if (keyCode == KeyEvent.KEYCODE_BACK) {
           wasConsumed = true;
 
           Intent intent = new Intent(this, PanelsActivity.class);
           intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           startActivity(intent);
       } else {
           wasConsumed = super.onKeyDown(keyCode, event);
       }
       return wasConsumed;
    }    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listbtn);
		Button b = findViewById(R.id.back);
			// PanelsActivity's repeating ad reload re-arms only while MainActivity.fl is true, so
			// clearing it here stops that chain at its next timer finish.
			MainActivity.fl=false;
		b.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		        Intent intent = new Intent(ListActivity.this, PanelsActivity.class);
		        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(intent);
		    }
		});
		final TextView	panm = findViewById(R.id.pm);
		// The title is the panel name itself, such as "Tools" or "Canvas".
		panm.setText(PanelsActivity.panel);
        		
        final String[] coltools = new String[]{"Move", "Rotate", "Scale", "Toggle Active Tool"};
        final String[] coltools0 = new String[]{"E","R","T","Space"}; 
        final String[] coltools0mac = new String[]{"E","R","T","Space"};
        // Fifty entries, matching colcanvas0 and colcanvas0mac one to one. The loop below reads
        // all three with the same i, so adding or removing a name here without the same change in
        // both key arrays shifts every later shortcut or throws an index exception.
        final String[] colcanvas = new String[]{"Goto previous frame", "Goto end", "Goto previous key",
    			"Play backwards","Stop","Play forwards",		
    			"Record active objects","Autokeying",
    			"Goto next frame", "Goto start", "Goto next key",
    			"Decrease brush size","Rotate brush counterclockwise","Increase brush size",
    			"Rotate brush clockwise","Zoom in","Zoom out", 
    			"Catalogs","Desktop","Browser preferences",
    			"Favorites","Search bar","Search bar",
    			"Home directory","New browser","Presets",
    			"Recent items","Search results","Computer",
    			"Invert all","Select all","Deselect all",
    			"Copy","Project settings","Scene information",
    			"Paste","Cut","Redo",	
    			"Undo (action)","Undo","Close",
    			"Close all","New","Open",					
    			"Merge objects","Save","Save as",						
    			"Make editable","Mirror","Delete"
    			};
        final String[] colcanvas0 = new String[]{"F","Shift+F","Ctrl+F",
        		"F6","F7","F8", 
        		"F9","Ctrl+F9",
        		"G","Shift+G","Ctrl+G",
        		"[","Alt+[",
        		"]","Alt+]",
        		"Shift+=","Hyphen",
        		"C","D","Ctrl+E",
        		"F","Ctrl+F","F3",
        		"H","Ctrl+N","P",
        		"R","S","U",
        		"Shift+A","Ctrl+A","Ctrl+Shift+A",
        		"Ctrl+C","Ctrl+D","Ctrl+I",
        		"Ctrl+V","Ctrl+X","Ctrl+Y",
        		"Shift+Z","Ctrl+Z","Ctrl+F4",
        		"Ctrl+Shift+F4","Ctrl+N","Ctrl+O",
        		"Ctrl+Shift+O","Ctrl+S","Ctrl+Shift+S",
        		"C","M","Delete"
    			};
        final String[] colcanvas0mac = new String[]{"F","Shift+F","Cmd+F",
        		"F6","F7","F8", 
        		"F9","Cmd+F9",
        		"G","Shift+G","Cmd+G",
        		"[","Alt+[",
        		"]","Alt+]",
        		"Shift+=","Hyphen",
        		"C","D","Cmd+E",
        		"F","Cmd+F","F3",
        		"H","Cmd+N","P",
        		"R","S","U",
        		"Shift+A","Cmd+A","Cmd+Shift+A",
        		"Cmd+C","Cmd+D","Cmd+I",
        		"Cmd+V","Cmd+X","Cmd+Y",
        		"Shift+Z","Cmd+Z","Cmd+F4",
        		"Cmd+Shift+F4","Cmd+N","Cmd+O",
        		"Cmd+Shift+O","Cmd+S","Cmd+Shift+S",
        		"C","M","Delete"
    			};
      
				ListView lvMain = findViewById(R.id.list0);
				ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
				// Header row, always first; its left label reads "Tools:" on the tools panel and
				// "Operation:" otherwise.
				HashMap<String, String> map = new HashMap<String, String>();
				if (PanelsActivity.panel=="Tools"){map.put("Operation","Tools:");
				}
				else {map.put("Operation","Operation:");}
				map.put("Shortcuts", "Shortcuts:");
				alist.add(map);
				if (PanelsActivity.panel=="Tools"){			
				for (int i = 0; i < coltools.length; i++) {
					HashMap<String, String> map1 = new HashMap<String, String>();
					map1.put("Operation", coltools[i]);
					// Only "win" selects the Windows keys; "mac" or any other value, including an
					// unset one, gets the Mac column.
					if (MainActivity.platform=="win"){
					map1.put("Shortcuts", coltools0[i]);}
					else {map1.put("Shortcuts", coltools0mac[i]);}
					alist.add(map1);
				}}
				else {for (int i = 0; i < colcanvas.length; i++) {
					HashMap<String, String> map1 = new HashMap<String, String>();
					map1.put("Operation", colcanvas[i]);
					if (MainActivity.platform=="win"){
					map1.put("Shortcuts", colcanvas0[i]);}
					else {map1.put("Shortcuts", colcanvas0mac[i]);}
					alist.add(map1);
				}}
				// Each map's "Operation" value fills text1 and its "Shortcuts" value fills text2
				// in list_item, so the keys used above must match these two strings exactly.
				SimpleAdapter sd = new SimpleAdapter(this, alist,R.layout.list_item,
						new String[] { "Operation", "Shortcuts" }, 
						new int[] {R.id.text1, R.id.text2});
				lvMain.setAdapter(sd);
			
				
			}	
		}
