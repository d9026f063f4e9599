/*
 * Two-value enum separating TRANSACTION from ACTION, with no behaviour attached.
 */
package com.wellatia.main.state;

public enum EventKind {
    TRANSACTION, ACTION
}
