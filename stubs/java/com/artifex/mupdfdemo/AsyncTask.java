// Stand-in for the AsyncTask copy shipped with the MuPDF Android demo sources (com.artifex.mupdfdemo),
// which were never published to a registry. The platform's android.os.AsyncTask does the same work.
package com.artifex.mupdfdemo;

public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
