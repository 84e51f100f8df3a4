/*
 * Public fields and a no-argument constructor let the database fill an entry by its keys.
 */
package com.galvilor.ok.ahlequresh;

/**
 * One entry under "Business". busi_adapter and business_ads read its fields directly.
 */
public class business_member {
    public String title, desc, phone, url;

    public business_member() {
    }
}
