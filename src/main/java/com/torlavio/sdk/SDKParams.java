/*
 * Keeps a reference to the caller's Properties, not a copy, so later changes to it show through
 * every lookup.
 */
package com.torlavio.sdk;

import java.util.Properties;

/**
 * The game's config for the adapters. getInt of a value that is not a number throws
 * NumberFormatException.
 */
public class SDKParams {
    private final Properties props;

    public SDKParams(Properties props) {
        this.props = props;
    }

    public boolean contains(String key) {
        return props.containsKey(key);
    }

    public String getString(String key) {
        return props.getProperty(key);
    }

    public int getInt(String key) {
        // A missing key gives null, which parseInt also rejects with NumberFormatException.
        return Integer.parseInt(getString(key));
    }
}
