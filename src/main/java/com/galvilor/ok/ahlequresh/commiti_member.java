/*
 * Getters only, no setters: once an entry is built, code outside the class can read it but not
 * change it.
 */
package com.galvilor.ok.ahlequresh;

/**
 * One entry under "commiti_members": a committee member's name, post, mobile and photo url.
 */
public class commiti_member {
    private String name, post, mob, url;

    public commiti_member() {
    }

    public String getName() {
        return name;
    }

    public String getPost() {
        return post;
    }

    public String getMob() {
        return mob;
    }

    public String getUrl() {
        return url;
    }
}
