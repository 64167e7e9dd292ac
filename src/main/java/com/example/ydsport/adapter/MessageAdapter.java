/*
 * Shows request-style messages with an avatar, name, content and agree/refuse buttons, and drives
 * the agree request. In mode 1 the buttons are hidden and the row is inert; in any other mode they
 * show and a row tap opens the sender's page. Agreeing runs a network call on a new thread through
 * RequestRunnable. Its result comes back through ResultHandler on this adapter's handler, with the
 * row position as the message code. On success the message's flag is cleared, which getView
 * renders as a gray 已同意 button. Refusing only broadcasts "clear" with the position.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.AllTuiMessage;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.view.CircularImage;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    /**
     * ResultHandler calls Handler's no-argument constructor, so it binds to the Looper of the
     * thread that creates this adapter. Creating the adapter on the main thread lets result
     * handling show toasts there.
     */
    Handler handler = new ResultHandler(this);
    Context context;
    private LayoutInflater inflater;
    /**
     * Package-visible and shared by reference with the click listeners and ResultHandler, which
     * read entries by position and clear their flag.
     */
    List<AllTuiMessage> messages;
    /**
     * A value of 1 hides the agree and refuse buttons and leaves row taps disabled; any other
     * value shows the buttons and enables the tap.
     */
    private int mode;
    private LoadingDialog2 loadingDialog;


    public MessageAdapter(Context context, List<AllTuiMessage> messages,
                          int mode) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
        this.mode = mode;
        this.loadingDialog = new LoadingDialog2(context);

    }


    /**
     * Starts one new thread per call; positionFlag travels through the request and back as the
     * Message what value, so the result is applied to the right row.
     */
    public void requestAsync(final String url, final int positionFlag) {
        new Thread(new RequestRunnable(this, url, positionFlag)).start();
    }


    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.meallmessageitem, null);
            viewHolder = new MessageHolder(this);
            viewHolder.headImage = (CircularImage) convertView.findViewById(R.id.head);
            viewHolder.contentText = (TextView) convertView.findViewById(R.id.text1);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.text2);
            viewHolder.agreeButton = (Button) convertView
                    .findViewById(R.id.btn_yes);
            viewHolder.refuseButton = (Button) convertView
                    .findViewById(R.id.btn_no);
            viewHolder.actionLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MessageHolder) convertView.getTag();
        }

        if (messages.get(position).getStyle() == 3) {
        }


        ImageLoaderUtils.displayImage2(viewHolder.headImage, messages.get(position).getImageurl());
        viewHolder.contentText.setText(messages.get(position).getContent());
        viewHolder.nameText.setText(messages.get(position).getName());
        if (mode == 1) {
            viewHolder.agreeButton.setVisibility(View.GONE);
            viewHolder.refuseButton.setVisibility(View.GONE);
        } else {
            viewHolder.agreeButton.setVisibility(View.VISIBLE);
            viewHolder.refuseButton.setVisibility(View.VISIBLE);
        }
        System.out.println("-------------------" + messages.get(position).isFlag());
        // A false flag means already agreed: gray, unclickable and reading 已同意. A true flag
        // restores the green clickable 同意 state, which recycled rows need.
        if (!messages.get(position).isFlag()) {
            viewHolder.agreeButton.setBackgroundResource(R.drawable.graybg);
            viewHolder.agreeButton.setClickable(false);
            viewHolder.agreeButton.setText("已同意");
        } else {
            viewHolder.agreeButton
                    .setBackgroundResource(R.drawable.greeanbg);
            viewHolder.agreeButton.setClickable(true);
            viewHolder.agreeButton.setText("同意");
        }

        // setOnClickListener marks the button clickable again, so the isFlag check inside
        // AgreeClickListener is what prevents a repeat request for an agreed row.
        viewHolder.agreeButton.setOnClickListener(new AgreeClickListener(this, position));
        viewHolder.refuseButton
                .setOnClickListener(new RefuseClickListener(this, position));
        // In mode 1 no profile listener is attached and the row is made unclickable.
        if (mode == 1) {
            viewHolder.actionLayout.setClickable(false);
        } else {
            viewHolder.actionLayout.setClickable(true);
            viewHolder.actionLayout.setOnClickListener(new PersonClickListener(this, position));
        }
        return convertView;
    }

}
