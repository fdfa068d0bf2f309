/*
 * Gson fills each field from the JSON key named in its SerializedName. Only getters are provided,
 * so the values come from deserialization.
 */
package com.lanrania.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a member's upgrade (activation) code and its state.
 */
public class MemberUpgrade {

    @SerializedName("upgrade_code")
    @Expose
    private String upgradeCode;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Number takes whole or decimal JSON values, and the caller picks intValue or doubleValue.
     */
    @SerializedName("amount")
    @Expose
    private Number amount;
    @SerializedName("card_no")
    @Expose
    private String cardNo;
    /**
     * Both dates stay as the server's strings, and any formatting is left to the screen that shows
     * them.
     */
    @SerializedName("expired_at")
    @Expose
    private String expiredAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("member")
    @Expose
    private Member member;

    public String getUpgradeCode() {
        return upgradeCode;
    }

    public String getStatus() {
        return status;
    }

    public Number getAmount() {
        return amount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Member getMember() {
        return member;
    }
}
