/*
 * Wraps an array of `Language` entries; the getter returns that same array, not a copy.
 */
package obvino.fr.app.gr.aum.composants.language.model;

import java.util.List;

public class AllLanguages {
    private static String TAG = "JsonAllFeatures";

    private Language[] allFeatures;

    public AllLanguages(Language[] allFeatures) {
        this.allFeatures = allFeatures;
    }

    /**
     * Copies the list into a new array of the same size, so later changes to the list do not reach
     * this object.
     */
    public AllLanguages(List<Language> list) {
        this.allFeatures = list.toArray(new Language[list.size()]);
    }

    public Language[] getAllLanguages() {
        return allFeatures;
    }

    public void setAllFeatures(Language[] allFeatures) {
        this.allFeatures = allFeatures;
    }
}
