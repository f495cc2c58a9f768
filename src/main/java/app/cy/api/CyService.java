/*
 * Declares an empty service interface with no methods or constants.
 */
package app.cy.api;

public interface CyService {

}
