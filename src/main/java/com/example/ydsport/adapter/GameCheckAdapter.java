/*
 * Lists GameCheckDto entries in game_item rows, each with a name, a style and a delete label.
 * Clicking the name opens MeOtherNameActivity through GameNameClickListener. Clicking the delete
 * label goes through GameDeleteListener, which edits the same games list this adapter reads. The
 * context and games fields are package-visible so those listeners can reach them.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.GameCheckDto;

import java.util.List;

public class GameCheckAdapter extends BaseAdapter {
    Context context;
    List<GameCheckDto> games;
    private LayoutInflater mInflater;

    public GameCheckAdapter(Context context, List<GameCheckDto> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.games = list;
    }

    public int getCount() {
        return this.games.size();
    }

    public Object getItem(int i) {
        return this.games.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        GameCheckHolder gameCheckHolder;
        if (view == null) {
            view = this.mInflater.inflate(R.layout.game_item, null);
            gameCheckHolder = new GameCheckHolder(this);
            gameCheckHolder.nameText = (TextView) view.findViewById(R.id.name);
            gameCheckHolder.styleText = (TextView) view.findViewById(R.id.tv_gamestyle);
            gameCheckHolder.deleteText = (TextView) view.findViewById(R.id.tv_delete_name);
            gameCheckHolder.layout = (LinearLayout) view.findViewById(R.id.ll);
            view.setTag(gameCheckHolder);
        } else {
            gameCheckHolder = (GameCheckHolder) view.getTag();
        }
        gameCheckHolder.nameText.setText(this.games.get(i).getGamename());
        gameCheckHolder.styleText.setText(this.games.get(i).getGamestyle());
        // Only a name exactly equal to this literal gets R.color.use; every other name gets
        // bg_left_menu_bottom. The colour is set on both branches, so recycled rows never keep the
        // wrong one.
        if (this.games.get(i).getGamename().equals("添加别名")) {
            gameCheckHolder.nameText.setTextColor(this.context.getResources().getColor(R.color.use));
        } else {
            gameCheckHolder.nameText.setTextColor(this.context.getResources().getColor(R.color.bg_left_menu_bottom));
        }
        // New listeners are made on each bind, so a recycled row's clicks go to its current
        // position and not the one it had before.
        gameCheckHolder.nameText.setOnClickListener(new GameNameClickListener(this, i));
        // When flag is true, the delete label is hidden (8 is View.GONE) and the row is aligned
        // right and vertically centred (21 is RIGHT|CENTER_VERTICAL). When flag is false, the
        // label is shown (0 is VISIBLE) and the row is aligned left (19 is LEFT|CENTER_VERTICAL).
        if (this.games.get(i).flag) {
            gameCheckHolder.deleteText.setVisibility(8);
            gameCheckHolder.layout.setGravity(21);
        } else {
            gameCheckHolder.deleteText.setVisibility(0);
            gameCheckHolder.layout.setGravity(19);
        }
        gameCheckHolder.deleteText.setOnClickListener(new GameDeleteListener(this, i));
        return view;
    }
}
