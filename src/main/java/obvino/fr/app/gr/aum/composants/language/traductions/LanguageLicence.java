/*
 * Holds the translated user licence string that Gson reads from the defLicenceUser key, marked as
 * a table.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageLicence implements Serializable {

    @SerializedName("defLicenceUser")
    private String defLicenceUser;
}
