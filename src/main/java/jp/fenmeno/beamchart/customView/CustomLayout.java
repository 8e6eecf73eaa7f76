/*
 * RelativeLayout subclass whose textBg inflates a left- or right-hand text layout into itself and
 * puts the given text into a TextView found by id.
 */
package jp.fenmeno.beamchart.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.fenmeno.beamchart.R;

public class CustomLayout extends RelativeLayout{

    public CustomLayout(Context context) {
		super(context);
	}

	public CustomLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	/**
	 * Any position other than "left" picks the right-hand layout. With this as root, inflate
	 * attaches the layout and returns this view, so findViewById searches every child, including
	 * copies left by earlier calls; each call adds another copy.
	 */
	public void textBg(int id,String text, String position){
        if (position.equals("left")){
            View view = LayoutInflater.from(super.getContext()).inflate(
                    R.layout.custom_text_layout_left, this);
            TextView tv = (TextView)view.findViewById(id);
            tv.setText(text);

        }else{
            View view = LayoutInflater.from(super.getContext()).inflate(
                    R.layout.custom_text_layout_right, this);
            TextView tv = (TextView)view.findViewById(id);
            tv.setText(text);
        }
	}
}
