/*
 * Gson wrapper around the Products array of a bill lookup reply.
 */
package com.lanbefen.recharge.electricity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of bill records, of which the screen shows the first.
 */
public class ProductsResponse {

    /**
     * This is null when the reply has no Products key, so check it, and check for an empty list,
     * before reading the first entry.
     */
    @SerializedName("Products")
    @Expose
    private List<ProductInfo> products;

    public List<ProductInfo> getProducts() {
        return products;
    }
}
