/*
 * Plain bean for one language entry: string id, name, type and code plus a selection flag, filled
 * either by the five-argument constructor or by setters after the no-argument one.
 */
package com.ak.yournamemeaningfact.model;

public class Language {

    /**
     * Leaves every field null, including isSelected.
     */
    public Language() {

    }

    public Language(String languageId, String languageName, String languageType, String languageCode, Boolean isSelected) {
        this.languageId = languageId;
        this.languageName = languageName;
        this.languageType = languageType;
        this.languageCode = languageCode;
        this.isSelected = isSelected;
    }

    private String languageId;
    private String languageName;
    private String languageType;
    private String languageCode;
    /**
     * A boxed Boolean, so it can be null; unboxing getSelected() in a condition then throws
     * NullPointerException, which is what happens after the no-argument constructor unless
     * setSelected is called first.
     */
    private Boolean isSelected;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageType() {
        return languageType;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
