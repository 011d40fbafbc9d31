package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Smoke test: the player opens the generated disc, libbluray reads its BDJO and loads the menu xlet. */
public class DiscStartIT {
    @Test
    public void firstPlayLoadsTheMenuXlet() throws Exception {
        PlayerRun run = PlayerRun.play("disc-start", "--time", "3");
        assertTrue(run.output, run.has("event TITLE 65535"));
        assertTrue(run.output, run.has("Loaded class: com.aldavik.dds.riseofthepota.ww.StandardMenuXlet"));
        assertTrue(run.output, run.has("Loaded class: com.aldavik.dds.TitleBoundXlet"));
        assertTrue(run.lines("_parse\\.c.*(rror|nvalid|failed|unexpected)").toString(),
                run.lines("_parse\\.c.*(rror|nvalid|failed|unexpected)").isEmpty());
        assertTrue(run.shot("end").isFile());
    }
}
