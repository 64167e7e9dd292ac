/*
 * Confirms the add-project screen. For each of six event categories whose checkbox is ticked, it
 * appends that category's chosen number of new entries to the activity's checkList, then returns
 * the list to the caller and closes. A category counts as ticked when its enabledN flag is false,
 * as set by the Toggle...CheckClick listeners. countN is the copy count kept by the increase and
 * decrease listeners. Each new GameCheckDto gets the category label as its style, the placeholder
 * name "添加别名" (add alias) and flag true.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.bean.GameCheckDto;
import com.example.ydsport.utils.LogUtil;

import java.io.Serializable;

class ConfirmProjectSelectionClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    ConfirmProjectSelectionClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log("------------" + this.activity.enabled1 + "----" + this.activity.enabled2 + "--------" + this.activity.enabled3 + "------" + this.activity.enabled4);
        // Example: enabled1 false with count1 2, enabled3 false with count3 1, and the other flags
        // true give three new entries, two men's singles then one women's singles, in block order.
        if (!this.activity.enabled1) {
            int i = 0;
            while (i < this.activity.count1) {
                GameCheckDto dto = new GameCheckDto();
                dto.setGamestyle("男子单打");
                dto.setGamename("添加别名");
                dto.setFlag(true);
                this.activity.checkList.add(dto);
                i += 1;
            }
        }
        if (!this.activity.enabled2) {
            int i = 0;
            while (i < this.activity.count2) {
                GameCheckDto dto = new GameCheckDto();
                dto.setGamestyle("男子双打");
                dto.setGamename("添加别名");
                dto.setFlag(true);
                this.activity.checkList.add(dto);
                i += 1;
            }
        }
        if (!this.activity.enabled3) {
            int i = 0;
            while (i < this.activity.count3) {
                GameCheckDto dto = new GameCheckDto();
                dto.setGamestyle("女子单打");
                dto.setGamename("添加别名");
                dto.setFlag(true);
                this.activity.checkList.add(dto);
                i += 1;
            }
        }
        if (!this.activity.enabled4) {
            int i = 0;
            while (i < this.activity.count4) {
                GameCheckDto dto = new GameCheckDto();
                dto.setGamestyle("女子双打");
                dto.setGamename("添加别名");
                dto.setFlag(true);
                this.activity.checkList.add(dto);
                i += 1;
            }
        }
        if (!this.activity.enabled5) {
            int i = 0;
            while (i < this.activity.count5) {
                GameCheckDto dto = new GameCheckDto();
                dto.setGamestyle("混合团体");
                dto.setGamename("添加别名");
                dto.setFlag(true);
                this.activity.checkList.add(dto);
                i += 1;
            }
        }
        if (!this.activity.enabled6) {
            int i = 0;
            while (i < this.activity.count6) {
                GameCheckDto dto = new GameCheckDto();
                dto.setGamestyle("混合双打");
                dto.setGamename("添加别名");
                dto.setFlag(true);
                this.activity.checkList.add(dto);
                i += 1;
            }
        }
        // checkList is appended to and never cleared, so entries already in it come back ahead of
        // the new ones. The list travels under extra "key" with result code 501, and the cast
        // succeeds only if its concrete type is Serializable.
        Intent intent = new Intent(this.activity, MeCheckProjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", (Serializable) this.activity.checkList);
        intent.putExtras(bundle);
        this.activity.setResult(501, intent);
        this.activity.finish();
    }
}
