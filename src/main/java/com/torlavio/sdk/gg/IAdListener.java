package com.torlavio.sdk.gg;

/**
 * Listener that a game may hand to an ad adapter.
 */
public interface IAdListener {
}
