/* Stand-in for the picture-selector library's media loader (outside code that can't be had): lists device photos from MediaStore, newest first. */
package com.stark.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.stark.picselect.config.PhotoConfig;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoadManager {

    public static List<SelectMediaEntity> loadAllMedia(Context context, PhotoConfig.Mode mode) {
        List<SelectMediaEntity> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            int col = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (col >= 0 && cursor.moveToNext()) {
                String path = cursor.getString(col);
                if (!TextUtils.isEmpty(path)) {
                    SelectMediaEntity entity = new SelectMediaEntity();
                    entity.setPath(path);
                    list.add(entity);
                }
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
