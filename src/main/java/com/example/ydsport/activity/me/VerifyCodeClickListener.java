/*
 * Checks the code typed on GiftExchangeGiftAct and, when it matches, hides the keyboard and shows
 * an ExchangePopup built with the back bar view.
 */
package com.example.ydsport.activity.me;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.DeviceUtils;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.view.ExchangePopup;

class VerifyCodeClickListener implements View.OnClickListener {
    final GiftExchangeGiftAct activity;

    VerifyCodeClickListener(GiftExchangeGiftAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String code = activity.codeInput.getText().toString();
        // Empty input only shows a centred prompt toast, and nothing is cleared.
        if (StringUtils.isEmpty(code)) {
            Toast toast = Toast.makeText(activity.activity, "请输入验证码", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }else{
            // Only the exact text 1111 passes; a wrong code shows a centred error toast and clears
            // the input for another try.
            if(!code.equals("1111")){
                Toast toast= Toast.makeText(activity.activity,"验证码错误，请重新输入", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
                activity.codeInput.setText("");
            }else{
                DeviceUtils.hideKeyboard(activity.activity, activity.codeInput);
                // A new popup is created on each success and kept on the activity, and its dismiss
                // listener is built from this click listener.
                activity.exchangePopup = new ExchangePopup(activity.activity, activity.backBar);
                activity.exchangePopup.setDismissListener(new DismissFinishListener(this));
                activity.exchangePopup.show();
            }
        }
    }
}
