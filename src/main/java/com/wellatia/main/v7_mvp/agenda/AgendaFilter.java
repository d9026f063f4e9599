/*
 * Mutable holder for agenda filter state: a record list, a selected position, invoice headers,
 * parallel flag and id lists, and a limit. Each setter stores the given reference as is and does
 * no copying or checking. Callers must keep the lists in step with one another and with the
 * selected index.
 */
package com.wellatia.main.v7_mvp.agenda;

import com.wellatia.main.greendao.SimpleRecord2;

import java.util.List;

public class AgendaFilter {

    private List<SimpleRecord2> items;
    /**
     * Starts at 0 and is never checked against the size of items, so an out-of-range value is only
     * caught where it is used.
     */
    private int selectedIndex;
    private List<com.wellatia.main.greendao.InvoiceHeader> tags;
    private List<Boolean> flags;
    private List<Integer> ids;
    private int limit;

    public List<SimpleRecord2> getItems() {
        return items;
    }

    public void setItems(List<SimpleRecord2> items) {
        this.items = items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public List<com.wellatia.main.greendao.InvoiceHeader> getTags() {
        return tags;
    }

    public void setTags(List<com.wellatia.main.greendao.InvoiceHeader> tags) {
        this.tags = tags;
    }

    public List<Boolean> getFlags() {
        return flags;
    }

    public void setFlags(List<Boolean> flags) {
        this.flags = flags;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
