package com.evvodor.djsLs.bean.body;

import java.io.Serializable;

/**
 * 安装包信息 (GET_FILE_INFO / FILE_NAME): the newest version of the app and where to download it.
 */
public class FileApkBodyBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String file_ver;
        private String file_url;

        public String getFile_ver() {
            return file_ver;
        }

        public String getFile_url() {
            return file_url;
        }
    }
}
