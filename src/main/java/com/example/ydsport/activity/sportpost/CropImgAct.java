/*
 * Lets the user crop the image named by the "imgPath" extra, then saves the crop under the
 * "fileName" extra and returns the full path as the result. readIntent must run before initViews,
 * because the clip layout receives imgPath there. saveCroppedImage encodes the crop as JPEG, then
 * as Base64, and hands the text to ImageCacheUtil for writing. onDestroy sets two app-wide flags
 * to 1 whether or not a crop was saved.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.nearby.ImageCacheUtil;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.ClipImageLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CropImgAct extends YDBaseActivity {


    private ClipImageLayout clipLayout;
    private LinearLayout saveLayout, backLayout;
    private String imgPath;
    private String fileName;


    private void init() {



        readIntent();

        initViews();


    }

    private void readIntent(){
        // Precondition: the intent carries extras, otherwise getExtras() returns null and this
        // line throws.
        imgPath = this.getIntent().getExtras().getString("imgPath");

        LogUtil.log("-----------imgPath----------"+imgPath);

        fileName = this.getIntent().getExtras().getString("fileName");
    }

    private void initViews(){
        backLayout = (LinearLayout)  this.findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new CropFinishListener(this));
        saveLayout = (LinearLayout) this.findViewById(R.id.ll_save);
        saveLayout.setOnClickListener(new CropConfirmListener(this));
        clipLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
        clipLayout.setHorizontalPadding(0);
        clipLayout.setImgPath(imgPath);
    }

    //保存剪切后的图片并返回文件路径
    final void saveCroppedImage(){
        Bitmap bitmap = clipLayout.clip();
        // A null clip result means nothing is saved and no result is set, so the caller sees
        // RESULT_CANCELED after finish.
        if(bitmap !=null){

            ByteArrayOutputStream baos=new ByteArrayOutputStream();

            //100表示不压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            // NO_WRAP keeps the Base64 text on one line, with no line breaks.
            String compressedImg = Base64.encodeToString(baos.toByteArray(),Base64.NO_WRAP);

            ImageCacheUtil.saveBase64ToFile(compressedImg,fileName);
            Intent data = new Intent();
            // The path is built here on its own, from the external storage root, then ydsport,
            // then fileName; for cover.jpg it ends with /ydsport/cover.jpg.
            data.putExtra("fileName",Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"ydsport"+File.separator+fileName);
            LogUtil.log("----RESULT_OK-----");
            this.setResult(RESULT_OK,data);
        }
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.act_crop_layout);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Set on every destroy, including back without saving.
        Application_ttd.getInstance().cropResultFlag = 1;
        Application_ttd.getInstance().cropStateFlag = 1;

    }
}
