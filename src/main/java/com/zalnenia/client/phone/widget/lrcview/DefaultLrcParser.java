/*
 * Turns raw lyric text into a list of LrcRow: each line goes to LrcRow.createRows, all rows are
 * sorted by LrcRow's natural order, and each row's total time becomes the gap before the next row.
 * One shared instance is returned by getIstance.
 */
package com.zalnenia.client.phone.widget.lrcview;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultLrcParser implements ILrcParser {

    private static final DefaultLrcParser istance = new DefaultLrcParser();

    private DefaultLrcParser() {
    }

    public final static DefaultLrcParser getIstance() {
        return istance;
    }


    @Override
    public List<LrcRow> getLrcRows(String rawLrc) {

        // Null or empty input returns null, not an empty list.
        if (TextUtils.isEmpty(rawLrc)) {
            return null;
        }
        BufferedReader br = new BufferedReader(new StringReader(rawLrc));
        String stemp;
        List<LrcRow> rows = new ArrayList<>();
        try {
            while ((stemp = br.readLine()) != null) {
                List<LrcRow> lrcRows = LrcRow.createRows(stemp);
                if (lrcRows != null && lrcRows.size() > 0) {
                    rows.addAll(lrcRows);
                }
            }
            Collections.sort(rows);
            for (int i = 0; i < rows.size() - 1; i++) {
                // Example: rows at 1000 and 4000 give the first row a total time of 3000.
                rows.get(i).setTotalTime(rows.get(i + 1).getTime() - rows.get(i).getTime());
            }
            // The last row has no successor, so it gets a fixed 5000; if no line produced a row,
            // this access throws and the catch returns null.
            rows.get(rows.size() - 1).setTotalTime(5000);


        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return rows;
    }

}
