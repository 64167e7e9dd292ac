/*
 * Builds styled text for display. Each highlight variant first normalizes both the text and the
 * key with toHalfWidth, which folds full-width characters to ASCII and then calls
 * normalizeBrackets, and only then searches for the first occurrence of the key. The returned
 * builder therefore holds the normalized text rather than the input, with no span when the key is
 * absent. The variants differ only in the color resource and in whether a SpanClickable is
 * attached. imageSpan stands apart and draws a drawable resource over placeholder characters.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.example.ydsport.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionHighlighter {

    /**
     * The image span covers all four placeholder characters, so the bitmap replaces them when
     * shown, while the underlying string still holds those characters.
     */
    public static SpannableString imageSpan(Context context, int id) {
        //创建未匹配之前的字符串
        SpannableString spanStr = new SpannableString ("表情符号");
        //拿到要进行图像混合的图片
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        //创建图片与文字结合的对象
        ImageSpan imgSpan = new ImageSpan(bitmap);
        //把创建的对象放入原来的文字对象中
        spanStr.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    public static SpannableStringBuilder highlight(Context context, String orign, String key) {
        orign = toHalfWidth(orign);
        key = toHalfWidth(key);
        // A null text or key throws in toHalfWidth. An empty key is always contained, which gives
        // a zero-length span at index 0.
        if (!orign.contains(key)) return new SpannableStringBuilder(orign);

        int start = orign.indexOf(key);
        int end = start + key.length();

        SpannableStringBuilder style = new SpannableStringBuilder(orign);

        // SPAN_EXCLUSIVE_INCLUSIVE extends the color to text inserted right after the match, but
        // not to text inserted before it.
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_hint)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }


    public static SpannableStringBuilder highlightClickable(Context context, String orign, String key, SpanClickable clickable) {
    	orign = toHalfWidth(orign);
    	key = toHalfWidth(key);
    	if (!orign.contains(key)) return new SpannableStringBuilder(orign);
    	
    	int start = orign.indexOf(key);
        int end = start + key.length();
        
        SpannableStringBuilder style = new SpannableStringBuilder(orign);
        // The click span and the color span cover the same range.
        style.setSpan(clickable, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_hint)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        
        return style;
    }

    /**
     * Character 12288 is the ideographic space and becomes a normal space. Codes 65281 to 65374
     * are the full-width forms of ASCII 33 to 126, so subtracting 65248 maps, for example,
     * full-width A (65313) to 'A' (65).
     */
    public static String toHalfWidth(String QJstr) {
        char[] c = QJstr.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if ((int) c[i] == 12288) {
                c[i] = (char) 32;
            } else if ((int) c[i] > 65280 && (int) c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        
        return normalizeBrackets(new String(c));
    }

    /**
     * Same as highlightClickable, except that the match is colored with R.color.red.
     */
    public static SpannableStringBuilder highlight(Context context, String orign, String key, SpanClickable clickable) {
    	orign = toHalfWidth(orign);
    	key = toHalfWidth(key);
    	if (!orign.contains(key)) return new SpannableStringBuilder(orign);
    	
    	int start = orign.indexOf(key);
        int end = start + key.length();
        
        SpannableStringBuilder style = new SpannableStringBuilder(orign);
        style.setSpan(clickable, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        
        return style;
    }
    
    public static String normalizeBrackets(String orign) {
    	// replaceAll takes a regex, but none of these characters is a regex metacharacter, so each
    	// is replaced literally. toHalfWidth already folds the full-width ! and :, so those two
    	// replacements only matter when this method is called directly.
    	orign = orign.replaceAll("【", "[")
    				.replaceAll("】", "]")
    				.replaceAll("！", "!")
    				.replaceAll("：", ":");
    	
    	Pattern pattern = Pattern.compile("[『』]");
    	Matcher match = pattern.matcher(orign);
    	// Removes every 『 and 』 and then trims, so "『Run』 " becomes "Run"; the highlight indices
    	// refer to this trimmed text.
    	orign = match.replaceAll("").trim();
    	
    	return orign;
    }
    
	/**
	 * Same as highlightClickable, except that the match is colored with R.color.tv_alert_content.
	 */
	public static SpannableStringBuilder highlightAlertClickableText(Context context, String orign, String key, SpanClickable clickable) {
		orign = toHalfWidth(orign);
		key = toHalfWidth(key);
		if (!orign.contains(key)) return new SpannableStringBuilder(orign);
		
		int start = orign.indexOf(key);
	    int end = start + key.length();
	    
	    SpannableStringBuilder style = new SpannableStringBuilder(orign);
	    style.setSpan(clickable, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
	    
	    style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.tv_alert_content)),
	            start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
	    
	    return style;
	}
}
