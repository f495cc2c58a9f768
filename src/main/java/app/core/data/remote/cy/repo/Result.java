package app.core.data.remote.cy.repo;

/**
 * Marker interface implemented by the repositories.
 */
public interface Result {

}
