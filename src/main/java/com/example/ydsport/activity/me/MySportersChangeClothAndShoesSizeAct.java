/*
 * Edits a player's registration extras: clothing size, shoe size, coach and school. The values
 * first come from the MyRegisterDto and "p_id" extras. init fills the fields, builds two size
 * grids and starts the cloth-size request on a background thread. The shoe-size request and submit
 * are package-private, so listener or loader classes in this package call them. Grid taps set
 * clothIndex and shoesIndex through the item-click listeners. submit turns those indexes into size
 * strings and sends them with the player id and the URI-encoded coach and school text in one GET
 * URL.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.SizeGridAdapter;
import com.example.ydsport.bean.MyRegisterDto;
import com.example.ydsport.bean.SporterClothSizeDto;
import com.example.ydsport.bean.SporterClothSizeListDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;

public class MySportersChangeClothAndShoesSizeAct extends YDBaseActivity {

	private LinearLayout backLayout;
	Activity activity;
	String clothSizeUrl;
	String shoesSizeUrl;
	String submitUrl;
	LoadingDialog loadingDialog;
	
	private GridView clothGrid;
	private GridView shoesGrid;
	private Button preButton;
	private EditText coachEdit;
	private EditText schoolEdit;
	
	SizeGridAdapter clothAdapter;
	SizeGridAdapter shoesAdapter;
	
	SporterClothSizeListDto clothSizeList;
	SporterClothSizeListDto shoesSizeList;
	private MyRegisterDto registerDto;
	
	/**
	 * -1 means no size picked; submit then sends an empty value for that size.
	 */
	int clothIndex = -1;
	int shoesIndex = -1;
	private String playerId = "";
	String clothingSize = "";
	String shoesSize = "";
	private String substituteRemarks = "";
	private String statusRemarks = "";
	
	Handler handler = new SizeChangeHandler(this);
	
	/**
	 * <p>
	 * Title: init
	 * </p>
	 * <p>
	 * Description:
	 * </p>
	 */
	private void init() {
		initData();
		initView();
		loadData();
	}
	
	/**
	 * Reads extras without a null check on getExtras, so the launching intent must carry extras
	 * with "p_id".
	 */
	private void initData() {
		activity = this;
		playerId = this.getIntent().getExtras().getString("p_id");
		registerDto=(MyRegisterDto)this.getIntent().getExtras().getSerializable("MyRegisterDto");
		// A missing DTO is replaced with an empty one so the getters below can still be called.
		if(registerDto==null){
			registerDto=new MyRegisterDto();
		}
		clothingSize=registerDto.getClothingSize();
		shoesSize=registerDto.getShoesSize();
		substituteRemarks=registerDto.getSubstituteRemarks();
		statusRemarks=registerDto.getStatusRemarks();

	}

	private void initView() {
		backLayout = (LinearLayout)findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new SizeChangeBackListener(MySportersChangeClothAndShoesSizeAct.this));
		//教练
		coachEdit=(EditText)findViewById(R.id.et_coach);
		schoolEdit=(EditText)findViewById(R.id.et_school);
		// The coach box shows statusRemarks and the school box shows substituteRemarks, matching
		// the coach and school parameters that submit sends.
		coachEdit.setText(statusRemarks);
		schoolEdit.setText(substituteRemarks);
		
		preButton = (Button)findViewById(R.id.bt_pre);
		preButton.setOnClickListener(new SizeChangeSubmitListener(MySportersChangeClothAndShoesSizeAct.this));
		clothGrid = (GridView) findViewById(R.id.gv_clouth_size);
		shoesGrid = (GridView) findViewById(R.id.gv_shoes_size);
		
		// Both lists start empty; the loaders fill them, and the grids read entries by the
		// selected index.
		clothSizeList=new SporterClothSizeListDto();
		shoesSizeList=new SporterClothSizeListDto();
		clothAdapter=new SizeGridAdapter(activity);
		shoesAdapter=new SizeGridAdapter(activity);
		
		clothGrid.setAdapter(clothAdapter);;
		shoesGrid.setAdapter(shoesAdapter);
		clothGrid.setOnItemClickListener(new  ClothSizeItemClickListener(MySportersChangeClothAndShoesSizeAct.this));
		shoesGrid.setOnItemClickListener(new ShoesSizeItemClickListener(MySportersChangeClothAndShoesSizeAct.this));
		
	}
	
	private void loadData(){
		loadClothSizes();
	}
	
	/**
	 * Reuses the dialog if it exists; only this request starts from init.
	 */
	private void loadClothSizes(){
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		clothSizeUrl= AppConfig.baseUrl+"/Init/Default.aspx?m=3";
		new Thread(new LoadClothSizeRunnable(MySportersChangeClothAndShoesSizeAct.this)).start();
	}
	
	/**
	 * Called after init, not from it; it shows no dialog of its own, so it relies on one already
	 * shown.
	 */
	final void loadShoesSizes(){
		shoesSizeUrl= AppConfig.baseUrl+"/Init/Default.aspx?m=4";
		new Thread(new LoadShoesSizeRunnable(MySportersChangeClothAndShoesSizeAct.this)).start();
	}
	
	/**
	 * Shows the loading dialog, builds the request URL, then starts the submit thread.
	 */
	final void submit(){
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		String cloth="";
		String shoes="";
		// Looks up the picked entry by index, so clothIndex 2 sends the size of the third entry in
		// clothSizeList.
		if(clothIndex>=0){
			cloth+=((SporterClothSizeDto)clothSizeList.getSporterClothSizeDtos().get(clothIndex)).getClothSize();
		}
		if(shoesIndex>=0){
			shoes+=((SporterClothSizeDto)shoesSizeList.getSporterClothSizeDtos().get(shoesIndex)).getClothSize();
		}
		// Only coach and school are passed through Uri.encode; the size values and player id go
		// into the query as they are.
		submitUrl=AppConfig.baseUrl+"/match/match.ashx?m=35&c_size="+cloth+"&s_size="+shoes+"&p_id="+playerId+"&coach="+Uri.encode(coachEdit.getText().toString())+"&school="+Uri.encode(schoolEdit.getText().toString());
		new Thread(new SubmitSizeChangeRunnable(MySportersChangeClothAndShoesSizeAct.this)).start();
	}
	
	/**
	 * Finishes the activity without asking to save, so unsent edits are lost.
	 */
	@Override
	public void onBackPressed() {
		this.finish();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_sporter_change_size_act);
		init();
	}
	

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
