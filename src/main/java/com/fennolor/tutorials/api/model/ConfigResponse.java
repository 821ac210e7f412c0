package com.fennolor.tutorials.api.model;

import h.e.d.b0.b;

import java.io.Serializable;

/**
 * Serializable so the whole object can be placed in a Bundle or an Intent extra.
 */
public class ConfigResponse implements Serializable {

    @b("Version")
    public int version;

    @b("ForceUpdate")
    public boolean forceUpdate;

    @b("UpdateMessage")
    public String updateMessage;

}
