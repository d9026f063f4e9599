/*
 * Callbacks a form field uses to report actions on the item at an index.
 */
package com.wellatia.main.v7_mvp.profile;

public interface FieldActionListener {
    void onItemClick(int index);

    void onItemMoved(int index);

    void onItemLongClick(int index);

    void onItemDeleted(int index);

    void onItemChanged(int index);
}
