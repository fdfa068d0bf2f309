/*
 * Holds one line item as Gson reads it from or writes it to JSON: quantity, description, price,
 * product type, product name and a transaction id. Gson binds each private field by reflection to
 * the key in its @SerializedName, so the getters and setters serve only app code, and they neither
 * check nor convert values.
 */
package com.lanrania.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChartItem {

    /**
     * Quantity, price and transaction id are boxed Integer, so a key missing from the JSON or sent
     * as null leaves null here, and unboxing such a value into an int throws NullPointerException.
     */
    @SerializedName("chart_qty")
    @Expose
    private Integer chartQty;
    @SerializedName("chart_desc")
    @Expose
    private String chartDesc;
    @SerializedName("chart_price")
    @Expose
    private Integer chartPrice;
    @SerializedName("product_type")
    @Expose
    private String productType;
    @SerializedName("transaction_id")
    @Expose
    private Integer transactionId;
    @SerializedName("product_name")
    @Expose
    private String productName;

    public Integer getChartQty() {
        return chartQty;
    }

    public void setChartQty(Integer chartQty) {
        this.chartQty = chartQty;
    }

    public String getChartDesc() {
        return chartDesc;
    }

    public void setChartDesc(String chartDesc) {
        this.chartDesc = chartDesc;
    }

    public Integer getChartPrice() {
        return chartPrice;
    }

    public void setChartPrice(Integer chartPrice) {
        this.chartPrice = chartPrice;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
