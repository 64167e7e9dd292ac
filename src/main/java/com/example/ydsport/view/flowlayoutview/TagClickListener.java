/*
 * Handles a click on one tag of a FlowTagLayout according to tagCheckMode. Mode 0 only forwards
 * the click to onTagClickListener, mode 1 keeps at most one tag checked, and mode 2 toggles tags
 * independently. Checked state is kept in layout.checkedTags, keyed by position, and mirrored on
 * the views with setSelected.
 */
package com.example.ydsport.view.flowlayoutview;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class TagClickListener implements View.OnClickListener{
    final View view;
    final int position;
    final FlowTagLayout layout;

    TagClickListener(FlowTagLayout layout, View view, int i) {
        this.layout = layout;
        this.view = view;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (layout.tagCheckMode == 0) {
            if (layout.onTagClickListener != null) {
                layout.onTagClickListener.onTagClick(layout, view, position);
            }
        } else if (layout.tagCheckMode == 1) {
            // Clicking the tag that is already checked in single mode unchecks it and reports an
            // empty list.
            if (layout.checkedTags.get(position)) {
                layout.checkedTags.put(position, false);
                view.setSelected(false);
                if (layout.onTagSelectListener != null) {
                    layout.onTagSelectListener.onTagsSelected(layout, new ArrayList<Integer>());
                }
            } else {
                // Every position is cleared first, which relies on child j matching adapter
                // position j; for example, with tag 2 checked, clicking tag 4 reports [4].
                for (int j = 0; j < layout.adapter.getCount(); j++) {
                    layout.checkedTags.put(j, false);
                    layout.getChildAt(j).setSelected(false);
                }
                layout.checkedTags.put(position, true);
                view.setSelected(true);
                if (layout.onTagSelectListener != null) {
                    layout.onTagSelectListener.onTagsSelected(layout, Arrays.asList(position));
                }
            }

        } else if (layout.tagCheckMode == 2) {
            if (layout.checkedTags.get(position)) {
                layout.checkedTags.put(position, false);
                view.setSelected(false);
            } else {
                layout.checkedTags.put(position, true);
                view.setSelected(true);
            }
            if (layout.onTagSelectListener != null) {
                List<Integer> list = new ArrayList<>();
                // The list is rebuilt in position order, so checking 3 and then 1 reports [1, 3].
                for (int j = 0; j < layout.adapter.getCount(); j++) {
                    if (layout.checkedTags.get(j)) {
                        list.add(Integer.valueOf(j));
                    }
                }
                layout.onTagSelectListener.onTagsSelected(layout, list);
            }
        }

    }
}
