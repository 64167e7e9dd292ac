/*
 * Title bar that inflates topbar_layout into itself. It offers a title, an optional icon beside
 * the title, a middle area (id 2) and up to three buttons: left (id 1), second right (id 3) and
 * right (id 4). Each button layout sits in a ViewStub and is inflated on first request through
 * getLayout. Inflation tags the layout with a TopBarButtonHolder for its Button and message-count
 * view. Touching a button layout switches its background to the drawable named with a _press
 * suffix and back, then reports the release to TopBarListener. The left button is created during
 * construction with the fanhui drawable.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydsport.DrawableIds;
import com.example.ydsport.R;

import java.lang.reflect.Field;

public class TopBar extends RelativeLayout{
	
	private Context context;  
	
	private LayoutInflater inflater;  
	protected TextView titleView;  
	/**
	 * initViews reads this inside the constructor, before any subclass field initializer runs.
	 */
	protected int layoutResId = R.layout.topbar_layout; //布局ID  
	  
	private ImageView backgroundImage;//标题栏  
	private View backgroundCover;
	private RelativeLayout middleLayout;  
	private ImageView sideIcon;//标题栏右边的小图标标识
	private RelativeLayout sideIconLayout;  
	  
	private RelativeLayout leftLayout;  
	private ViewStub leftStub;  
	private RelativeLayout rightLayout;  
	private ViewStub rightStub;  
	private RelativeLayout rightLayout2;  
	private ViewStub rightStub2;  
	
	private TopBarListener listener;  
  
	private TopBarTouchListener tListener;       
	  
	private int selectedId = -1;  
  
	public TopBar(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    this.context = context;  
	    initViews();
	}  
	  
	
	/**
	 * Finds every fixed view once; the three button layouts stay null until their stubs are
	 * inflated.
	 */
	protected void initViews() {
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
	    inflater.inflate(layoutResId, this);  
	    middleLayout = (RelativeLayout) findViewById(R.id.middle_layout);  
	    titleView = (TextView) findViewById(R.id.topbar_title);  
	    backgroundImage = (ImageView) findViewById(R.id.top_bar_background);  
	    backgroundCover = findViewById(R.id.top_bar_background_cover);  
	    sideIcon = (ImageView) findViewById(R.id.topbar_side_icon);
	    sideIconLayout = (RelativeLayout) findViewById(R.id.topbar_side_icon_lay);  
	    leftStub = (ViewStub) findViewById(R.id.left_layout);  
	    rightStub = (ViewStub) findViewById(R.id.right_layout);  
	    rightStub2 = (ViewStub) findViewById(R.id.right_layout2);  
	    // The background view is optional in the layout.
	    if (backgroundImage != null) {  
	        backgroundImage.setImageResource(R.drawable.bg);  
	    }
	    // Creates the left button layout immediately through getLayout(1) and gives it the fanhui
	    // background.
	    setButtonBackground(R.drawable.fanhui, 1);
	}  
	  
	/**
	 * Sets the bar's own background, not the backgroundImage view.
	 */
	public void setBackgroundImageRes(int resId) {  
	    this.setBackgroundResource(resId);  
	}  
	  
	public void setTitle(String title) {  
	    titleView.setText(title);  
	}  
	
	/**
	 * 设置标题右方小图标
	 */
	public void setTitleSideImg(int iconId) {
		// Ids of zero or below are ignored, and nothing here hides the icon again.
		if(iconId > 0) { 
			sideIcon.setVisibility(View.VISIBLE);
			sideIcon.setImageResource(iconId);  
		}
	}

	public void setTitleTextColor(int color) {  
	    titleView.setTextColor(color);  
	}  
	  
	/**
	 * Reads the button's current background id from View's private mBackgroundResource field by
	 * reflection. The field is looked up two class levels above the button, which is View for a
	 * plain Button. The id is matched against the DrawableIds fields to get a name. That name
	 * gains _press on a press or loses it on a release, and the result is looked up as a drawable,
	 * so fanhui would become fanhui_press. Any exception is swallowed and leaves the button
	 * unchanged.
	 */
	private void setButtonPressed(int rId, boolean isPress) {  
	    try {  
	        Button btn = null;  
	        RelativeLayout relativeLayout = getLayout(rId);  
	        TopBarButtonHolder holder = (TopBarButtonHolder) relativeLayout.getTag();  
	        btn = holder.button;  
	        int visibleCode = btn.getVisibility();  
	        // Hidden buttons keep their background.
	        if (visibleCode == View.GONE || visibleCode == View.INVISIBLE) {  
	            return;  
	        }  
	        Class<?> btnClass = btn.getClass();  
	        Field backgroundResourceField = null;  
	        Class<?> superCls = btnClass.getSuperclass().getSuperclass();  
	        backgroundResourceField = superCls == null ? btnClass.getDeclaredField("mBackgroundResource") : superCls.getDeclaredField("mBackgroundResource");  
	        backgroundResourceField.setAccessible(true);  
	        int resId = backgroundResourceField.getInt(btn);  
	        backgroundResourceField.setAccessible(false);  
	        Field[] drawableFields = DrawableIds.class.getDeclaredFields();  
	        String resName = "";  
	        for (int i = 0; i < drawableFields.length; i++) {  
	            int dResId = drawableFields[i].getInt(null);  
	            if (dResId == resId) {  
	                resName = drawableFields[i].getName();  
	                break;  
	            }  
	        }  
	        if (isPress) {  
	            if (resName.endsWith("_press")) {  
	                return;  
	            }  
	            resName = resName + "_press";  
	        } else {  
	            if (!resName.endsWith("_press")) {  
	                return;  
	            }  
	            resName = resName.replace("_press", "");  
	        }  
	        int pressBackgroundResId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());  
	        // getIdentifier returns 0 when no drawable has that name, so the current background is
	        // kept.
	        if (pressBackgroundResId == 0) {  
	            pressBackgroundResId = resId;  
	        }  
	        btn.setBackgroundResource(pressBackgroundResId);  
	    } catch (Exception e) {  
	    }  
	  
	}  
	  
	/**
	 * Maps the id to its layout field and stub. A layout that already exists is only made visible
	 * again; otherwise the stub is inflated once and the result cached in the matching field.
	 */
	private void inflateButtonLayout(int rId) {  
	    RelativeLayout relativeLayout = null;  
	    ViewStub stub = null;  
	  
	    switch (rId) {  
	    case 1:  
	        relativeLayout = leftLayout;  
	        stub = leftStub;  
	        break;  
	    case 4:  
	        relativeLayout = rightLayout;  
	        stub = rightStub;  
	        break;  
	    case 3:  
	        relativeLayout = rightLayout2;  
	        stub = rightStub2;  
	        break;
	    }  
	  
	    if (relativeLayout == null) {  
	        relativeLayout = (RelativeLayout) stub.inflate();  
	        switch (rId) {  
	        case 1:  
	            leftLayout = relativeLayout;  
	            break;  
	        case 4:  
	            rightLayout = relativeLayout;  
	            break;  
	        case 3:  
	            rightLayout2 = relativeLayout;  
	            break;
	        }  
	        // The holder is stored as the layout's tag; every getter and setButtonPressed read it
	        // back from there.
	        TopBarButtonHolder holder = new TopBarButtonHolder(this);  
	        relativeLayout.setTag(holder);  
	        holder.button = (Button) relativeLayout.findViewById(R.id.topbar_button);  
	        holder.button.setVisibility(View.VISIBLE);      
	        holder.button.setTextSize(16);  
	        holder.messageCount = (TextView) relativeLayout.findViewById(R.id.topbar_message_count);  
	        holder.messageCount.setVisibility(View.GONE);  
	        // Neither child takes clicks itself; the layout's touch listener handles press and
	        // release.
	        holder.button.setClickable(false);  
	        holder.messageCount.setClickable(false);  
	        final int bRId = rId;  
	        relativeLayout.setOnTouchListener(new OnTouchListener() {  
	            @Override  
	            public boolean onTouch(View v, MotionEvent event) {  
	                // Every event is consumed. A down shows the pressed background; an up restores
	                // the normal one and notifies the listener for this id.
	                switch (event.getAction()) {  
	                case MotionEvent.ACTION_UP:  
	                    setButtonPressed(bRId, false);  
	                    notifyListener(bRId);  
	                    return true;  
	                case MotionEvent.ACTION_DOWN:  
	                    setButtonPressed(bRId, true);  
	                    return true;  
	                default:  
	                    return true;  
	                }  
	            }  
	        });  
	    } else {  
	        relativeLayout.setVisibility(View.VISIBLE);  
	    }  
	}  
	  
	 
	/** 
	 * 背景控制 
	 */  
	public void setButtonBackground(int drawableId, int rId) {  
		//得到相应按钮布局
	    RelativeLayout relative = getLayout(rId);  
	    //使布局背景透明
	    relative.setBackgroundResource(R.color.transparent);  
	    // getLayout inflates the layout when needed, so ids 1, 3 and 4 always have a holder tag.
	    TopBarButtonHolder holder = (TopBarButtonHolder) relative.getTag();  
	    // A drawable id of zero or below only makes the layout transparent. A positive id shows
	    // the layout and button with that background, clears the text and hides the message count.
	    if (drawableId > 0) {
	    	//设置传进来按钮可见状态
	        relative.setVisibility(View.VISIBLE);  
	        holder.button.setVisibility(View.VISIBLE);  
	        holder.button.setBackgroundResource(drawableId);  
	        holder.button.setText("");  
	        
	        holder.messageCount.setVisibility(View.GONE);
	    }  
	}  
	  
	/**
	 * getButton1 and getImage1 both return the left button (rId 1).
	 */
	@Deprecated  
	public Button getButton1() {  
	    if (leftLayout == null) {  
	        inflateButtonLayout(1);  
	    }  
	    TopBarButtonHolder holder = (TopBarButtonHolder) leftLayout.getTag();  
	    return holder.button;  
	}  
	  
	/**
	 * getButton2 maps to rId 3, the second slot from the right.
	 */
	@Deprecated  
	public Button getButton2() {  
	    if (rightLayout2 == null) {  
	        inflateButtonLayout(3);  
	    }  
	    TopBarButtonHolder holder = (TopBarButtonHolder) rightLayout2.getTag();  
	    return holder.button;  
	}
	
	/**
	 * getButton3 maps to rId 4, the rightmost slot.
	 */
	@Deprecated  
	public Button getButton3() {  
	    if (rightLayout == null) {  
	        inflateButtonLayout(4);  
	    }  
	    TopBarButtonHolder holder = (TopBarButtonHolder) rightLayout.getTag();  
	    return holder.button;  
	}  
	  
	/**
	 * getImage1 to getImage3 return the same Button objects as getButton1 to getButton3.
	 */
	@Deprecated  
	public Button getImage1() {  
	    if (leftLayout == null) {  
	        inflateButtonLayout(1);  
	    }  
	    TopBarButtonHolder holder = (TopBarButtonHolder) leftLayout.getTag();  
	    return holder.button;  
	}  
	  
	@Deprecated  
	public Button getImage2() {  
	    if (rightLayout2 == null) {  
	        inflateButtonLayout(3);  
	    }  
	    TopBarButtonHolder holder = (TopBarButtonHolder) rightLayout2.getTag();  
	    return holder.button;  
	}  
	  
	@Deprecated  
	public Button getImage3() {  
	    if (rightLayout == null) {  
	        inflateButtonLayout(4);  
	    }  
	    TopBarButtonHolder holder = (TopBarButtonHolder) rightLayout.getTag();  
	    return holder.button;  
	}  
	
	/**
	 * 拿到按钮布局(包括文字和按钮)
	 * rId: 1 左侧, 2 中间, 3 右侧第二个, 4 右侧
	 */
	public RelativeLayout getLayout(int rId) {  
	    // Ids 1, 3 and 4 are inflated lazily. Id 2 returns middleLayout and, as a side effect,
	    // hides the title and side icon.
	    switch (rId) {  
	    case 1:  
	        if (leftLayout == null) {  
	            inflateButtonLayout(1);  
	        }  
	        return leftLayout;  
	    case 2:  
	    	titleView.setVisibility(View.GONE);
	    	sideIcon.setVisibility(View.GONE);
	        return middleLayout;  
	    case 4:  
	        if (rightLayout == null) {  
	            inflateButtonLayout(4);  
	        }  
	        return rightLayout;  
	    case 3:  
	        if (rightLayout2 == null) {  
	            inflateButtonLayout(3);  
	        }  
	        return rightLayout2;  
	    }  
	    // Any other id returns null.
	    return null;  
	}  
	  
	public String getTitle() {  
	    return titleView.getText().toString();  
	}  
	  
	public ImageView getTopBarBavkground() {  
	    return backgroundImage;  
	}  
	  
	public TopBarListener getmListener() {  
	    return listener;  
	}  
	  
	public TopBarTouchListener getmTListener() {  
	    return tListener;  
	}  
	  
	/**
	 * Only replaces the stored reference; the view shown in the layout is not changed.
	 */
	public void setTopBarBavkground(ImageView topBarBavkground) {  
	    this.backgroundImage = topBarBavkground;  
	}  
	  
	public void setmListener(TopBarListener mListener) {  
	    this.listener = mListener;  
	}  
	  
	public void setmTListener(TopBarTouchListener mTListener) {  
	    this.tListener = mTListener;   
	}   
	
	/**
	 * Only ids 1, 3 and 4 reach the listener, each through its own callback. With no listener set,
	 * a tap only changes the background.
	 */
	final void notifyListener(int rId) {  
	    if (listener != null) {  
	        switch (rId) {  
	        case 1:  
	            listener.onLeftLayout(leftLayout);  
	            break;  
	        case 4:  
	            listener.onRightLayout(rightLayout);  
	            break;  
	        case 3:  
	            listener.onRightLayoutRelay(rightLayout2);  
	            break;  
	        }  
	    }  
	}  
}
