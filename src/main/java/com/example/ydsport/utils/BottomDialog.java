/*
 * Slide-up action sheet that lists the texts of FunItem entries. It plays an enter animation on
 * show and an exit animation before it really closes. A tap on a row goes through onItemClick to a
 * BottomDialogCallback, which runs that item's action. The cancel button, the background view and
 * outside taps all close the sheet. BottomDialogAdapter reads itemTexts, context and
 * firstItemSelected straight from this instance to draw the rows.
 */
package com.example.ydsport.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.example.ydsport.R;
import com.example.ydsport.bean.FunItem;

import java.util.ArrayList;

public class BottomDialog extends Dialog implements View.OnClickListener,
        android.widget.AdapterView.OnItemClickListener {
    private View contentView;
    private View backgroundView;
    private Animation showAnimation;
    private Animation hideAnimation;
    private ListView listView;
    private Button cancelButton;
    String[] itemTexts;
    public ItemSelectListener itemListener;
    Context context;
    /**
     * When true, tapping row 0 runs its action without closing the sheet, and the adapter draws
     * row 0 in a smaller plain style.
     */
    boolean firstItemSelected = false;

    public BottomDialog(Context context, ArrayList<FunItem> items) {
        super(context, R.style.transparentFrameWindowStyle);
        this.context = context;
        if (items != null && !items.isEmpty()) {
            itemTexts = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                // Entries for null items or empty texts stay null, so array indexes still line up
                // with list positions.
                if (items.get(i) != null && StringUtils.isNotEmpty(items.get(i).getText())) {
                    itemTexts[i] = items.get(i).getText();
                }

            }
        } else {
            itemTexts = new String[0];
        }

        loadAnimations();
        initViews();


        // The callback indexes the same items list, so row i runs the listener of items.get(i).
        this.itemListener = new BottomDialogCallback(this, items);

    }

    private void loadAnimations() {

        showAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.settingswindow_in_anim);
        hideAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.settingswindow_out_anim);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real close happens here, once the exit animation ends; calling super avoids
                // re-entering the overridden dismiss.
                BottomDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        this.setCanceledOnTouchOutside(true);

    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.public_bottom_dialog, null);
        setContentView(contentView);
        backgroundView = findViewById(R.id.view);
        backgroundView.setOnTouchListener(new DismissTouchListener(this));
        listView = (ListView) findViewById(R.id.list_funitem);
        listView.setOnItemClickListener(this);
        listView.setAdapter(new BottomDialogAdapter(this));
        cancelButton = (Button) findViewById(R.id.btn_cansel);
        cancelButton.setOnClickListener(this);
    }




    @Override
    public void dismiss() {
        // Only starts the exit animation; the listener set in loadAnimations does the actual
        // dismissal when the animation ends.
        contentView.startAnimation(hideAnimation);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_cansel) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows count toward position, so they are subtracted; with one header, a tap on
        // position 1 reports item 0.
        int itemPosition = position - listView.getHeaderViewsCount();
        if (!firstItemSelected || itemPosition != 0) {
            dismiss();
        }
        itemListener.onItemSelected(itemPosition);
    }

    @Override
    public void show() {
        super.show();
        contentView.startAnimation(showAnimation);
    }

}
