/*
 * Exposes a cropped rectangle of a camera frame's luminance bytes to the ZXing decoder, reading
 * the first dataWidth*dataHeight bytes as a row-major grey plane. The constructor fixes the crop
 * and checks that it fits. getRow and getMatrix copy bytes out of the shared frame array, and
 * renderCroppedBitmap turns the same region into an opaque grey image.
 */
package com.example.ydsport.activity.zxing;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public final class PlanarYUVLuminanceSource extends LuminanceSource {

  private final byte[] data;
  private final int dataWidth;
  private final int dataHeight;
  private final int left;
  private final int top;
  
  public PlanarYUVLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight,
	      int left, int top, int width, int height) {
	    super(width, height);

	    // Only the right and bottom edges are checked; for example, left 50 with width 600 fails
	    // when dataWidth is 640.
	    if (left + width > dataWidth || top + height > dataHeight) {
	      throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
	    }

	    this.data = yuvData;
	    this.dataWidth = dataWidth;
	    this.dataHeight = dataHeight;
	    this.left = left;
	    this.top = top;
	  }

  @Override
  public byte[] getRow(int y, byte[] row) {
    if (y < 0 || y >= getHeight()) {
      throw new IllegalArgumentException("Requested row is outside the image: " + y);
    }
    int width = getWidth();
    if (row == null || row.length < width) {
      row = new byte[width];
    }
    // Rows are dataWidth bytes apart in the full frame; with dataWidth 640, top 100, left 50 and y
    // 2 the copy starts at 102*640+50 = 65330.
    int offset = (y + top) * dataWidth + left;
    System.arraycopy(data, offset, row, 0, width);
    return row;
  }

  @Override
  public byte[] getMatrix() {
    int width = getWidth();
    int height = getHeight();

    // 如果扫描框大小等于原始扫描区域，直接返回全部，否则先裁剪在返回
    if (width == dataWidth && height == dataHeight) {
      // Matching sizes force left and top to 0 through the constructor check, so the frame array
      // itself is returned, not a copy.
      return data;
    }

    int area = width * height;
    byte[] matrix = new byte[area];
    int inputOffset = top * dataWidth + left;

    // 裁剪获取矩阵区域.
    if (width == dataWidth) {
      // With full-width rows the cropped rows lie back to back in the frame, so one copy covers
      // the whole area.
      System.arraycopy(data, inputOffset, matrix, 0, area);
      return matrix;
    }
    byte[] yuv = data;
    for (int y = 0; y < height; y++) {
      int outputOffset = y * width;
      System.arraycopy(yuv, inputOffset, matrix, outputOffset, width);
      inputOffset += dataWidth;
    }
    return matrix;
  }

  @Override
  public boolean isCropSupported() {
    return true;
  }

  public Bitmap renderCroppedBitmap() {
    int width = getWidth();
    int height = getHeight();

    int[] pixels = new int[width * height];
    byte[] yuv = data;
    int inputOffset = top * dataWidth + left;

    for (int y = 0; y < height; y++) {
      int outputOffset = y * width;
      for (int x = 0; x < width; x++) {
        // Masking with 0xff turns the signed byte into 0–255, so a byte of -1 gives 255, not -1.
        int grey = yuv[inputOffset + x] & 0xff;  
        // Multiplying by 0x00010101 copies the grey value into red, green and blue: grey 0x80
        // gives 0xFF808080.
        pixels[outputOffset + x] = 0xFF000000 | (grey * 0x00010101);  //根据grey的值，像素颜色从黑色到白色渐变
      }
      inputOffset += dataWidth;
    }

    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }

}
