/*
 * Holds a text label and whether it is checked, both mutable; a new instance has an empty label
 * and is unchecked.
 */
package com.wellatia.main.shared.model;

public class LabelToggle {
    private String label = "";
    private boolean checked = false;

    public LabelToggle() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
