/*
 * Exposes four integer type codes, for MM, game, ad and XYX.
 */
package app.core.api;

public interface CTypeProvider {

    int getCTypeMM();

    int getCTypeGame();

    int getCTypeAd();

    int getCTypeXYX();
}
