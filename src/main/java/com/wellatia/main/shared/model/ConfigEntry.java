/*
 * Pairs a TextRecord with a string-to-string map, both stored as passed; the no-argument
 * constructor leaves both null.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.TextRecord;

import java.util.HashMap;

import lombok.Getter;

public class ConfigEntry {

    @Getter
    TextRecord entry;

    @Getter
    HashMap<String, String> values;

    public ConfigEntry() { }

    public ConfigEntry(TextRecord entry, HashMap<String, String> values) {
        this.entry = entry;
        this.values = values;
    }

}
