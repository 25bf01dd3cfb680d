package com.melrelix.android;

import java.io.IOException;

/**
 * Runs one shell command line and waits for it to end; failures are only printed.
 */
public class ShellExecutor {

    public static int run(String command) {
        try {
            Process process = Runtime.getRuntime().exec(new String[] { "sh", "-c", command });
            return process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return -1;
    }
}
