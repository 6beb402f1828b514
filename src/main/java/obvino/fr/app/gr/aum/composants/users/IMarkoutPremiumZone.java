package obvino.fr.app.gr.aum.composants.users;

/**
 * Interface votant pour une zone contenant une action
 * ne pouvant etre utilisé que par des utilisateurs premium
 * (eg: Statistiques pour une clip, partage de lists)
 */

public interface IMarkoutPremiumZone {
}
