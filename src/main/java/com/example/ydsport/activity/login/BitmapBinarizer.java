/*
 * Turns a colour bitmap into a black-and-white one. binarize loads the pixels into static fields
 * and rewrites them in place to gray. It then finds the lowest and highest gray values, iterates a
 * threshold between them, and writes each pixel as black or white against that threshold. Every
 * step reads and writes the same static pixels array, w and h, so load must run first, and each
 * call to binarize replaces the buffer of the call before it.
 */
package com.example.ydsport.activity.login;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapBinarizer {
    /**
     * Shared by every step: load fills all four fields, and after that only pixels is rewritten,
     * in place.
     */
    private static Bitmap img = null;
    private static int w = 0;
    private static int h = 0;
    private static int[] pixels = null;

    /**
     * 迭代法求取阈值：取两类平均灰度的中值，直到阈值不再变化
     *
     * @param xMin
     * @param xMax
     * @return
     */
    private static int otsu(int xMin, int xMax) {
        // 阈值
        int T = (xMax + xMin) / 2;
        // Repeats until the threshold stops changing. Example: gray values 10, 20 and 90 with
        // bounds 10 and 90 start at T=50. The lower mean is 15 and the upper mean 90, so
        // newT=(int)(105.0)/2=52. The next pass puts the same pixels in each class, gives 52 again
        // and returns it.
        while (true) {
            // 小于阈值的像素灰度和
            double u0tmp = 0;
            // 大于阈值的像素灰度和
            double u1tmp = 0;
            // 小于阈值的像素数
            double w0 = 0;
            // 大于阈值的像素数
            double w1 = 0;
            // 遍利所有像素
            for (int i = 0; i < h; i++) {
                for (int j = 0; j < w; j++) {
                    int k = pixels[w * i + j];//pixels数组包含此图像的所有像素，从左上角开始，从左到右，从上到下的扫描各像素
                    if (k < T) {// 当某一像素的灰度值小于阈值T时
                        u0tmp = k + u0tmp;
                        w0 = 1.0 + w0;
                    }
                    // Both tests are strict, so a pixel exactly equal to T is counted in neither
                    // class.
                    if (k > T) {
                        u1tmp += (double) k;
                        w1 = 1.0 + w1;
                    }
                }
            }

            // The cast truncates the sum of the two class means, and then integer division halves
            // it.
            int newT = (int) (u1tmp / w1 + u0tmp / w0) / 2;
            if (T == newT) {
                return T;
            }
            T = newT;
        }
    }

    /**
     * 灰度化图像
     */
    private static Bitmap grayImg() {
        int alpha = 0xFF << 24;
        // 循环所有像素，进行灰度处理
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                // Before this loop, pixels hold the packed ARGB ints that load copied from the
                // bitmap.
                int grey = pixels[w * i + j];
                // 分离三原色
                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);
                // Weighted gray level. For example, red 200, green 100 and blue 50 give
                // 60+59+5.5=124.5, truncated to 124.
                grey = (int) ((float) red * 0.30 + (float) green * 0.59 + (float) blue * 0.11);
                // The gray byte is copied into all three channels under full alpha. From here on
                // pixels hold packed opaque-gray ints, and getZscope, otsu and toHeiAndBai compare
                // these packed values.
                grey = alpha | (grey << 16) | (grey << 8) | grey;
                pixels[w * i + j] = grey;
            }
        }

        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static Bitmap toHeiAndBai(int T) {
        System.out.println("-----T--------" + T);
        // 图像二值化
        T = T-2000000;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int temp = pixels[w * i + j];
                // Strictly below the threshold becomes black, and everything else, including equal
                // values, becomes white.
                if (temp < T) {
                    // 转为背后景(黑色)
                    pixels[w * i + j] = Color.rgb(0, 0, 0);
                } else {
                    // 转为前景(白色)
                    pixels[w * i + j] = Color.rgb(255, 255, 255);
                }
            }
        }

        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * 二值化图片
     *
     * @param bitmap
     */
    public static Bitmap binarize(Bitmap bitmap) {
        // 装载图像
        load(bitmap);

        // 灰度化图像
        grayImg();

        // 求灰度级上下限
        int[] zscope = new int[2];
        // zscope receives the lowest value at index 0 and the highest at index 1, and their
        // midpoint is otsu's first guess.
        getZscope(zscope);
        // 迭代法取阈值
        int thresholdValue = otsu(zscope[0], zscope[1]);
        Bitmap result = toHeiAndBai(thresholdValue);

        return result;
    }

    /**
     * 确定灰度化图象的上下限
     *
     * @param zscope
     */
    private static void getZscope(int[] zscope) {
        // lower:图象灰度下限；upper:图象灰度上限
        int lower = Integer.MAX_VALUE;
        int upper = Integer.MIN_VALUE;
        // 扫描各点
        for (int i = 0; i < h - 1; i++) {
            for (int j = 0; j < w - 1; j++) {
                int k = pixels[w * i + j];
                upper = (k > upper ? k : upper);
                lower = (k < lower ? k : lower);
            }
        }

        zscope[0] = lower;
        zscope[1] = upper;
    }

    /**
     * 加载图像，并取得图形数据
     *
     * @param bitmap
     */
    private static void load(Bitmap bitmap) {
        img = bitmap;
        w = img.getWidth();
        h = img.getHeight();
        // The array is sized w*h and filled row by row with stride w, which matches the w*i+j
        // indexing used by every other method.
        pixels = new int[w * h];
        img.getPixels(pixels, 0, w, 0, 0, w, h);
    }
}
