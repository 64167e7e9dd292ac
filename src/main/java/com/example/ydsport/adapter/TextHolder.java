/*
 * Package-private holder with a single TextView field and no constructor logic.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

 class TextHolder {
	TextView textView;
}
