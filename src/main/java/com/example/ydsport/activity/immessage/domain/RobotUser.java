/*
 * An EaseUser whose username is lowercased, so "Bot1" becomes "bot1".
 */
package com.example.ydsport.activity.immessage.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {
    
    public RobotUser(String username){
        super(username.toLowerCase());
    }

}
