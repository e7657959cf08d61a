/*
 * Serializable user record whose string fields start as empty strings rather than null, while the
 * list, the nested UserIm and the boxed fields start null. setAllInfo overwrites twelve fields in
 * one call. The two constructors create either an empty record or one with only userId set.
 */
package com.minevan.base.model.res;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Describe:用户实体类
 */
public class LocalUserInfo implements Serializable
{
	/**
	 * Fixed, so serialized copies stay readable after compatible field changes; change it only
	 * when old copies must be rejected.
	 */
	private static final long serialVersionUID = 8154792341507357802L;

	public static class UserIm implements Serializable
	{
		public String userId;
		public String token;
		public String accId;
	}

	public String loginId="";
	public String userId="";
	public String sessionId="";
	public String hasLoginPwd="";
	public String hasPayPwd="";
	public String mobileNo="";
	public String nickName="";
	public String email="";
	public String avatar="";
	public String userName="";
	public ArrayList<String> activityCodes;
	public String openidGalvorioMp;
	public UserIm userIm;
	public boolean newUser;
	public Integer packageId;
	public Integer manageCount;
	public UserLawyerCertifyBean userExt;

	/**
	 * Leaves openidGalvorioMp, newUser, packageId, manageCount and userExt untouched.
	 */
	public void setAllInfo(String mLoginId, String mSessionId, String mUserId, String m_has_login_pwd, String m_has_pay_pwd,  String m_email, String m_avatar, String mMobileNo, String mNickName, String mUserName,
						   ArrayList<String> mActivityCodes, UserIm mUserIm){
		// Passing null for any string here replaces its empty-string default with null.
		this.loginId=mLoginId;
		this.sessionId=mSessionId;
		this.userId=mUserId;
		this.hasLoginPwd=m_has_login_pwd;
		this.hasPayPwd=m_has_pay_pwd;
		this.mobileNo=mMobileNo;
		this.email=m_email;
		this.avatar=m_avatar;
		this.nickName=mNickName;
		this.userName=mUserName;
		// Stores the caller's list itself, so later edits to that list show through activityCodes.
		this.activityCodes=mActivityCodes;
		this.userIm=mUserIm;
	}



	public LocalUserInfo(String userId) {
		this.userId = userId;
	}

	public LocalUserInfo() {
	}
}
