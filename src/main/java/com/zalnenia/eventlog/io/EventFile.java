/*
 * Wraps one cache file of event records, stored one record per line. addln appends a line,
 * readToListStr joins all lines into one bracketed, comma-separated string, and delete removes the
 * file. I/O errors on the write and read paths are printed and swallowed, not thrown.
 */
package com.zalnenia.eventlog.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

class EventFile {
    private final File file;

    EventFile(File file) {
        this.file = file;
    }

    void addln(String eventString) {
        BufferedWriter bfw = null;
        try {
            // Append mode creates the file if it is missing and keeps earlier lines. Each record
            // ends with CRLF, which readLine strips again when reading.
            bfw = new BufferedWriter(new FileWriter(file, true));
            bfw.write(eventString + "\r\n");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bfw != null) {
                try {
                    bfw.flush();
                    bfw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    boolean delete() {
        if (file.exists()) return file.delete();
        return false;
    }

    /**
     * Joins the lines without parsing them: the lines {"a":1} and {"b":2} become
     * [{"a":1},{"b":2}]. It returns null when the file is missing or empty. If a read error
     * happens partway, it returns the lines read up to that point.
     */
    String readToListStr() {
        if (!file.exists()) return null;
        StringBuilder builder = null;
        BufferedReader bfr = null;
        try {
            bfr = new BufferedReader(new FileReader(file));
            String line;
            while (null != (line = bfr.readLine())) {
                if (builder == null) {
                    builder = new StringBuilder();
                    builder.append("[");
                }
                builder.append(line).append(",");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bfr != null) {
                try {
                    bfr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (builder != null) {
            // Each line adds a trailing comma, so the last comma is removed here before the
            // closing bracket.
            if (builder.length() - 1 == builder.lastIndexOf(",")) {
                builder.deleteCharAt(builder.length() - 1);
            }
            builder.append("]");
            return builder.toString();
        }
        return null;
    }
}
