/*
 * Gson fills key and value from JSON. Entries arrive as a list through Model.getSettings and are
 * told apart by key.
 */
package com.lanrania.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one server setting.
 */
public class Setting {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }
}
