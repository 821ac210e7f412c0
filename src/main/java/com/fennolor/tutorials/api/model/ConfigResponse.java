/*
 * App config read from JSON: version number, force-update flag and message; Serializable so it can
 * go into a Bundle.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigResponse implements Serializable {

    @SerializedName("Version")
    public int version;

    @SerializedName("ForceUpdate")
    public boolean forceUpdate;

    @SerializedName("UpdateMessage")
    public String updateMessage;

}
