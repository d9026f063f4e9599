/*
 * Adds no members; ResultCallback resolves from this package, as nothing is imported.
 */
package com.wellatia.main.v7_mvp.profile;

public interface ProfileEditCallback extends ResultCallback {
}
