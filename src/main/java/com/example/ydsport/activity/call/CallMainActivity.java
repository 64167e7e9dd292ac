/*
 * Menu screen built on CommonListActivity from the R.xml.calllrisklist resource. The value of each
 * tapped item picks a feature screen to start, and some launches also send a named broadcast.
 * Pressing back requires two presses within 2 seconds, and the second press sends the user to the
 * home screen instead of finishing this activity.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.sportpost.CFMainActivity;
import com.example.ydsport.activity.common.CommonListActivity;
import com.example.ydsport.activity.live.LiveMainActivity;
import com.example.ydsport.activity.me.MyShakeListAct;
import com.example.ydsport.activity.train.TrainMainActivity;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.bean.PrpMListItemDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.UserSession;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamCorruptedException;

public class CallMainActivity extends CommonListActivity {
    private boolean canClick = true;
    private long lastBackTime = 0;
    private LoginDto loginDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the resource id is already in place while the base
        // class sets itself up.
        this.layoutResId = R.xml.calllrisklist;
        Application_ttd.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        PrpMListItemDto prpMListItemDto = this.items.get(position);
        // The saved login is read from disk again on every tap, before any branch runs.
        loadLoginDto();
        if (prpMListItemDto.getValue().equals("Action")) {
            if (this.canClick && !ImageLoaderUtils.isRapidClick()) {
                Intent tent = new Intent(this, CFMainActivity.class);
                tent.putExtras(new Bundle());
                startActivity(tent);
                // Besides starting the screen, each of the first three branches sends its own
                // broadcast: over_cf_friend here, over_cf_yao for Site and over_cf_toupiao for
                // vote. Train and live send none.
                sendBroadcast(new Intent("over_cf_friend"));
                this.canClick = true;
            }
        } else if (prpMListItemDto.getValue().equals("Site")) {
            if (this.canClick && !ImageLoaderUtils.isRapidClick()) {
                startActivity(new Intent(this, MyShakeListAct.class));
                sendBroadcast(new Intent("over_cf_yao"));
                this.canClick = true;
            }
        } else if (prpMListItemDto.getValue().equals("vote")) {
            if (this.canClick && !ImageLoaderUtils.isRapidClick()) {
                startActivity(new Intent(this, CfVoteWebViewActivity.class));
                sendBroadcast(new Intent("over_cf_toupiao"));
                this.canClick = true;
            }
        } else if (prpMListItemDto.getValue().equals("train")) {
            if (this.canClick && !ImageLoaderUtils.isRapidClick()) {
                startActivity(new Intent(this, TrainMainActivity.class));
                this.canClick = true;
            }
        } else if (prpMListItemDto.getValue().equals("live") && this.canClick && !ImageLoaderUtils.isRapidClick()) {
            startActivity(new Intent(this, LiveMainActivity.class));
            this.canClick = true;
        }
    }

    /**
     * Reads the serialized object named logindto from AppConfig.ydsportDir. Each failure is only
     * printed, and loginDto keeps its previous value. The IOException subclasses are caught before
     * IOException itself, as Java requires.
     */
    public void loadLoginDto() {
        try {
            this.loginDto = (LoginDto) UserSession.readObject(AppConfig.ydsportDir, "logindto");
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (ClassNotFoundException e3) {
            e3.printStackTrace();
        } catch (IOException e4) {
            e4.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // lastBackTime starts at 0, so the first press always shows the toast. Presses at t=0 and
        // t=1500 ms lead home. Presses at t=0 and t=2500 ms just show the toast again and restart
        // the window.
        long l = System.currentTimeMillis();
        if (l - this.lastBackTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            this.lastBackTime = l;
            // The broadcast is sent only on the first press of each pair, alongside the toast.
            sendBroadcast(new Intent("notifition"));
            return;
        }
        // Starting the home screen moves the app to the background; the activity is not finished.
        Intent intent = new Intent("android.intent.action.MAIN");
        // 268435456 equals Intent.FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(268435456);
        intent.addCategory("android.intent.category.HOME");
        startActivity(intent);
    }
}
