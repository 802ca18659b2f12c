/*
 * Runs a resumable download on a background thread and reports back on the main thread through
 * DownloadListener. doInBackground first fetches the URL to learn its total length, then asks for
 * only the bytes past those the local file already holds and writes them from that offset,
 * publishing whole-percent progress. pauseDownload and cancelDownload set flags that the copy loop
 * checks on each chunk; the status it returns decides which listener callback onPostExecute calls.
 * An AsyncTask runs only once, so resuming after a pause needs a new task on the same URL.
 */
package com.bit.elevator.download;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new app version into the public Downloads folder, under the name at the end of
 * the URL. A paused download resumes from the bytes already on disk; a cancelled one is deleted.
 */
public class UpdateDownloadTask extends AsyncTask<String, Integer, Integer> {

    public interface DownloadListener {
        void onProgress(int progress);

        void onSuccess(String filename);

        void onFailed();

        void onPaused();

        void onCanceled();
    }

    private static final int SUCCESS = 0;
    private static final int FAILED = 1;
    private static final int PAUSED = 2;
    private static final int CANCELED = 3;

    private final DownloadListener listener;
    /**
     * Set from the caller's thread and read by the worker thread, hence volatile.
     */
    private volatile boolean isPaused;
    private volatile boolean isCanceled;
    /**
     * Starts below zero so that the first update, even 0%, reaches the listener.
     */
    private int lastProgress = -1;
    private String fileName;

    public UpdateDownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        String url = params[0];
        // The leading "/" is kept: the service joins it straight onto the folder path.
        fileName = url.substring(url.lastIndexOf("/"));
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + fileName);
        // The bytes already on disk are the resume point; a missing file starts from 0.
        long downloaded = file.exists() ? file.length() : 0;
        OkHttpClient client = new OkHttpClient();
        try {
            long total;
            try (Response head = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = head.body();
                // Length of the full response body. A failed request, a missing body or an unknown
                // length (-1) gives a value at or below 0, which ends as FAILED below.
                total = head.isSuccessful() && body != null ? body.contentLength() : 0;
            }
            if (total <= 0) {
                return FAILED;
            }
            // A file that is already complete is reported as a success without downloading again.
            if (total == downloaded) {
                return SUCCESS;
            }
            // Asks for the bytes from the resume offset to the end; for example, 4096 bytes on
            // disk sends "bytes=4096-".
            Request request = new Request.Builder().url(url).addHeader("RANGE", "bytes=" + downloaded + "-").build();
            try (Response response = client.newCall(request).execute();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return FAILED;
                }
                // Any success code other than 206 Partial Content means the whole file is coming,
                // so the local copy is truncated and written from the start.
                if (response.code() != 206) {
                    downloaded = 0;
                    out.setLength(0);
                }
                out.seek(downloaded);
                InputStream in = body.byteStream();
                byte[] buffer = new byte[8192];
                long written = downloaded;
                int length;
                while ((length = in.read(buffer)) != -1) {
                    // The flags are checked after each read and before its write, so that chunk is
                    // discarded; bytes already written stay on disk.
                    if (isCanceled) {
                        return CANCELED;
                    }
                    if (isPaused) {
                        return PAUSED;
                    }
                    out.write(buffer, 0, length);
                    written += length;
                    // Percent of the full size, counting bytes from earlier runs; for example, 3
                    // MB of 12 MB gives 25. The multiplication is done in long before narrowing to
                    // int.
                    publishProgress((int) (written * 100 / total));
                }
                return SUCCESS;
            }
        } catch (Exception e) {
            // Any network or file error becomes FAILED, and the partial file is kept for a later
            // resume.
            return FAILED;
        } finally {
            // Runs after the response and file above are closed. A cancelled partial file is
            // removed; a paused one is kept.
            if (isCanceled && file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        // Only rising values reach the listener, so a percentage repeated across small chunks is
        // reported once.
        if (progress > lastProgress) {
            lastProgress = progress;
            listener.onProgress(progress);
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case SUCCESS:
                // fileName still carries its leading slash here.
                listener.onSuccess(fileName);
                break;
            case PAUSED:
                listener.onPaused();
                break;
            case CANCELED:
                listener.onCanceled();
                break;
            // FAILED and any other status end up here.
            default:
                listener.onFailed();
                break;
        }
    }

    public void pauseDownload() {
        // Takes effect at the next chunk read, not at once.
        isPaused = true;
    }

    public void cancelDownload() {
        // Also makes doInBackground delete the partial file when it returns.
        isCanceled = true;
    }
}
