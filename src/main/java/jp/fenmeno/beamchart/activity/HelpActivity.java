/*
 * Shows the help screen with a checkbox whose state is stored under the shared preference key
 * "check_id", the same key TitleActivity reads to decide whether help appears on launch. onCreate
 * loads the flag, shows it and saves it again on each click. Once the window gains focus, the
 * panel is resized to the help bitmap's aspect ratio. A touch handler then opens MainActivity.
 */
package jp.fenmeno.beamchart.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.fenmeno.beamchart.R;

public class HelpActivity extends Activity {

	/**
	 * Mirrors the stored "check_id" value and stays true until CheckDataLoad reads otherwise.
	 */
	boolean checked = true;
	boolean select_check = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_help);

		CheckDataLoad();
		Intent intent = getIntent();
		intent.getBooleanExtra("main", false);
		
		CheckBox checkbox = (CheckBox)findViewById(R.id.checkbox);
		checkbox.setChecked(checked);
		
		checkbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox myCheckBox = (CheckBox) v;
				// Saving on every click lets the title screen see the new choice the next time it
				// loads the flag.
				checked = myCheckBox.isChecked();
				CheckDataSave();
			}
		});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Sizing happens here rather than in onCreate because views report width 0 until layout
		// has run. For example, a 720-wide panel with a 1000x1500 bitmap gets height 720*1500/1000
		// = 1080.
		final ImageView imageView = (ImageView)findViewById(R.id.help);
		final RelativeLayout rl = (RelativeLayout)findViewById(R.id.help_panel);
		Resources r = this.getResources();
		Bitmap bitmap = BitmapFactory.decodeResource(r, R.drawable.beamcharthelp);

	    int resize_width = bitmap.getWidth();
	    int resize_height = bitmap.getHeight();
		
	    // パネルと画像をビットマップの縦横比に合わせる
	    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(rl.getWidth(),(int)((double) rl.getWidth() * resize_height / resize_width));
	    rl.setLayoutParams(lp);		
		RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(rl.getWidth(),(int)((double) rl.getWidth() * resize_height / resize_width));
		imageView.setLayoutParams(lps);
	}

	
	public void CheckDataSave(){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("check_id", checked);
		// commit writes synchronously, so the value is stored before the handler returns.
		editor.commit();
	}
	public void CheckDataLoad(){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		checked = sp.getBoolean("check_id", true);
	}
	
	public void HelpTouch(View v){
		// This activity is not finished, so Back returns to the help screen.
		Intent intent = new Intent();
		intent.setClassName(getPackageName(), "jp.fenmeno.beamchart.activity.MainActivity");
		startActivity(intent);
	}
}
