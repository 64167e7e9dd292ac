/*
 * Keeps the app-wide rateTagMap in step with the tags chosen in the rating tag layout. With at
 * least one tag selected, every tag id of the order is first set to -1, and then each selected one
 * is set to 1. With none selected, the order's tag ids are removed from the map. The id string
 * built along the way is only logged.
 */
package com.example.ydsport.activity.train;

import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;
import com.example.ydsport.view.flowlayoutview.OnTagSelectListener;

import java.util.List;

class RateTagSelectListener implements OnTagSelectListener {
    final MeMyTrainOrderInfoAct2 activity;

    RateTagSelectListener(MeMyTrainOrderInfoAct2 activity) {
        this.activity = activity;
    }

    @Override
    public void onTagsSelected(FlowTagLayout layout, List<Integer> selectPosition) {
        if (selectPosition != null && selectPosition.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int j = 0; j < activity.orderInfo.getRateTagDtos().size(); j++) {
                // 先把所有标签重置为-1，再标记选中的标签
                Application_ttd.getInstance().rateTagMap.put(activity.orderInfo.getRateTagDtos().get(j).getId(), -1);
            }
            // Each position indexes getRateTagDtos, so it must be in range. For example, tags with
            // ids 7, 8, 9 and selection [0, 2] leave 7→1, 8→-1, 9→1 and log "7:9:".
            for (int i : selectPosition) {
                Application_ttd.getInstance().rateTagMap.put(activity.orderInfo.getRateTagDtos()
                        .get(i).getId(), 1);
                stringBuilder.append(""
                        + activity.orderInfo.getRateTagDtos().get(i).getId());
                stringBuilder.append(":");
            }
            LogUtil.log("--选中了标签-->" + stringBuilder.toString() + "--");
        } else {
            // Removing the entries, rather than setting them to -1, leaves the map with nothing
            // for this order's tags.
            for (int i = 0; i < activity.orderInfo.getRateTagDtos().size(); i++) {
                Application_ttd.getInstance().rateTagMap
                        .remove(Integer.valueOf(activity.orderInfo.getRateTagDtos().get(i).getId()));
            }
            LogUtil.log("没有选择标签");
        }
    }
}
