/*
 * Shows one recharge record's order number, content, time and trade status, all taken from the
 * MoyDto passed as a Serializable extra named "MoyDto". The back layout gets its own listener.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.MoyDto;

public class MeMoyListActivity extends YDBaseActivity {
    private TextView orderView;// 充值单号
    private TextView igView;// 充值内容
    private TextView timeView;// 充值时间
    private TextView tradeView;// 交易状态
    private MoyDto moyDto;
    private int moyId;

    public void initViews() {

        LinearLayout back = (LinearLayout) findViewById(R.id.commonListBak);
        back.setOnClickListener(new MeMoyListBackListener(this));
        orderView = (TextView) findViewById(R.id.order);
        igView = (TextView) findViewById(R.id.ig);
        timeView = (TextView) findViewById(R.id.time);
        tradeView = (TextView) findViewById(R.id.trade);
        // Without extras, all four views keep their layout text.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            moyId = bundle.getInt("id");
            moyDto = (MoyDto) bundle.getSerializable("MoyDto");

            // The order number view shows the record's Url field.
            orderView.setText(moyDto.getUrl());
            // Concatenating with an empty string makes a null name display as the text null
            // instead of failing.
            igView.setText("" + moyDto.getName());
            timeView.setText(moyDto.getCreatedDate());
            tradeView.setText(moyDto.getDescription());

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.me_moy_list);
        initViews();
    }

}
