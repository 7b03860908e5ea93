package unnamed;

/**
 * Told when the user confirms a new language.
 */
public interface LanguageChangeListener {

    void onLanguageChanged();
}
