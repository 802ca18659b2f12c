/*
 * Builds, and deletes, two paths beside the app's external Movies directory, made by appending
 * "_Audio" and "_Video" to that directory's own path, so they are siblings of it, not entries
 * inside it. The two getters return these paths. deleteAVFile removes both through the recursive
 * deleteLocal.
 */
package com.ez.basertc.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AVFilesUtils {

    /**
     * 把生成的文件删除
     */
    public static boolean deleteAVFile(Context context) {
        String path = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath();
        String audio_fname = path + "_" + "Audio";
        String video_fname = path + "_" + "Video";
        File file_audio=new File(audio_fname);
        File file_video=new File(video_fname);
        deleteLocal(file_audio);
        // The audio result is discarded, so the return value reports only whether the video path
        // existed.
        return deleteLocal(file_video);
    }

    /**
     * Returns true whenever the path existed, whatever the delete calls report. A directory is
     * emptied depth-first by recursing into each child.
     */
    private static boolean deleteLocal(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteLocal(files[i]);
                }
            }
            // A directory can only be removed once its children are gone, so this delete comes
            // after the loop.
            file.delete();
            return true;
        } else {
            return false;
        }
    }
    public static String getAVAudioFilePath(Context context){
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath()+ "_" + "Audio";
    }
    public static String getAVVideoFilePath(Context context){
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath()+ "_" + "Video";
    }
}
