// Stand-in for Matisse (com.zhihu.matisse.internal.entity.Album), not served by the
// registry. One album (media bucket) read from the album loader's cursor.
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class Album {
    private final String id;
    private final Uri coverUri;
    private final String displayName;
    private final long count;

    Album(String id, Uri coverUri, String displayName, long count) {
        this.id = id;
        this.coverUri = coverUri;
        this.displayName = displayName;
        this.count = count;
    }

    public static Album valueOf(Cursor cursor) {
        String uri = cursor.getString(cursor.getColumnIndex("uri"));
        return new Album(
                cursor.getString(cursor.getColumnIndex("bucket_id")),
                Uri.parse(uri != null ? uri : ""),
                cursor.getString(cursor.getColumnIndex("bucket_display_name")),
                cursor.getLong(cursor.getColumnIndex("count")));
    }

    public Uri getCoverUri() {
        return coverUri;
    }

    public long getCount() {
        return count;
    }

    public String getDisplayName(Context context) {
        return displayName;
    }
}
