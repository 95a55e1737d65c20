/*
 * Reads a raw resource as UTF-8 text, then uses Gson to turn it into typed lists of template edit
 * items or ticket template records. Both list loaders go through the text reader.
 */
package com.evvodor.djsLs.util;

import android.content.Context;

import com.evvodor.djsLs.bean.base.MbEditBean;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_Info;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 读取 res/raw 下的 JSON：默认小票模板、模板编辑项与打印测试数据。
 */
public class JsonInput {

    /** raw 资源的全文（UTF-8） */
    public static String loadStringList(Context context, int rawId) {
        // Copies in 4 KB chunks, and try-with-resources closes the stream. On an I/O error the
        // stack trace is printed and an empty string is returned.
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static List<MbEditBean> loadMbEditList(Context context, int rawId) {
        // The anonymous TypeToken subclass keeps the generic element type available to Gson. Gson
        // returns null rather than a list for empty input.
        return new Gson().fromJson(loadStringList(context, rawId), new TypeToken<List<MbEditBean>>() {
        }.getType());
    }

    public static List<Mall_Out_Tkt_Tpl_Info> loadMallOutTktTplInfoList(Context context, int rawId) {
        return new Gson().fromJson(loadStringList(context, rawId), new TypeToken<List<Mall_Out_Tkt_Tpl_Info>>() {
        }.getType());
    }
}
