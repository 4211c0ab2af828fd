package cn.dalvero.lyva.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: boots the manifest's launcher activity under Robolectric with the backend stand-in and the
 * stand-in bike running, writes a screenshot and prints the visible texts. Run: mvn -q test-compile exec:exec@launch
 */
public final class Launch {
    public static void main(String[] args) {
        // Runs LaunchRun directly, because its name keeps it out of the *Test run.
        Result r = new JUnitCore().run(LaunchRun.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Exits with status 1 on any failure, so the calling command fails too.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
