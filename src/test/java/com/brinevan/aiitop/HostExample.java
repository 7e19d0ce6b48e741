package com.brinevan.aiitop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The host example: plays the JavaScript side from the script given as -Dscript=FILE, one call a
 * line, and prints what reaches JavaScript. Started by the README's command, not by a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void play() throws Exception {
        for (String setting : new String[]{"sh.findHostAddr", "aiitop.pingAddr", "aiitop.probeAddr"}) {
            System.setProperty(setting, System.getProperty(setting, "127.0.0.1"));
        }
        JsHost host = new JsHost();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            // Echoing the script line first puts every recorded result directly under the call
            // that caused it.
            System.out.println("> " + line);
            host.line(line);
        }
    }
}
