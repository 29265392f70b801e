/*
 * Read-only pair of rs and desc strings, Gson-filled from same-named keys, like PlanItem without
 * validity.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateInfo {
	@SerializedName("rs")
    @Expose
    private String rs;
	
	@SerializedName("desc")
    @Expose
    private String desc;

	public String getDesc() {
		return desc;
	}

	public String getRs() {
		return rs;
	}
	
}
