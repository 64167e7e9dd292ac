/*
 * A text-entry window that returns the typed comment to the activity that started it. On send, it
 * packs the text under "send", sets result code 10, hides the keyboard and finishes. The isMain
 * extra only chooses which activity class the result intent names.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.DeviceUtils;

public class CFWindowActivity extends YDBaseActivity implements View.OnClickListener {

    private EditText contentEdit;
    private Button sendButton;
    private LinearLayout windowLayout;
    /**
     * Defaults to false when the start intent has no extras, and the result intent then names
     * CFSingleActivity.
     */
    private boolean isMain;

    public void initViews(){

        Bundle bundle = this.getIntent().getExtras();

        if(bundle != null){
            isMain = bundle.getBoolean("isMain");
        }

        sendButton = (Button) this.findViewById(R.id.tv_cf_send);
        sendButton.setOnClickListener(this);

        windowLayout = (LinearLayout) this.findViewById(R.id.ll_cf_window);

        contentEdit = (EditText) this.findViewById(R.id.et_cf_con);

        contentEdit.setFocusable(true);
        // Focus is requested at once so the user can type without tapping the field first.
        contentEdit.requestFocus();


        windowLayout.setOnTouchListener(new WindowTouchFinishListener(this));

    }

    //    点击发送进行发送
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cf_send:
                Intent intent = null;
                if(isMain){
                    intent = new Intent(this, CFMainActivity.class);
                }else{
                    intent = new Intent(this, CFSingleActivity.class);
                }

                Bundle bundle = new Bundle();
                bundle.putString("send", contentEdit.getText().toString());
                intent.putExtras(bundle);
                // The result code is 10 rather than RESULT_OK; CFSingleActivity ignores the code
                // and only checks that an intent is present.
                this.setResult(10,intent);
                // The keyboard is hidden before finish so it does not stay over the returning
                // screen.
                DeviceUtils.hideKeyboard(this,sendButton);
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.cf_window);
        initViews();

    }
}
