/*
 * Maps the language ids, which double as radio-button positions in SettingsFragment, to the codes
 * stored in preferences and back. Both lookups fall back to English: getIdForCode("de") or
 * getIdForCode(null) returns 0, and getCodeForId(5) returns "en".
 */
package unnamed;

enum Language {

  ENGLISH(0, "en"),
  URDU(1, "ur");

  private final String languageCode;
  private final int languageId;

  Language(int languageId, String languageCode) {
    this.languageCode = languageCode;
    this.languageId = languageId;
  }

  public static int getIdForCode(String code) {
    for (Language type : values()) {
      if (type.languageCode.equalsIgnoreCase(code)) {
        return type.languageId;
      }
    }

    return ENGLISH.languageId;
  }

  public static String getCodeForId(int id) {
    for (Language type : values()) {
      if (type.languageId == id) {
        return type.languageCode;
      }
    }

    return ENGLISH.languageCode;
  }
}
