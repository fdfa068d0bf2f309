/*
 * Gson fills the four fields from their JSON keys, and only getters exist. Model.getPage returns
 * these as a list.
 */
package com.lanrania.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a static page; the body is HTML.
 */
public class Page {

    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The body holds HTML markup, so showing it as plain text would show the tags.
     */
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("image_link")
    @Expose
    private String imageLink;

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImageLink() {
        return imageLink;
    }
}
