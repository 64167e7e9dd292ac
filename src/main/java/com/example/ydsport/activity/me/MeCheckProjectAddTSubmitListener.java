package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.bean.GameCheckDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.ServerConfig;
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
    LogUtil.log("------------" + activity.menSingleUnchecked + "----" + activity.menDoublesUnchecked + "--------" + activity.womenSingleUnchecked + "------" + activity.womenDoublesUnchecked);
    if (!activity.menSingleUnchecked) {
      for (int j = 0; j < activity.menSingleCount; j++) {
        GameCheckDto dto = new GameCheckDto();
        dto.setGamestyle("男子单打");
        dto.setGamename("添加别名");
        dto.setFlag(true);
        activity.checkedGames.add(dto);
        itemIds = itemIds + "1,";
        itemDescs = itemDescs + "添加别名,";
      }
    }
    if (!activity.menDoublesUnchecked) {
      for (int j = 0; j < activity.menDoublesCount; j++) {
        GameCheckDto dto = new GameCheckDto();
        dto.setGamestyle("男子双打");
        dto.setGamename("添加别名");
        dto.setFlag(true);
        activity.checkedGames.add(dto);
        itemIds = itemIds + "3,";
        itemDescs = itemDescs + "添加别名,";
      }
    }
    if (!activity.womenSingleUnchecked) {
      for (int j = 0; j < activity.womenSingleCount; j++) {
        GameCheckDto dto = new GameCheckDto();
        dto.setGamestyle("女子单打");
        dto.setGamename("添加别名");
        dto.setFlag(true);
        activity.checkedGames.add(dto);
        itemIds = itemIds + "2,";
        itemDescs = itemDescs + "添加别名,";
      }
    }
    if (!activity.womenDoublesUnchecked) {
      for (int j = 0; j < activity.womenDoublesCount; j++) {
        GameCheckDto dto = new GameCheckDto();
        dto.setGamestyle("女子双打");
        dto.setGamename("添加别名");
        dto.setFlag(true);
        activity.checkedGames.add(dto);
        itemIds = itemIds + "4,";
        itemDescs = itemDescs + "添加别名,";
      }
    }
    if (!activity.mixedTeamUnchecked) {
      for (int j = 0; j < activity.mixedTeamCount; j++) {
        GameCheckDto dto = new GameCheckDto();
        dto.setGamestyle("混合团体");
        dto.setGamename("添加别名");
        dto.setFlag(true);
        activity.checkedGames.add(dto);
        itemIds = itemIds + "5,";
        itemDescs = itemDescs + "添加别名,";
      }
    }
    String url = ServerConfig.baseUrl + "/Match/Professional.ashx?m=27&schedu_id=" + activity.scheduleId + "&item_Ids=" + StringUtils2.delete(itemIds) + "&item_desc=" + StringUtils2.delete(itemDescs);
    activity.startRequest(url);
  }
}
