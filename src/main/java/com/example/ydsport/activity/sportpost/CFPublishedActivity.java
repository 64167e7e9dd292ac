/*
 * Lets a logged-in user compose a sports post from text, pictures taken with the camera or chosen
 * from the album, and content shared in from another app. onCreate reads the launch extras, builds
 * the two-entry picture menu and wires the views, then checkLoginState either sends the user to
 * login or fills the share area from an ACTION_SEND intent. Picked pictures live in the static
 * SelectedImages lists, which this screen and the picker screens share. The grid re-reads them in
 * onRestart. sendFeed broadcasts a locally built feed item, while publish joins the paths and
 * uploads on a worker thread. resetAndFinish empties the shared selection so it does not carry
 * into the next post.
 */
package com.example.ydsport.activity.sportpost;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.bean.CfCommentDto;
import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.bean.CfPriseDto;
import com.example.ydsport.bean.CfProofDto;
import com.example.ydsport.bean.CfSNSDataDto;
import com.example.ydsport.bean.CfUserDto;
import com.example.ydsport.bean.CflstForwardContentDto;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.BottomDialog;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TokenManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CFPublishedActivity extends YDBaseActivity {
    private GridView gridView;
    private LinearLayout sendLayout;
    PublishedGridAdapter picAdapter;
    Activity activity;
    
    /**
     * Read when sending or publishing. handleSharedIntent pre-fills it with the shared title.
     */
    EditText commentEdit;
    private LinearLayout shareLayout;
    private TextView mySportText;
    private LinearLayout mySportLayout;
    private LinearLayout powerLayout;
    private TextView visibilityText;
    private ArrayList<FunItem> funItems;
    
    private TextView shareText;
    private ImageView shareImage; 
    private LinearLayout parentLayout;
    
    /**
     * Holds everything from the first "http" in shared text to the end. It stays null unless such
     * text was shared in.
     */
    String pageLink;
    
    private ArrayList<String> imagePaths;
    private String contentText="";
    private String categoryCode="";
    private String stadiumId="";
    private String stadiumName="";
    private String result="";
    private Bundle bundle;
    LoadingDialog loadingDialog;
    private LinearLayout backLayout;
    /**
     * Starts as the bare upload URL and becomes that URL plus the user's token once
     * readIntentExtras runs.
     */
    private static String saveDir = AppConfig.imgUploadUrl;
    /**
     * These three values are the request code for the visibility screen and the result codes it
     * returns, matched in onActivityResult.
     */
    private static final int PICKFALL = 100;
    private static final int PICKONLYME = 101;
    private static final int PICKALL = 102;
    /**
     * Built with this activity, so it can reach the screen from messages posted off the UI thread.
     */
    Handler handler = new PublishedHandler(this);
    String serverUrl =AppConfig.sportResultUrl;
    String imageList="";
    String commentText="";
    /**
     * Request code 0, matched by the first case of onActivityResult.
     */
    private static final int TAKE_PICTURE = 0x000000;
    /**
      * 创建一条图片地址uri
      */
    public static Uri createImageUri(Context context) {
        // Picks the external image table when storage is mounted, otherwise the internal one.
        String status = Environment.getExternalStorageState();
        // The pattern gives a 15-character display name: eight date digits, an underscore and six
        // time digits, taken from the same instant stored as DATE_TAKEN.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String timeFormat = format.format(new Date(time));
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, timeFormat);
        values.put(MediaStore.Images.Media.DATE_TAKEN, time);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri;
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            // Inserting the row first yields a content Uri that the camera can write into through
            // EXTRA_OUTPUT.
            uri = context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri = context.getContentResolver().insert(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        Log.e("tag", "生成的照片输出路径：" + uri.toString());
        return uri;
    }
    
    /**
     * Set by openCamera before the camera starts and read back in onActivityResult. The capture
     * result arrives later and is not used to find the file.
     */
    private String photoPath="";
    /**
     * 通过content uri查询图片的实际文件路径
     */
    public static String getRealPath(Uri contentUri, Context ctx) {
        ContentResolver contentResolver = ctx.getContentResolver();
        String [] proj={MediaStore.Images.Media.DATA};
        // Asks only for the DATA column, the file path behind a MediaStore row. If the query
        // returns no cursor, the method returns "".
        Cursor cursor = contentResolver.query(contentUri, proj, null, null, null);
        String path = "";
        if (cursor != null) {
            for (int i = 0; i < cursor.getColumnNames().length; i++) {
                LogUtil.logWithTag("tag", "cursor = " + cursor.getColumnNames()[i]);
            }
            int column_index=cursor.getColumnIndexOrThrow(proj[0]);
            // Reads the path from the first row of the result.
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            cursor.close();
        }
        return path;
    }

    /**
     * 处理所接收的分享消息
     * @param intent
     */
    private void handleSharedIntent(Intent intent) {
        // Shared text is read twice: once to log it with its HTML form, and once to cut out a
        // link.
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);  
        if(StringUtils.isNotEmpty(sharedText)){
             LogUtil.log("---sharedText---"+sharedText);
             
             String sharedTextHtml = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
             LogUtil.log("---EXTRA_HTML_TEXT---"+sharedTextHtml);
          }
        
        String sharedTitle = intent.getStringExtra(Intent.EXTRA_SUBJECT);
        Uri sharedimageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        
        if(StringUtils.isNotEmpty(sharedText)){
            // For text "see http…", indexOf returns 4 and pageLink keeps everything from position
            // 4 to the end, including any text after the link.
            int index=sharedText.indexOf("http");
            if(index!=-1){
                pageLink=sharedText.substring(index);
                LogUtil.log("---ex_page_lnk---"+pageLink);
            }
        }
        //显示分享内容
        if(sharedimageUri!=null){
            LogUtil.log("---sharedimageUri---"+sharedimageUri.toString());
            // Resolves the shared Uri to a file path, decodes it and shows a compressed copy. The
            // picture is only displayed and never added to SelectedImages.
            Bitmap bitmap =  BitmapUtils.decodeFile(BitmapUtils.getPath(sharedimageUri,activity));
            shareImage.setImageBitmap(BitmapUtils.compress(bitmap));
            
        }
        if(StringUtils.isNotEmpty(sharedTitle)){
            LogUtil.log("---sharedTitle---"+sharedTitle);
            shareText.setText(sharedTitle);
            // Copying the title into the comment box means a shared post already passes the
            // non-empty check in sendFeed and publish.
            commentEdit.setText(sharedTitle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        LogUtil.log("---------onCreate----------->>>>>>>>>>>");
        setContentView(R.layout.cf_activity_selectimg);
        // Views must exist before checkLoginState, because that method toggles shareLayout and
        // gridView.
        initData();
        checkLoginState();
    }
  
    private void initData() {
        readIntentExtras();
        initFunItems(); // 初始化界面上”照相“和”从相册选择“的弹出选项
        initViews();// 初始化界面，绑定按钮
    }

    private void readIntentExtras() {
        activity=this;
        bundle=new Bundle();
        Intent tIntent=getIntent();
        // Replaces the empty Bundle just created, so bundle is null when the launching intent
        // carried no extras. The null check below and the one in initViews rely on this.
        bundle = tIntent.getExtras();
        if(bundle!=null){
            contentText=bundle.getString("content");
            categoryCode=bundle.getString("CategoryCode");
            stadiumId=bundle.getString("StadiumId");
            stadiumName=bundle.getString("StadiumName");
            result=bundle.getString("Result");
        }
        saveDir = AppConfig.imgUploadUrl+TokenManager.getToken(activity);
        loadingDialog=new LoadingDialog(activity);
    }

    private void initFunItems() {
        funItems=new ArrayList<FunItem>();
        // Menu order matters: the first entry opens the camera and the second opens the album
        // picker. BottomDialog shows funItems in list order.
        FunItem funTakePic=new FunItem("照相", new PublishedCallback(CFPublishedActivity.this));
        funItems.add(funTakePic);
        FunItem funChoicePic=new FunItem("从相册获取 ", new OpenSendPicCallback(CFPublishedActivity.this));
        funItems.add(funChoicePic);
    }
    //弹出后选择相册功能
    /**
     * 打开菜单
     */
    final void showPickMenu() {
    //用BottomDialog封装包含菜单功能的显示逻辑和点击后的后续操作  
       BottomDialog dialog = new BottomDialog(activity,funItems);
       dialog.show();
    }
    
    private void initViews() {
        visibilityText = (TextView) findViewById(R.id.all);
        backLayout=(LinearLayout)findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new RefreshClickListener(this));
        powerLayout = (LinearLayout) findViewById(R.id.ll_power);
        commentEdit = (EditText) findViewById(R.id.et_comment);
        shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        shareText = (TextView) findViewById(R.id.tv_share);
        shareImage = (ImageView) findViewById(R.id.iv_share);
        parentLayout=(LinearLayout) findViewById(R.id.ll_parent);
        parentLayout.setOnTouchListener(new HideInputTouchListener(this));
        gridView = (GridView) findViewById(R.id.noScrollgridview);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnTouchListener(new HideInputTouchListenerAlt(this));
        picAdapter = new PublishedGridAdapter(this,this);
        // Loads the current SelectedImages contents before the adapter is attached, so pictures
        // kept from an earlier visit show at once.
        picAdapter.refresh();
        gridView.setAdapter(picAdapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        sendLayout = (LinearLayout) findViewById(R.id.ll_send);// 点击后发表动态
        sendLayout.setOnClickListener(new SubmitClickListener(this));
        mySportLayout = (LinearLayout) findViewById(R.id.ll_my_sport);
        mySportLayout.setOnClickListener(new OpenMySportClickListener(CFPublishedActivity.this));
        mySportText = (TextView) findViewById(R.id.tv_my_sport);
        if(bundle!=null){
            mySportText.setText(contentText);
        }
        powerLayout.setOnClickListener(new OpenPowerClickListener(this));
    }
    
    /**
     * 发表动态：通过广播把新动态传给列表页面，然后关闭当前页面
     */

    final void sendFeed(){ 
        // The list screen receives this action with the finished CfMainDto under the key
        // "cfMainDto".
        Intent intentBroadcast = new Intent("com.ydsport.action.cf.create.feed");
         CfMainDto tempCfmain=new CfMainDto();
         commentText=commentEdit.getText().toString();
         // An empty comment stops the send with a toast, even when pictures are selected.
         if(StringUtils.isEmpty(commentText)){
             Toast.makeText(activity, "说点什么吧", Toast.LENGTH_SHORT).show();
         }else{
             tempCfmain.setMsCategoryCode(categoryCode);
             tempCfmain.setMsResult(result);
             tempCfmain.setMsStadiumId(stadiumId);
             tempCfmain.setMsStadiumName(stadiumName);
             tempCfmain.setMsSport(0);//默认不运动
             tempCfmain.setDescription(commentText);
             // The id is the negated current time in milliseconds as a string. For example, a time
             // of 123 gives "-123".
             tempCfmain.setId(""+-System.currentTimeMillis());
             tempCfmain.setTypeId(1);
             tempCfmain.setCanNotPraise(true);
             // Copies the shared path list into an array so the DTO holds its own snapshot before
             // resetAndFinish clears the list.
             String resultList[]=new String[SelectedImages.imagePaths.size()];
              for(int i=0;i<SelectedImages.imagePaths.size();i++){
                  resultList[i]=SelectedImages.imagePaths.get(i);
              }
             // When msSport is 1, a post needs at least one picture or a shared page link.
             // Otherwise a toast asks for a photo and nothing is sent.
             if(tempCfmain.getMsSport()==1 && resultList.length<=0 && StringUtils.isEmpty(pageLink)){//运动了，就必须带链接，或者选择图片
                 Toast.makeText(activity, "请选择照片", Toast.LENGTH_SHORT).show();
             }else{
                 
                 tempCfmain.setImgs(resultList);
                 tempCfmain.setEx_page_lnk(pageLink);
                 /*begin：运动赛事需封装的数据项*/
                 tempCfmain.setCategoryCode("");
                 tempCfmain.setCategoryValue("");
                 /*end*/
                 CflstForwardContentDto cflstForwardContentDto=new CflstForwardContentDto();
                 cflstForwardContentDto.setContent("");
                 cflstForwardContentDto.setIsRoot(false);
                 cflstForwardContentDto.setRootId("");
                 cflstForwardContentDto.setUserId("");
                 
                 ArrayList<CflstForwardContentDto> lstForwardContentDto = new ArrayList<CflstForwardContentDto>();
                 // The forward, comment, praise and proof lists are attached empty, so the list
                 // screen can show the new item without null checks on them.
                 tempCfmain.setCflstForwardContentDto(lstForwardContentDto);
                 
                 CfSNSDataDto cfSNSDataDto=new CfSNSDataDto();
                 ArrayList<CfCommentDto> lstCfCommentDto=new ArrayList<CfCommentDto>();
                 
                 CfCommentDto cfCommentDto = new CfCommentDto();
                 cfCommentDto.setCreatedDate("");
                 cfCommentDto.setDescription("");
                 cfCommentDto.setFace("");
                 cfCommentDto.setId("");
                 cfCommentDto.setName("");
                 cfCommentDto.setTypeId("");
                 cfCommentDto.setTypeName("");
                 cfCommentDto.setUrl("");
                 cfCommentDto.setUserId("");
                 cfCommentDto.setUserName("");
                 cfSNSDataDto.setCfCommentDto(lstCfCommentDto);
                 
                 ArrayList<CfPriseDto> lstCfPriseDto=new ArrayList<CfPriseDto>();
                 ArrayList<CfProofDto> lstCfProofDto=new ArrayList<CfProofDto>();
                 
                 CfPriseDto cfPriseDto=new CfPriseDto();
                 cfPriseDto.setCreatedDate("");
                 cfPriseDto.setDescription("");
                 cfPriseDto.setFace("");
                 cfPriseDto.setId("");
                 cfPriseDto.setName("");
                 cfPriseDto.setTypeId("");
                 cfPriseDto.setTypeName("");
                 cfPriseDto.setUrl("");
                 cfPriseDto.setUserId("");
                 cfPriseDto.setUserName("");
                 cfSNSDataDto.setCfPriseDto(lstCfPriseDto);
                 cfSNSDataDto.setCfProofDto(lstCfProofDto);
                 
                 tempCfmain.setCfSNSDataDto(cfSNSDataDto);
                 CfUserDto cfUserDto=new CfUserDto();
                 cfUserDto.setDistance("");
                 cfUserDto.setIsCoach(false);
                 cfUserDto.setIsFriend(false);
                 cfUserDto.setLoginDate("");
                 cfUserDto.setLstSportItem(new String[]{});
                 // The author name and avatar come from the application-wide session, while the
                 // numeric user id is left at 0.
                 cfUserDto.setName(Application_ttd.getInstance().userName);
                 cfUserDto.setPicurl(Application_ttd.getInstance().headerUrl);
                 cfUserDto.setSex("");
                 cfUserDto.setUserId(0);
                 tempCfmain.setCfUserDto(cfUserDto);
                  
                 
                 tempCfmain.setScoreDescription("");
                 tempCfmain.setScoreRank("");
                 tempCfmain.setStatus(1);
                 tempCfmain.setTypeId(1);
                 tempCfmain.setTypeName("");
                 tempCfmain.setUrl("");
                 intentBroadcast.putExtra("cfMainDto", tempCfmain);
                 // The broadcast happens before resetAndFinish, so the item is already delivered
                 // when the selection is cleared.
                 sendBroadcast(intentBroadcast);
                 
                 resetAndFinish();
             }
             
         }
     }
    
    final void publish() {
        commentText = commentEdit.getText().toString();
        if(StringUtils.isEmpty(commentText)){
            Toast.makeText(activity, "说点什么吧", Toast.LENGTH_SHORT).show();
        }else{
            loadingDialog.show();
            // Copies the shared list so later changes to SelectedImages do not affect the upload
            // that is being prepared.
            imagePaths = new ArrayList<String>(SelectedImages.imagePaths);
            if(imagePaths!=null && imagePaths.size()>0){
                StringBuffer buffer = new StringBuffer();
                for(int i=0;i<imagePaths.size();i++){
                    // Puts "|" only between entries: paths a, b and c become "a|b|c", with no
                    // trailing separator.
                    if(i!=imagePaths.size()-1){
                        buffer.append(imagePaths.get(i)+"|");
                    }else{
                        buffer.append(imagePaths.get(i));
                    }
                }
                imageList = buffer.toString();
                // Removes every double quote from the joined string before it is sent.
                imageList = imageList.replaceAll("\"", "");
                Log.e("tag", "---buffer-----"+imageList);
            }
            // The upload runs off the UI thread. The loading dialog shown above stays up until
            // that task dismisses it.
            new Thread(new SendPublishTask(this)).start();
        }
    }
    
    /**
     * 完成发布后，清空已选图片数据，关闭当前页面。
     */
    final void resetAndFinish() {
        // finish() only schedules the close, so the clearing below still runs in this call.
        finish();
        //处理完清空这部分数据
        SelectedImages.bitmaps.clear();
        SelectedImages.imagePaths.clear();
        SelectedImages.selectedCount = 0; 
    }
    
 
    /**
     * 登录判断：未登录时跳转登录页面，否则处理分享进来的内容
     */
    private void checkLoginState(){
        // Two gates lead to login: the login service is not running, or no token is stored. The
        // first gate returns early, and the second uses else, so share handling runs only when
        // both pass.
        if(LoginActivity.isServiceRunning(activity)==false){
            Intent  intent_login= new Intent(activity,LoginActivity.class);
            startActivity(intent_login);
            finish();   
            return;
        }
        
        if(StringUtils.isEmpty(Application_ttd.getInstance().token)){
            
            Intent  intent_login= new Intent(activity,LoginActivity.class);
            startActivity(intent_login);
            LogUtil.log("---token----"+Application_ttd.getInstance().token);
            LogUtil.log("-------还没启动过程序");
            finish();
         }else{
                Intent intent = getIntent();
                String action = intent.getAction();
                String type = intent.getType();
                // A share needs both ACTION_SEND and a MIME type. The share preview then replaces
                // the picture grid.
                if (Intent.ACTION_SEND.equals(action) && type != null) {// 处理接收分享进来的功能
                    shareLayout.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                    handleSharedIntent(intent);
                }
         }
    }

    
    /*------------------弹出相机，拍照后把图片添加到SelectedImages.imagePaths------------------*/
    public void openCamera() {
        Intent tintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = createImageUri(this);//打开相机，图片保存路径设置  
        // Looks up the file path of the newly inserted row now, because it is needed in
        // onActivityResult.
        photoPath = getRealPath(uri, this);
        tintent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(tintent, TAKE_PICTURE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case TAKE_PICTURE:
            // Keeps the path only when the capture succeeded and fewer than nine pictures are
            // held. This way the camera never raises the count past nine.
            if (SelectedImages.imagePaths.size()<9 && resultCode == Activity.RESULT_OK) {
                SelectedImages.imagePaths.add(photoPath);
            }
            break;
        case PICKFALL:
            // The visibility screen reports its choice through the result code, and each of the
            // three codes maps to one label.
            if (resultCode ==PICKFALL){
                    visibilityText.setText("保密");
            }
            else if(resultCode == PICKONLYME){ 

                    visibilityText.setText("仅好友");
            }
            else if(resultCode == PICKALL){
                    visibilityText.setText("任何人");
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like closing after a post: the selection is cleared as well.
        resetAndFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log("---------onCreate-------------------onDestroy-->>>>>>>>>>>");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.log("---------onCreate-onPause---------->>>>>>>>>>>");
    }

    @Override
    protected void onRestart() {
        // activity被重新设置,这时它就会执行onStart并且最后运行onResume
        picAdapter.refresh();
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log("---------onCreate--------onResume--->>>>>>>>>>>");
    }
}
