/*
 * Shows a captured photo full screen in portrait, with time, date, user name and address text laid
 * over it, all taken from the launching intent. Confirming renders the whole overlay layout into a
 * bitmap and hands it to WaterImageUtils.saveBitmap together with the original path, the timestamp
 * and PhotoHandler. PhotoHandler then returns the saved path to the caller as RESULT_OK.
 * Cancelling deletes the picture at pic_path on a background thread and closes without setting a
 * result, so the caller gets the default cancelled result. initViews must run before initData and
 * initListener, because both use the view fields.
 */
package com.bit.elevator.modle.work.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.utils.WaterImageUtils;

public class ViewPhotoActivity extends AppCompatActivity {
    private TextView tv_cancel, tv_ok, tv_time, tv_date, tv_userName, tv_address;
    private ImageView imgv_photo;
    private RelativeLayout rl_layout;

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * UI thread, where finishing and setting results is allowed.
     */
    private PhotoHandler handler = new PhotoHandler();
    private String picPath = "";
    private String curDate = "";
    private String curTime = "";
    private String curAddress = "";
    private String userName = "";
    /**
     * Falls back to the moment initData runs when the intent has no cur_time_millis extra, and is
     * passed to saveBitmap as a decimal string.
     */
    private long currentTimeMillis;
    /**
     * Kept so PhotoHandler can send back the same intent, with pic_path overwritten, as the
     * result.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_photo);
        initViews();
        initData();
        initListener();
    }

    private void initViews() {
        imgv_photo = findViewById(R.id.imgv_photo);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
        rl_layout = findViewById(R.id.rl_layout);
        tv_time = findViewById(R.id.tv_time);
        tv_date = findViewById(R.id.tv_date);
        tv_userName = findViewById(R.id.tv_userName);
        tv_address = findViewById(R.id.tv_address);
    }

    private void initData() {
        WindowManager windowManager = getWindowManager();
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        intent = getIntent();
        if (intent != null) {
            picPath = intent.getStringExtra("pic_path");
            curDate = intent.getStringExtra("cur_date");
            curTime = intent.getStringExtra("cur_time");
            userName = intent.getStringExtra("user_name");
            curAddress = intent.getStringExtra("cur_address");
            String opSignal = intent.getStringExtra("ts_hub_op_signal");
            currentTimeMillis = intent.getLongExtra("cur_time_millis", System.currentTimeMillis());

            //设置时间
            tv_time.setText(curTime);
            tv_date.setText(curDate);
            tv_userName.setText(userName);
            tv_address.setText(curAddress);

            //设置显示图片
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // decodeFile returns null when the path is missing or is not a decodable image, which
            // leaves the ImageView empty instead of failing.
            Bitmap photoBitmap = BitmapFactory.decodeFile(picPath, opts);
            imgv_photo.setImageBitmap(photoBitmap);
        } else {
            // Without an intent every text view stays unset and picPath keeps its empty initial
            // value.
            Toast.makeText(this, "intent equals null,please try again!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 嵌套布局获取截屏
     */
    private void initListener() {
        tv_ok.setOnClickListener(v -> {
            // The capture covers rl_layout, so the saved image holds the photo together with the
            // overlaid text views.
            Bitmap screenPhoto = getScreenPhoto(rl_layout);
            WaterImageUtils.saveBitmap(this, picPath, String.valueOf(currentTimeMillis), screenPhoto, true, handler);
            // The screenshot is recycled as soon as saveBitmap returns, and the check keeps an
            // already recycled bitmap from being recycled again.
            if (!screenPhoto.isRecycled()) {
                screenPhoto.recycle();
            }
        });

        tv_cancel.setOnClickListener(v -> {
            //删除取消点击缓存的图片
            new Thread(() -> WaterImageUtils.deleteImageFromSDCard(picPath)).start();
            // Finishes at once, so the deletion thread may still be running after the activity
            // closes.
            finish();
        });
    }

    /**
     * Draws the layout through its drawing cache and copies a width-by-height region from the
     * top-left corner, then drops the cache and the full bitmap. The layout must already be laid
     * out, because a zero width or height makes createBitmap throw.
     */
    public Bitmap getScreenPhoto(RelativeLayout layout) {
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();

        //获取布局的绘图缓存
        Bitmap mFullBitmap = layout.getDrawingCache();
        Bitmap mScreenBitmap = Bitmap.createBitmap(mFullBitmap, 0, 0, layout.getWidth(), layout.getHeight());
        //销毁切图
        layout.destroyDrawingCache();
        //回收截屏
        mFullBitmap.recycle();
        return mScreenBitmap;
    }

    //接收保存图片返回的路径
    private class PhotoHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled, and its obj must be the saved file path as a String, which
            // replaces pic_path in the returned intent. Other messages are ignored.
            if (msg.what == 1) {
                String path = (String) msg.obj;
                intent.putExtra("pic_path", path);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
