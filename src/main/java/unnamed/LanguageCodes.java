/*
 * Maps a packed three-letter language tag to a Language value, and reads a player status register
 * through the BD-J RegisterAccess API. packLanguageTag turns a tag string into the int form that
 * languageFromCode compares against, so a caller packs a tag, or already holds a packed value, and
 * passes that int in. isPsrFlagSet tests one bit of the value readPsr returns. As a Job, execute
 * always returns null and complete ignores its arguments.
 */
package unnamed;

import org.bluray.system.RegisterAccess;

public class LanguageCodes implements Job {
  LanguageCodes(MenuXlet host) {
  }

  public final Object execute() throws Throwable {
    return null;
  }

  public final void complete(int status, Throwable error) {
  }

   /**
    * Starts from ENGLISH and overwrites it only on a match, so any code that matches no tag, zero
    * included, returns ENGLISH. Positive tests assign directly. Each negated group such as code !=
    * a && code != b means "none of these" and descends further, while its else branch far below
    * holds the match. For example, the packed form of deu fails every test up to the negated
    * German group at the innermost levels; that group's condition is false, so the else assigning
    * GERMAN runs. Several languages accept more than one tag, covering both three-letter forms
    * where they differ.
    */
   public static Language languageFromCode(int code) {
     Language language = Language.ENGLISH;
     if (code == packLanguageTag("ita")) {
       language = Language.ITALIAN;
     } else if (code == packLanguageTag("pol")) {
       language = Language.POLISH;
     } else if (code == packLanguageTag("spa")) {
       language = Language.SPANISH;
     } else if (code == packLanguageTag("hun")) {
       language = Language.HUNGARIAN;
     } else if (code == packLanguageTag("por")) {
       language = Language.PORTUGUESE;
     } else if (code != packLanguageTag("ara") && code != packLanguageTag("jrb")) {
       if (code == packLanguageTag("heb")) {
         language = Language.HEBREW;
       } else if (code != packLanguageTag("tur") && code != packLanguageTag("ota")) {
         if (code != packLanguageTag("ice") && code != packLanguageTag("isl")) {
           if (code != packLanguageTag("hrv") && code != packLanguageTag("scr")) {
             if (code != packLanguageTag("ron") && code != packLanguageTag("rum")) {
               if (code != packLanguageTag("ell") && code != packLanguageTag("grc") && code != packLanguageTag("gre")) {
                 if (code == packLanguageTag("bul")) {
                   language = Language.BULGARIAN;
                 } else if (code == packLanguageTag("slv")) {
                   language = Language.SLOVENIAN;
                 } else if (code == packLanguageTag("rus")) {
                   language = Language.RUSSIAN;
                 } else if (code != packLanguageTag("ces") && code != packLanguageTag("cze")) {
                   if (code == packLanguageTag("est")) {
                     language = Language.ESTONIAN;
                   } else if (code == packLanguageTag("lav")) {
                     language = Language.LATVIAN;
                   } else if (code == packLanguageTag("lit")) {
                     language = Language.LITHUANIAN;
                   } else if (code != packLanguageTag("fra") && code != packLanguageTag("fre") && code != packLanguageTag("frm") && code != packLanguageTag("fro")) {
                     if (code != packLanguageTag("ger") && code != packLanguageTag("deu") && code != packLanguageTag("gmh") && code != packLanguageTag("goh") && code != packLanguageTag("nds")) {
                       if (code != packLanguageTag("nld") && code != packLanguageTag("dut") && code != packLanguageTag("dum")) {
                         if (code == packLanguageTag("dan")) {
                           language = Language.DANISH;
                         } else if (code == packLanguageTag("fin")) {
                           language = Language.FINNISH;
                         } else if (code != packLanguageTag("nor") && code != packLanguageTag("nno")) {
                           if (code == packLanguageTag("swe")) {
                             language = Language.SWEDISH;
                           } else if (code == packLanguageTag("jpn")) {
                             language = Language.JAPANESE;
                           } else if (code != packLanguageTag("scc") && code != packLanguageTag("srp")) {
                             if (code == packLanguageTag("ukr")) {
                               language = Language.UKRAINIAN;
                             } else if (code != packLanguageTag("zho") && code != packLanguageTag("chi")) {
                               if (code == packLanguageTag("tha")) {
                                 language = Language.THAI;
                               } else if (code == packLanguageTag("kor")) {
                                 language = Language.KOREAN;
                               } else if (code == packLanguageTag("ind")) {
                                 language = Language.INDONESIAN;
                               } else if (code != packLanguageTag("msa") && code != packLanguageTag("may")) {
                                 if (code == packLanguageTag("hin")) {
                                   language = Language.HINDI;
                                 } else if (code == packLanguageTag("cat")) {
                                   language = Language.CATALAN;
                                 } else if (code == packLanguageTag("tam")) {
                                   language = Language.TAMIL;
                                 } else if (code == packLanguageTag("kaz")) {
                                   language = Language.KAZAKH;
                                 } else if (code == packLanguageTag("tel")) {
                                   language = Language.TELUGU;
                                 } else if (code == packLanguageTag("tgl")) {
                                   language = Language.TAGALOG;
                                 } else if (code != packLanguageTag("slk") && code != packLanguageTag("slo")) {
                                   if (code == packLanguageTag("arc")) {
                                     language = Language.ARAMAIC;
                                   } else if (code == packLanguageTag("urd")) {
                                     language = Language.URDU;
                                   } else if (code == packLanguageTag("vie")) {
                                     language = Language.VIETNAMESE;
                                   } else if (code == packLanguageTag("mal")) {
                                     language = Language.MALAYALAM;
                                   } else if (code == packLanguageTag("pan")) {
                                     language = Language.PUNJABI;
                                   } else if (code == packLanguageTag("gla")) {
                                     // gla and gle are distinct tags with separate results. A code
                                     // that reaches this depth and matches neither leaves ENGLISH
                                     // in place.
                                     language = Language.GAELIC;
                                   } else if (code == packLanguageTag("gle")) {
                                     language = Language.IRISH;
                                   }
                                 } else {
                                   language = Language.SLOVAK;
                                 }
                               } else {
                                 language = Language.MALAYSIAN;
                               }
                             } else {
                               language = Language.CHINESE;
                             }
                           } else {
                             language = Language.SERBIAN;
                           }
                         } else {
                           language = Language.NORWEGIAN;
                         }
                       } else {
                         language = Language.DUTCH;
                       }
                     } else {
                       language = Language.GERMAN;
                     }
                   } else {
                     language = Language.FRENCH;
                   }
                 } else {
                   language = Language.CZECH;
                 }
               } else {
                 language = Language.GREEK;
               }
             } else {
               language = Language.ROMANIAN;
             }
           } else {
             language = Language.CROATIAN;
           }
         } else {
           language = Language.ICELANDIC;
         }
       } else {
         language = Language.TURKISH;
       }
     } else {
       language = Language.ARABIC;
     }

     return language;
  }

 /**
  * True only when the bit of weight 2 is set in register 26's value; for example 3 gives true and
  * 1 gives false. With no RegisterAccess instance, readPsr yields 0, so the result is false.
  */
 public static boolean isPsrFlagSet() {
     return ((readPsr(26) & 2) == 2);
 }

   // always reads PSR 26, whatever register number is passed
   public static int readPsr(int register) {
      int value = 0;
      RegisterAccess stb = RegisterAccess.getInstance();
      // A null instance leaves the default 0, so callers get 0 rather than an exception.
      if (stb != null) {
         value = stb.getPSR(26);
      }

      return value;
   }

    /**
     * Keeps the low 8 bits of each of the first three characters, with the first character
     * highest. For example, "ita" gives 0x69 << 16 | 0x74 << 8 | 0x61 = 0x697461 (6911073).
     * Characters after the third are ignored, and case is kept, so ita and ITA differ. A string
     * shorter than three characters makes charAt throw StringIndexOutOfBoundsException.
     */
    public static int packLanguageTag(String tag) {
      return (255 & tag.charAt(0)) << 16 | (255 & tag.charAt(1)) << 8 | 255 & tag.charAt(2);
   }
}
