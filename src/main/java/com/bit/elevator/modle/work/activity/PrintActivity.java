/*
 * Shows a screen that binds two buttons and holds a routine that prints a sample receipt through
 * PosUtils on a background thread. printReceipt opens a printer connection and prints an image
 * fetched from defaultUrl above and below a block of fixed text lines and separators. It then
 * feeds and cuts the paper. downloadBitmap performs the blocking HTTP fetch and returns null on a
 * URL or IO failure.
 */
package com.bit.elevator.modle.work.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityPrintBinding;
import com.bit.elevator.modle.work.utils.PosUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import org.jetbrains.annotations.NotNull;

public class PrintActivity extends BaseBindingActivity<ActivityPrintBinding> {

    /**
     * Image source for both bitmap blocks in printReceipt; an empty value skips both of them.
     */
    public String defaultUrl = "www.baidu.com";

    /**
     * Assigned and released on the worker thread that printReceipt starts.
     */
    public PosUtils printer; //打印机对象
    /**
     * Overwritten by each image block, so after a full print it holds the second decoded image.
     */
    public Bitmap bitmap; //凭证图片对象

    @NotNull
    @Override
    public ActivityPrintBinding getViewBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityPrintBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        binding.wifiButton.setOnClickListener(PrintActivity::onPrintClick);
        binding.bluetoothButton.setOnClickListener(PrintActivity::onCloseClick);
    }

    private static void onPrintClick(View view) {

    }

    private static void onCloseClick(View view) {

    }

    /**
     * 打印小票
     */
    public final void printReceipt() {
        //创建非主线程
        new Thread() {
            // Runs off the main thread because both the printer connection and downloadBitmap do
            // blocking network IO.
            @Override
            public void run() {
                // 连接打印机
                try {
                    // Connects with an empty host, port 8080 and UTF-8 text encoding, then
                    // initializes the printer before any formatting calls.
                    printer = new PosUtils("", 8080, "UTF-8"); //连接打印机
                    printer.initPrinter(); //初始化
                    // 打印图片
                    if (!TextUtils.isEmpty(defaultUrl)) {
                        printer.setAlignment(1); //对齐方式 居中
                        // The result of downloadBitmap, which can be null, is passed straight into
                        // prepareBitmap.
                        bitmap = PosUtils.prepareBitmap(downloadBitmap(defaultUrl)); //设置要打印图片
                        printer.printBitmap(bitmap); //打印图片
                    }

                    printer.setAlignment(1); //对齐方式 居中
                    printer.setBold(true); //加粗开
                    printer.setFontSize(2);
                    printer.setCharSize(1);
                    printer.printText("dasfasdf");
                    // Alignment switches back to left after the centered bold title, so the
                    // following detail lines print left-aligned.
                    printer.setAlignment(0);//对齐方式 居左
                    printer.printText("----------------------------------------------");
                    printer.setBold(false); //加粗关
                    printer.printText("\u8ba2 \u5355 \u53f7\uff1adasfasdf"); //打印文字
                    printer.printText("\u7528 \u6237 \u540d\uff1adasfasdf");
                    printer.printText("\u8ba2\u5355\u65e5\u671f\uff1adasfasdf");
                    printer.printText("\u652f\u4ed8\u65b9\u5f0f\uff1adasfasdf");
                    printer.printText("\u8ba2\u5355\u5907\u6ce8\uff1adasfasdf");
                    printer.feedLines(2);
                    printer.printHeaderText("\u8d27\u53f7          \u5c3a\u7801    \u989c\u8272    \u6570\u91cf   \u5c0f\u8ba1");
                    printer.setPrintOffset(20, 1);
                    printer.printText("----------------------------------------------"); //打印横线
                    printer.printText("----------------------------------------------"); //打印横线
                    printer.setAlignment(0);//对齐方式 居左
                    printer.feedLines(1);
                    printer.printText("\u603b\u6570\uff1adasfasdf");
                    printer.printText("\u5408\u8ba1\uff1adasfasdf");
                    printer.feedLines(2);

                    if (!TextUtils.isEmpty(defaultUrl)) {
                        printer.setAlignment(1); //对齐方式 居中
                        bitmap = PosUtils.prepareBitmap(downloadBitmap(defaultUrl)); //设置要打印图片
                        printer.printBitmap(bitmap); //打印图片
                    }

                    // Feed then cut. printer is set to null only when every step succeeds, because
                    // an exception jumps to the catch blocks first.
                    printer.feedPaper(); //走纸
                    printer.cutPaper(); //切纸
                    printer = null; //释放资源
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    new StringBuilder().append("\u9519\u8bef\u4fe1\u606f1\uff1a").append(e.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                    new StringBuilder().append("\u9519\u8bef\u4fe1\u606f2\uff1a").append(e.toString());
                }
            }
        }.start();
    }

    /**
     * 获取图片流转换成bitmap
     */
    public Bitmap downloadBitmap(String imageUri) {
        // A malformed URL leaves url null, and the method then returns null without opening a
        // connection.
        Bitmap bitmap = null;
        URL url = null;
        try {
            url = new URL(imageUri);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (url != null) {
            URLConnection conn = null;
            try {
                // The cast expects an http or https URL. setDoInput(true) and connect() prepare
                // and open the request before the body is read.
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = null;
                is = conn.getInputStream();
                // decodeStream yields null for data it cannot decode, which becomes the return
                // value.
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
