/*
 * Reads BDMV/JAR/99999/config.xml and sets four title flags from the texts of the Rental, Single,
 * Forced and Exclusive children of Type. Y, in any case, gives STONED (2) and N gives DEFAULT (1),
 * while a missing element or other text leaves 0. Parse and structure errors are logged, and flags
 * not yet set stay 0.
 */
package unnamed;

import java.io.File;

/**
 * Title type flags read from config.xml.
 */
public final class TitleConfig {

    private static final String[] configPath = {"BDMV", "JAR", "99999", "config.xml"};

    public int audioSingle = 0;
    
    public int rental = 0;
    public int forced = 0;
    public int exclusive = 0;

    public TitleConfig() {
        final XmlParser parser = new XmlParser();
        final String path = BdUtil.buildPath(configPath);

        try {
            final File fl = new File(path);
            // A null parse result returns early with all flags 0 and nothing logged.
            XmlElement title = parser.parse(fl, "UTF-8");

            if (title == null) {
                return;
            }

            if (!title.tagName.equals("TitleConfig")) {
                throw new Exception("Root Element Tag Does Not Equal TitleConfig");
            }

            String sType = "";
            String sLimitedDur = "";
            String sSingleAudio = "";
            String sExclusive = "";

            // A missing Type element leaves typeEl null. The next call then throws
            // NullPointerException, which the catch logs, and all flags stay 0.
            XmlElement typeEl = title.getChild("Type");

            // The first getChild call only tests whether the element is present; a second call
            // fetches it.
            if (typeEl.getChild("Rental") != null) {
                final XmlElement rental = typeEl.getChild("Rental");
                sType = rental.text;
            }

            if (typeEl.getChild("Single") != null) {
                final XmlElement audio = typeEl.getChild("Single");
                sSingleAudio = audio.text;
            }

            if (typeEl.getChild("Forced") != null) {
                final XmlElement forced = typeEl.getChild("Forced");
                sLimitedDur = forced.text;
            }

            if (typeEl.getChild("Exclusive") != null) {
                final XmlElement exclusive = typeEl.getChild("Exclusive");
                sExclusive = exclusive.text;
            }

            // For example, a Rental element with text y sets rental to 2; empty text leaves it at
            // 0.
            if (sType.equalsIgnoreCase("Y")) {
                this.rental = STONED;
            } else if (sType.equalsIgnoreCase("N")) {
                this.rental = DEFAULT;
            }

            if (sSingleAudio.equalsIgnoreCase(
                    "Y")) {
                this.audioSingle = STONED;
            } else if (sSingleAudio.equalsIgnoreCase("N")) {
                this.audioSingle = DEFAULT;
            }

            if ("Y".equalsIgnoreCase(sLimitedDur)) {
                this.forced = STONED;
            } else if ("N".equalsIgnoreCase(sLimitedDur)) {
                this.forced = DEFAULT;
            }
            if ("Y".equalsIgnoreCase(sExclusive)) {
                this.exclusive = STONED;
            } else if ("N".equalsIgnoreCase(sExclusive)) {
                this.exclusive = DEFAULT;
            }
        } catch (Exception e) {
            Logger.log(4, "TitleConfig.parseFile", e);
        }
    }

    /**
     * Compile-time constants, so they hold their values when the constructor runs despite being
     * declared after it. DEFAULT works out to 1, which keeps 0 free to mean unset.
     */
    public static final int STONED = 2;
    public static final int DEFAULT = STONED - 1;
}
