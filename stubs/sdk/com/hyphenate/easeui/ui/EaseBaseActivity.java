/* Stand-in for the EaseUI kit of the Hyphenate IM SDK (its chat server can't be had here): the base of its screens. */
package com.hyphenate.easeui.ui;

import android.support.v4.app.FragmentActivity;

public class EaseBaseActivity extends FragmentActivity {
}
