/*
 * Adapts a View.OnClickListener into a ClickableSpan, so a range of text forwards taps to that
 * listener; updateDrawState keeps the default link drawing but turns the underline off.
 */
package com.example.ydsport.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class SpanClickable extends ClickableSpan implements View.OnClickListener {

    private final View.OnClickListener clickListener;

    public SpanClickable(View.OnClickListener mListener){
        this.clickListener = mListener;
    }

    @Override
    public void onClick(View widget) {
        // If the constructor was given a null listener, this throws on the first tap.
        clickListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
