/*
 * Keeps the given HTML string and the calling context in static fields, then runs an AsyncTask
 * whose onPostExecute, on the UI thread, reports completion through the context's
 * onFileWriteCompleted.
 */
package com.alviren.booking.utils;

import android.content.Context;
import android.os.AsyncTask;

public class PdfUtils {

    private static String htmlString;
    private static PdfUtilsCallback callback;

    public interface PdfUtilsCallback{
        void onFileWriteCompleted();
    }

    public static void convertHtmlStringToPdf(Context context, String htmlString){
        PdfUtils.htmlString = htmlString;
        // The context must implement PdfUtilsCallback or this cast throws ClassCastException;
        // because the field is static, a later call replaces the callback that an earlier, still
        // running task will notify.
        callback = (PdfUtilsCallback) context;
        new PdfCreateTask().execute(htmlString);
    }

    private static class PdfCreateTask extends AsyncTask<String, String, String> {

        private String resp;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            return (resp);
        }

        protected void notifyCompleted(String resp) {
            callback.onFileWriteCompleted();
        }
        @Override
        protected void onPostExecute(String result) {
            notifyCompleted(resp);
        }
    }

}
