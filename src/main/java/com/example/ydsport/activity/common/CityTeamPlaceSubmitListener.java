/*
 * Checks that the venue field is not blank, then broadcasts a "codes" intent carrying the chosen
 * area and the venue, and closes the screen.
 */
package com.example.ydsport.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

class CityTeamPlaceSubmitListener implements View.OnClickListener {
    final CityTeamPlaceActivity activity;

    CityTeamPlaceSubmitListener(CityTeamPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    		// Only literal spaces are stripped before the check, so input made only of spaces
    		// counts as empty, while tabs or other whitespace count as text.
    		if(activity.teamPlaceEdit.getText().toString().replaceAll(" ", "").equals("")||
    				activity.teamPlaceEdit.getText().toString().replaceAll(" ", "") == null){
    			Toast.makeText(activity,"请输入场馆名称",Toast.LENGTH_LONG).show();
    		}else{
    			Intent it = new Intent("codes");
		    	Bundle bd = new Bundle();
		    	// "code" here holds the underscore-joined area names, not the zipcode that
		    	// CityMainActivity passed under the same key.
		    	bd.putString("code",activity.province+"_"+activity.city+"_"+activity.district);
		    	bd.putString("place",activity.teamPlaceEdit.getText().toString().replaceAll(" ", ""));
		    	it.putExtras(bd);
		    	// The same broadcast also closes CityMainActivity through CityMainReceiver.
		    	activity.sendBroadcast(it);
		    	activity.finish();	  
    		}

    }

}
