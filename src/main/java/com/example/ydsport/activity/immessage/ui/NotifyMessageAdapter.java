/*
 * Backs a ListView of notification messages and owns the shared state its helper classes use: the
 * activity, the current item list, a loading dialog, a URL slot and a Handler. Each request method
 * shows the loading dialog and starts a new Thread with a Runnable that performs the network call.
 * That Runnable posts the response to handler, where MessageHandler dismisses the dialog and acts
 * on the result. getView binds a recycled row layout through ViewHolder and attaches per-row
 * listeners that capture the row's position and read the item again when clicked.
 */
package com.example.ydsport.activity.immessage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.immessage.domain.NotifycationMessageDto;
import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyMessageAdapter extends BaseAdapter {

    /**
     * Fields are package-private so the listener, runnable and handler classes in this package can
     * read them directly.
     */
    Activity activity;
    /**
     * Starts empty. setItems replaces the reference without calling notifyDataSetChanged, so the
     * caller must trigger a refresh.
     */
    ArrayList<NotifycationMessageDto> items;
    /**
     * Created in the constructor and shown by every request method; MessageHandler dismisses it
     * when any message arrives.
     */
    LoadingDialog2 loadingDialog;

    /**
     * Written by requestMatchLite just before its worker starts and read by
     * MatchLiteRequestRunnable when it runs, so it holds only the most recent match URL.
     */
    String requestUrl;

    public NotifyMessageAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
        loadingDialog = new LoadingDialog2(activity);
    }


    final void loadMessages() {
        if (loadingDialog != null) {
            // Shows the loading dialog, then runs ResponseRunnable off the UI thread; the answer
            // returns as message 1101.
            loadingDialog.show("");
        }
        new Thread(new ResponseRunnable(this)).start();
    }

    void requestMatchLite(int matchId) {
        if (loadingDialog != null) {
            loadingDialog.show("");
        }
        // For matchId 42 the URL is AppConfig.baseUrl followed by
        // /match/MatchLite.ashx?m=14&match_id=42.
        String suffix = "/match/MatchLite.ashx?m=14&match_id=" + matchId;
        // requestUrl must be set before the thread starts, because the runnable reads the field
        // rather than a copy.
        requestUrl = AppConfig.baseUrl + suffix;

        new Thread(new MatchLiteRequestRunnable(this)).start();
    }

    final void handleRegisterResult(final String message, final int response) {
        // Maps the registration-check code from ResponseRunnable. -1 shows the message with one
        // button, -2 asks whether to register again, and 0 opens registration directly. Any other
        // value, such as 1, shows the message with extra text appended. A missing RtCode parses as
        // 0 in ResponseRunnable and so also opens registration.
        if (response == -1) {
            AlertDialogs.showMessage(activity, message, "确定", new DialogDismissListener(this));
        } else if (response == -2) {
            AlertDialogs.showConfirm(activity, message + "\n,是否重新注册？", "去注册", "暂不",
                    new RegisterClickListener(this),
                    new DialogCancelListener(this));
        } else if (response == 0) {
            Intent regIntent = new Intent(activity, RegistrationAthleteNew2.class);
            regIntent.putExtra("is_reg_self", 1);    //当前身份为自己
            activity.startActivity(regIntent);
        } else {
            AlertDialogs.showMessage(activity, message + "已经是注册运动员了", "确定", new DialogOkListener(this));
        }
    }


    /**
     * Field initializers run before the constructor body, so this Handler is created on the thread
     * that builds the adapter and dispatches messages there. Constructing the adapter on the main
     * thread is what lets MessageHandler show toasts and start activities. activity is still null
     * at this point, but MessageHandler only stores the adapter reference.
     */
    Handler handler = new MessageHandler(this);

    final void sendHandleRequest(String requestUrl) {
        if (loadingDialog != null) {
            loadingDialog.show("");
        }
        // Used by OrderHandleClickListener; the response returns as message 2001.
        new Thread(new ConfirmRequestRunnable(this, requestUrl)).start();
    }

    final void sendFriendRequest(String requestUrl) {
        if (loadingDialog != null) {
            loadingDialog.show("");
        }
        // Used by UserHandleClickListener; the response returns as message 1001.
        new Thread(new AddFriendRequestRunnable(this, requestUrl)).start();
    }


    /**
     * Builds one ActionDataDto per element of the top-level Data array. Every key is read with
     * getString or getInt, so a single missing key throws JSONException and no partial list is
     * returned. An empty Data array yields an empty list.
     */
    public List<ActionDataDto> parseActionData(String json) throws JSONException {
        List<ActionDataDto> list = new ArrayList<ActionDataDto>();
        JSONObject jsonObj = new JSONObject(json);
        JSONArray array = jsonObj.getJSONArray("Data");

        for (int x = 0; x < array.length(); x++) {
            ActionDataDto dto = new ActionDataDto();
            JSONObject obj = array.getJSONObject(x);
            dto.setId(obj.getString("Id"));
            dto.setName(obj.getString("Name"));
            dto.setCreatedDate(obj.getString("CreatedDate"));
            dto.setDescription(obj.getString("Description"));
            dto.setTypeId(obj.getString("TypeId"));
            dto.setTypeName(obj.getString("TypeName"));
            dto.setUrl(obj.getString("Url"));
            dto.setBannerImgUrl(obj.getString("BannerImgUrl"));
            dto.setStatusName(obj.getString("StatusName"));
            dto.setStatusId(obj.getInt("StatusId"));
            dto.setIsScored(obj.getInt("IsScored"));
            // Every parsed entry has its flag set to true.
            dto.setFlag(true);
            dto.setGameTime(obj.getString("GameTime"));
            dto.setVenues(obj.getString("Venues"));
            dto.setRuleurl(obj.getString("RuleUrl"));
            dto.setScheduleUrl(obj.getString("ScheduleUrl"));
            dto.setComtactDesc(obj.getString("ComtactDesc"));
            // The JSON key ComtactPhoneNum is stored through setContactPhoneNum.
            dto.setContactPhoneNum(obj.getString("ComtactPhoneNum"));
            dto.setFee(obj.getString("Fee"));
            dto.setEnrollDate(obj.getString("EnrollDate"));
            list.add(dto);
        }

        return list;
    }


    public void setItems(ArrayList<NotifycationMessageDto> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and caches child views only for a new row; a recycled convertView brings its
        // ViewHolder back through its tag.
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.act_notifycation_message_list_item, null);
            holder.parentLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll_parent);
            holder.headImage = (ImageView) convertView
                    .findViewById(R.id.iv_head);
            holder.goImage = (ImageView) convertView.findViewById(R.id.iv_go);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.messageText = (TextView) convertView
                    .findViewById(R.id.tv_message);
            holder.ignoreButton = (Button) convertView
                    .findViewById(R.id.bt_ignore);
            holder.yesButton = (Button) convertView.findViewById(R.id.bt_yes);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set every button's visibility, because a recycled row keeps the state of
        // the item it showed before. Type 5 shows only the yes button.
        if (items.get(position).getTypeId() == 5) {
            holder.ignoreButton.setVisibility(View.GONE);
            holder.yesButton.setVisibility(View.VISIBLE);
        } else {
            holder.ignoreButton.setVisibility(View.GONE);
            holder.yesButton.setVisibility(View.GONE);
        }
        // The arrow is shown for exactly the type ids MessageItemClickListener handles, and made
        // INVISIBLE, keeping its space, for all others.
        if (items.get(position).getTypeId() == 1
                || items.get(position).getTypeId() == 2
                || items.get(position).getTypeId() == 3
                || items.get(position).getTypeId() == 4
                || items.get(position).getTypeId() == 7
                || items.get(position).getTypeId() == 8
                || items.get(position).getTypeId() == 9
                || items.get(position).getTypeId() == 10
                || items.get(position).getTypeId() == 11
                || items.get(position).getTypeId() == 13
                || items.get(position).getTypeId() == 14
                || items.get(position).getTypeId() == 17
                || items.get(position).getTypeId() == 20    //进入约战列表
                || items.get(position).getTypeId() == 21    //评价运动员
                || items.get(position).getTypeId() == 22    //评价卡列表
                || items.get(position).getTypeId() == 23
                || items.get(position).getTypeId() == 24
                || items.get(position).getTypeId() == 25
                || items.get(position).getTypeId() == 26
                || items.get(position).getTypeId() == 27
                || items.get(position).getTypeId() == 28    //进入直播详情
                || items.get(position).getTypeId() == 29
                || items.get(position).getTypeId() == 30
                || items.get(position).getTypeId() == 99) {
            holder.goImage.setVisibility(View.VISIBLE);
        } else {
            holder.goImage.setVisibility(View.INVISIBLE);
        }

        // Listeners are recreated on every bind, because a recycled row may now show a different
        // position.
        holder.parentLayout.setOnClickListener(new MessageItemClickListener(this, position));

        holder.parentLayout
                .setOnLongClickListener(new MessageItemLongClickListener(this, position));

        holder.ignoreButton
                .setOnClickListener(new OrderHandleClickListener(this, position));

        holder.yesButton
                .setOnClickListener(new UserHandleClickListener(this, position));

        holder.nameText.setText(items.get(position).getCreatedUserName());
        holder.messageText.setText(items.get(position).getDesc());
        ImageLoaderUtils.displayImage2(holder.headImage, items
                .get(position).getImageUrl());

        holder.headImage.setOnClickListener(new HeadClickListener(this, position));

        return convertView;
    }

}
