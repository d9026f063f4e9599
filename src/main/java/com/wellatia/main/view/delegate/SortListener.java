/*
 * Callback that receives the adapter position of a tapped sort row.
 */
package com.wellatia.main.view.delegate;

public interface SortListener {
    void onItemSelected(int pos);
}
