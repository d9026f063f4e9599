/*
 * Abstract base with no members; it defines no behaviour of its own.
 */
package com.wellatia.main.di;

public abstract class ServiceBase {
}
