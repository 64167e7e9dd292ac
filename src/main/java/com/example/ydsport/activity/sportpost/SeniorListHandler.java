/*
 * Main-thread handler that rebuilds seniorList and subInfoList from the response. It then opens
 * MeMySeniorActivity with the list and the selected id and name.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.activity.me.MeMySeniorActivity;

import java.io.Serializable;

class SeniorListHandler extends Handler {
    final CFMySport sport;

    SeniorListHandler(CFMySport sport) {
        this.sport = sport;
    }

    public void handleMessage(Message msg) {
        String response = (String) msg.obj;
        // Both lists are emptied first, so entries from an earlier response do not stay.
        sport.seniorList.clear();
        sport.subInfoList.clear();
        sport.parseSeniorList(response);
        Intent insen = new Intent(sport, MeMySeniorActivity.class);
        Bundle b = new Bundle();
        // The cast needs seniorList's runtime class to be Serializable; otherwise it throws
        // ClassCastException.
        b.putSerializable("senior", (Serializable) sport.seniorList);
        b.putString("code", sport.selectedId);
        b.putString("name", sport.selectedName);
        insen.putExtras(b);
        sport.startActivity(insen);
    }
}
