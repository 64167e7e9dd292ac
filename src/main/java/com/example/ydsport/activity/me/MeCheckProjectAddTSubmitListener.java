/*
 * Submit button of MeCheckProjectAddTActivity that turns the checked rows into data and starts a
 * request. For each checked row, it appends one GameCheckDto per counted entry to checkList and
 * builds comma-joined id and description strings. It then passes a URL with scheduleId and both
 * strings to fetchData. A row counts as checked when its enabledN flag is false, the state the
 * matching toggle listener sets.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.bean.GameCheckDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.StringUtils2;

 class MeCheckProjectAddTSubmitListener implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTSubmitListener(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    String itemIds = "";
    String itemDescs = "";
    LogUtil.log("------------" + activity.enabled1 + "----" + activity.enabled2 + "--------" + activity.enabled3 + "------" + activity.enabled4);
    // Row 1 adds one DTO and one id per entry. With count1 3, it adds three DTOs and "1,1,1," to
    // itemIds.
    if (!activity.enabled1) {
      for (int j = 0; j < activity.count1; j++) {
        GameCheckDto dto = new GameCheckDto();
        dto.setGamestyle("男子单打");
        dto.setGamename("添加别名");
        // Every DTO gets the same game name and flag true; only gamestyle differs from row to row.
        dto.setFlag(true);
        // checkList is not cleared here, so each click appends to the entries already there.
        activity.checkList.add(dto);
        itemIds = itemIds + "1,";
        itemDescs = itemDescs + "添加别名,";
      }
    }
    // Row 2 maps to id 3 and row 3 to id 2, so ids do not follow row order. Rows 4 and 5 use ids 4
    // and 5.
    if (!activity.enabled2) {
      for (int j = 0; j < activity.count2; j++) {
        GameCheckDto dto = new GameCheckDto();
        dto.setGamestyle("男子双打");
        dto.setGamename("添加别名");
        dto.setFlag(true);
        activity.checkList.add(dto);
        itemIds = itemIds + "3,";
        itemDescs = itemDescs + "添加别名,";
      }
    }
    if (!activity.enabled3) {
      for (int j = 0; j < activity.count3; j++) {
        GameCheckDto dto = new GameCheckDto();
        dto.setGamestyle("女子单打");
        dto.setGamename("添加别名");
        dto.setFlag(true);
        activity.checkList.add(dto);
        itemIds = itemIds + "2,";
        itemDescs = itemDescs + "添加别名,";
      }
    }
    if (!activity.enabled4) {
      for (int j = 0; j < activity.count4; j++) {
        GameCheckDto dto = new GameCheckDto();
        dto.setGamestyle("女子双打");
        dto.setGamename("添加别名");
        dto.setFlag(true);
        activity.checkList.add(dto);
        itemIds = itemIds + "4,";
        itemDescs = itemDescs + "添加别名,";
      }
    }
    if (!activity.enabled5) {
      for (int j = 0; j < activity.count5; j++) {
        GameCheckDto dto = new GameCheckDto();
        dto.setGamestyle("混合团体");
        dto.setGamename("添加别名");
        dto.setFlag(true);
        activity.checkList.add(dto);
        itemIds = itemIds + "5,";
        itemDescs = itemDescs + "添加别名,";
      }
    }
    // Ids are appended in row order. For example, row 1 with count1 1 and row 2 with count2 2 give
    // "1,3,3," before StringUtils2.delete. If no row is checked, both strings stay empty.
    String url = AppConfig.baseUrl + "/Match/Professional.ashx?m=27&schedu_id=" + activity.scheduleId + "&item_Ids=" + StringUtils2.delete(itemIds) + "&item_desc=" + StringUtils2.delete(itemDescs);
    activity.fetchData(url);
  }
}
