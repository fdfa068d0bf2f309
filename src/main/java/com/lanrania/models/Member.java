/*
 * Maps one member's account record between JSON and Java through Gson. It covers identity, contact
 * details, address, profile text, several id and token strings, point and visit counters, and
 * lifecycle timestamps. Gson sets the private fields by reflection from the keys in
 * @SerializedName, so the getters and setters are for app code only and do no validation or
 * conversion. Every numeric value is a boxed Integer that can be null, and the zip code is an
 * untyped Object.
 */
package com.lanrania.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Member {

    @SerializedName("member_regid")
    @Expose
    private String memberRegid;
    @SerializedName("member_photo")
    @Expose
    private String memberPhoto;
    @SerializedName("member_level")
    @Expose
    private String memberLevel;
    /**
     * Dialing code and number are kept as two strings, so they keep any leading zeros or plus sign
     * that an integer type would lose.
     */
    @SerializedName("member_handphone_code")
    @Expose
    private String memberHandphoneCode;
    /**
     * Gson matches keys exactly, so member_hoby must keep the spelling the JSON uses; the field
     * and its accessors carry the same spelling.
     */
    @SerializedName("member_hoby")
    @Expose
    private String memberHoby;
    @SerializedName("member_subdistrict")
    @Expose
    private String memberSubdistrict;
    @SerializedName("member_password")
    @Expose
    private String memberPassword;
    /**
     * created_at, updated_at, expired_date and upgraded_at have no member_ prefix, unlike most
     * keys here, so adding the prefix to them would leave these fields null on read.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * memberCity is a boxed Integer while memberSubdistrict is a String; Gson still parses a
     * quoted "12" into the Integer, but a value like "abc" makes it throw JsonSyntaxException.
     */
    @SerializedName("member_city")
    @Expose
    private Integer memberCity;
    /**
     * Point total, scan-bill count and visited total are boxed Integer and stay null when missing,
     * so display or arithmetic code must null-check before unboxing.
     */
    @SerializedName("member_point_total")
    @Expose
    private Integer memberPointTotal;
    /**
     * Level and status are free strings rather than enums, so any value the server sends is
     * accepted and callers must compare the text exactly.
     */
    @SerializedName("member_status")
    @Expose
    private String memberStatus;
    @SerializedName("expired_date")
    @Expose
    private String expiredDate;
    @SerializedName("member_id")
    @Expose
    private Integer memberId;
    @SerializedName("total_scan_bill")
    @Expose
    private Integer totalScanBill;
    @SerializedName("member_handphone_number")
    @Expose
    private String memberHandphoneNumber;
    @SerializedName("member_username")
    @Expose
    private String memberUsername;
    @SerializedName("fb_id")
    @Expose
    private String fbId;
    /**
     * Typed Object, so Gson fills it with a String for a quoted value and a Double for a bare
     * number: 40115 arrives as 40115.0, and toString() prints it that way.
     */
    @SerializedName("member_zip_code")
    @Expose
    private Object memberZipCode;
    @SerializedName("member_about")
    @Expose
    private String memberAbout;
    @SerializedName("upgraded_at")
    @Expose
    private String upgradedAt;
    /**
     * Birth date is text, so any age or date logic must parse it in the server's format; a value
     * that won't parse is still accepted here.
     */
    @SerializedName("member_birth_date")
    @Expose
    private String memberBirthDate;
    @SerializedName("member_gender")
    @Expose
    private String memberGender;
    @SerializedName("member_email")
    @Expose
    private String memberEmail;
    /**
     * Token, regid, fb_id and device name are opaque strings here; nothing in this class links or
     * checks them.
     */
    @SerializedName("member_token")
    @Expose
    private String memberToken;
    @SerializedName("member_device_name")
    @Expose
    private String memberDeviceName;
    @SerializedName("member_visited_total")
    @Expose
    private Integer memberVisitedTotal;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("member_name")
    @Expose
    private String memberName;
    @SerializedName("member_address")
    @Expose
    private String memberAddress;
    /**
     * The card number is a String, so its digits keep any leading zeros and are not bound by the
     * int range.
     */
    @SerializedName("member_card_number")
    @Expose
    private String memberCardNumber;

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberUsername() {
        return memberUsername;
    }

    public void setMemberUsername(String memberUsername) {
        this.memberUsername = memberUsername;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(String memberGender) {
        this.memberGender = memberGender;
    }

    public String getMemberPhoto() {
        return memberPhoto;
    }

    public void setMemberPhoto(String memberPhoto) {
        this.memberPhoto = memberPhoto;
    }

    public String getMemberCardNumber() {
        return memberCardNumber;
    }

    public void setMemberCardNumber(String memberCardNumber) {
        this.memberCardNumber = memberCardNumber;
    }

    public String getMemberHandphoneCode() {
        return memberHandphoneCode;
    }

    public void setMemberHandphoneCode(String memberHandphoneCode) {
        this.memberHandphoneCode = memberHandphoneCode;
    }

    public String getMemberHandphoneNumber() {
        return memberHandphoneNumber;
    }

    public void setMemberHandphoneNumber(String memberHandphoneNumber) {
        this.memberHandphoneNumber = memberHandphoneNumber;
    }

    public String getMemberPassword() {
        return memberPassword;
    }

    public void setMemberPassword(String memberPassword) {
        this.memberPassword = memberPassword;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getMemberBirthDate() {
        return memberBirthDate;
    }

    public void setMemberBirthDate(String memberBirthDate) {
        this.memberBirthDate = memberBirthDate;
    }

    public String getMemberAddress() {
        return memberAddress;
    }

    public void setMemberAddress(String memberAddress) {
        this.memberAddress = memberAddress;
    }

    public String getMemberSubdistrict() {
        return memberSubdistrict;
    }

    public void setMemberSubdistrict(String memberSubdistrict) {
        this.memberSubdistrict = memberSubdistrict;
    }

    public Integer getMemberCity() {
        return memberCity;
    }

    public void setMemberCity(Integer memberCity) {
        this.memberCity = memberCity;
    }

    public Object getMemberZipCode() {
        return memberZipCode;
    }

    public void setMemberZipCode(Object memberZipCode) {
        this.memberZipCode = memberZipCode;
    }

    public String getMemberHoby() {
        return memberHoby;
    }

    public void setMemberHoby(String memberHoby) {
        this.memberHoby = memberHoby;
    }

    public String getMemberAbout() {
        return memberAbout;
    }

    public void setMemberAbout(String memberAbout) {
        this.memberAbout = memberAbout;
    }

    public String getMemberDeviceName() {
        return memberDeviceName;
    }

    public void setMemberDeviceName(String memberDeviceName) {
        this.memberDeviceName = memberDeviceName;
    }

    public Integer getMemberVisitedTotal() {
        return memberVisitedTotal;
    }

    public void setMemberVisitedTotal(Integer memberVisitedTotal) {
        this.memberVisitedTotal = memberVisitedTotal;
    }

    public Integer getMemberPointTotal() {
        return memberPointTotal;
    }

    public void setMemberPointTotal(Integer memberPointTotal) {
        this.memberPointTotal = memberPointTotal;
    }

    public String getMemberRegid() {
        return memberRegid;
    }

    public void setMemberRegid(String memberRegid) {
        this.memberRegid = memberRegid;
    }

    public String getMemberToken() {
        return memberToken;
    }

    public void setMemberToken(String memberToken) {
        this.memberToken = memberToken;
    }

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getTotalScanBill() {
        return totalScanBill;
    }

    public void setTotalScanBill(Integer totalScanBill) {
        this.totalScanBill = totalScanBill;
    }

    public String getUpgradedAt() {
        return upgradedAt;
    }

    public void setUpgradedAt(String upgradedAt) {
        this.upgradedAt = upgradedAt;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

}
