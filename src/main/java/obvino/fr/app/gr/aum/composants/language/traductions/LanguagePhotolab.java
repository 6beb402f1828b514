/*
 * Holds one translated label, the choose-image-from-gallery text, bound from JSON by Gson through
 * its @SerializedName key and mapped to a Sugar ORM table. It has no persist method, only the
 * accessor pair and toString.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguagePhotolab implements Serializable {

    @SerializedName("defChooseImageFromGallery")
    private String defChooseImageFromGallery;

    public LanguagePhotolab(){}

    public String getDefChooseImageFromGallery() {
        return defChooseImageFromGallery;
    }

    public void setDefChooseImageFromGallery(String defChooseImageFromGallery) {
        this.defChooseImageFromGallery = defChooseImageFromGallery;
    }

    @Override
    public String toString() {
        return "LanguagePhotolab{" +
                "defChooseImageFromGallery='" + defChooseImageFromGallery + '\'' +
                '}';
    }
}
