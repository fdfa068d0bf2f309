/*
 * Carries one coupon's data between JSON and the app through Gson, which fills the private fields
 * by reflection using the keys in @SerializedName. Id, quota and point cost are numbers, while
 * name, descriptions, image link, status and the three timestamps stay as raw strings. The code is
 * typed Object, so it takes whatever JSON type arrives. Accessors pass values straight through,
 * with no defaults or checks.
 */
package com.lanrania.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupon {

    @SerializedName("coupon_created_at")
    @Expose
    private String couponCreatedAt;
    /**
     * Typed Object, so Gson stores a JSON string as String, a number as Double (5 becomes 5.0), an
     * object as a map and null as null; check the runtime type before casting.
     */
    @SerializedName("coupon_code")
    @Expose
    private Object couponCode;
    /**
     * Quota and points needed are boxed Integer and stay null when their keys are absent, so
     * null-check before comparing or unboxing.
     */
    @SerializedName("coupon_quota")
    @Expose
    private Integer couponQuota;
    @SerializedName("coupon_shortdesc")
    @Expose
    private String couponShortdesc;
    @SerializedName("coupon_id")
    @Expose
    private Integer couponId;
    @SerializedName("coupon_updated_at")
    @Expose
    private String couponUpdatedAt;
    @SerializedName("coupon_status")
    @Expose
    private String couponStatus;
    @SerializedName("coupon_point_needed")
    @Expose
    private Integer couponPointNeeded;
    @SerializedName("coupon_name")
    @Expose
    private String couponName;
    @SerializedName("coupon_desc")
    @Expose
    private String couponDesc;
    /**
     * The JSON key is coupon_image_link while the field and its accessors say couponImage; reading
     * and writing JSON use the key, not the field name.
     */
    @SerializedName("coupon_image_link")
    @Expose
    private String couponImage;
    /**
     * Dates stay as the server's text and nothing here parses them, so expiry checks must parse
     * them in the server's format.
     */
    @SerializedName("coupon_expired_date")
    @Expose
    private String couponExpiredDate;

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public Object getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(Object couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponShortdesc() {
        return couponShortdesc;
    }

    public void setCouponShortdesc(String couponShortdesc) {
        this.couponShortdesc = couponShortdesc;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponImage() {
        return couponImage;
    }

    public void setCouponImage(String couponImage) {
        this.couponImage = couponImage;
    }

    public Integer getCouponPointNeeded() {
        return couponPointNeeded;
    }

    public void setCouponPointNeeded(Integer couponPointNeeded) {
        this.couponPointNeeded = couponPointNeeded;
    }

    public Integer getCouponQuota() {
        return couponQuota;
    }

    public void setCouponQuota(Integer couponQuota) {
        this.couponQuota = couponQuota;
    }

    public String getCouponExpiredDate() {
        return couponExpiredDate;
    }

    public void setCouponExpiredDate(String couponExpiredDate) {
        this.couponExpiredDate = couponExpiredDate;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getCouponCreatedAt() {
        return couponCreatedAt;
    }

    public void setCouponCreatedAt(String couponCreatedAt) {
        this.couponCreatedAt = couponCreatedAt;
    }

    public String getCouponUpdatedAt() {
        return couponUpdatedAt;
    }

    public void setCouponUpdatedAt(String couponUpdatedAt) {
        this.couponUpdatedAt = couponUpdatedAt;
    }

}
