/*
 * Declares a Serializable type that has no fields or methods beyond its version constant.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 使用手机号码注册   此类是个人登录信息
 */
public class LoginMessagePersonDto  implements Serializable {

	private static final long serialVersionUID = 1L;

}
