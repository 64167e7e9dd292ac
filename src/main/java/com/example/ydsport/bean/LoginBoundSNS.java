/*
 * Serializable type with no fields; only its serialVersionUID is declared.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

/**
 * 用户绑定的社交账号
 */
public class LoginBoundSNS implements Serializable {
	private static final long serialVersionUID = 1L;
}
