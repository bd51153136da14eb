import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Build step: rewrites AARs built against the old support library (android.support.*) to AndroidX,
 * as an Android build's jetifier does. Each argument is an AAR, replaced in place.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (String arg : args) {
            File in = new File(arg);
            File out = new File(arg + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + in.getName());
        }
    }
}
