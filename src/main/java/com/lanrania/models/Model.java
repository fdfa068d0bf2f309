/*
 * Each endpoint fills only the keys it sends, and every other field stays null, so readers check
 * status and then null before they use a field. Cashier and its nested Outlet carry the logged-in
 * cashier's summary.
 */
package com.lanrania.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of every backend answer: a status and text, plus whatever the call returns.
 */
public class Model {

    /**
     * This is a boxed Boolean, so a reply without this key leaves it null, and unboxing that null
     * into a boolean would throw.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("settings")
    @Expose
    private List<Setting> settings;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("cashier")
    @Expose
    private Cashier cashier;
    @SerializedName("member")
    @Expose
    private Member member;
    /**
     * member_upgrade carries a single record, while member_upgrades below carries a list of them.
     */
    @SerializedName("member_upgrade")
    @Expose
    private MemberUpgrade memberUpgrade;
    @SerializedName("member_upgrades")
    @Expose
    private List<MemberUpgrade> memberUpgrades;
    /**
     * Despite the name, this holds Page records and not a page number.
     */
    @SerializedName("page")
    @Expose
    private List<Page> page;

    public Boolean getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getToken() {
        return token;
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public String getDate() {
        return date;
    }

    public Cashier getCashier() {
        return cashier;
    }

    public Member getMember() {
        return member;
    }

    public MemberUpgrade getMemberUpgrade() {
        return memberUpgrade;
    }

    public List<MemberUpgrade> getMemberUpgrades() {
        return memberUpgrades;
    }

    public List<Page> getPage() {
        return page;
    }

    /**
     * The logged-in cashier, its outlet and its activation totals.
     */
    public static class Cashier {
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("outlet")
        @Expose
        private Outlet outlet;
        /**
         * The totals are Number so that Gson accepts whole or decimal values.
         */
        @SerializedName("total_scan")
        @Expose
        private Number totalScan;
        @SerializedName("total_member")
        @Expose
        private Number totalMember;
        @SerializedName("total_amount")
        @Expose
        private Number totalAmount;

        public String getUsername() {
            return username;
        }

        public Outlet getOutlet() {
            return outlet;
        }

        public Number getTotalScan() {
            return totalScan;
        }

        public Number getTotalMember() {
            return totalMember;
        }

        public Number getTotalAmount() {
            return totalAmount;
        }
    }

    /**
     * Reached through Cashier.getOutlet under the outlet key.
     */
    public static class Outlet {
        @SerializedName("outlet_name")
        @Expose
        private String outletName;
        @SerializedName("outlet_address")
        @Expose
        private String outletAddress;
        @SerializedName("outlet_image_link")
        @Expose
        private String outletImageLink;

        public String getOutletName() {
            return outletName;
        }

        public String getOutletAddress() {
            return outletAddress;
        }

        public String getOutletImageLink() {
            return outletImageLink;
        }
    }
}
