/*
 * Represents one entry of a member's point history as exchanged through Gson. It holds the member
 * and bill it concerns, the point amount, operation, type and status text, four references typed
 * Object (coupon, member coupon, photo and cancellation) and its timestamps. Gson fills the
 * private fields by reflection using the @SerializedName keys, and the accessors only read and
 * write them. Because of the Object typing, the runtime type of those four references depends on
 * the JSON.
 */
package com.lanrania.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberPointLog {

    @SerializedName("member_id")
    @Expose
    private Integer memberId;
    @SerializedName("point_status")
    @Expose
    private String pointStatus;
    @SerializedName("bill_id")
    @Expose
    private Integer billId;
    /**
     * Gson stores a JSON number in an Object field as Double, so a coupon id of 42 reads back as
     * 42.0 and casting it to Integer throws ClassCastException; a null or missing key leaves null.
     */
    @SerializedName("coupon_id")
    @Expose
    private Object couponId;
    @SerializedName("member_coupon_id")
    @Expose
    private Object memberCouponId;
    /**
     * pointValue is a boxed Integer that may be null, while pointOp and pointType are plain
     * strings; nothing in this class combines them into a signed amount.
     */
    @SerializedName("point_value")
    @Expose
    private Integer pointValue;
    @SerializedName("point_id")
    @Expose
    private Integer pointId;
    @SerializedName("point_status_note")
    @Expose
    private String pointStatusNote;
    /**
     * Typed Object like couponId: numbers arrive as Double, strings as String, and nested JSON
     * objects as maps.
     */
    @SerializedName("photo_id")
    @Expose
    private Object photoId;
    @SerializedName("point_cancel_id")
    @Expose
    private Object pointCancelId;
    /**
     * Created and updated times are raw strings, so sorting the log by them compares text, which
     * matches time order only if the server's format sorts that way.
     */
    @SerializedName("point_created_at")
    @Expose
    private String pointCreatedAt;
    @SerializedName("point_note")
    @Expose
    private String pointNote;
    @SerializedName("point_op")
    @Expose
    private String pointOp;
    @SerializedName("point_updated_at")
    @Expose
    private String pointUpdatedAt;
    @SerializedName("point_type")
    @Expose
    private String pointType;

    public Integer getPointId() {
        return pointId;
    }

    public void setPointId(Integer pointId) {
        this.pointId = pointId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public Integer getBillId() {
        return billId;
    }

    public void setBillId(Integer billId) {
        this.billId = billId;
    }

    public Object getCouponId() {
        return couponId;
    }

    public void setCouponId(Object couponId) {
        this.couponId = couponId;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public String getPointOp() {
        return pointOp;
    }

    public void setPointOp(String pointOp) {
        this.pointOp = pointOp;
    }

    public String getPointNote() {
        return pointNote;
    }

    public void setPointNote(String pointNote) {
        this.pointNote = pointNote;
    }

    public Integer getPointValue() {
        return pointValue;
    }

    public void setPointValue(Integer pointValue) {
        this.pointValue = pointValue;
    }

    public Object getMemberCouponId() {
        return memberCouponId;
    }

    public void setMemberCouponId(Object memberCouponId) {
        this.memberCouponId = memberCouponId;
    }

    public Object getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Object photoId) {
        this.photoId = photoId;
    }

    public Object getPointCancelId() {
        return pointCancelId;
    }

    public void setPointCancelId(Object pointCancelId) {
        this.pointCancelId = pointCancelId;
    }

    public String getPointCreatedAt() {
        return pointCreatedAt;
    }

    public void setPointCreatedAt(String pointCreatedAt) {
        this.pointCreatedAt = pointCreatedAt;
    }

    public String getPointUpdatedAt() {
        return pointUpdatedAt;
    }

    public void setPointUpdatedAt(String pointUpdatedAt) {
        this.pointUpdatedAt = pointUpdatedAt;
    }

    public String getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(String pointStatus) {
        this.pointStatus = pointStatus;
    }

    public String getPointStatusNote() {
        return pointStatusNote;
    }

    public void setPointStatusNote(String pointStatusNote) {
        this.pointStatusNote = pointStatusNote;
    }

}
