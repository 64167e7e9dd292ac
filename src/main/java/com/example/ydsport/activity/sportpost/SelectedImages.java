/*
 * Static, process-wide state for the images picked so far: a count, a flag for whether more may be
 * added, and lists of bitmaps, paths and file names shared by every caller.
 */
package com.example.ydsport.activity.sportpost;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class SelectedImages {

    //判断选取了几张图片
    public static int selectedCount = 0;

    public static boolean canAddMore = true;

    public static List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    public static List<String> imagePaths = new ArrayList<String>();
    public static List<String> imageFileNames = new ArrayList<String>();

}
