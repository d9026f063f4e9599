// Stand-in for SearchTaskResult of the MuPDF Android demo sources (com.artifex.mupdfdemo), which were
// never published to a registry: the app only clears the last text search, and this stand-in keeps none.
package com.artifex.mupdfdemo;

public class SearchTaskResult {
    public static void set(SearchTaskResult result) {
    }
}
