/*
 * Keeps the state of the current SDK user in one shared instance, created lazily by either
 * getInstance overload. Login and payment code read and write it through plain setters and
 * getters. getJson and toString turn different subsets of that state into strings. init clears
 * only the identity and result fields; session id, login type, display data and server settings
 * survive it. supportPayType checks a pay type against the '|'-separated keys in
 * SdkConfig.PACKAGE_KEYS.
 */
package com.og.unite.data;

import java.util.Arrays;
import java.util.UUID;

import solrator.SdkConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OGSdkUser {
	/**
	 * Shared instance; it stays null until the first getInstance call of either form.
	 */
	private static OGSdkUser mUser;

	// 用户名
	private String mUsername;
	// 用户密码
	private String mPassword;
	private String mRolename;
	// 用户ID
	private String mUID;
	// 用户签名
	private byte[] mbtCert;
	// 用户登录类型
	private int mLoginType;
	private boolean mbCheck;
	private String mSecertKey;
	private String mCert;
	private String mVerifyCode;
	private String mThirdDigitalName;
	private String mSessionID;
	private String mThirdkey;
	private String mThirdAppId;
	private String loginJson;
	private boolean isbind = false;

	/**
	 * Starts as "", so getloginInfo returns an empty string rather than null until setloginInfo is
	 * called; msg is initialised the same way.
	 */
	private String loginInfoString = "";
	private String displayName;// 用户显示用名字
	private String phoneNum;// 当前登陆用户手机号
	private boolean isLoading = false;
	private boolean disIsValid;
	private String msg = "";
	private int mResult;
	private int mRegType;
	private int mrLimit;
	private String validateMess;
	private String shopUrl;
	private String extendData;
	private int serverType = 0;

	private int sex;// 性别

	public static OGSdkUser getInstance() {
		if (mUser == null)
			mUser = new OGSdkUser();
		return mUser;

	}

	/**
	 * Reuses the existing instance when there is one. It overwrites only the username and
	 * password, so every other field, such as the uid or session id, keeps its earlier value.
	 */
	public static OGSdkUser getInstance(String username, String password) {
		if (mUser == null)
			mUser = new OGSdkUser();
		mUser.setUsername(username);
		mUser.setPassword(password);
		return mUser;

	}

	public byte[] getCert() {
		return mbtCert;
	}

	public String getCerts() {
		return mCert;
	}

	public boolean getCheck() {
		return mbCheck;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Never returns null; an unset or null extendData comes back as "".
	 */
	public String getExtendData() {
		if (null == extendData) {
			return "";
		} else {
			return extendData;
		}
	}

	/**
	 * Serialises a fixed set of fields. mSessionID, loginJson, loginInfoString, phoneNum, msg,
	 * mResult, shopUrl and isLoading are not included. A null String field is left out because
	 * JSONObject.put with a null value removes the key. mbtCert always appears: bytes {1, 2}
	 * become "[1, 2]", and a null array becomes the text "null".
	 */
	public String getJson() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("mUsername", mUsername);
		jsonObject.put("mPassword", mPassword);
		jsonObject.put("mRolename", mRolename);
		jsonObject.put("mUID", mUID);
		jsonObject.put("mbtCert", Arrays.toString(mbtCert));
		jsonObject.put("mLoginType", mLoginType);
		jsonObject.put("mbCheck", mbCheck);
		jsonObject.put("mSecertKey", mSecertKey);
		jsonObject.put("mCert", mCert);
		jsonObject.put("mVerifyCode", mVerifyCode);
		jsonObject.put("mThirdDigitalName", mThirdDigitalName);
		jsonObject.put("mThirdkey", mThirdkey);
		jsonObject.put("mThirdAppId", mThirdAppId);
		jsonObject.put("extendData", extendData);
		jsonObject.put("serverType", serverType);
		jsonObject.put("sex", sex);
		jsonObject.put("disIsValid", disIsValid);
		jsonObject.put("mRegType", mRegType);
		jsonObject.put("validateMess", validateMess);
		jsonObject.put("isbind", isbind);
		jsonObject.put("mrLimit", mrLimit);
		jsonObject.put("displayName", displayName);
		return jsonObject.toString();
	}

	public String getLoginJson() {
		return loginJson;
	}

	public int getLoginType() {
		return mLoginType;
	}

	public int getMrLimit() {
		return mrLimit;
	}

	public String getMsg() {
		return msg;
	}

	public String getPassword() {
		return mPassword;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public int getRegType() {
		return mRegType;
	}

	public int getResult() {
		return mResult;
	}

	public String getRolename() {
		return mRolename;
	}

	public String getSdkPackageKeys() {
		return SdkConfig.PACKAGE_KEYS;
	}

	public String getSecertKey() {
		return mSecertKey;
	}

	public int getServerType() {
		return serverType;
	}

	/**
	 * Despite the name it returns nothing. Each call replaces mSessionID with a new random UUID
	 * string.
	 */
	public void getSessionId() {
		setmSessionID(UUID.randomUUID().toString());
	}

	public int getSex() {
		return sex;
	}

	public String getShopUrl() {
		return shopUrl;
	}

	public String getThirdAppId() {
		return mThirdAppId;
	}

	public String getThirdDigitalName() {
		return mThirdDigitalName;
	}

	public String getThirdkey() {
		return mThirdkey;
	}

	public String getUid() {
		return mUID;
	}

	public String getUsername() {
		return mUsername;
	}

	public String getValidateMess() {
		return validateMess;
	}

	public String getVerifyCode() {
		return mVerifyCode;
	}

	public String getloginInfo() {
		return loginInfoString;
	}

	/**
	 * Creates a session id only when none exists, so the same id comes back on every call until
	 * getSessionId or setmSessionID replaces it; init does not clear it.
	 */
	public String getmSessionID() {
		if (null == mSessionID) {
			getSessionId();
		}
		return mSessionID;
	}

	/**
	 * Resets only the credential, identity and result fields below. mLoginType, mCert, mSecertKey,
	 * mVerifyCode, mSessionID, loginJson, displayName, phoneNum, extendData, serverType, sex and
	 * the other settings keep their values.
	 */
	public void init() {
		mUsername = null;
		mPassword = null;
		mRolename = null;
		mUID = null;
		mbtCert = null;
		mThirdDigitalName = null;
		mThirdkey = null;
		mThirdAppId = null;
		mbCheck = false;
		disIsValid = false;
		msg = "";
		mResult = 0;
	}

	public boolean isDisIsValid() {
		return disIsValid;
	}

	public boolean isIsbind() {
		return isbind;
	}

	public void setCert(byte[] cert) {
		mbtCert = cert;
	}

	public void setCerts(String cert) {
		mCert = cert;
	}

	public void setCheck(boolean bCheck) {
		mbCheck = bCheck;
	}

	public void setDisIsValid(boolean disIsValid) {
		this.disIsValid = disIsValid;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setExtendData(String extendData) {
		this.extendData = extendData;
	}

	public void setIsbind(boolean isbind) {
		this.isbind = isbind;
	}

	public void setLoginJson(String loginJson) {
		this.loginJson = loginJson;
	}

	public void setLoginType(int loginType) {
		mLoginType = loginType;
	}

	public void setMrLimit(int mrLimit) {
		this.mrLimit = mrLimit;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPassword(String password) {
		mPassword = password;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setRegType(int regType) {
		this.mRegType = regType;
	}

	public void setResult(int result) {
		this.mResult = result;
	}

	public void setRolename(String rolename) {
		mRolename = rolename;
	}

	public void setSecertKey(String secertKey) {
		mSecertKey = secertKey;
	}

	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setShopUrl(String shopUrl) {
		this.shopUrl = shopUrl;
	}

	public void setThirdAppId(String thirdAppId) {
		mThirdAppId = thirdAppId;
	}

	public void setThirdDigitalName(String thirdDigital) {
		mThirdDigitalName = thirdDigital;
	}

	public void setThirdkey(String thirdkey) {
		mThirdkey = thirdkey;
	}

	public void setUid(String uid) {
		mUID = uid;
	}

	public void setUsername(String username) {
		mUsername = username;
	}

	public void setValidateMess(String validateMess) {
		this.validateMess = validateMess;
	}

	public void setVerifyCode(String verifyCode) {
		mVerifyCode = verifyCode;
	}

	public void setloginInfo(String loginInfo) {
		this.loginInfoString = loginInfo;
	}

	public void setmSessionID(String mSessionID) {
		this.mSessionID = mSessionID;
	}

	/**
	 * 判断收费类型是否集成
	 */
	public boolean supportPayType(String payType) {
		// The split pattern escapes '|' because split takes a regex. An unescaped '|' would split
		// between every character. Matching is exact and case-sensitive: with keys "a|b", "b"
		// gives true and "B" gives false. A null payType throws NullPointerException.
		boolean supportPay = false;
		String keys[] = getSdkPackageKeys().split("\\|");
		for (int i = 0; i < keys.length; i++) {
			if (payType.equals(keys[i])) {
				supportPay = true;
				break;
			}
		}
		return supportPay;
	}

	/**
	 * Reads mSessionID directly, so unlike getmSessionID it never creates one. It includes
	 * loginJson, mSessionID, isLoading, shopUrl and msg, which getJson omits, but leaves out
	 * phoneNum, loginInfoString and mResult.
	 */
	@Override
	public String toString() {
		return "OGSdkUser [mUsername=" + mUsername + ", mPassword="
				+ mPassword + ", mRolename=" + mRolename + ", mUID=" + mUID
				+ ", mbtCert=" + Arrays.toString(mbtCert) + ", mLoginType="
				+ mLoginType + ", mbCheck=" + mbCheck + ", mSecertKey="
				+ mSecertKey + ", mCert=" + mCert + ", mVerifyCode="
				+ mVerifyCode + ", loginJson=" + loginJson + ", mSessionID="
				+ mSessionID + ", sex=" + sex + ", disIsValid=" + disIsValid
				+ ", displayName=" + displayName + ", mRegType=" + mRegType
				+ ", mrLimit=" + mrLimit + ", validateMess=" + validateMess
				+ ", isbind=" + isbind + ", isLoading=" + isLoading
				+ ", shopUrl=" + shopUrl + ", mThirdDigitalName="
				+ mThirdDigitalName + ", mThirdkey=" + mThirdkey
				+ ", mThirdAppId=" + mThirdAppId + ", msg=" + msg
				+ ", extendData=" + extendData + ", serverType=" + serverType
				+ "]";
	}

}
