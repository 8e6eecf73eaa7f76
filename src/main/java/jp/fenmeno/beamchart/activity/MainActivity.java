/*
 * Runs a lighting comparison screen with a left panel and an optional right panel. Product data is
 * loaded from resources into a ProductModel, and the first two products fill the two sides with
 * step buttons, an image, an icon and a name. Step views are found by name through getIdentifier,
 * and a product with fewer than Const.MAX_STEP steps fills the highest-numbered slots. Each focus
 * change runs sizeChange, which caches the screen size, view references, the dialog adapter and
 * the GestureDetector in fields that the mode switches, the product-chooser dialog and the touch
 * handlers use afterwards. A double tap in single mode toggles a 2x zoom, and while zoomed,
 * dragging pans the image within the screen.
 */
package jp.fenmeno.beamchart.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jp.fenmeno.beamchart.R;
import jp.fenmeno.beamchart.common.Const;
import jp.fenmeno.beamchart.customListener.DragSideBarListener;
import jp.fenmeno.beamchart.customListener.DragViewListener;
import jp.fenmeno.beamchart.customView.CustomLayout;
import jp.fenmeno.beamchart.customView.HomePaddingAnimation;
import jp.fenmeno.beamchart.model.ProductEntity;
import jp.fenmeno.beamchart.model.ProductModel;
import jp.fenmeno.beamchart.model.ProductTextEntity;
import jp.fenmeno.beamchart.model.ProductTypeEntity;

public class MainActivity extends FragmentActivity implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {
	/**
	 * Set by Compare_Mode to window_x - 200 and handed to DragViewListener as its width value.
	 */
	public int left_panel_width = 0;
	/**
	 * Static handle to the activity, assigned at the end of sizeChange.
	 */
	public static Context contx = null;
	/**
	 * Holds the full names of all products in model order, so a dialog index equals a product
	 * index; both sides' chooser dialogs share it.
	 */
	ArrayAdapter<String> adapter;
	public AlertDialog alertDialog;
	public RelativeLayout dragline;
	public View text_line, animation_line;
	/**
	 * Display density, used to turn dp values into pixels with round-half-up, e.g. 30dp at density
	 * 2.0 gives (int)(60 + 0.5) = 60.
	 */
	public static float density;
	public String selectedName;
	public String selectedName_right;
	/**
	 * Shared tap counter for the plan display on both sides: 1 shows the detail image, 2 the text,
	 * and 3 hides both, after which planGone resets it to 0.
	 */
	public int m_Touch = 0;
	/**
	 * Single_Mode and Compare_Mode always set these two flags to opposite values; the screen
	 * starts in single mode.
	 */
	public boolean single_modeflg = true;
	public boolean compare_modeflg = false;
	public static RelativeLayout sidemenu_close;
	public RelativeLayout zoom_panel;
	/**
	 * Set by SpinnerDisplay just before a dialog is shown, and read by onDialogClickListener to
	 * decide which side the choice changes.
	 */
	public boolean dialog_select_left = true;
	GestureDetector gestureDetector;
	public ImageView img_left,lightplan;
	/**
	 * Raw screen coordinates of the last touch event, so onTouchEvent can move the zoomed image by
	 * the finger's delta.
	 */
	private int oldx;
	private int oldy;
	public ImageView sidebar,sidebord;
	public RelativeLayout sidemenu;
	private View view; 
	/**
	 * Screen size in pixels, refreshed by every sizeChange and used as the full-screen size for
	 * panels and the image.
	 */
	public static int window_x,window_y;
	public static RelativeLayout left_panel;
	public static RelativeLayout back_left_panel;
	private int description_sizeX; 
	private int description_sizeY;
	/**
	 * True while the left image is shown at twice the screen size after a double tap; mode
	 * switches and the chooser dialog clear it.
	 */
	public boolean zoom_flg = false;
	public TextView description;
	public RelativeLayout plan_close,plan_close_r,plan_textclose, plan_textclose_r;
	/**
	 * Guards the one-time fixing of the description size in sizeChange.
	 */
	public boolean changeflg = false;
	/**
	 * Guards the 1.5x control enlargement in sizeChange; without it every focus change would grow
	 * the controls by another 1.5x.
	 */
	public boolean size_change = false;
	public SoundPool soundPool;
	/**
	 * Sample id returned by SoundPool.load, replayed by playSound.
	 */
	public int sound;
	/**
	 * System language code, compared with Const.JA to choose the Japanese or the other product
	 * text.
	 */
	private String myLocale;
	
    String[] states;

    /**
     * Products currently shown on the left and right sides; the dialog listener replaces them.
     */
    private ProductEntity peFullNameLeft;
    private ProductEntity peFullNameRight;
    
    private ProductModel model;
    
    /**
     * Checked item indices for the two dialogs, starting at 0 and 1 to match the products chosen
     * by defaultProduct.
     */
    private int whichL = 0, whichR = 1;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Hides the status bar and the title; requestWindowFeature has to come before
        // setContentView or the platform rejects it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.activity_main);
        
        // One stream is enough, because only the short click sample is played.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0 );
        sound = soundPool.load(this, R.raw.click, 1);
       
        // Reads the language from the system configuration rather than the app's own resources.
        myLocale = Resources.getSystem().getConfiguration().locale.getLanguage();
        
        // Fills the panels before any layout pass, so sizes are only available later in
        // sizeChange.
        readCsv();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the sound samples loaded in onCreate.
        soundPool.release();
    }
    
    public void readCsv() {
    	// Builds a fresh model from the app resources and then shows the default products; any
    	// earlier model is discarded.
    	model = new ProductModel();
       	model.loadData(this.getResources());
       	defaultProduct();
    }
    
    public void defaultProduct() {
    	// Needs at least two products, because get(1) throws on a shorter list; only the left
    	// side's image and buttons are filled here, and the right side's are filled when
    	// Compare_Mode runs.
    	List<ProductEntity> productEntities = model.getProducts();
    	
    	peFullNameLeft = productEntities.get(0);
    	peFullNameRight = productEntities.get(1);
    	
        List<ProductTypeEntity> pteLeft = peFullNameLeft.getProductTypeEntities();
        
        // The image is set before defaultButton, because onLight's call to offLight resets the
        // step buttons to mode_off, and defaultButton then marks the first slot on.
        defaultImg(pteLeft, "left");
        defaultIcon("left");
        defaultIcon("right");
        
        defaultName();
        
        defaultButton(pteLeft, peFullNameLeft.getStep(), "left");
    }
    
    public void defaultImg(List<ProductTypeEntity> pte, String mode) {
        // Uses the first type's image (index 0), with the list size as the step count for
        // resetting that side's buttons.
        int imgId = onLight(pte, mode, 0, 1, pte.size());
        
        if (mode.equals("left")) {
	        findViewById(R.id.img_left).setBackgroundResource(imgId);
        } else {
	        findViewById(R.id.img_right).setBackgroundResource(imgId);
        }
    }
   
    public void defaultIcon(String mode) {
    	// The left icon appears both on the panel and on the single-mode selector; the right one
    	// goes to the right panel and the compare selector, which is dimmed because the screen
    	// starts in single mode.
    	if (mode.equals("left")) {
	    	  ImageView single_select =
	          	    (ImageView) findViewById(R.id.single_select);
	    	  ImageView light_icon = (ImageView) findViewById(R.id.light_icon);
	    	  
	    	  String iconFileName = peFullNameLeft.getIcon();
	    	  Bitmap bitmapLeft = fileImage(imageFileName(iconFileName));
	          
	    	  light_icon.setImageBitmap(bitmapLeft);
	          single_select.setImageBitmap(bitmapLeft);
    	} else {
	    	ImageView double_select = (ImageView) findViewById(R.id.double_select);
	        ImageView right_icon = (ImageView) findViewById(R.id.right_icon);
	        
	        String iconFileName = peFullNameRight.getIcon();
	        Bitmap bitmapRight = fileImage(imageFileName(iconFileName));
	        
	        right_icon.setImageBitmap(bitmapRight);
	        double_select.setImageBitmap(bitmapRight);
	        imageOnFilter(double_select);
    	}
    }
    
    public void imageOnFilter(ImageView imageView) {
    	// A black overlay at alpha 100 of 255 darkens the selector; imageOffFilter sets alpha 0,
    	// which removes the effect.
    	imageView.setColorFilter(Color.argb(100, 0, 0, 0));
    }
    
	public void imageOffFilter(ImageView imageView) {
    	imageView.setColorFilter(Color.argb(0, 0, 0, 0));
    }
    
    public void defaultName() {
    	TextView light_icon_textLeft = (TextView) findViewById(R.id.light_icon_text);
    	TextView light_icon_textRight = (TextView) findViewById(R.id.light_icon_text_r);
    	
    	// Shows the name and sub-name on two lines for both sides.
    	light_icon_textLeft.setText(peFullNameLeft.getName() + "\n" + peFullNameLeft.getSubName());
    	light_icon_textRight.setText(peFullNameRight.getName() + "\n" + peFullNameRight.getSubName());
    }
    
    public void defaultButton(List<ProductTypeEntity> pte, int step, String mode) {
    	// Slots run from num to MAX_STEP - 1, i.e. resource numbers num+1 to MAX_STEP, while cnt
    	// indexes the type list from 0; with a MAX_STEP of 5 and a step of 3, num is 2 and
    	// button3..button5 show types 0..2. The list must hold at least step entries.
    	int cnt = 0;
    	int num = Const.MAX_STEP - step;
    	int button, text, buttonId;
    	boolean flg = false;
    	
    	for (int i = num; i < Const.MAX_STEP; i++) {
    	  button = getResources().getIdentifier(
                  "button" + (i + 1) + "_" + mode, "id", getPackageName());
    	  text = getResources().getIdentifier(
                  "button" + (i + 1) + "_text_" + mode, "id", getPackageName());
    	  buttonId = getResources().getIdentifier(
                  "btn_custom_left" + String.valueOf(i + 1), "id", getPackageName());
    	  
    	  TextView textStep = (TextView) findViewById(button);
    	  TextView textDistances = (TextView) findViewById(text);
    	  CustomLayout btn_custom_left = (CustomLayout) findViewById(buttonId);
    	  
    	  textStep.setVisibility(View.VISIBLE);
    	  textDistances.setVisibility(View.VISIBLE);
    	  
    	  textStep.setText(pte.get(cnt).getStepName());
    	  textDistances.setText(pte.get(cnt).getTimeString() + "\n" + pte.get(cnt).getBrightness());
    	  
    	  // Passes the same time/brightness text to CustomLayout.textBg for the ids textBg1_left
    	  // to textBg4_left.
    	  for (int j = 0; j < 4; j++) {
        	  int tvId = getResources().getIdentifier(
              "textBg" + (j + 1) + "_left", "id", getPackageName());
        	  
    		  btn_custom_left.textBg(tvId, pte.get(cnt).getTimeString() + "\n" + pte.get(cnt).getBrightness(), "left");
    	  }

          // flg is false only on the first pass, so only the lowest used slot gets the mode_on
          // background.
          if (!flg){
  	    	onMode(button);
    	  }
          
          flg = true;
          cnt++;
      } 
    }

    public void onMode (int button) {
    	findViewById(button).setBackgroundResource(R.drawable.mode_on);
    }
    
    // ファイル名から抽出
    public String imageFileName(String imgName) {
        // Removes everything from the last dot on, e.g. "lamp.a.png" becomes "lamp.a"; a name
        // without a dot makes substring throw.
        imgName = imgName.substring(0, imgName.lastIndexOf("."));
    	
    	return imgName;
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        
        // Runs on both gaining and losing focus, and by then views have measured sizes, which the
        // getWidth-based resizing below depends on; one-time work inside is guarded by flags.
        sizeChange();
    }
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public void sizeChange() {
        WindowManager wm = (WindowManager)getSystemService(WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();
        Point size = new Point();
        
        // Display.getSize exists only from API 13, so older devices use the deprecated width and
        // height getters.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {		
            size.x = disp.getWidth();
            size.y = disp.getHeight();
        } else {
        	disp.getSize(size);
        }
        
        window_x = size.x;
        window_y = size.y;
        
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = metrics.density;
        
        /**
         *  imageview 配置
         */
        img_left =
          (ImageView) findViewById(R.id.img_left);
        // A double-tap zoom keeps the image at twice the screen size, as onDoubleTap set it.
        int zoom = zoom_flg ? 2 : 1;
        img_left.setLayoutParams(
          new RelativeLayout.LayoutParams(size.x * zoom, size.y * zoom));
        
        //layout 配置
        left_panel = (RelativeLayout)findViewById(R.id.left_panel);
        zoom_panel =
          (RelativeLayout) findViewById(R.id.zoom_panel);
        
        // drag line　配置
        dragline = (RelativeLayout) findViewById(R.id.textView_line);
	    text_line = findViewById(R.id.text_line);
	    animation_line = findViewById(R.id.animation_line);
        
	    // sidemenu 配置
        sidebord = (ImageView) findViewById(R.id.sidebord);
        sidebar = (ImageView) findViewById(R.id.sidebar);
        sidemenu_close = 
            (RelativeLayout) findViewById(R.id.sidemenu_close);
        
        // plan close button
        plan_close = (RelativeLayout) findViewById(R.id.plan_close);
        plan_close_r = (RelativeLayout) findViewById(R.id.plan_close_r);
        plan_textclose = (RelativeLayout) findViewById(R.id.plantext_close);
        plan_textclose_r = (RelativeLayout) findViewById(R.id.plantext_close_r);
        
        //左後ろ imageview 配置
        back_left_panel =
          (RelativeLayout) findViewById(R.id.back_left_panel);
        
        //plan_text 配置
    	description = (TextView) findViewById(R.id.description);
    	
    	lightplan = (ImageView) findViewById(R.id.light_icon);
    	
    	//layout 配置
        ImageView single = 
          (ImageView) findViewById(R.id.single);
        ImageView compare = 
          (ImageView) findViewById(R.id.compare);
        ImageView single_button = 
          (ImageView) findViewById(R.id.single_button);
        ImageView double_button = 
          (ImageView) findViewById(R.id.double_button);
        ImageView single_select =
       	  (ImageView) findViewById(R.id.single_select);
        ImageView double_select =
         	(ImageView) findViewById(R.id.double_select);
        ImageView home =
         	(ImageView) findViewById(R.id.home);
        ImageView help =
         	(ImageView) findViewById(R.id.help);
    
        // sidebord resize
        Resources res = this.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.sidebord);
        // Four fifths of the screen height; at 1080 pixels it is 1080 - 216 = 864. It sets the
        // side board size and the control margins below.
        int init_y = window_y - (window_y/5);
        // Scales the side board to a square init_y pixels on a side, without filtering.
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, init_y, init_y, false);
   
        sidebord.setImageBitmap(bitmap2);
        
        // 大きさを変更する
        if (!size_change) {
            // Each control becomes 1.5x its measured size, e.g. 40 by 40 pixels becomes 60 by 60;
            // the measured size is 0 if the view is not laid out yet.
            RelativeLayout.LayoutParams single_param = 
            (RelativeLayout.LayoutParams) single.getLayoutParams();
            single_param.width = (int) (single.getWidth() * 1.5);
            single_param.height = (int) (single.getHeight() * 1.5);
            single.setLayoutParams(single_param); 
            
            RelativeLayout.LayoutParams double_param = 
            (RelativeLayout.LayoutParams) compare.getLayoutParams();
            double_param.width = (int) (compare.getWidth() * 1.5);
            double_param.height = (int) (compare.getHeight() * 1.5);
            compare.setLayoutParams(double_param); 
            
            RelativeLayout.LayoutParams single_button_param = 
            (RelativeLayout.LayoutParams) single_button.getLayoutParams();
            single_button_param.width = (int) (single_button.getWidth() * 1.5);
            single_button_param.height = (int) (single_button.getHeight() * 1.5);
            // Margins are fractions of init_y; with init_y 864, init_y/10 is 86 and init_y/15 is
            // 57.
            single_button_param.setMargins(init_y/10, init_y/15, 0, 0);
            single_button.setLayoutParams(single_button_param); 
            
            RelativeLayout.LayoutParams double_button_param = 
            (RelativeLayout.LayoutParams) double_button.getLayoutParams();
            double_button_param.width = (int) (double_button.getWidth() * 1.5);
            double_button_param.height = (int) (double_button.getHeight() * 1.5);
            double_button_param.setMargins(0, init_y/18, init_y/15, 0);
            double_button.setLayoutParams(double_button_param); 
            
            RelativeLayout.LayoutParams single_select_param = 
            (RelativeLayout.LayoutParams) single_select.getLayoutParams();
            single_select_param.width = (int) (single_select.getWidth() * 1.5);
            single_select_param.height = (int) (single_select.getHeight() * 1.5);
            single_select_param.setMargins(5, init_y/6, 0, 0);
            single_select.setLayoutParams(single_select_param); 
            
            RelativeLayout.LayoutParams double_select_param = 
            (RelativeLayout.LayoutParams) double_select.getLayoutParams();
            double_select_param.width = (int) (double_select.getWidth() * 1.5);
            double_select_param.height = (int) (double_select.getHeight() * 1.5);
            double_select_param.setMargins(0, init_y/6, init_y/15, 0);
            double_select.setLayoutParams(double_select_param); 
         
            RelativeLayout.LayoutParams home_param = 
            (RelativeLayout.LayoutParams) home.getLayoutParams();
            home_param.width = (int) (home.getWidth() * 1.5);
            home_param.height = (int) (home.getHeight() * 1.5);
            // A value of 1 for addRule stands for RelativeLayout.TRUE.
            home_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,1);
            home_param.addRule(RelativeLayout.CENTER_HORIZONTAL,1);
            home_param.setMargins(0, 0, 0, init_y/20);
            home.setLayoutParams(home_param);  
            
            RelativeLayout.LayoutParams help_param = 
            (RelativeLayout.LayoutParams) help.getLayoutParams();	
            help_param.width = (int) (help.getWidth() * 1.5);
            help_param.height = (int) (help.getHeight() * 1.5);
            help_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,1);
            help_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,1);
            help_param.setMargins(0, 0, init_y/5, init_y/20);
            help.setLayoutParams(help_param);  	
            
            size_change = true;
        }

        // The size is read on every call, but it is applied only the first time, which pins the
        // description to its first measured size so later text does not resize it.
        description_sizeX =
        description.getWidth();
        description_sizeY =
        description.getHeight();
    	
        //最初の読み込み
        if (!changeflg) {
        	description.setWidth(description_sizeX);
        	description.setHeight(description_sizeY);
        	changeflg = true;
        }
        
        sidemenu = (RelativeLayout)findViewById(R.id.sidemenu);
        
        // The menu is as wide as the sidebar plus the board and as tall as init_y; the negative
        // left margin of init_y pushes the board off screen, leaving only the sidebar visible as a
        // handle.
        RelativeLayout.LayoutParams param =
                new RelativeLayout.LayoutParams(
                		sidebar.getWidth() + init_y, init_y);
        
        param.addRule(RelativeLayout.CENTER_VERTICAL, 1);
        param.setMargins(-init_y, 0, 0, 0);
        sidemenu.setLayoutParams(param);
        
        // A new drag listener replaces the previous one on each call, starting from the closed
        // position just set.
        DragSideBarListener sidebar_listener = new DragSideBarListener(sidemenu, sidebord);
		sidebar.setOnTouchListener(sidebar_listener);
	    
        // Loads the spnEntries string array on every call.
        states = getResources().getStringArray(R.array.spnEntries);
        
        List<String> itemList = new ArrayList<String>();
        // Walks the products in model order so that dialog positions line up with whichL, whichR
        // and the defaults.
        for (ProductEntity entity: model.getProducts()) {
        	itemList.add(entity.getFullName());
        }
        
        adapter = new ArrayAdapter<String>(this,
        		android.R.layout.simple_list_item_single_choice,
        		itemList);
        
        contx = this;
        // onTouchEvent uses this detector without a check, so touch handling needs sizeChange to
        // have run first.
        gestureDetector = new GestureDetector(this, this);
    }

    public void changeLightLeft(View view) {
     	// Click handler for the left step buttons: it walks the used slots in the same order as
     	// defaultButton, so cnt stays the type index that matches slot i. With a MAX_STEP of 5 and
     	// a step of 3, tapping button4_left matches at i = 3 and cnt = 1.
     	List<ProductTypeEntity> pteLeft = peFullNameLeft.getProductTypeEntities();
     	int imgId = 0;
      	int cnt = 0;
      	int button;
      	
      	int num = Const.MAX_STEP - peFullNameLeft.getStep();
    	for (int i = num; i < Const.MAX_STEP; i++) {
    	
    		button = getResources().getIdentifier(
    		"button" + (i + 1) + "_left", "id", getPackageName());
          
    		if (view.getId() == button) {
    			imgId = onLight(pteLeft, "left", cnt, i + 1, peFullNameLeft.getStep());
    		}
    		cnt++;
      }
    	
      // If the clicked view matches no slot, imgId stays 0, and the background is cleared instead
      // of set.
      findViewById(R.id.img_left).setBackgroundResource(imgId);
      view.setBackgroundResource(R.drawable.mode_on);
      playSound();
    }

    public void changeLightRight(View view) {
      	// Mirrors changeLightLeft for the right-side buttons and the right image.
      	List<ProductTypeEntity> pteRight =  peFullNameRight.getProductTypeEntities();
      
      	int imgId = 0;
      	
      	int cnt = 0;
      	int button;
      
      	int num = Const.MAX_STEP - peFullNameRight.getStep();
      
      	for (int i = num; i < Const.MAX_STEP; i++) {
      		button = getResources().getIdentifier(
      		"button" + (i + 1) + "_right", "id", getPackageName());
      	 
      		if (view.getId() == button) {
      			imgId = onLight(pteRight, "right", cnt, i + 1, peFullNameRight.getStep());
      		}
      		cnt++;
      	}
      
      	findViewById(R.id.img_right).setBackgroundResource(imgId);
      	view.setBackgroundResource(R.drawable.mode_on);
      	playSound();
    }
    
    public int onLight(List<ProductTypeEntity> pte, String mode, int subscript, int on, int step) {
    	// Resolves the drawable by the image name without its extension; getIdentifier returns 0
    	// when nothing matches. The on argument is the 1-based slot number to leave untouched.
    	String imageName = pte.get(subscript).getImageName();
        imageName = imageName.substring(0, imageName.lastIndexOf("."));
        int imgId = getResources().getIdentifier(
        imageName, "drawable", getPackageName());
            
        // Resets every other button on that side, so the caller only has to mark the chosen one as
        // on.
        offLight(step, on, mode);
        
        return imgId;
    }
    
    public void offLight (int stepSize, int on, String mode) {
    	// Covers the same slot range as defaultButton and sets mode_off on each slot except on; it
    	// never sets the on state itself.
    	int num = Const.MAX_STEP - stepSize;
    	
    	for (int i = num; i < Const.MAX_STEP; i++) {
            if (on != i + 1) {
                int button; 
                  
                if (mode.equals("left")) {
                	button = getResources().getIdentifier("button" + (i + 1) + "_left", "id", getPackageName());
                } else {
                    button = getResources().getIdentifier("button" + (i + 1) + "_right", "id", getPackageName());
              	}
                
                findViewById(button).setBackgroundResource(R.drawable.mode_off);
            }
        }
    }
    
    //音をプレイする
  	public void playSound(){
  		// Plays at full left and right volume, priority 1, with no loop and at normal rate.
  		soundPool.play(sound, 1f, 1f, 1, 0, 1f);
  	}
    
  	//指定ファイル名の画像をリソースから取得
    public Bitmap fileImage(String fileName) {	
    	// Looks up the R.drawable field with this name by reflection; an unknown name prints the
    	// stack trace and returns null.
    	Bitmap bitmap = null;
		try{
			Field field = R.drawable.class.getField(fileName);
			int resId = field.getInt(null);
			
			bitmap = BitmapFactory.decodeResource(getResources(), resId);
        
		} catch(NoSuchFieldException e) {
			e.printStackTrace();
        } catch(IllegalAccessException e) {
        	e.printStackTrace();
        }
        
        return bitmap;
	}
    
    /**
     * プラン画像設置
     * @param fileName
     * @param mode
     */
    private void planImage(String fileName, String mode) {
    	// Shows the product's detail image, named without its extension, together with the close
    	// button for the side that asked.
    	ImageView plan_view = 
        (ImageView) findViewById(R.id.lightplan);
    
    	fileName = fileName.substring(0, fileName.lastIndexOf("."));
    	plan_view.setImageBitmap(fileImage(fileName));
    	
    	if (mode.equals("left")) {
    		plan_close.setVisibility(View.VISIBLE);
    	} else {
    		plan_close_r.setVisibility(View.VISIBLE);
    	}
    	
    	findViewById(R.id.lightplan).setVisibility(View.VISIBLE);
    }
    
    /**
     *  テキスト設置
     * @param text
     */
    private void planText(String text, String mode) {
        TextView descript_text = 
          (TextView) findViewById(R.id.description);
        
        // Turns each literal "¥n" sequence in the stored text into a real line break.
        Pattern pattern = Pattern.compile("¥n");
        String result = pattern.matcher(text).replaceAll("\n");
        
        descript_text.setText(result);
        // Swaps the image for the text, and swaps that side's image close button for the text
        // close button.
        findViewById(R.id.lightplan).setVisibility(View.GONE);
        findViewById(R.id.description).setVisibility(View.VISIBLE);
            
        if (mode.equals("left")) {
        	plan_close.setVisibility(View.GONE);
            plan_textclose.setVisibility(View.VISIBLE);
    	} else {
          	plan_close_r.setVisibility(View.GONE);
            plan_textclose_r.setVisibility(View.VISIBLE);
    	}
    }
    
    /**
     *  画像,テキスト表示終了
     */
    public void planGone (){
    	// Resetting the counter makes the next tap on either side start again with the image.
    	findViewById(R.id.description).setVisibility(View.GONE);
        plan_textclose.setVisibility(View.GONE);
        plan_textclose_r.setVisibility(View.GONE);
        m_Touch = 0;
    }

  	public void planLightLeft(String mode) {
  		// The counter goes up before the switch, so the first tap shows the image, the second the
  		// text and the third hides everything. Because the counter is shared with the right side,
  		// tapping left once and then right shows the right text at once.
  		m_Touch++;
   	 
  		ProductTextEntity productTextEntity = peFullNameLeft.getProductTextEntity();
   	 
  		String planText = null; 
   		// Picks the Japanese text only when the system language equals Const.JA.
   		if (myLocale.equals(Const.JA)) {
  		    planText = productTextEntity.getJaText();
  		} else {
  			planText = productTextEntity.getOtherText();
  		}
   		
   		switch(m_Touch){
   		case 1:
   			planImage(peFullNameLeft.getDetail(), mode);
   	        break;
        case 2:
        	planText(planText, mode);
   			break;
        case 3:
        	planGone();
		    break;
        default:
        	break;
  		}
   }
   
   public void planLightRight(String mode) {
	   // Same three-tap cycle as planLightLeft, using the right product and the right close
	   // buttons.
	   m_Touch++;
	   
	   ProductTextEntity productTextEntity = peFullNameRight.getProductTextEntity();
  
	   String planText = null;
	   if (myLocale.equals(Const.JA)) {
		   planText = productTextEntity.getJaText();
	   } else {
		   planText = productTextEntity.getOtherText();
	   }
	   
	   switch (m_Touch) {
	   case 1:
		   planImage(peFullNameRight.getDetail(), mode);
		   break;
	   case 2:
		   planText(planText, mode); 
		   break;
	   case 3:
		   planGone();
		   break;
        default:
        	break;
	   }
   }
   
   public void planLight(View view) {
	   // Icon and close-button taps on each side all advance that side's cycle, so the close
	   // buttons step the cycle and do not just hide it.
	   if (view.getId() == R.id.light_icon || view.getId() == R.id.plan_close
	    		 || view.getId() == R.id.plantext_close) {
	         planLightLeft("left");
	   }
	    	
	   if (view.getId() == R.id.right_icon || view.getId() == R.id.plan_close_r
	   		 || view.getId() == R.id.plantext_close_r) {
	         planLightRight("right");
	   }
   }
   
   /**
     * ボタンの状態変化
     * @param view
     */
	public void Single_Mode(View view) {
		// Does nothing when single mode is already on. It animates the back panel from its current
		// width toward window_x over 500 ms and narrows the left panel by 30dp while that runs.
		if (!single_modeflg) {
			ImageView single_text =
			(ImageView) findViewById(R.id.single);
			single_text.setImageResource(R.drawable.single_on);
	
			ImageView compare_text =
			(ImageView) findViewById(R.id.compare);
			compare_text.setImageResource(R.drawable.compare_off);
			ImageView compare_button =
			(ImageView) findViewById(R.id.double_button);
			compare_button.setImageResource(R.drawable.doublebutton_off);
			
			ImageView single_button =
			(ImageView) findViewById(R.id.single_button);
			single_button.setImageResource(R.drawable.singlebutton);
            
			int dp = (int) (30 * density + 0.5f);
            
			HomePaddingAnimation hanime =
			new HomePaddingAnimation(back_left_panel,
			back_left_panel.getWidth(), window_x);
			hanime.setDuration(500);
			back_left_panel.startAnimation(hanime);
            
			RelativeLayout.LayoutParams tmp = new RelativeLayout.
			LayoutParams(back_left_panel.getWidth()-dp, window_y);
			tmp.setMargins(0, 0, dp, 0);
			left_panel.setLayoutParams(tmp);
            
			// After the animation, the right side's icon and text are hidden, and the left panel,
			// back panel and image are set to full screen with no padding; the divider is hidden.
			hanime.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationEnd(Animation arg0) {
	
					findViewById(R.id.right_icon).setVisibility(View.GONE);
					findViewById(R.id.light_icon_text_r).setVisibility(View.GONE);
                
					RelativeLayout.LayoutParams tmp = new RelativeLayout.
					LayoutParams(window_x, window_y);
					tmp.setMargins(0, 0, 10, 0);
					left_panel.setLayoutParams(tmp);
					left_panel.setPadding(0, 0, 0, 0);
					
					back_left_panel.setLayoutParams(new RelativeLayout.
							LayoutParams(window_x, window_y));
					back_left_panel.setPadding(0, 0, 0, 0 );
				
					img_left.setLayoutParams(new RelativeLayout.
							LayoutParams(window_x, window_y));
					img_left.setPadding(0, 0, 0, 0);
                	dragline.setVisibility(View.GONE);
				}
	    
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationStart(Animation animation) {}         	 
			});
			
			// Slides the menu in from a sidebord-width offset; the margin below puts it back in
			// the closed position, and a new listener takes over dragging.
			submenu_transAnimation(sidemenu);
            
			RelativeLayout.LayoutParams side_param = 
			(RelativeLayout.LayoutParams) sidemenu.getLayoutParams();
			side_param.setMargins(-sidebord.getWidth(), 0, 0, 0);
			sidemenu.setLayoutParams(side_param);

			DragSideBarListener sidebar_listener = 
			new DragSideBarListener(sidemenu, sidebord);
			sidebar.setOnTouchListener(sidebar_listener);

			// Dims the compare selector to show that the right side is inactive.
			imageOnFilter((ImageView) findViewById(R.id.double_select));
			
			compare_modeflg = false;
	    	single_modeflg = true;

    	}
    }
	
  
    public void Compare_Mode(View view) {
    	// Does nothing when compare mode is already on. It first clears any zoom, because the
    	// split layout uses the 1x image size.
    	if (!compare_modeflg) {
    		zoom_panel.setPadding(0, 0, 0, 0);
    		img_left.setLayoutParams(new RelativeLayout. 
    		LayoutParams(window_x, window_y));
    		zoom_flg = false;
    		ImageView single_text =
    		(ImageView) findViewById(R.id.single);
    		single_text.setImageResource(R.drawable.single_off);
		
    		ImageView compare_text =
    		(ImageView) findViewById(R.id.compare);
    		compare_text.setImageResource(R.drawable.compare_on);
        
    		ImageView compare_button =
    		(ImageView) findViewById(R.id.double_button);
    		compare_button.setImageResource(R.drawable.doublebutton);
    	
    		ImageView single_button =
    		(ImageView) findViewById(R.id.single_button);
    		single_button.setImageResource(R.drawable.singlebutton_off);

    		ImageView compare_icon =
    		(ImageView) findViewById(R.id.double_select);
    		
    		String iconFileName = peFullNameRight.getIcon();
    		Bitmap bitmap = fileImage(imageFileName(iconFileName));
    		
    		compare_icon.setImageBitmap(bitmap);
	
    		bitmap = BitmapFactory.decodeResource(this.getResources(), 0);
    		compare_icon.setImageBitmap(bitmap);
        
    		ImageView icon = (ImageView) findViewById(R.id.right_icon);
    		icon.setImageBitmap(bitmap);
        
    		single_modeflg = false;
    		compare_modeflg = true;
        
    		// On a 1920-pixel-wide screen at density 2, the back panel animates to 960 + 106 =
    		// 1066 pixels and the left panel becomes 960 + 54 = 1014 wide with a 60-pixel right
    		// margin.
    		int dp1 = (int) (53 * density + 0.5f);
    		int dp2 = (int) (27 * density + 0.5f);
    		int dp3 = (int) (30 * density + 0.5f);
    	
    		HomePaddingAnimation hanime = 
    		new HomePaddingAnimation(back_left_panel, 
    		window_x, window_x/2 + dp1);
        
    		hanime.setDuration(500);
    		back_left_panel.startAnimation(hanime);

    		RelativeLayout.LayoutParams tmp = 
    		new RelativeLayout.LayoutParams(window_x/2 + dp2, window_y);
    		tmp.setMargins(0, 0, dp3, 0);
    		left_panel.setLayoutParams(tmp);
    		
    		submenu_transAnimation(sidemenu);
               	 
    		dragline.setVisibility(View.VISIBLE);

    		RelativeLayout.LayoutParams side_param = 
    		(RelativeLayout.LayoutParams) sidemenu.getLayoutParams();
    		side_param.setMargins(-sidebord.getWidth(), 0, 0, 0);
    		sidemenu.setLayoutParams(side_param);
    		
    		// With a 1920-pixel screen this gives 1720; DragViewListener gets it with the left
    		// panel, the divider and the text line so that dragging the divider can resize the
    		// left side.
    		left_panel_width = window_x - 200;
		
    		Log.d("test", "left_panel_width：" + left_panel_width);
    		DragViewListener listener = new DragViewListener(left_panel, dragline, text_line, left_panel_width);
    		dragline.setOnTouchListener(listener);
            
    		DragSideBarListener sidebar_listener = new DragSideBarListener(sidemenu, sidebord);
    		sidebar.setOnTouchListener(sidebar_listener);
            
    		// Shows the right product's first image and icon, then fills its step slots the same
    		// way defaultButton fills the left, marking only the first used slot as on.
    		List<ProductTypeEntity> pteRight = peFullNameRight.getProductTypeEntities();
    		defaultImg(pteRight, "right");
    		defaultIcon("right");
    		
    		findViewById(R.id.right_icon).setVisibility(View.VISIBLE);
    		findViewById(R.id.light_icon_text_r).setVisibility(View.VISIBLE);
    		findViewById(R.id.img_right).setVisibility(View.VISIBLE);
            
    	 	boolean flg = false;
    	 	int cnt = 0;
    	 	int button;
    	 	int text;
    	 	int textIdRight;
            
    	 	int num = Const.MAX_STEP - peFullNameRight.getStep();
    	 	for (int i = num; i < Const.MAX_STEP; i++) {
    	 		button = getResources().getIdentifier(
    	 		"button" + (i + 1) + "_right", "id", getPackageName());
    	 		
    	 		text = getResources().getIdentifier(
    	 		"button" + (i + 1) + "_text_right", "id", getPackageName());
    	 		
    	 		textIdRight = getResources().getIdentifier(
    	 				"btn_custom_right" + String.valueOf(i + 1), "id", getPackageName());
    	 		
    	 		CustomLayout btn_custom_right = (CustomLayout) findViewById(textIdRight);
    	 		
    	 		TextView tvButton = (TextView)findViewById(button);	
    	 		TextView tvText = (TextView)findViewById(text);
    	 		
    	 		tvButton.setText(pteRight.get(cnt).getStepName());
    	 		tvText.setText(pteRight.get(cnt).getTimeString() + "\n" + pteRight.get(cnt).getBrightness());
    	 		
    	 		for (int j = 0; j < 4; j++) {
        	 		int tvId = getResources().getIdentifier(
        	              "textBg" + (j + 1) + "_right", "id", getPackageName());
        	 		
    	 			btn_custom_right.textBg(tvId, pteRight.get(cnt).getTimeString() + "\n" + pteRight.get(cnt).getBrightness(), "right");
    	 		}
    	 		
    	 		tvButton.setVisibility(View.VISIBLE);
    	 		tvText.setVisibility(View.VISIBLE);
                
    	 		if (!flg){
    	 			onMode(button);
    	 		}

    	 		flg = true;
    	 		cnt++;
    	 	}
       
    		// Clears the dimming so the compare selector looks active.
    		imageOffFilter((ImageView) findViewById(R.id.double_select));
        }
    }

    public void submenu_transAnimation(View v) {
     	// Slides the view from sidebord width to its place over 500 ms; the animation only moves
     	// the drawing, so callers set the real margin separately.
     	TranslateAnimation trans = new TranslateAnimation(
     			sidebord.getWidth(), 0, 0, 0);
     	trans.setDuration(500);
     	v.startAnimation(trans);
    }
    
    public void SpinnerDisplay(View v){
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	
    	// The left dialog opens from the single selector or the left name text, while the right
    	// one needs compare mode for its selector; the right name text opens it in any mode. Each
    	// preselects that side's last choice.
    	if (v.getId() == R.id.single_select || v.getId() == R.id.light_icon_text) {
    		dialog_select_left = true;
	    	builder.setSingleChoiceItems(adapter, whichL, onDialogClickListener);
	    	builder.setNegativeButton("Cancel", null);

	    	// The window is resized after show(), to 80% of the screen width and 90% of its
	    	// height, e.g. 1536 by 972 pixels on a 1920 by 1080 screen.
	    	alertDialog = builder.create();
	    	alertDialog.show();
	    
	    	DisplayMetrics metrics = this.getResources().getDisplayMetrics();
	    	int dialogWidth = (int)(metrics.widthPixels * 0.8);
	    	int dialogHeight = (int)(metrics.heightPixels * 0.9);

	    	WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
	    	lp.width = dialogWidth;
	    	lp.height = dialogHeight;
	    	alertDialog.getWindow().setAttributes(lp);
    	}

    	if ((v.getId() == R.id.double_select && compare_modeflg)
      	  || v.getId() == R.id.light_icon_text_r) {
    		dialog_select_left = false;
	    	builder.setSingleChoiceItems(adapter,
	    			whichR, onDialogClickListener);
	    	builder.setNegativeButton("Cancel", null);

	    	alertDialog = builder.create();
	    	alertDialog.show();

	    	DisplayMetrics metrics = this.getResources().getDisplayMetrics();
	    	int dialogWidth = (int)(metrics.widthPixels * 0.8);
	    	int dialogHeight = (int)(metrics.heightPixels * 0.9);
    		
	    	WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
	    	lp.width = dialogWidth;
	    	lp.height = dialogHeight;
	    	alertDialog.getWindow().setAttributes(lp);
    	}
    	
    	// Runs even when no dialog opened, so any tap here clears the zoom and returns the image
    	// to screen size.
    	zoom_panel.setPadding(0, 0, 0, 0);
    	img_left.setLayoutParams(new RelativeLayout. 
                LayoutParams(window_x, window_y));
    	zoom_flg = false;
    }

    private DialogInterface.OnClickListener onDialogClickListener =
      new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {
	    	// Stores the tapped index, takes the product name from the dialog's adapter and looks
	    	// the product up by that name; the rest of this branch rebuilds the left side from
	    	// that product.
	    	AlertDialog alertDialog = (AlertDialog) dialog;
			
	        if (dialog_select_left) {
	        	whichL = which;
	        	selectedName = (String) alertDialog.getListView().
	            getAdapter().getItem(whichL);
	            
	          	zoom_panel.setPadding(0, 0, 0, 0);
	            img_left.setLayoutParams(new RelativeLayout. 
	                    LayoutParams(window_x, window_y));
	            zoom_flg = false;
	        	
	            peFullNameLeft = model.getProduct(selectedName);
	        		
	        	ImageView icon = 
	          	  (ImageView) findViewById(R.id.light_icon);
	    		
	    		String iconFileName = peFullNameLeft.getIcon();
	    		iconFileName = iconFileName.substring(0, iconFileName.lastIndexOf("."));
	    		
	    		Bitmap bitmap = fileImage(iconFileName);
	    		icon.setImageBitmap(bitmap);
		
                List<ProductTypeEntity> ptList =
                 peFullNameLeft.getProductTypeEntities();
			
                int step = peFullNameLeft.getStep();
                int cnt = 0;
                int num = Const.MAX_STEP - step;
                int button, distances, textIdLeft;
                
                boolean flg = false;
                // Same slot walk as defaultButton: slots num+1 to MAX_STEP get the new product's
                // types in order, and only the first is marked on.
                for (int i = num; i < Const.MAX_STEP; i++) {
                	button = getResources().getIdentifier(
                	"button" + (i + 1) + "_left", "id", getPackageName());

                	distances = getResources().getIdentifier(
                	"button" + (i + 1) + "_text_left", "id", getPackageName());

                	textIdLeft = getResources().getIdentifier(
                	"btn_custom_left" + String.valueOf(i + 1), "id", getPackageName());

                	TextView textStep = (TextView)findViewById(button);
                    TextView textDistances = (TextView)findViewById(distances);
                	
                    CustomLayout btn_custom_left = (CustomLayout) findViewById(textIdLeft);
                   
                    textStep.setText(ptList.get(cnt).getStepName());
                    textDistances.setText(ptList.get(cnt).getTimeString() + "\n" + ptList.get(cnt).getBrightness());
                    
                    for (int j = 0; j < 4; j++) {
                    	int tvId = getResources().getIdentifier(
                                  "textBg" + (j + 1) + "_left", "id", getPackageName());
                        	 		
                    	btn_custom_left.textBg(tvId, ptList.get(cnt).getTimeString() + "\n" +
                    	ptList.get(cnt).getBrightness(), "left");
                    }
                   
                    if (!flg){
                    	onMode(button);
                    }
                    flg = true;
                    
                    textStep.setVisibility(View.VISIBLE);
                    textDistances.setVisibility(View.VISIBLE);

                    cnt++;
                }
                
                // Shows the first type's image; num + 1 is the first used slot, so offLight leaves
                // that slot's on state from above.
                int imgId = onLight(ptList, "left", 0, num + 1, peFullNameLeft.getStep());
                findViewById(R.id.img_left).setBackgroundResource(imgId);
                offLight(peFullNameLeft.getStep(), num + 1, "left");
                  
                // Hides the unused low slots, which a previous product with more steps may have
                // left visible.
                goneStep(peFullNameLeft, "left");
                
                TextView light_icon_text =(TextView)findViewById(R.id.
                  light_icon_text);
	            light_icon_text.setText(peFullNameLeft.getName() + 
	              "\n" + peFullNameLeft.getSubName());
                
	            ImageView select_icon =	(ImageView)findViewById(R.id.
	              single_select);
	            // The single-mode selector gets the same icon bitmap as the panel.
	            select_icon.setImageBitmap(bitmap);

            // 分岐：右
            } else {
            	// Right branch: it follows the left one with the right-side views, and it also
            	// resets the left image's zoom.
            	whichR = which ;
            	selectedName_right = (String) alertDialog.getListView().
            	getAdapter().getItem(whichR);
              
	          	zoom_panel.setPadding(0, 0, 0, 
	            0);
	          	img_left.setLayoutParams(
	            new RelativeLayout.LayoutParams(window_x, 
	            window_y));
	       
	          	zoom_flg = false;
	            
               	peFullNameRight = model.getProduct(selectedName_right);
               		
               	ImageView icon = 
               			(ImageView) findViewById(R.id.right_icon);
    		
               	String iconFileName = peFullNameRight.getIcon();
               	iconFileName = iconFileName.substring(0, iconFileName.lastIndexOf("."));
    		
               	Bitmap bitmap = fileImage(iconFileName);
               	icon.setImageBitmap(bitmap);
		
               	List<ProductTypeEntity> ptList =
               		peFullNameRight.
               		getProductTypeEntities();
				
               	int step = peFullNameRight.getStep();
               	int button, distances, textIdRight;
               	int cnt = 0;
               	boolean flg = false;
               	int num = Const.MAX_STEP - step;
                
               	for (int i = num; i < Const.MAX_STEP; i++) {
               		button = getResources().getIdentifier(
               		"button" + (i + 1) + "_right", "id", getPackageName());

               		distances = getResources().getIdentifier(
               		"button" + (i + 1) + "_text_right", "id",  getPackageName());

               		textIdRight = getResources().getIdentifier(
               				"btn_custom_right" + String.valueOf(i + 1), "id", getPackageName());
               		
               		TextView textStep = (TextView)findViewById(button);
               		TextView textDistances = (TextView)findViewById(distances);
               		
               		CustomLayout btn_custom_right = (CustomLayout) findViewById(textIdRight);
               		
               		textStep.setVisibility(View.VISIBLE);
                    textDistances.setVisibility(View.VISIBLE);
                    
               		textStep.setText(ptList.get(cnt).getStepName());
               		textDistances.setText(ptList.get(cnt).getTimeString() + "\n" + ptList.get(cnt).getBrightness());
               		
               		for (int j = 0; j < 4; j++) {
               			int tvId = getResources().getIdentifier(
               					"textBg" + (j + 1) + "_right", "id", getPackageName());
               			
               			btn_custom_right.textBg(tvId, ptList.get(cnt).getTimeString() + "\n" +
               					ptList.get(cnt).getBrightness(), "right");
               		}
               		
               		if (!flg) {
               			onMode(button);
               		}

               		flg = true;
               		cnt++;
               	}
                
               	int imgId = onLight(ptList, "right", 0, num + 1, peFullNameRight.getStep());
               	findViewById(R.id.img_right).setBackgroundResource(imgId);
               	offLight(peFullNameLeft.getStep(), num + 1, "right");
               	
               	goneStep(peFullNameRight, "right");
              
               	TextView light_icon_text = (TextView)findViewById(
               	R.id.light_icon_text_r);
               	light_icon_text.setText(peFullNameRight.getName() + 
               	"\n" + peFullNameRight.getSubName());
              
               	ImageView select_icon = (ImageView)findViewById(
               	R.id.double_select);
               	select_icon.setImageBitmap(bitmap);
            }
            
	        // Closes the dialog after any choice, so one tap both selects and closes.
	        alertDialog.dismiss();
        }
    };
    
    private void goneStep(ProductEntity e, String mode) {
    	// Hides the button and text views for slots 1 to MAX_STEP - step, the ones the product
    	// does not use; with a MAX_STEP of 5 and a step of 3, slots 1 and 2 are hidden. Nothing is
    	// hidden at the full step count.
    	int step = e.getStep();
    	int num = Const.MAX_STEP - step;
    	int textId, buttonId;
    	
    	if (step < Const.MAX_STEP) {
    		for (int i = 0; i < num; i++) {
    			textId = getResources().getIdentifier(
              	"button" + (i + 1) + "_" + mode, "id", getPackageName());

    			buttonId = getResources().getIdentifier(
                  "button" + (i + 1) + "_text_" + mode, "id", getPackageName());
    		
    			findViewById(buttonId).setVisibility(View.GONE);
    			findViewById(textId).setVisibility(View.GONE);
    		}
    	}
    }
    
    //Homeボタンを押すと、サイトに飛ぶ
  	public void HomeTouch (View view) {
  		// Opens the site_url string resource in whatever app handles a view intent for that
  		// address.
  		String url = this.getResources().getString(R.string.site_url);
  		Intent intent = 
  				new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
  	}
  	
  	//ヘルプボタンを押すと、Helpページが開く
  	public void HelpTouch (View view) {
		// Starts HelpActivity by class name and passes the boolean extra "main" set to true.
		Intent intent = new Intent();
		intent.setClassName(getPackageName(),
		"jp.fenmeno.beamchart.activity.HelpActivity");
	
		intent.putExtra("main", true);
		startActivity(intent);
  	}
	/**
	 *  サイドメニューを閉める
	 * @param view
	 */
	public void Sidemenu_Close(View view) {
 		// Acts only while the static touch_flg on DragSideBarListener is false; it hides the
 		// tapped close view, puts the menu back in its closed position and gives the sidebar a
 		// fresh drag listener.
 		if (!DragSideBarListener.touch_flg) {
 			view.setVisibility(View.GONE);
 			
 			//サイドメニューを元の位置に
 			RelativeLayout.LayoutParams side_param = 
 	        (RelativeLayout.LayoutParams) sidemenu.getLayoutParams();
 			side_param.setMargins(-sidebord.getWidth(), 0, 0, 0);
 			sidemenu.setLayoutParams(side_param);
		 
 			//サイドメニューのタッチ
 			DragSideBarListener sidebar_listener = 
 		    new DragSideBarListener(sidemenu, sidebord);
 			sidebar.setOnTouchListener(sidebar_listener);
 		}
	}
	
    /**
     * Returning false from the unused tap callbacks leaves these events unconsumed.
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
    	return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
  	    return false;
    }
  
    /**
     * ダブルタップ
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
    	// Zoom works only in single mode and toggles on each double tap. Zooming in fills the
    	// panel with the screen, shifts its content up and left by a quarter of the screen through
    	// negative padding, e.g. -480 and -270 on 1920 by 1080, and doubles the image; zooming out
    	// clears the padding and restores the 1x size.
    	if (!compare_modeflg) {
    		if (!zoom_flg) {
    			zoom_panel.setLayoutParams(
    			new RelativeLayout.LayoutParams(
    			window_x, window_y));
    			zoom_panel.setPadding(0, 0, 0, 0);
          
    			img_left.setLayoutParams(new RelativeLayout. 
    			LayoutParams(window_x, window_y));
          
    			zoom_panel.setPadding(-(window_x/4), -(window_y/4), 
    			-(window_x/4), -(window_y/4));
           
    			img_left.setLayoutParams(
    			new RelativeLayout.LayoutParams(
    			window_x * 2, window_y * 2));
	          
    			zoom_flg = true;
        
    			} else if (zoom_flg) {
    				zoom_panel.setPadding(
    				0, 0, 0, 0);
	          
    				img_left.setLayoutParams(new RelativeLayout. 
    				LayoutParams(window_x, window_y));
        
    				zoom_flg = false;
    			}
    		}
    		// Returns false in every case.
    		return false;
    		}

  /**
   * Every event goes to the gesture detector first, so double taps are found whether or not the
   * image is zoomed. While zoomed, each move shifts the image by the raw finger delta, clamped so
   * the left and top edges stay at or left of and above 0 and the far edges stay at or beyond the
   * screen edge; a 3840-pixel image on a 1920-pixel screen keeps its left edge between -1920 and
   * 0.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
      
    // ジェスチャー判定用メソッドを呼び出し
    gestureDetector.onTouchEvent(ev);
      
    // 写真を動かすとき 
    if (zoom_flg) {
    	int x = (int)ev.getRawX(); 
    	int y =	(int)ev.getRawY();
      
    	switch (ev.getAction()) { 
    	
    	case MotionEvent.ACTION_MOVE: {
    		int left = img_left.getLeft()+(x-oldx); 
    		int top = img_left.getTop()+(y-oldy);
    		
    		if(left > 0 ) {
             	left = 0;
    		} 
         
    		if(top > 0 )
         	 top = 0;
         
    		if(left < window_x - img_left.getWidth() )
        	   left = window_x - img_left.getWidth();

    		if(top < window_y - img_left.getHeight() )
        	   top = window_y - img_left.getHeight();

    		img_left.layout(left,
    		top,img_left.getWidth() + left ,
    		img_left.getHeight() + top);
    		} 
    		break; 
    	} 
    
    	// Updated for every action, including the first touch, so the first move is measured from
    	// where the finger went down.
    	oldx = x;
    	oldy = y; 
    }
    // Always returns false, so the touch is not reported as consumed.
    return false; 
  }
  
	/**
	 * The remaining gesture callbacks are required by the listener interface and do nothing; the
	 * boolean ones return false.
	 */
	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}
	
	@Override
	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
		return false;
	}
	
	@Override
	public void onLongPress(MotionEvent arg0) {
	}
	
	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
		return false;
	}

	
	@Override
	public void onShowPress(MotionEvent arg0) {
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

}
