/*
 * Loads saved gift states at construction. A comma-separated string from private shared
 * preferences is parsed into a map from gift id to a boolean. An empty or missing value leaves the
 * map empty.
 */
package com.example.ydsport.shake;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.ydsport.utils.StringUtils;

import java.util.HashMap;

public class ShakeGiftStore {

    private Context context;
    private HashMap<Long, Boolean> giftStates = new HashMap<Long, Boolean>();

    protected ShakeGiftStore(Context context) {
        this.context = context;
        SharedPreferences sp = this.context.getSharedPreferences("SP_SHAKE_IN_GIFT", Context.MODE_PRIVATE);
        String cache = sp.getString("KEY_SHAKE_IN_GIFT", "");
        if (!TextUtils.isEmpty(cache)) {
            parseGiftStates(cache);
        }
    }

    // The cache holds comma separated pairs of gift id and state
    private void parseGiftStates(String str) {
        str = StringUtils.removeLeadingComma(str);
        long id;
        int state;
        String[] parts = str.split(",");
        // Parts are read as id, state pairs and an odd last part is skipped: parts 5,1,7,0 give 5
        // true and 7 false, while 5,1,7 gives only 5 true. A non-numeric part throws
        // NumberFormatException out of the constructor.
        for (int i = 0; i < parts.length / 2; i++) {
            id = Long.parseLong(parts[i * 2]);
            state = Integer.parseInt(parts[i * 2 + 1]);
            giftStates.put((long) id, state != 0);
        }
    }

}
