/*
 * Holds one eagerly created shared instance. Its init passes the application context, and then the
 * caller's context with the app ID and client key constants, to Parse.
 */
package com.example.ydsport.activity.immessage.account;

import android.content.Context;

import com.parse.Parse;

public class ParseManager {

    private static final String TAG = ParseManager.class.getSimpleName();

    /**
     * replace it with your parse applicationID
     */
	private static final String PARSE_APP_ID = "YOUR_PARSE_APP_ID";
    
    /**
     * replace it with your parse clientKey
     */
	private static final String PARSE_CLIENT_KEY = "YOUR_PARSE_CLIENT_KEY";

    /**
     * Created at class load, so getInstance never returns null and needs no locking.
     */
    private static ParseManager instance = new ParseManager();
    private ParseManager(){
        
    }
    
    public static ParseManager getInstance(){
        return instance;
    }
    
    /**
     * init parse, it's a global configuration
     */
    public void init(Context context){
        Parse.enableLocalDatastore(context.getApplicationContext());
        Parse.initialize(context, PARSE_APP_ID, PARSE_CLIENT_KEY);                

    }

}
