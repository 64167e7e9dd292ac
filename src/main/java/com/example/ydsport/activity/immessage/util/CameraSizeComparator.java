/*
 * Orders camera sizes ascending by height, then by width; for example, 640×480 comes before
 * 800×480, and both come before 1280×720.
 */
package com.example.ydsport.activity.immessage.util;

import android.hardware.Camera;

import java.util.Comparator;

public class CameraSizeComparator implements Comparator<Camera.Size> {
    public int compareSizes(Camera.Size lhs, Camera.Size rhs) {
        // 先比较高度，高度相同时比较宽度
        if (lhs.height != rhs.height)
          return lhs.height - rhs.height;
        else
          return lhs.width - rhs.width;

    }

    @Override
    public int compare(Camera.Size lhs, Camera.Size rhs) {
        return compareSizes(lhs, rhs);
    }
}
