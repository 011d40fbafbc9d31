package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Plays the built disc in the player (stubs/play, as the README's start command does) for the run-job
 * tests, and holds what it printed: the program's log lines, libbluray's events, the screenshots.
 * Each run writes target/runs/NAME.log and target/shots/NAME/, and gets a fresh persistent storage
 * target/runs/NAME-storage unless the options name one (--storage DIR keeps it across runs).
 */
public final class PlayerRun {
    public static final File ROOT = new File(System.getProperty("basedir", ".")).getAbsoluteFile();

    public final String output;
    public final File shots;

    private PlayerRun(String output, File shots) {
        this.output = output;
        this.shots = shots;
    }

    /** Runs stubs/play with the options (e.g. "--time", "20", "--key", "8:ENTER") and waits for it. */
    public static PlayerRun play(String name, String... options) throws IOException, InterruptedException {
        File runs = new File(ROOT, "target/runs"), log = new File(runs, name + ".log");
        File storage = new File(runs, name + "-storage"), shots = new File(ROOT, "target/shots/" + name);
        List<String> cmd = new ArrayList<String>(Arrays.asList(new File(ROOT, "stubs/play").getPath(),
                "--shots", shots.getPath()));
        if (!Arrays.asList(options).contains("--storage")) {
            delete(storage);
            storage.mkdirs();
            cmd.addAll(Arrays.asList("--storage", storage.getPath()));
        }
        cmd.addAll(Arrays.asList(options));
        shots.mkdirs();
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(ROOT).redirectErrorStream(true)
                .redirectOutput(log);
        pb.environment().put("PLAY_NO_BUILD", "1");
        Process p = pb.start();
        if (!p.waitFor(10, TimeUnit.MINUTES)) {
            p.destroyForcibly();
        }
        return new PlayerRun(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8), shots);
    }

    public boolean has(String text) {
        return output.contains(text);
    }

    /** The output lines that match the regular expression (found anywhere in the line). */
    public List<String> lines(String regex) {
        Pattern pattern = Pattern.compile(regex);
        List<String> result = new ArrayList<String>();
        for (String line : output.split("\n")) {
            if (pattern.matcher(line).find()) {
                result.add(line);
            }
        }
        return result;
    }

    /** The screenshot taken at the end, or at a --shot time ("shot-7"). */
    public File shot(String name) {
        return new File(shots, name + ".png");
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
