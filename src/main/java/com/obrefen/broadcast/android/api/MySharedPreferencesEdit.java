/*
 * Stores a terminal number in a private preferences file and hands it out through one shared
 * instance that is created on first use. The first call to getInstancePublic opens the file and
 * one editor. Later calls return that same instance and ignore their context.
 */
package com.obrefen.broadcast.android.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

@SuppressLint("CommitPrefEdits")
public class MySharedPreferencesEdit
{
    private static MySharedPreferencesEdit _instancePublic = null;

    private static SharedPreferences sPreferences;

    private SharedPreferences.Editor editor;

    private MySharedPreferencesEdit(Context context)
    {
        sPreferences = context
                .getSharedPreferences("MySharedPreferencesEdit", Context.MODE_PRIVATE);
        editor = sPreferences.edit();
    }


    public static MySharedPreferencesEdit getInstancePublic(Context context) {

        if(_instancePublic == null)
            _instancePublic = new MySharedPreferencesEdit(context);

        return _instancePublic;
    }

    public String getTerminalNo() {
        return sPreferences.getString("TerminalNo", "");
    }

    public void setTerminalNo(String noValue) {
        // commit writes before it returns, so a getTerminalNo call straight after sees the new
        // value. The single editor made in the constructor is reused for every write.
        editor.putString("TerminalNo", noValue).commit();
    }
}
