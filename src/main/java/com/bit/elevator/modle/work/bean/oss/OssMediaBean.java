/*
 * Holds a local media path, its OSS signature and a MIME-style type that the constructor chooses
 * once from the path.
 */
package com.bit.elevator.modle.work.bean.oss;

import com.bit.elevator.utils.FileUtils;

public class OssMediaBean {
    /** 文件路径 **/
    private String path ;
    /** oss 签名 **/
    private String oss ;
    /** 文件类型 image video **/
    private String type  ;


    public OssMediaBean(String path, String oss) {
        this.path = path;
        this.oss = oss;
        if(FileUtils.isImage(path)){
            this.type = "image/*" ;
        }else{
            this.type = "video/*" ;
        }
    }

    public String getOss() {
        return oss;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public void setOss(String oss) {
        this.oss = oss;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }
}
