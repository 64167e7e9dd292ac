/*
 * Shows GameEventItemDto entries in game_item_t rows, each built from the event's first meeting. A
 * row holds a "home VS away" line, a per-set score string with a status suffix, the game name and
 * style, and a delete label. Tapping the name opens MeOtherNameTActivity. Tapping the delete label
 * calls sendRequest, which runs UrlRequestRunnable on a new thread. That runnable hands the
 * response string to the handler field, and NameUpdateHandler processes it on the handler's
 * thread. The context, events and handler fields are package-visible for these helper classes.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.GameEventItemDto;
import com.example.ydsport.bean.MettingDto;
import com.example.ydsport.bean.ScoreDetailDto;
import com.example.ydsport.utils.MentionHighlighter;
import com.example.ydsport.utils.SpanClickable;

import java.util.ArrayList;
import java.util.List;

public class GameEventAdapter extends BaseAdapter {
    Context   context;
    /**
     * Created along with the adapter, so it is bound to the Looper of the thread that constructs
     * the adapter; responses from sendRequest's worker thread are delivered there.
     */
    Handler   handler           = new NameUpdateHandler(this);
    List<GameEventItemDto> events;
    private int eventType;
    private LayoutInflater mInflater;

    public GameEventAdapter(Context context, List<GameEventItemDto> list, int i) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.events = list;
        this.eventType = i;
    }

    /**
     * Returns at once; each call starts a separate thread, and the result arrives later through
     * handler.
     */
    public void sendRequest(String str) {
        new Thread(new UrlRequestRunnable(this, str)).start();
    }

    public int getCount() {
        return this.events.size();
    }

    public Object getItem(int i) {
        return this.events.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        EventHolder eventHolder;
        if (view == null) {
            view = this.mInflater.inflate(R.layout.game_item_t, null);
            eventHolder = new EventHolder(this);
            eventHolder.nameText = (TextView) view.findViewById(R.id.name);
            eventHolder.styleText = (TextView) view.findViewById(R.id.tv_gamestyle);
            eventHolder.deleteText = (TextView) view.findViewById(R.id.tv_delete_name);
            eventHolder.layout = (LinearLayout) view.findViewById(R.id.ll);
            eventHolder.gameNameText = (TextView) view.findViewById(R.id.tv_gamestyle_name);
            eventHolder.scoreText = (TextView) view.findViewById(R.id.tv_gamestyle_score);
            view.setTag(eventHolder);
        } else {
            eventHolder = (EventHolder) view.getTag();
        }
        // Every branch reads getMeetings().get(0), so each event needs at least one meeting. If
        // either combine name is the text "null", the line is blanked. Otherwise the status
        // decides which name becomes clickable: 3 marks the away name, 4 the home name, and 99 the
        // side with the higher score.
        if (this.events.get(i).getMeetings().get(0).getHomePlayCombineName().equals("null") || this.events.get(i).getMeetings().get(0).getAwayPlayCombineName().equals("null")) {
            eventHolder.gameNameText.setText("");
        } else if (this.events.get(i).getMeetings().get(0).getStatusId() == 3) {
            eventHolder.gameNameText.setText(MentionHighlighter.highlight(this.context, this.events.get(i).getMeetings().get(0).getHomePlayCombineName() + " VS " + this.events.get(i).getMeetings().get(0).getAwayPlayCombineName(), this.events.get(i).getMeetings().get(0).getAwayPlayCombineName(), new SpanClickable(new AwayNameSpanListener(this))));
        } else if (this.events.get(i).getMeetings().get(0).getStatusId() == 4) {
            eventHolder.gameNameText.setText(MentionHighlighter.highlight(this.context, this.events.get(i).getMeetings().get(0).getHomePlayCombineName() + " VS " + this.events.get(i).getMeetings().get(0).getAwayPlayCombineName(), this.events.get(i).getMeetings().get(0).getHomePlayCombineName(), new SpanClickable(new HomeNameSpanListener(this))));
        } else if (this.events.get(i).getMeetings().get(0).getStatusId() == 99) {
            // Ties fall to the else branch, so with equal scores such as 2 and 2 the away name is
            // highlighted.
            if (this.events.get(i).getMeetings().get(0).getHomeScore() > this.events.get(i).getMeetings().get(0).getAwayScore()) {
                eventHolder.gameNameText.setText(MentionHighlighter.highlight(this.context, this.events.get(i).getMeetings().get(0).getHomePlayCombineName() + " VS " + this.events.get(i).getMeetings().get(0).getAwayPlayCombineName(), this.events.get(i).getMeetings().get(0).getHomePlayCombineName(), new SpanClickable(new HomeWinSpanListener(this))));
            } else {
                eventHolder.gameNameText.setText(MentionHighlighter.highlight(this.context, this.events.get(i).getMeetings().get(0).getHomePlayCombineName() + " VS " + this.events.get(i).getMeetings().get(0).getAwayPlayCombineName(), this.events.get(i).getMeetings().get(0).getAwayPlayCombineName(), new SpanClickable(new AwayWinSpanListener(this))));
            }
        }
        // Builds one "home:away/" piece per score detail of the first meeting. For example,
        // details 11-9 and 8-11 give "11:9/8:11/", trailing slash included.
        String str = "";
        List arrayList = new ArrayList();
        arrayList.addAll(this.events.get(i).getMeetings());
        List arrayList2 = new ArrayList();
        if (!(arrayList == null || arrayList.size() == 0)) {
            arrayList2.addAll(((MettingDto) arrayList.get(0)).getListScoreDetailDto());
        }
        if (arrayList2 != null) {
            str = "";
            for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                str = str + ((ScoreDetailDto) arrayList2.get(i2)).getHomeScore() + ":" + ((ScoreDetailDto) arrayList2.get(i2)).getAwayScore() + "/";
            }
        }
        // Status 3, 4 and 5 mark a home, away or double forfeit
        if (this.events.get(i).getMeetings().get(0).getStatusId() == 99) {
            eventHolder.scoreText.setText(str);
        } else if (this.events.get(i).getMeetings().get(0).getStatusId() == 3) {
            eventHolder.scoreText.setText(str + "-主弃");
        } else if (this.events.get(i).getMeetings().get(0).getStatusId() == 4) {
            eventHolder.scoreText.setText(str + "-客弃");
        } else if (this.events.get(i).getMeetings().get(0).getStatusId() == 5) {
            eventHolder.scoreText.setText(str + "-全弃");
        } else {
            // Any status not listed above gets the score string with no suffix, just as 99 does.
            eventHolder.scoreText.setText(str);
        }
        eventHolder.nameText.setText(this.events.get(i).getGamename());
        eventHolder.styleText.setText(this.events.get(i).getGamestyle());
        // The colour is set on both branches, so a recycled row always gets the colour for its
        // current name.
        if (this.events.get(i).getGamename().equals("添加别名")) {
            eventHolder.nameText.setTextColor(this.context.getResources().getColor(R.color.use));
        } else {
            eventHolder.nameText.setTextColor(this.context.getResources().getColor(R.color.bg_left_menu_bottom));
        }
        // Both click listeners capture this position and read events only when clicked.
        eventHolder.nameText.setOnClickListener(new EventItemClickListener(this, i));
        // When flag is true, the delete label is hidden (GONE) and the row is aligned right and
        // vertically centred (21). When flag is false, the label is shown and the row is aligned
        // left (19).
        if (this.events.get(i).flag) {
            eventHolder.deleteText.setVisibility(8);
            eventHolder.layout.setGravity(21);
        } else {
            eventHolder.deleteText.setVisibility(0);
            eventHolder.layout.setGravity(19);
        }
        eventHolder.deleteText.setOnClickListener(new EventRequestClickListener(this, i));
        return view;
    }
}
