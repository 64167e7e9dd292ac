/*
 * Lists the device's photo albums in a grid so the user can open one and pick pictures. onCreate
 * gives ImageHelper the activity before loadBuckets queries the albums. initViews then hands that
 * list to PicGridAdapter, so the steps must run in this order. The decoded add-picture icon is
 * kept in a public static field that outlives this screen.
 */
package com.example.ydsport.activity.sportpost;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.PicGridAdapter;
import com.example.ydsport.bean.ImageBucket;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageHelper;

import java.util.List;

/** 
 * 类说明：此类用于相册选择的列表显示
 */
public class CFSendPicActivity extends YDBaseActivity {

    private GridView gridView;
    private PicGridAdapter adapter;
    private ImageHelper imageManager;
    private Activity activity;
    List<ImageBucket> buckets;
    private LinearLayout backLayout;
    /**
     * Static and public, so other classes can use this bitmap after loadBuckets has set it.
     */
    public static Bitmap addPicIcon; 
    
    
    /**
     * 加载相册列表数据 
     */
    private void loadBuckets(){
        //获取相册列表
        buckets = imageManager.getBuckets(true);
        // Decoded on every load and replaces any bitmap stored earlier.
        addPicIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_addpic_unfocused);
    }
    
    /**
     * 初始化view视图
     */
    private void initViews(){
        backLayout=(LinearLayout)findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new SendPicFinishClickListener(this));
        gridView = (GridView)findViewById(R.id.gridview);
        // The adapter receives the list loaded just before, which is why loadBuckets must run
        // first.
        adapter = new PicGridAdapter(this,buckets);
        gridView.setAdapter(adapter);//图片显示
        //相册项点击
        gridView.setOnItemClickListener(new AlbumItemClickListener(this));
    }

    /**
     * 入口函数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.cf_activity_image_bucket);
        activity=this;
        imageManager = new ImageHelper();
        imageManager.setActivity(activity);
        loadBuckets();
        initViews();
       
    }

}
