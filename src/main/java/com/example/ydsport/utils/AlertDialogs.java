/*
 * Builds and shows custom-layout alert and confirm dialogs, keeping the most recently created one
 * in a single static field. Each show method creates a fresh AlertDialog, shows it, then swaps its
 * window content for an app layout and fills in the title, message and button views. The title row
 * is hidden when the title is empty. getDialog hands back the shared instance so that button
 * listeners can close it, because the buttons dismiss nothing themselves.
 */
package com.example.ydsport.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.ydsport.R;

public class AlertDialogs {

    /**
     * Shared by every call; each show method overwrites it, so it holds the last dialog created.
     */
    private static AlertDialog dialog = null;


    /**
     * Returns the stored dialog, and creates an unshown one from this context only if none exists
     * yet.
     */
    public static AlertDialog getDialog(Context context) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context).create();
        }
        return dialog;
    }

    public static void showMessage(final Context context, String message,
                                   String ptext, View.OnClickListener ponclick) {
        showAlert(context, "", message, ptext, ponclick);
    }

    public static void showAlert(Context context, String title, String message,
                                 String ptext, View.OnClickListener ponclick) {
        // show() runs before setContentView because AlertDialog installs its own layout when it is
        // first shown, which would replace anything set earlier.
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_bg);
        TextView alert_message = (TextView) window
                .findViewById(R.id.alert_message);


        TextView alert_title = (TextView) window
                .findViewById(R.id.alert_title);
        alert_message.setText(message);

        if (StringUtils.isEmpty(title)) {
            alert_title.setVisibility(View.GONE);
        } else {
            alert_title.setVisibility(View.VISIBLE);
            alert_title.setText(title);
        }

        TextView alert_postive = (TextView) window
                .findViewById(R.id.alert_postive);
        alert_postive.setText(ptext);
        // The caller's listener is the button's only handler, so closing the dialog is up to it.
        alert_postive.setOnClickListener(ponclick);
    }

    public static void showConfirm(Context context, String message,
                                   String ptext, String ntext, View.OnClickListener ponclick,
                                   View.OnClickListener nonclick) {
        showConfirmWithTitle(context, "", message, ptext, ntext, ponclick,
                nonclick);
    }

    public static void showConfirmWithTitle(Context context, String title,
                                            String message, String ptext, String ntext,
                                            View.OnClickListener ponclick, View.OnClickListener nonclick) {
        dialog = new AlertDialog.Builder(context).create();
        // Back presses and outside taps cannot close this dialog, so it stays open until a
        // listener dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alerttwo_bg);
        TextView alert_message = (TextView) window
                .findViewById(R.id.alert_message);
        alert_message.setText(message);
        TextView alert_title = (TextView) window
                .findViewById(R.id.alert_title);

        if (StringUtils.isEmpty(title)) {
            alert_title.setVisibility(View.GONE);
        } else {
            alert_title.setVisibility(View.VISIBLE);
            alert_title.setText(title);
        }

        TextView alert_postive = (TextView) window
                .findViewById(R.id.alert_postive);
        TextView alert_native = (TextView) window
                .findViewById(R.id.alert_native);
        alert_postive.setText(ptext);
        alert_native.setText(ntext);
        alert_native.setOnClickListener(nonclick);
        alert_postive.setOnClickListener(ponclick);

    }

}
