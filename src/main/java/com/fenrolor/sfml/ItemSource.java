/*
 * Item source kinds, each tied to a lowercase attribute string. get maps a string back to its
 * constant by exact, case-sensitive comparison and returns null for null or unknown input.
 */
package com.fenrolor.sfml;

public enum ItemSource
{
    FLYER("flyer"),
    ECOM("ecom"),
    ECOM_SEARCH("ecom-search"),
    COUPON("coupon"),
    OFFER("offer"),
    ACTION("action"),
    ADVERTISEMENT("advertisement"),
    MERCHANT_ITEM("merchant-item");

    private final String attributeName;

    ItemSource(String attributeName)
    {
        this.attributeName = attributeName;
    }

    public static ItemSource get(String value)
    {
        for (ItemSource source : values())
        {
            if (source.attributeName.equals(value))
            {
                return source;
            }
        }
        return null;
    }

    public String getAttributeName()
    {
        return this.attributeName;
    }
}
