/*
 * Forwards each possible result point the decoder reports to the viewfinder view, which collects
 * it for display.
 */
package com.example.ydsport.activity.zxing;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * 扫描提示器
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {
    
    private final ViewfinderView viewfinderView;

    public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }
    
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }

}
