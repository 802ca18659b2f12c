/*
 * Downloads one inclusive byte range of a URL with an HTTP Range request and writes it at the same
 * offset of a shared file through RandomAccessFile, so several instances can fill one file. The
 * volatile fields downloadSize and finished are written here and read by a polling thread through
 * their getters. finished becomes true only when bytes past endPosition have been received.
 */
package com.bit.elevator.download;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

/**
 * 子线程，用于下载文件的一部分
 */
public class FileDownloadThread extends Thread{
    /**
     * 下载起始位置
     */
    public int startPosition;
    /**
     * 当前下载位置
     */
    public int curPosition;
    /**
     * 下载结束位置
     */
    public int endPosition;
    /**
     * 下载的文件
     */
    public File file;
    /**
     * 下载路径
     */
    public URL url;
    /**
     * 已经下载的数据大小
     */
    public volatile int downloadSize=0;
    /**
     * 输入流缓冲区大小
     */
    public static final int BUFFER_SIZE=1024;
    /**
     * 此线程是否完成下载
     */
    public volatile boolean finished=false;

    /**
     * 初始化函数参数
     * url     下载路径
     * file    要写入的文件
     * start   线程开始位置
     * end     线程结束位置
     */
    public FileDownloadThread(URL url, File file, int start, int end) {
        this.url=url;
        this.file=file;
        this.startPosition=start;
        this.curPosition=start;
        this.endPosition=end;
    }

    /**
     * Counts only bytes inside the range, excluding any overshoot past endPosition.
     */
    public int getDownloadSize() {
        return downloadSize;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        BufferedInputStream bis=null;
        RandomAccessFile fos=null;
        byte[] buff=new byte[BUFFER_SIZE];
        int size=-1;
        try {
            URLConnection con=url.openConnection();
            con.setAllowUserInteraction(true);
            //设置当前线程下载的起点，终点
            con.setRequestProperty("Range", "bytes=" + startPosition + "-" + endPosition);
            //使用java中的RandomAccessFile 对文件进行随机读写操作
            fos = new RandomAccessFile(file, "rw");
            //设置开始写文件的位置
            fos.seek(startPosition);
            bis = new BufferedInputStream(con.getInputStream());

            //开始循环以流的形式读写文件
            while (curPosition <= endPosition) {
                // A read may return fewer than BUFFER_SIZE bytes; -1 means the server closed the
                // stream.
                size = bis.read(buff, 0, BUFFER_SIZE);
                if (size == -1) {
                    break;
                }
                fos.write(buff, 0, size);
                // curPosition is the offset of the next byte after those written so far.
                curPosition = curPosition + size;
                // 如果当前已经写到或者超过结束位置
                if (curPosition > endPosition ) {
                    //获得刚好下载到结束位置的那一段（去除超过设定的截止位置下载的内容）（即：真实下载大小）
                    // 假设当前写到100， 结束位是80那么我们接受的有用数据是size-(100-80)
                    downloadSize = downloadSize + size - (curPosition - endPosition) + 1;
                } else {
                    downloadSize = downloadSize + size;
                }
            }
            // 写到结束位置才算下载完成；连接中途断开（读到-1）时本段未完成
            finished = curPosition > endPosition;
            bis.close();
            fos.close();
        } catch (IOException e) {
            // 下载出错时本线程直接结束
        } finally {
            // Each close has its own try, so a failure closing the input still lets the file be
            // closed.
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
