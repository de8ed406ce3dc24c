/*
 * Java enum of the states that a screen or call passes through.
 */
package com.garnolio.icommunity.utils;

/** State of a screen or a call in progress. */
public enum Status {
    DEFAULT, LOADING, SUCCESS, ERROR, FAILED
}
