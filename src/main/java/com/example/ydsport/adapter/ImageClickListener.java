/*
 * Toggles an image's selection in the grid when its cell is tapped, keeping the item's isSelected
 * flag, the cell's icon and background, and the adapter's shared selectedCount, selectedList and
 * selectedMap in step. The number of images already in SelectedImages.imagePaths plus this
 * adapter's selectedCount is capped at 9. Below the cap any tap toggles. At or above it a tap can
 * only deselect, and tapping an unselected image sends message 0 to the adapter's handler instead.
 */
package com.example.ydsport.adapter;

import android.graphics.Color;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.example.ydsport.R;
import com.example.ydsport.activity.sportpost.SelectedImages;
import com.example.ydsport.bean.ImageItem;

// 1.点击空格往选择列表添加数据，图标改变
// 2.点击选择的图片，从已选择列表中删除，图标变回空格
class ImageClickListener
    implements android.view.View.OnClickListener
{

    final ImageGridAdapter adapter;
    /**
     * The item and holder come from the same getView call, so the click acts on the row shown at
     * that moment.
     */
    final ImageItem item;
    final int position;
    final ImageViewHolder holder;

    ImageClickListener(ImageGridAdapter imagegridadapter, int i, ImageItem imageitem, ImageViewHolder imageviewholder)
    {
        adapter = imagegridadapter;
        position = i;
        item = imageitem;
        holder = imageviewholder;
    }

    public void onClick(View view)
    {
        String s = adapter.items.get(position).imagePath;
        Log.e("image", (new StringBuilder("-----path-------")).append(s).toString());
        // Example: 3 paths already chosen and selectedCount 5 give 8, so the tap still toggles;
        // after selecting, the total is 9 and only deselection works.
        if(SelectedImages.imagePaths.size() + adapter.selectedCount < 9)
        {
            item.isSelected = !item.isSelected;
            if(item.isSelected)
            {
                holder.selectedIcon.setImageResource(R.drawable.icon_data_select);
                holder.textView.setBackgroundResource(R.drawable.bgd_relatly_line);
                adapter.selectedCount++;
                // The count listener is told before selectedList and selectedMap change, so it
                // sees their old contents.
                if(adapter.listener != null)
                    adapter.listener.onCountChanged(adapter.selectedCount);
                adapter.selectedList.add(s);
                adapter.selectedMap.put(s, s);
            } else
            if(!item.isSelected)
            {
                holder.selectedIcon.setImageResource(-1);
                holder.textView.setBackgroundColor(Color.TRANSPARENT);
                adapter.selectedCount--;
                if(adapter.listener != null)
                    adapter.listener.onCountChanged(adapter.selectedCount);
                adapter.selectedMap.remove(s);
                for(int i = 0; i < adapter.selectedList.size(); i++)
                    if(adapter.selectedList.get(i).equals(s))
                        adapter.selectedList.remove(i);

            }
        } else
        if(SelectedImages.imagePaths.size() + adapter.selectedCount >= 9)
            if(item.isSelected)
            {
                // item.isSelected is true here, so the flag makes it false, deselecting just as
                // the branch above does.
                boolean flag;
                if(!item.isSelected)
                    flag = true;
                else
                    flag = false;
                item.isSelected = flag;
                holder.selectedIcon.setImageResource(-1);
                holder.textView.setBackgroundColor(Color.TRANSPARENT);
                adapter.selectedCount--;
                if(adapter.listener != null)
                    adapter.listener.onCountChanged(adapter.selectedCount);
                adapter.selectedMap.remove(s);
                for(int j = 0; j < adapter.selectedList.size(); j++)
                    if(adapter.selectedList.get(j).equals(s))
                        adapter.selectedList.remove(j);

            } else
            {
                Message.obtain(adapter.handler, 0).sendToTarget();
            }
    }
}
