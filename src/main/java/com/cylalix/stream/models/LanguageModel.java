package com.cylalix.stream.models;

/** A language the app is offered in: its name as shown and its code (AppConstants.Language). */
public class LanguageModel {
    private String languageName;
    private String languageCode;

    /**
     * Both values are stored as given, unchecked, and the class has no setters to change them
     * afterwards.
     */
    public LanguageModel(String languageName, String languageCode) {
        this.languageName = languageName;
        this.languageCode = languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
