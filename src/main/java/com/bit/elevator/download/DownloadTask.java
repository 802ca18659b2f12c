/*
 * Downloads one URL into a single file using several threads. A first GET reads the total length,
 * and the file is split into one inclusive byte range per FileDownloadThread. While those threads
 * write their ranges at matching offsets, run polls them once a second and sums their counts into
 * downloadedSize. The loop ends once no thread is both unfinished and alive.
 */
package com.bit.elevator.download;

import android.os.Handler;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends Thread {

    /**
     * 下载路径
     */
    public String downloadUrl;

    /**
     * 线程数
     */
    public int threadNum;

    /**
     * 每个线程将要下载的字节数
     */
    public int blockSize;

    /**
     * 文件名
     */
    public String fileName;

    /**
     *剩余的字节数
     */
    public int remainder;

    /**
     * 超时时长
     */
    public static final int TIMEOUT = 60 * 1000;

    public Handler handler;

    /**
     * 要下载的内容的真实大小
     */
    public int fileSize;

    /**
     * 已下载的大小
     */
    public int downloadedSize;

    public String description;

    /**
     *
     * @param downloadUrl    下载路径
     * @param threadNum      下载线程数
     * @param filename       下载文件名
     * @param handler        Handler类实例
     * @param size           文件大小
     * @param downloadedSize 已下载的大小
     */
    public DownloadTask(String downloadUrl, int threadNum, String filename, Handler handler, int size, int downloadedSize) {
        this.downloadUrl=downloadUrl;
        this.threadNum=threadNum;
        this.fileName=filename;
        this.handler=handler;
        this.fileSize=size;
        this.downloadedSize=downloadedSize;
    }

    @Override
    public void run() {
        // threadNum must be at least 1; 0 makes the division below throw ArithmeticException,
        // which the catch swallows.
        FileDownloadThread[] threads=new FileDownloadThread[threadNum];
        HttpURLConnection connection=null;
        try {
            URL url =new URL(downloadUrl);
            connection = (HttpURLConnection) url.openConnection();
            // These timeouts apply only to this size request; each range thread opens its own
            // connection.
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);

            // Any status other than 200 ends run without starting threads.
            if(connection.getResponseCode()==HttpURLConnection.HTTP_OK) {
                //获得下载内容的总大小
                fileSize=connection.getContentLength();
                // E.g. fileSize 10 and threadNum 3 give blockSize 3 and ranges 0-2, 3-5 and 6-9;
                // the last range absorbs the remainder.
                blockSize=fileSize/ threadNum;
                remainder=fileSize% threadNum;

                File file=new File(fileName);

                for (int i=0;i< threadNum;i++) {
                    //开启threadNum个子线程下载
                    FileDownloadThread fileDownloadThread=new FileDownloadThread(url,file,i*blockSize,i==threadNum-1?fileSize-1:(i+1)*blockSize-1);
                    fileDownloadThread.setName("Thread"+i);
                    fileDownloadThread.start();
                    threads[i]=fileDownloadThread;
                }
                boolean notFinished=true;
                while (notFinished) {
                    // Reset on each pass because the total is rebuilt from the per-thread counts.
                    downloadedSize=0;
                    notFinished=false;
                    for (int i=0;i< threadNum;i++) {
                        downloadedSize+=threads[i].getDownloadSize();
                        // A thread that died on an error no longer counts as pending, so it cannot
                        // keep this loop running.
                        if(!threads[i].isFinished() && threads[i].isAlive()) {
                            notFinished=true;
                        }
                    }

                    // The sleep also follows the final check, so run returns up to a second after
                    // the last thread ends.
                    Thread.sleep(1000);
                }
            }
        } catch (Exception e) {
            // An interrupt during the sleep lands here too; threads already started keep running.
            e.printStackTrace();
        } finally {
            if(connection!=null) {
                connection.disconnect();
            }
        }
    }
}
