/*
 * Shows the title screen and, on touch, opens HelpActivity when the stored "check_id" flag is
 * true, or MainActivity otherwise. The flag is read in onCreate, not on each touch.
 */
package jp.fenmeno.beamchart.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import jp.fenmeno.beamchart.R;

public class TitleActivity extends Activity {

	boolean checked = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_title);

		CheckDataLoad();
	}

	public void CheckDataLoad(){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		checked = sp.getBoolean("check_id", true);
	}
	
	public void TitleTouch(View v){
		Intent intent = new Intent();
		// An unset key defaults to true, so a first launch goes to the help screen.
		if(checked == true){
			intent.setClassName(getPackageName(), "jp.fenmeno.beamchart.activity.HelpActivity");
		}else{
			intent.setClassName(getPackageName(), "jp.fenmeno.beamchart.activity.MainActivity");
		}
		startActivity(intent);
	}
}
