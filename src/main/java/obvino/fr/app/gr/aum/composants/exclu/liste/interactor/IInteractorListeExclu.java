/*
 * Declares the reads the exclu list presenter relies on: all stored MyNewExclu records, one record
 * by object id or by list position, and two feature display names.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.interactor;

import java.util.List;

import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;

public interface IInteractorListeExclu {

    List<MyNewExclu> getAllExclus();

    MyNewExclu getExcluWithId(String pId);

    String getNameFeatureExclu();

    MyNewExclu getExcluAtPosition(int pPositionClicked);

    String getNameFeaturePartenaire();

}
