/*
 * Shows the images passed in the "imagelist" intent extra in a grid. It wires the adapter, item
 * clicks, the back row and two buttons to listener classes that each receive this activity. The
 * adapter is built with both the list and a MaxSelectHandler. imageAdapter and sendButton are
 * package-visible, unlike the other fields.
 */
package com.example.ydsport.activity.sportpost;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.ImageItem;
import com.example.ydsport.utils.Application_ttd;

import java.util.List;

public class CFImageGridActivity extends YDBaseActivity {

    private List<ImageItem> images;
    private Activity activity;
    private com.example.ydsport.utils.ImageHelper imageHelper;
    private LinearLayout backLayout;


    private GridView gridView;
    com.example.ydsport.adapter.ImageGridAdapter imageAdapter;
    /**
     * Created during construction, so it already exists when initGrid hands it to the adapter.
     */
    private Handler handler = new MaxSelectHandler(this);

    Button sendButton;
    private Button backButton;

    /**
     * Must run after images is read, because the adapter is built with the list as it is at that
     * moment; onCreate keeps that order.
     */
    private void initGrid() {
        gridView = (GridView) findViewById(R.id.gridview);
        // ColorDrawable(0) is fully transparent, so no selector highlight is drawn.
        gridView.setSelector(new ColorDrawable(0));
        imageAdapter = new com.example.ydsport.adapter.ImageGridAdapter(this,
                images, handler);
        gridView.setAdapter(imageAdapter);
        imageAdapter.setListener(new ImageCountListener(this));
        gridView.setOnItemClickListener(new ImageItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);

        setContentView(R.layout.cf_activity_image_grid);
        activity = this;

        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new ImageGridFinishListener(this));

        imageHelper = new com.example.ydsport.utils.ImageHelper();
        imageHelper.setActivity(activity);
        // An absent extra leaves images null, and that null is passed to the adapter.
        images = (List<ImageItem>) getIntent().getSerializableExtra(
                "imagelist");
        initGrid();
        backButton = (Button) findViewById(R.id.bt_back);
        backButton.setOnClickListener(new ImageSendClickListener(this));
        sendButton = (Button) findViewById(R.id.bt);
        sendButton.setOnClickListener(new ImageBroadcastClickListener(this));
    }

}
