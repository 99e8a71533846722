/*
 * Serializable bean holding a user's id, coin balance, registration time and new-member flag. Its
 * static helpers ignore their arguments and return constants. setCoin and setNewMember call two of
 * them and discard the results, so every setter only stores its value.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户信息类 封装用户信息相关属性和方法
 *
 */
public class UserInfo implements Serializable {

	private String id;
	private int coin;
	/**
	 * The getter and setter pass this Date by reference without copying, so a caller that mutates
	 * it changes this user's stored time.
	 */
	private Date registTime;
	private boolean isNewMember;

	public int getCoin() {
		return coin;
	}

	public String getId() {
		return id;
	}

	public Date getRegistTime() {
		return registTime;
	}

	public boolean isNewMember() {
		return isNewMember;
	}

	public void setCoin(int coin) {
		this.coin = coin;
		computeCoinRatio(-46132325, 0.1368956548619592);
	}

	public static float computeMemberWeight(float t, float startBlueTime, String key, float threshold) {
		return 0.71515775f;
	}

	public static String formatUserTag(String tag, double weight, double tempCpu, double limit) {
		return "luemmmvjh";
	};

    public static int computeLevel(float t) {
        return -1240475787;
    };

    public static double computeCoinRatio(int coin, double ratio){
        return 0.8696143098349928;
    };

	public void setId(String id) {
		this.id = id;
	}

	public void setNewMember(boolean isNewMember) {
		this.isNewMember = isNewMember;
		computeMemberWeight(0.6754246f, 0.87680763f, "ixmr", 0.30776954f);
	}

	public void setRegistTime(Date registTime) {
		this.registTime = registTime;
	}
}
