/*
 * An empty activity whose behaviour all comes from Activity.
 */
package com.example.ydsport.activity.train;

import android.app.Activity;

public class TrainRefuseOrderInputAct extends Activity {
}
