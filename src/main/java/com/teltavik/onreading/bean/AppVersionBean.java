/*
 * Wraps an app version payload: data holds a Serializable record with version name and code, size,
 * update text, a download URL and an md5 string, plus the int fields force and type.
 */
package com.teltavik.onreading.bean;

import com.teltavik.onreading.base.BaseBean;

import java.io.Serializable;

public class AppVersionBean extends BaseBean{

    public class AppVersionInfo implements Serializable{
        public String update_info;
        public int force;
        public int version_size;
        public String version;
        public String down_url;
        public String p;
        public String md5;
        public int version_code;
        public int type;
    }

    public AppVersionInfo data;
}
