/*
 * Keeps the signed-in chat user as an EaseUser, built lazily from the EMClient username plus the
 * nick and avatar cached in UserPreferences. The setters update both the in-memory user and the
 * cache. reset clears both, so the next getCurrentUser rebuilds the user, and init runs
 * ParseManager setup only once.
 */
package com.example.ydsport.activity.immessage.account;

import android.content.Context;

import com.example.ydsport.activity.immessage.util.UserPreferences;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

public class CurrentUserManager {

    private EaseUser currentUser;
    protected Context appContext = null;
    private boolean initialized = false;
    /**
     * Allocated only by init, so it is null until init has run.
     */
    private List<Object> contacts;
    
    private boolean dataLoaded = false;
    
    
    /**
     *  reset user info
     */
    public synchronized void reset(){
        // Clearing currentUser makes the next getCurrentUser call rebuild it from EMClient and
        // the now-emptied cache.
        dataLoaded = false;
        currentUser = null;
        UserPreferences.getInstance().removeCurrentUserInfo();
    }
    
    private String getCachedNick(){
        return UserPreferences.getInstance().getCurrentUserNick();
    }

    private String getCachedAvatar() {
        return UserPreferences.getInstance().getCurrentUserAvatar();
    }
	public synchronized boolean init(Context context) {
        // Repeat calls return early, and synchronized keeps two threads from both running
        // ParseManager init.
        if(initialized){
            return true;
        }
        ParseManager.getInstance().init(context);
        contacts = new ArrayList<Object>();
        initialized = true;
        
        
        return true;
    }
    
	public void setAvatar(String avatarUrl){
        // Goes through getCurrentUser so the user object exists before the avatar is set on it.
        getCurrentUser().setAvatar(avatarUrl);
        UserPreferences.getInstance().setCurrentUserAvatar(avatarUrl);        
    }
    
    public void setNick(String nick) {
        getCurrentUser().setNick(nick);
        UserPreferences.getInstance().setCurrentUserNick(nick);        
    }
    
    public synchronized EaseUser getCurrentUser(){
        if(currentUser == null){
            String username = EMClient.getInstance().getCurrentUser();
            currentUser = new EaseUser(username);
            String nick = getCachedNick();
            // With no cached nick the username doubles as nick, so user "tom" is shown as "tom".
            currentUser.setNick((nick != null) ? nick : username);
            currentUser.setAvatar(getCachedAvatar());
        }
        return currentUser;
    }
}
