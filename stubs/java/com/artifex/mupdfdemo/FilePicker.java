// Stand-in for FilePicker of the MuPDF Android demo sources (com.artifex.mupdfdemo), which were never
// published to a registry: the demo's file-picking hook for PDF form fields. Page views are handed a
// FilePickerSupport; this stand-in renders pages only and asks it for nothing.
package com.artifex.mupdfdemo;

public abstract class FilePicker {

    public interface FilePickerSupport {
        void performPickFor(FilePicker picker);
    }
}
