/*
 * Wraps one File for line-oriented text I/O: delete it, overwrite it, append text or a line, and
 * read it back as one string, as CRLF-terminated lines, from a given line onward, or as a list.
 * Each call opens and closes its own reader or writer, so no stream stays open between calls.
 * Every IOException is caught and printed, never rethrown. Writers then just return, and readers
 * return whatever they built, often null.
 */
package com.zalnenia.playerkit.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class FileController {
    /**
     * Set once by the constructor; every method acts on this path.
     */
    private File file;

    FileController(File file){
        this.file = file;
    }

    private FileController(){}

    /**
     * Returns false both when the file is absent and when File.delete() fails.
     */
    boolean delete(){
        if (file.exists()){
            return file.delete();
        }
        return false;
    }

    void override(String content){
        BufferedWriter writer = null;
        try {
            // FileWriter without the append flag truncates the file, so afterwards it holds only
            // content.
            writer = new BufferedWriter(new FileWriter(file));
            writer.write(content);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(writer!=null){
                try {
                    // Flushing before closing pushes buffered characters to the file; this runs
                    // even after a failed write.
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void add(String content){
        BufferedWriter writer = null;
        try {
            // Append mode adds content at the end with no separator; a missing file is created
            // when its directory exists.
            writer = new BufferedWriter(new FileWriter(file,true));
            writer.write(content);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(writer!=null){
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void addln(String content){
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file,true));
            // Adds CRLF after content, the same terminator that readln and readFromPositionln
            // append.
            writer.write(content+"\r\n");

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(writer!=null){
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    StringBuilder read(){
        // A missing file yields null rather than an empty builder.
        if (file.exists()){
            BufferedReader reader = null;
            StringBuilder builder= null;
            try {

                reader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = reader.readLine())!= null){
                    // The builder is created only when the first line is read, so an empty file
                    // also returns null.
                    if (builder==null){
                        builder=new StringBuilder();
                    }
                    // readLine strips terminators and none are added back, so lines "ab" and "cd"
                    // come back as "abcd".
                    builder.append(line);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if(reader!=null)
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
            return builder;
        }
        return null;
    }

    // Lines from the zero-based index position onward, each followed by CRLF
    StringBuilder readFromPositionln(int position){
        BufferedReader reader = null;
        StringBuilder builder= null;
        try {

            // There is no exists() check here: a missing file throws FileNotFoundException, which
            // is caught, and null is returned.
            reader = new BufferedReader(new FileReader(file));
            String line;
            int i = 0;

            while ((line = reader.readLine())!= null){
                // The builder is created on the first line even if that line is skipped. A
                // non-empty file with position past its end therefore returns an empty builder,
                // while an empty file returns null. Example: lines a, b, c with position 1 give
                // "b\r\nc\r\n", and position 5 gives "".
                if (builder==null){
                    builder=new StringBuilder();
                }
                // A zero or negative position keeps every line.
                if (i>=position){
                    builder.append(line).append("\r\n");
                }
                i++;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(reader!=null)
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return builder;

    }

    StringBuilder readln(){
        BufferedReader reader = null;
        StringBuilder builder= null;
        try {

            reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine())!= null){
                if (builder==null){
                    builder=new StringBuilder();
                }
                builder.append(line).append("\r\n");
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(reader!=null)
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return builder;

    }

    /**
     * Collects every line in file order, terminators removed. Returns null when the file is
     * missing or empty, never an empty list.
     */
    List<String> readListLimitLine(){
        if (file.exists()){
            BufferedReader reader = null;
            List<String> builder= null;
            try {

                reader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = reader.readLine())!= null){
                    if (builder==null){
                        builder=new ArrayList<>();
                    }
                    builder.add(line);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if(reader!=null)
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
            return builder;
        }
        return null;
    }
}
