package app.media;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtil2 {

    public static String videoFilePath = FileUtil2.getExternalRootPath() + "/tmp/孙耀威&张敬轩《爱的故事上集》.hp3";
    public static String audioFilePath = FileUtil2.getExternalRootPath() + "/tmp/爱的故事上集.mp3";

    public static String getExternalRootPath() {
        File sdcardDir = null;

        String sdcardState = Environment.getExternalStorageState();
        if (sdcardState.equals(Environment.MEDIA_MOUNTED)) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }

        return sdcardDir.toString();
    }

    public static void copyDecodedFile(String str, String path) {
        File f1 = new File(videoFilePath);
        File f2 = new File(audioFilePath);
        try {
            FileInputStream fis = new FileInputStream(f1);
            FileOutputStream fos = new FileOutputStream(f2);
            int total = fis.available();
            byte[] buffer = new byte[total];
            fis.read(buffer);
            deobfuscate(buffer, 0, total);
            fos.write(buffer, 0, total);
            fis.close();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int deobfuscate(byte[] data, int offset, int length) {
        for (int i = 0; i < length; i++) {
            byte result = (byte) (data[i] ^ 0x000000A5);
            data[i] = result;

            if (result < 0x55) {
                result += 0xAB;
                data[i] = result;
            } else {
                result -= 0x55;
                data[i] = result;
            }
        }

        return 0;
    }

}
