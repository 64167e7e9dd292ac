/*
 * Shows the detail of one post as a single row in a list. onCreate sets the layout, then initViews
 * builds the request URL from the "msgId" extra and binds the empty mainList to a
 * FriendCircleAdapter, and loadDetail fetches that URL on a worker thread. SingleImageFetchTask
 * and SingleResponseHandler carry the response back, and parseDetail turns the JSON into one
 * CfMainDto appended to mainList. Comment text written in CFWindowActivity returns through
 * onActivityResult and is posted by sendComment via SingleDataFetchTask and CommentHandler. The
 * broadcast receiver registered in initViews is unregistered in onDestroy, so those two calls must
 * stay paired.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.FriendCircleAdapter;
import com.example.ydsport.bean.CfCommentDto;
import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.bean.CfPriseDto;
import com.example.ydsport.bean.CfProofDto;
import com.example.ydsport.bean.CfSNSDataDto;
import com.example.ydsport.bean.CfUserDto;
import com.example.ydsport.bean.CflstForwardContentDto;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.PullListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//详情页面
public class CFSingleActivity extends YDBaseActivity {

    /**
     * Created and registered in registerShareReceiver and unregistered in onDestroy;
     * unregisterReceiver rejects a receiver that was never registered, so this pairing must be
     * kept.
     */
    private SingleBroadcastReceiver receiver;
    /**
     * snsData and the four lists below are replaced on each parseDetail call and attached to the
     * new DTO, so these fields and the DTO's getters refer to the same list objects.
     */
    private CfSNSDataDto snsData ;
    private List<CfCommentDto> comments;
    private List<CfPriseDto>  prises;
    private List<CflstForwardContentDto> forwardContents;
    private List<CfProofDto> proofs ;
    /**
     * Built over mainList itself, so rows that parseDetail appends reach the list view through
     * this shared list.
     */
    FriendCircleAdapter adapter;
    Application_ttd app;
    List<CfMainDto> mainList;
    /**
     * Stays null if the activity was started without extras.
     */
    private String detailUrl;
    private String sendUrl;
    String msgId;
    String sendContent;
    int pageNumber;
    int pageSize;
    PullListView listView;
    LoadingDialog2 loadingDialog ;


    /**
     * Must run before loadDetail, because it shows the loading dialog, registers the receiver and
     * computes the detailUrl that onCreate passes on.
     */
    public void initViews(){
        loadingDialog = new LoadingDialog2(this);
        loadingDialog.show("");
        app = Application_ttd.getInstance();
        registerShareReceiver();

        // Created empty here and handed to the adapter below; parseDetail later appends the single
        // parsed post to it.
        mainList = new ArrayList<CfMainDto>();

        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            String messageId = bundle.getString("msgId");
            // For a msgId of 123 the URL is baseUrl followed by
            // /SportResult/sportresult.ashx?m=18&Id=123; the id is appended as is, with no URL
            // encoding.
            detailUrl = AppConfig.baseUrl+"/SportResult/sportresult.ashx?m=18&Id="+messageId;

        }

        LinearLayout backImg = (LinearLayout) this.findViewById(R.id.commonListBak);
        backImg.setOnClickListener(new SingleFinishClickListener(this));


        listView = (PullListView) findViewById(R.id.pullListView1);
        adapter = new FriendCircleAdapter(this,mainList,false);
        listView.setAdapter(adapter);


    }

    /**
     * A field initializer, so the handler exists before onCreate runs and before loadDetail starts
     * any thread.
     */
    Handler loadHandler = new SingleResponseHandler(this);


    //    加载详情数据
    public void loadDetail(String url){
        // Runs the request off the main thread, because Android does not allow network I/O on it;
        // the task receives this activity and the URL.
        new Thread(new SingleImageFetchTask(this, url)).start();
    }


    /**
     * Initialized with the instance, like loadHandler; CommentHandler is given this activity.
     */
    Handler sendHandler = new CommentHandler(this);


    /**
     * Builds exactly one CfMainDto from the response and appends it to mainList. A missing key or
     * a wrong type raises JSONException and aborts the parse before the append, so mainList is
     * left unchanged and the connection-warning dialog appears instead.
     */
    public void parseDetail(String result){
        try {

            JSONObject mainObj = new JSONObject(result);

            CfMainDto cfMainDto = new CfMainDto();
            // Each list is attached to the DTO before any item is parsed, so adding through
            // cfMainDto's getters fills these same lists.
            snsData = new CfSNSDataDto();
            cfMainDto.setCfSNSDataDto(snsData);

            comments = new ArrayList<CfCommentDto>();
            prises = new ArrayList<CfPriseDto>();
            proofs = new ArrayList<CfProofDto>();
            forwardContents = new ArrayList<CflstForwardContentDto>();
            cfMainDto.setCflstForwardContentDto(forwardContents);

            snsData.setCfPriseDto(prises);
            snsData.setCfCommentDto(comments);
            snsData.setCfProofDto(proofs);



            // UserId here is read as an int and IsCoach and IsFriend as booleans, while the user
            // ids on comment, proof and prise items below are read as strings.
            JSONObject userObj = mainObj.getJSONObject("User");
            CfUserDto cfUserDto = new CfUserDto();
            cfUserDto.setUserId(userObj.getInt("UserId"));
            cfUserDto.setName(userObj.getString("Name"));
            LogUtil.log("===========obj============"+userObj.getString("Name"));
            cfUserDto.setPicurl(userObj.getString("Picurl"));
            cfUserDto.setDistance(userObj.getString("Distance"));
            cfUserDto.setSex(userObj.getString("Sex"));
            cfUserDto.setIsCoach(userObj.getBoolean("IsCoach"));
            cfUserDto.setLoginDate(userObj.getString("LoginDate"));
            cfUserDto.setIsFriend(userObj.getBoolean("IsFriend"));

            cfMainDto.setCfUserDto(cfUserDto);
            LogUtil.log("--------cfMain-----------------" + cfMainDto.getCfUserDto().getName());


            // The Comment, Proof and Prise arrays sit under SNSData, while lstForwardContent and
            // Imgs sit on the top-level object.
            JSONObject disObj = mainObj.getJSONObject("SNSData");

            // An empty array just leaves its list empty, but a missing key throws and aborts the
            // whole parse.
            JSONArray  commetArr = disObj.getJSONArray("Comment");

            for(int i=0;i<commetArr.length();i++){
                JSONObject   itemObj =   commetArr.getJSONObject(i);

                CfCommentDto commentDto = new CfCommentDto();

                commentDto.setUserId(itemObj.getString("UserId"));
                commentDto.setUserName(itemObj.getString("UserName"));
                commentDto.setFace(itemObj.getString("Face"));
                commentDto.setId(itemObj.getString("Id"));
                commentDto.setName(itemObj.getString("Name"));
                commentDto.setCreatedDate(itemObj.getString("CreatedDate"));
                commentDto.setDescription(itemObj.getString("Description"));
                commentDto.setTypeId(itemObj.getString("TypeId"));
                commentDto.setTypeName(itemObj.getString("TypeName"));
                commentDto.setUrl(itemObj.getString("Url"));

                // Appending through the DTO's getters reaches the comments list created above.
                cfMainDto.getCfSNSDataDto().getCfCommentDto().add(commentDto);

            }

            JSONArray  proofArr = disObj.getJSONArray("Proof");

            for(int i=0;i<proofArr.length();i++){
                JSONObject   proofObj =   proofArr.getJSONObject(i);

                CfProofDto proofDto = new CfProofDto();

                proofDto.setUserId(proofObj.getString("UserId"));
                proofDto.setUserName(proofObj.getString("UserName"));
                proofDto.setFace(proofObj.getString("Face"));
                proofDto.setId(proofObj.getString("Id"));
                proofDto.setName(proofObj.getString("Name"));
                proofDto.setCreatedDate(proofObj.getString("CreatedDate"));
                proofDto.setDescription(proofObj.getString("Description"));
                proofDto.setTypeId(proofObj.getString("TypeId"));
                proofDto.setTypeName(proofObj.getString("TypeName"));
                proofDto.setUrl(proofObj.getString("Url"));

                cfMainDto.getCfSNSDataDto().getCfProofDto().add(proofDto);
                // get(0) always logs the first proof's id, not the current one; the list cannot be
                // empty here because an item was just added.
                LogUtil.log("========cfMainDto.getCfSNSDataDto().getCfProofDto()========================="+cfMainDto.getCfSNSDataDto().getCfProofDto().get(0).getId());
            }

            JSONArray  priseArr = disObj.getJSONArray("Prise");

            for(int i=0;i<priseArr.length();i++){
                JSONObject   priseObj =   priseArr.getJSONObject(i);

                CfPriseDto priseDto = new CfPriseDto();

                priseDto.setUserId(priseObj.getString("UserId"));
                priseDto.setUserName(priseObj.getString("UserName"));
                priseDto.setFace(priseObj.getString("Face"));
                priseDto.setId(priseObj.getString("Id"));
                priseDto.setName(priseObj.getString("Name"));
                priseDto.setCreatedDate(priseObj.getString("CreatedDate"));
                priseDto.setDescription(priseObj.getString("Description"));
                priseDto.setTypeId(priseObj.getString("TypeId"));
                priseDto.setTypeName(priseObj.getString("TypeName"));
                priseDto.setUrl(priseObj.getString("Url"));

                cfMainDto.getCfSNSDataDto().getCfPriseDto().add(priseDto);

            }

            JSONArray forwardArr = mainObj.getJSONArray("lstForwardContent");

            for( int i=0;i<forwardArr.length();i++){
                JSONObject forwardObj = forwardArr.getJSONObject(i);

                CflstForwardContentDto forwardDto = new CflstForwardContentDto();

                forwardDto.setUserId(forwardObj.getString("UserId"));
                forwardDto.setUserNameUserName(forwardObj.getString("UserName"));
                forwardDto.setContent(forwardObj.getString("Content"));
                // IsRoot is read as a boolean and RootId as a string.
                forwardDto.setIsRoot(forwardObj.getBoolean("IsRoot"));
                forwardDto.setRootId(forwardObj.getString("RootId"));
                cfMainDto.getCflstForwardContentDto().add(forwardDto);

            }

            cfMainDto.setScoreRank(mainObj.getString("ScoreRank"));
            cfMainDto.setCategoryCode(mainObj.getString("CategoryCode"));
            cfMainDto.setCategoryValue(mainObj.getString("CategoryValue"));
            cfMainDto.setScoreDescription(mainObj.getString("ScoreDescription"));
            cfMainDto.setId(mainObj.getString("Id"));
            cfMainDto.setName(mainObj.getString("Name"));
            cfMainDto.setCreatedDate(mainObj.getString("CreatedDate"));
            cfMainDto.setDescription(mainObj.getString("Description"));
            // TypeId is an int on the main post but a string on comment, proof and prise items.
            cfMainDto.setTypeId(mainObj.getInt("TypeId"));
            cfMainDto.setTypeName(mainObj.getString("TypeName"));
            cfMainDto.setUrl(mainObj.getString("Url"));
            cfMainDto.setCategoryLogo(mainObj.getString("CategoryLogo"));

            JSONArray imgArr = mainObj.getJSONArray("Imgs");

            // The array is sized from the JSON array, so an empty Imgs array yields a zero-length
            // array, not null.
            String[] imgStr = new String[imgArr.length()];

            for(int i=0;i<imgArr.length();i++){
                imgStr[i] = imgArr.getString(i);
            }

            cfMainDto.setImgs(imgStr);

            LogUtil.log("================zuihou=================="+cfMainDto.getCfUserDto().getName());

            // This line is reached only when every field above has parsed, so a half-filled row is
            // never added.
            mainList.add(cfMainDto);
            LogUtil.log("-------------list-----------------"+mainList.get(0).getCfUserDto().getName());



        } catch (JSONException e) {
            e.printStackTrace();
            // Every parse failure ends here, with the connection-warning text and the allright
            // button text taken from resources.
            AlertDialogs.showMessage(this,getResources().getString(R.string.connectwarn),getResources().getString(R.string.allright),new SingleCancelClickListener(this));
        }
    }


    /**
     * Posts a comment on a worker thread; the full URL, with the content already encoded, is built
     * in onActivityResult.
     */
    public void sendComment(String url){
        new Thread(new SingleDataFetchTask(this, url)).start();
    }


    //    发送（评论内容）的结果返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode and resultCode are not checked, so any result that carries an intent is
        // treated as a comment; a result without data brings a null intent and is ignored.
        if(intent != null){
            Bundle bundle = intent.getExtras();

            sendContent = bundle.getString("send");
            try {
                // The content is URL-encoded as UTF-8 so that spaces and non-ASCII text survive;
                // for "hi there" the query ends with &Content=hi+there.
                sendUrl = AppConfig.baseUrl+"/SportResult/sportresult.ashx?m=2&Id="+msgId+"&Content="+ URLEncoder.encode(sendContent,"UTF-8");
                sendComment(sendUrl);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always available on Android, but the checked exception still has to be
                // caught.
                e.printStackTrace();
            }
        }
    }

    /**
     * 注册监听
     */
    public void registerShareReceiver(){

        receiver = new SingleBroadcastReceiver(this);

        // Listens for three actions: the two CFMainActivity-named strings and "prove";
        // SingleBroadcastReceiver receives this activity to react to them.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.ydsport.activity.cf.CFMainActivity");
        intentFilter.addAction("com.example.ydsport.activity.cf.CFMainActivity.window");
        intentFilter.addAction("prove");
        this.registerReceiver(receiver,intentFilter);

    }


    private void unregisterShareReceiver(){

        this.unregisterReceiver(receiver);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.cf_single);
        initViews();

        // initViews must have run first, because it is what sets detailUrl.
        loadDetail(detailUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances registerShareReceiver, so the receiver does not outlive the activity.
        unregisterShareReceiver();

    }
}
