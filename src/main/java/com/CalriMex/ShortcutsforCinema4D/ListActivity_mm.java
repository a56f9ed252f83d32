/*
 * Lists the five Cinema 4D main-menu sections. On a tap it records the chosen label and index in
 * the statics menu and menunum, then starts ListActivity_pm, which reads them to pick its title
 * and shortcut table. Back relaunches PanelsActivity.
 */
package com.CalriMex.ShortcutsforCinema4D;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ListActivity_mm extends Activity {

	ListView lvMain;
	/**
	 * Label of the last tapped section, leading spaces included; ListActivity_pm strips the double
	 * space for its title.
	 */
	public static String menu;
	String[] names;
	/**
	 * Index of the last tapped section, 0 to 4 in col order; ListActivity_pm maps 0 View, 1
	 * Rendering, 2 Manager Windows, 3 Animation and 4 Help to its tables.
	 */
	public static int menunum;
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
		setContentView(R.layout.listbtn_mm);
		Button b = findViewById(R.id.back);
		
		// Stops PanelsActivity's repeating ad reload at its next timer finish, since that chain
		// re-arms only while MainActivity.fl is true.
		MainActivity.fl=false;
		b.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		        Intent intent = new Intent(ListActivity_mm.this, PanelsActivity.class);
		        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(intent);
		    }
		});
				
		String[] col = new String[]{"  View","  Rendering","  Manager Windows","  Animation","  Help"};
	
				ListView lvMain = findViewById(R.id.list1);
				ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < col.length; i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("Menu", col[i]);
					alist.add(map);
				}
				
				
				
				SimpleAdapter sd = new SimpleAdapter(this, alist,        // массив со значениями
						R.layout.list_item_mm,                                 // разметка элемента списка
						new String[] { "Menu" }, // ключи значений
						new int[] {R.id.textm}); // массив с айди компонентов
				// устанавливаем для списка адаптер
				lvMain.setAdapter(sd);

				lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {
						
						
						// SimpleAdapter reports each row's id as its position, so id indexes col
						// directly. Both statics are set before startActivity so the next screen
						// sees them in its onCreate.
						menu = col[(int) id];
						menunum=(int) id;
							Intent intent = new Intent(ListActivity_mm.this, ListActivity_pm.class);
					        
							
							startActivity(intent);
									}
				});
			}
		}
