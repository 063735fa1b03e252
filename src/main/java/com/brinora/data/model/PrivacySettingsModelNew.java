/*
 * Holds the rows that the privacy settings screen shows. The rows are not read from JSON: code
 * elsewhere fills PrivacyDetails rows through their setters and adds them to the list this class
 * returns.
 */
package com.brinora.data.model;

import java.util.ArrayList;

/** Rows of the privacy settings screen, built from PrivacySettingsPreModel. */
public class PrivacySettingsModelNew {
    /**
     * Starts as an empty list, so a model with no rows yet still gives callers a non-null list.
     */
    private ArrayList<PrivacyDetails> PRIVACYDETAILS = new ArrayList<>();

    /**
     * Returns the list itself, not a copy, so rows a caller adds go straight into this model.
     */
    public ArrayList<PrivacyDetails> getPRIVACYDETAILS() {
        return PRIVACYDETAILS;
    }

    /**
     * One row of settings. Until its setters run, the int fields read 0, the booleans read false,
     * and checkPrivacy and tags read null.
     */
    public static class PrivacyDetails {
        private int TITLE;
        private int RECOMMENDTEXT;
        private int ACCESSTEXT;
        private int LISTTEXT;
        private String checkPrivacy;
        private boolean showVisibility;
        private String tags;
        private int image;
        /**
         * The boolean getters are named getX rather than isX, so code that looks for isX will not
         * find them.
         */
        private boolean VIEWLISTVISIBLE;

        public int getTITLE() {
            return TITLE;
        }

        public void setTITLE(int TITLE) {
            this.TITLE = TITLE;
        }

        public int getRECOMMENDTEXT() {
            return RECOMMENDTEXT;
        }

        public void setRECOMMENDTEXT(int RECOMMENDTEXT) {
            this.RECOMMENDTEXT = RECOMMENDTEXT;
        }

        public int getACCESSTEXT() {
            return ACCESSTEXT;
        }

        public void setACCESSTEXT(int ACCESSTEXT) {
            this.ACCESSTEXT = ACCESSTEXT;
        }

        public int getLISTTEXT() {
            return LISTTEXT;
        }

        public void setLISTTEXT(int LISTTEXT) {
            this.LISTTEXT = LISTTEXT;
        }

        public String getCheckPrivacy() {
            return checkPrivacy;
        }

        public void setCheckPrivacy(String checkPrivacy) {
            this.checkPrivacy = checkPrivacy;
        }

        public boolean getShowVisibility() {
            return showVisibility;
        }

        public void setShowVisibility(boolean showVisibility) {
            this.showVisibility = showVisibility;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public boolean getVIEWLISTVISIBLE() {
            return VIEWLISTVISIBLE;
        }

        public void setVIEWLISTVISIBLE(boolean VIEWLISTVISIBLE) {
            this.VIEWLISTVISIBLE = VIEWLISTVISIBLE;
        }
    }
}
