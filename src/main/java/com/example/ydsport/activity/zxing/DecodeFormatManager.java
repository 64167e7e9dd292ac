/*
 * Holds fixed lists of ZXing barcode formats: eleven one-dimensional formats, QR code and Data
 * Matrix. The private constructor keeps the class from being instantiated.
 */
package com.example.ydsport.activity.zxing;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;

/**
 * 扫描支持的条码格式
 */
final class DecodeFormatManager {

    /**
     * Arrays.asList gives a fixed-size list: reads work, but add or remove throws.
     */
    static final Collection<BarcodeFormat> ONE_D_FORMATS = Arrays.asList(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
            BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
    static final Collection<BarcodeFormat> QR_CODE_FORMATS = Arrays.asList(BarcodeFormat.QR_CODE);
    static final Collection<BarcodeFormat> DATA_MATRIX_FORMATS = Arrays.asList(BarcodeFormat.DATA_MATRIX);

    private DecodeFormatManager() {
    }
}
