/*
 * Shows two buttons from live_to_live_main_test_act and hands each one a listener built with this
 * activity: bt_live gets OpenLiveVideoPreClickListener and bt_play gets
 * OpenPlayVideoClickListener. What a tap does is decided by those listeners.
 */
package com.example.ydsport.activity.live;

import android.os.Bundle;
import android.widget.Button;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;

public class LiveToLiveMainTestAct extends YDBaseActivity {

    private Button liveButton;
    private Button playButton;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.live_to_live_main_test_act);
        liveButton = (Button) findViewById(R.id.bt_live);
        playButton = (Button) findViewById(R.id.bt_play);

		liveButton.setOnClickListener(new OpenLiveVideoPreClickListener(this));

		playButton.setOnClickListener(new OpenPlayVideoClickListener(this));
    }

}
